package com.ixdevia.microless.ui.shipping_options.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixdevia.microless.ui.home.fragments.detailfragment.models.AddToCartRequest;

import java.util.ArrayList;

/**
 * Body of the shipping options request: the destination country and city, plus the cart items for
 * a guest (a signed-in user's cart is on the server, so items stay null and are left out).
 */
public class ShippingOptionRequest {

    @SerializedName("country_code")
    @Expose
    private String country_code;

    @SerializedName("city")
    @Expose
    private String city;

    /**
     * Set only for a guest; for a signed-in user it stays null after construction.
     */
    @SerializedName("items")
    @Expose
    private ArrayList<AddToCartRequest> items;

    /**
     * Takes only the destination; for a local cart, items must be added separately with setItems.
     */
    public ShippingOptionRequest(String country_code, String city) {
        this.country_code = country_code;
        this.city = city;
    }

    public String getCountry_code() {
        return country_code;
    }

    public void setCountry_code(String country_code) {
        this.country_code = country_code;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public ArrayList<AddToCartRequest> getItems() {
        return items;
    }

    public void setItems(ArrayList<AddToCartRequest> items) {
        this.items = items;
    }
}
