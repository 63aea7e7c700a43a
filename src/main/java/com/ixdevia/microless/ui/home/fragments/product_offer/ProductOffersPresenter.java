package com.ixdevia.microless.ui.home.fragments.product_offer;

import com.ixdevia.microless.baseinterface.BasePresenter;
import com.ixdevia.microless.ui.home.fragments.detailfragment.models.AddToCartRequest;

/**
 * Presenter for the other sellers' offers screen, delegating to the interactors.
 */
public interface ProductOffersPresenter extends BasePresenter {

    /**
     * The result arrives through resultProductOffers on the view.
     */
    void getProductOffers(int productId);

    /**
     * The resulting cart arrives through resultAddToCart on the view.
     */
    void addToCart(AddToCartRequest addToCartRequest);
}
