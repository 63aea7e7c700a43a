/*
 * Wraps a list of AddToCartRequest entries in a single cart_items field, giving a guest's cart one
 * object to send.
 */
package com.ixdevia.microless.ui.home.fragments.cart.model;

import com.ixdevia.microless.ui.home.fragments.detailfragment.models.AddToCartRequest;

import java.util.ArrayList;

public class CartRequestForGuest {

    private ArrayList<AddToCartRequest> cart_items;

    public ArrayList<AddToCartRequest> getCart_items() {
        return cart_items;
    }

    public void setCart_items(ArrayList<AddToCartRequest> cart_items) {
        this.cart_items = cart_items;
    }
}
