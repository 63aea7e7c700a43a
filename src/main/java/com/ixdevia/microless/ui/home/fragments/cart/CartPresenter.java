package com.ixdevia.microless.ui.home.fragments.cart;

import com.ixdevia.microless.baseinterface.BasePresenter;
import com.ixdevia.microless.ui.home.fragments.detailfragment.models.AddToCartRequest;

/**
 * Server cart of a signed-in user; results return through CartView.
 */
public interface CartPresenter extends BasePresenter {

    /**
     * Shows progress, then reports either the cart or an error to CartView.
     */
    void getCart();

    /**
     * The request is sent to the server unchanged.
     */
    void addToCart(AddToCartRequest addToCartRequest);

    void updateCartItem(AddToCartRequest addToCartRequest);

    /**
     * productId is the product's id; every cart row of that product is removed.
     */
    void removeCartItem(int productId);
}
