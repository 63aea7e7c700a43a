/*
 * Request body for adding a product to the cart: product id and quantity, plus an optional offer
 * id, an optional extended-warranty id and optional gift card details. Any field not set by a
 * constructor or setter stays null.
 */
package com.ixdevia.microless.ui.home.fragments.detailfragment.models;

public class AddToCartRequest {

    private Integer product_id;
    private Integer quantity;
    private Integer product_offer_id;
    private Integer extended_warranty_id;

    /**
     * The field is named params, but its accessors are getParam and setParam.
     */
    private GiftCardDetail params;

    public GiftCardDetail getParam() {
        return params;
    }

    public void setParam(GiftCardDetail params) {
        this.params = params;
    }

    public AddToCartRequest() {
    }

    /**
     * This constructor leaves extended_warranty_id null, so it must be set through its setter when
     * needed.
     */
    public AddToCartRequest(Integer product_id, Integer quantity, Integer product_offer_id, GiftCardDetail param) {
        this.product_id = product_id;
        this.quantity = quantity;
        this.product_offer_id = product_offer_id;
        this.params = param;
    }

    /**
     * Offer, warranty and gift card details all stay null with this constructor.
     */
    public AddToCartRequest(Integer product_id, Integer quantity) {
        this.product_id = product_id;
        this.quantity = quantity;
    }

    public Integer getProduct_id() {
        return product_id;
    }

    public void setProduct_id(Integer product_id) {
        this.product_id = product_id;
    }

    public Integer getQuantity() {
        return quantity;
    }

    public void setQuantity(Integer quantity) {
        this.quantity = quantity;
    }

    public Integer getProduct_offer_id() {
        return product_offer_id;
    }

    public void setProduct_offer_id(Integer product_offer_id) {
        this.product_offer_id = product_offer_id;
    }

    public Integer getExtended_warranty_id() {
        return extended_warranty_id;
    }

    public void setExtended_warranty_id(Integer extended_warranty_id) {
        this.extended_warranty_id = extended_warranty_id;
    }


}
