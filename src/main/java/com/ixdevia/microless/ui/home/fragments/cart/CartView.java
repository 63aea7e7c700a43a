package com.ixdevia.microless.ui.home.fragments.cart;

import com.ixdevia.microless.ui.home.fragments.cart.model.Cart;
import com.ixdevia.microless.ui.home.fragments.cart.model.CartLoadProductModel;
import com.ixdevia.microless.ui.home.fragments.cart.model.CartNewResponse;

/**
 * Callbacks the cart presenter drives on the cart screen.
 */
public interface CartView {

    void showProgress();

    void hideProgress();

    /**
     * message is shown to the user as is.
     */
    void onError(String message);

    /**
     * Delivers the cart from a get-cart call; removal and update answer with the whole cart
     * envelope instead.
     */
    void result_getCart(Cart cart);

    /**
     * Receives the bare load_products reply, not a status/data envelope.
     */
    void result_cartProducts(CartLoadProductModel cartLoadProductModel);

    void result_RemoveCartItem(CartNewResponse cartNewResponse);

    void result_updateCartItem(CartNewResponse cartNewResponse);
}
