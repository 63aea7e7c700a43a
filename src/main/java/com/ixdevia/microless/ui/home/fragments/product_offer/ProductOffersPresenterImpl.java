/*
 * Drives the offers screen: each request shows progress, runs an interactor call asynchronously
 * and, when it returns, hides progress and passes the result, error or failure to the view. Two
 * requests exist: loading a product's offers and adding an offer to the cart. The isViewAttached
 * flag is set by onAttach and cleared by onDetach, and it gates every view call. The host must
 * call onAttach before requesting and onDetach when the view goes away, or results are dropped or
 * reach a dead view.
 */
package com.ixdevia.microless.ui.home.fragments.product_offer;

import com.ixdevia.microless.ui.home.fragments.cart.model.Cart;
import com.ixdevia.microless.ui.home.fragments.detailfragment.ProductDetailInteractor;
import com.ixdevia.microless.ui.home.fragments.detailfragment.ProductDetailInteractorImpl;
import com.ixdevia.microless.ui.home.fragments.detailfragment.models.AddToCartRequest;
import com.ixdevia.microless.ui.home.fragments.product_offer.models.Offer;
import com.ixdevia.microless.util.CommonMethods;

import java.util.ArrayList;

/**
 * Presenter for the offers screen. The offers come from its own interactor; add to cart goes
 * through the product detail interactor, the same POST cart/ the detail screen sends.
 */
public class ProductOffersPresenterImpl implements ProductOffersPresenter {

    /**
     * Every call on the view is guarded by isViewAttached.
     */
    private final ProductOffersView productOffersView;
    private final ProductOffersInteractor productOffersInteractor;
    private final ProductDetailInteractor productDetailInteractor;
    /**
     * Starts false, so no result reaches the view until onAttach has been called.
     */
    private boolean isViewAttached = false;

    /**
     * Both interactors are created here rather than passed in, so the network paths are fixed per
     * presenter.
     */
    public ProductOffersPresenterImpl(ProductOffersView productOffersView) {
        this.productOffersView = productOffersView;
        this.productOffersInteractor = new ProductOffersInteractorImpl();
        this.productDetailInteractor = new ProductDetailInteractorImpl();
    }

    @Override
    public void getProductOffers(int productId) {
        // The request is sent even while detached; only the UI calls are skipped.
        if (isViewAttached) {
            productOffersView.showProgress();
        }
        productOffersInteractor.getProductOffers(productId, new ProductOffersInteractor.ProductOffersListerner() {
            @Override
            public void onSuccess(ArrayList<Offer> offers) {
                // Checked again at reply time because the view may have detached while the call
                // was in flight.
                if (isViewAttached) {
                    productOffersView.hideProgress();
                    productOffersView.resultProductOffers(offers);
                }
            }

            @Override
            public void onError() {
                if (isViewAttached) {
                    productOffersView.hideProgress();
                    productOffersView.onError();
                }
            }

            @Override
            public void onFailur(Throwable t) {
                if (isViewAttached) {
                    productOffersView.hideProgress();
                    // Logs the message before the view is told, so the failure is recorded even if
                    // the view ignores it.
                    CommonMethods.showErrorLogs("error", "==error=" + t.getMessage());
                    productOffersView.onFailur(t);
                }
            }
        });
    }

    @Override
    public void addToCart(AddToCartRequest addToCartRequest) {
        if (isViewAttached) {
            productOffersView.showProgress();
        }
        // Reuses the detail screen's cart call; the Cart it returns goes to resultAddToCart
        // unchanged.
        productDetailInteractor.addToCart(addToCartRequest, new ProductDetailInteractor.AddToCartListerner() {
            @Override
            public void onSuccess(Cart cart) {
                if (isViewAttached) {
                    productOffersView.hideProgress();
                    productOffersView.resultAddToCart(cart);
                }
            }

            @Override
            public void onError() {
                if (isViewAttached) {
                    productOffersView.hideProgress();
                    // Both request kinds report through the same onError and onFailur, so the view
                    // cannot tell from the call which request failed.
                    productOffersView.onError();
                }
            }

            @Override
            public void onFailur(Throwable t) {
                if (isViewAttached) {
                    productOffersView.hideProgress();
                    CommonMethods.showErrorLogs("error", "==error=" + t.getMessage());
                    productOffersView.onFailur(t);
                }
            }
        });
    }

    @Override
    public void onAttach() {
        isViewAttached = true;
    }

    @Override
    public void onDetach() {
        // Replies still in flight after this are discarded by the checks in the listeners.
        isViewAttached = false;
    }

    @Override
    public int parseThrowableMessage(Throwable throwable) {
        return 0;
    }
}
