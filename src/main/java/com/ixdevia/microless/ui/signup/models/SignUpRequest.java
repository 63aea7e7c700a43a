/*
 * Gson serializes it as the register body. The constructor fixes name, email and password, and the
 * cart is attached afterwards.
 */
package com.ixdevia.microless.ui.signup.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixdevia.microless.ui.signin.model.CartItem;

import java.util.ArrayList;

/**
 * Body of the register call; cart_items carries the guest cart over to the new account.
 */
public class SignUpRequest {

    @SerializedName("first_name")
    @Expose
    private String first_name;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("password")
    @Expose
    private String password;
    /**
     * Null until setCart_items is called; a request sent without it carries no guest cart.
     */
    @SerializedName("cart_items")
    @Expose
    private ArrayList<CartItem> cart_items;

    /**
     * Takes no cart items, so callers that carry a cart over must call setCart_items before
     * sending.
     */
    public SignUpRequest(String first_name, String email, String password) {
        this.first_name = first_name;
        this.email = email;
        this.password = password;
    }

    public String getFirst_name() {
        return first_name;
    }

    public String getEmail() {
        return email;
    }

    public String getPassword() {
        return password;
    }

    public ArrayList<CartItem> getCart_items() {
        return cart_items;
    }

    public void setCart_items(ArrayList<CartItem> cart_items) {
        this.cart_items = cart_items;
    }
}
