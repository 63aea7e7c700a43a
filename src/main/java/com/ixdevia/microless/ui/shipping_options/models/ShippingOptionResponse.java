package com.ixdevia.microless.ui.shipping_options.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Data of the shipping options reply: the shipping handlers that can deliver to the address.
 */
public class ShippingOptionResponse {

    /**
     * Stays null when the reply has no shipping_handlers key, so check it before counting
     * handlers.
     */
    @SerializedName("shipping_handlers")
    @Expose
    private ArrayList<ShippingHandler> shippingHandlers = null;

    public ArrayList<ShippingHandler> getShippingHandlers() {
        return shippingHandlers;
    }

    public void setShippingHandlers(ArrayList<ShippingHandler> shippingHandlers) {
        this.shippingHandlers = shippingHandlers;
    }
}
