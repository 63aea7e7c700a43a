package com.ixdevia.microless.ui.home.fragments.cart;

import com.ixdevia.microless.ui.home.fragments.cart.model.Cart;
import com.ixdevia.microless.ui.home.fragments.cart.model.CartNewResponse;
import com.ixdevia.microless.ui.home.fragments.detailfragment.models.AddToCartRequest;

/**
 * Server cart calls of a signed-in user. Each call reports through exactly one callback of its
 * listener.
 */
public interface CartInteractor {

    interface GetCartListener {
        void onSuccess(Cart cart);

        /**
         * A reply arrived but carried no cart; the text is shown to the user.
         */
        void onError(String errorMsg);

        /**
         * Retrofit reported a failure, such as a network error or an unparsable body, so no usable
         * reply reached the app.
         */
        void onFailur(Throwable throwable);
    }

    /**
     * Add, update and remove all answer with the whole updated cart.
     */
    interface CartActionListener {
        void onSuccess(CartNewResponse cartNewResponse);

        /**
         * Same meaning as in GetCartListener: a reply arrived without a usable cart.
         */
        void onError(String errorMsg);

        void onFailur(Throwable throwable);
    }

    /**
     * Unlike the action calls, this one hands back only the cart, not the whole reply.
     */
    void getCart(GetCartListener listener);

    void addToCart(AddToCartRequest addToCartRequest, CartActionListener listener);

    void updateCartItem(AddToCartRequest addToCartRequest, CartActionListener listener);

    /**
     * Removal is keyed by the product id, not by a cart row.
     */
    void removeCartItem(int productId, CartActionListener listener);
}
