/*
 * Gson serializes it as the email login body. It can be built with the two-argument constructor or
 * with the empty one plus setters.
 */
package com.ixdevia.microless.ui.signin.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Body of the email login call; cart_items carries the guest cart over to the account, as on sign-up.
 */
public class LoginRequest {

    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("password")
    @Expose
    private String password;
    /**
     * Has a setter but no getter, and stays null until setCart_items is called.
     */
    @SerializedName("cart_items")
    @Expose
    private ArrayList<CartItem> cart_items;

    /**
     * Used with the setters when the fields are filled one by one.
     */
    public LoginRequest() {
    }

    public LoginRequest(String email, String password) {
        this.email = email;
        this.password = password;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setCart_items(ArrayList<CartItem> cart_items) {
        this.cart_items = cart_items;
    }
}
