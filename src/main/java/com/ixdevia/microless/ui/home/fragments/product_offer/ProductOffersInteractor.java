package com.ixdevia.microless.ui.home.fragments.product_offer;

import com.ixdevia.microless.ui.home.fragments.product_offer.models.Offer;

import java.util.ArrayList;

/**
 * Network call for the offers screen. onError is a response without a usable body or status,
 * onFailur a transport failure.
 */
public interface ProductOffersInteractor {

    /**
     * Each call ends in exactly one listener method; onSuccess can receive null when the reply has
     * no offers.
     */
    void getProductOffers(int productId, ProductOffersListerner productOffersListerner);

    interface ProductOffersListerner {

        void onSuccess(ArrayList<Offer> offers);

        void onError();

        void onFailur(Throwable t);
    }
}
