/*
 * Sits between the cart screen and CartInteractorImpl: each public call shows progress, starts one
 * interactor call, and turns its single callback into hidden progress plus either a result or
 * onError. The isViewAttached flag, set by onAttach and onDetach, is read both when a call starts
 * and when its callback runs, so a reply arriving after onDetach is dropped without touching the
 * view.
 */
package com.ixdevia.microless.ui.home.fragments.cart;

import com.ixdevia.microless.ui.home.fragments.cart.model.Cart;
import com.ixdevia.microless.ui.home.fragments.cart.model.CartNewResponse;
import com.ixdevia.microless.ui.home.fragments.detailfragment.models.AddToCartRequest;
import com.ixdevia.microless.util.Constant;

/**
 * Presenter for the cart screen of a signed-in user. Results reach the view only while it is
 * attached; progress is hidden before every result.
 */
public class CartPresenterImpl implements CartPresenter {

    private final CartView cartView;
    private final CartInteractor cartInteractor;
    /**
     * Starts false, so nothing is shown until onAttach is called.
     */
    private Boolean isViewAttached = false;

    public CartPresenterImpl(CartView cartView) {
        this.cartView = cartView;
        // The interactor is built here rather than passed in, so each presenter has its own.
        this.cartInteractor = new CartInteractorImpl();
    }

    @Override
    public void onAttach() {
        isViewAttached = true;
    }

    @Override
    public void onDetach() {
        // After this, replies still in flight are dropped, and the progress they started is never
        // hidden by them.
        isViewAttached = false;
    }

    @Override
    public int parseThrowableMessage(Throwable t) {
        return 0;
    }

    @Override
    public void getCart() {
        if (isViewAttached) {
            // With no view attached the call still goes out, but neither progress nor its result
            // is shown.
            cartView.showProgress();
        }
        cartInteractor.getCart(new CartInteractor.GetCartListener() {
            @Override
            public void onSuccess(Cart cart) {
                if (isViewAttached) {
                    cartView.hideProgress();
                    cartView.result_getCart(cart);
                }
            }

            @Override
            public void onError(String errorMsg) {
                if (isViewAttached) {
                    cartView.hideProgress();
                    cartView.onError(errorMsg);
                }
            }

            @Override
            public void onFailur(Throwable throwable) {
                if (isViewAttached) {
                    cartView.hideProgress();
                    // The throwable itself is not shown; every failure gives the same generic
                    // text.
                    cartView.onError(Constant.SomeThing_ent_wrong);
                }
            }
        });
    }

    /**
     * The reply is the whole updated cart, so the screen redraws through result_updateCartItem,
     * as after a quantity change.
     */
    @Override
    public void addToCart(AddToCartRequest addToCartRequest) {
        if (isViewAttached) {
            cartView.showProgress();
        }
        cartInteractor.addToCart(addToCartRequest, new CartActionResult() {
            @Override
            void onResult(CartNewResponse cartNewResponse) {
                cartView.result_updateCartItem(cartNewResponse);
            }
        });
    }

    @Override
    public void updateCartItem(AddToCartRequest addToCartRequest) {
        if (isViewAttached) {
            cartView.showProgress();
        }
        cartInteractor.updateCartItem(addToCartRequest, new CartActionResult() {
            @Override
            void onResult(CartNewResponse cartNewResponse) {
                cartView.result_updateCartItem(cartNewResponse);
            }
        });
    }

    @Override
    public void removeCartItem(int productId) {
        if (isViewAttached) {
            cartView.showProgress();
        }
        cartInteractor.removeCartItem(productId, new CartActionResult() {
            @Override
            void onResult(CartNewResponse cartNewResponse) {
                // Removal redraws through result_RemoveCartItem, unlike add and update, which both
                // use result_updateCartItem.
                cartView.result_RemoveCartItem(cartNewResponse);
            }
        });
    }

    /**
     * Common handling of add, update and remove: each outcome hides the progress, errors and
     * failures go to onError, and onResult passes the updated cart on.
     */
    private abstract class CartActionResult implements CartInteractor.CartActionListener {

        /**
         * Called only from onSuccess and only while the view is attached, after progress is
         * hidden, so overrides need no check of their own.
         */
        abstract void onResult(CartNewResponse cartNewResponse);

        @Override
        public void onSuccess(CartNewResponse cartNewResponse) {
            // Reads the outer presenter's flag at reply time, not at call time, since this is an
            // inner class.
            if (isViewAttached) {
                cartView.hideProgress();
                onResult(cartNewResponse);
            }
        }

        @Override
        public void onError(String errorMsg) {
            if (isViewAttached) {
                cartView.hideProgress();
                cartView.onError(errorMsg);
            }
        }

        @Override
        public void onFailur(Throwable throwable) {
            // Network and parse failures show the generic text; the server's messages reach the
            // view only through onError above.
            if (isViewAttached) {
                cartView.hideProgress();
                cartView.onError(Constant.SomeThing_ent_wrong);
            }
        }
    }
}
