package com.ixdevia.microless.util;

import com.ixdevia.microless.ui.checkout.models.PlaceOrderModel;

/**
 * Holds the order being put together across the cart, address, store and checkout screens.
 */
public class PlaceOrder {

    private static PlaceOrder instance;

    public PlaceOrderModel placeOrderModel = new PlaceOrderModel();

    private PlaceOrder() {
    }

    /**
     * Synchronized so that concurrent first calls still create only one instance, and so one
     * shared model.
     */
    public static synchronized PlaceOrder getInstance() {
        if (instance == null) {
            instance = new PlaceOrder();
        }
        return instance;
    }
}
