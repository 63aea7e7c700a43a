/*
 * Set once through the constructor and serialized by Gson into the cart_items array of the login
 * and sign-up bodies. Boxed Integers let any of the three ids stay null, which a primitive int
 * could not do.
 */
package com.ixdevia.microless.ui.signin.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One line of the guest cart carried into the sign-up request.
 */
public class CartItem {

    @SerializedName("product_id")
    @Expose
    private Integer product_id;
    @SerializedName("quantity")
    @Expose
    private Integer quantity;
    @SerializedName("product_offer_id")
    @Expose
    private Integer product_offer_id;

    public CartItem(Integer product_id, Integer quantity, Integer product_offer_id) {
        this.product_id = product_id;
        this.quantity = quantity;
        this.product_offer_id = product_offer_id;
    }

    public Integer getProduct_id() {
        return product_id;
    }

    public Integer getQuantity() {
        return quantity;
    }

    public Integer getProduct_offer_id() {
        return product_offer_id;
    }
}
