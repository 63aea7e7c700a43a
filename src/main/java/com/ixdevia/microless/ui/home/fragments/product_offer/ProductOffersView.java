package com.ixdevia.microless.ui.home.fragments.product_offer;

import com.ixdevia.microless.ui.home.fragments.cart.model.Cart;
import com.ixdevia.microless.ui.home.fragments.product_offer.models.Offer;

import java.util.ArrayList;

/**
 * Callbacks the offers presenter drives; every request is balanced by a hideProgress before its
 * result or failure.
 */
public interface ProductOffersView {

    /**
     * A transport or parsing failure; the fragment shows its message as a toast.
     */
    void onFailur(Throwable throwable);

    void onError();

    void showProgress();

    void hideProgress();

    /**
     * Can receive null when the reply has no offers key.
     */
    void resultProductOffers(ArrayList<Offer> offers);

    void resultAddToCart(Cart cart);
}
