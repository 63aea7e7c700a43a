package com.ixdevia.microless.ui.home.fragments.product_offer.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * The "product" object of an offers reply: every seller's offer for the product.
 */
public class ProductOfferResponse {

    /**
     * Null when the key is absent; it is handed on unchanged.
     */
    @SerializedName("offers")
    @Expose
    private ArrayList<Offer> offers;

    public ArrayList<Offer> getOffers() {
        return offers;
    }

    public void setOffers(ArrayList<Offer> offers) {
        this.offers = offers;
    }
}
