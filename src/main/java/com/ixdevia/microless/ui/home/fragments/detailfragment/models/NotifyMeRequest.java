/*
 * Holds the product id, email and status of a back-in-stock request as plain fields with no Gson
 * annotations; the constructor takes all three at once and the setters can change each one
 * afterwards.
 */
package com.ixdevia.microless.ui.home.fragments.detailfragment.models;

/**
 * Body of the back-in-stock notification request; the detail screen sends the status
 * "OUT STOCK".
 */
public class NotifyMeRequest {

    private String product_id;
    private String email;
    private String status;

    /**
     * Arguments go in the order product id, email, status; all are strings, so a swapped pair
     * still compiles.
     */
    public NotifyMeRequest(String product_id, String email, String status) {
        this.product_id = product_id;
        this.email = email;
        this.status = status;
    }

    public String getProduct_id() {
        return product_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
