/*
 * Carries the id of the product a wishlist call acts on, such as the removal the presenter sends.
 */
package com.ixdevia.microless.ui.home.fragments.wishlist.models;

public class WishlistRequest {

    private int product_id;

    public WishlistRequest(int productId) {
        this.product_id = productId;
    }

    public int getProduct_id() {
        return product_id;
    }

    /**
     * The Integer is unboxed, so passing null throws NullPointerException.
     */
    public void setProduct_id(Integer productId) {
        this.product_id = productId;
    }
}
