/*
 * Sends product-detail requests for similar products, reviews, wishlist, notify-me and add-to-cart
 * to an interactor, and passes each reply back to the view. Each request shows the view's progress
 * indicator before the call and hides it in every callback. The isViewAttached flag, toggled by
 * onAttach and onDetach, is checked only by the similar-product and review requests and their
 * success and failure callbacks. Until onAttach runs, those two requests neither show progress nor
 * deliver results.
 */
package com.ixdevia.microless.ui.home.fragments.detailfragment;

import com.ixdevia.microless.ui.home.fragments.cart.model.Cart;
import com.ixdevia.microless.ui.home.fragments.detailfragment.models.AddToCartRequest;
import com.ixdevia.microless.ui.home.fragments.detailfragment.models.NotifyMeRequest;
import com.ixdevia.microless.ui.home.fragments.detailfragment.models.NotifyMeResponse;
import com.ixdevia.microless.ui.home.fragments.detailfragment.models.Review;
import com.ixdevia.microless.ui.home.fragments.detailfragment.models.SimilarProduct;
import com.ixdevia.microless.ui.home.fragments.wishlist.models.GetWishlistData;
import com.ixdevia.microless.ui.home.fragments.wishlist.models.WishlistRequest;
import com.ixdevia.microless.ui.home.models.Extras;
import com.ixdevia.microless.util.CommonMethods;
import com.ixdevia.microless.util.Constant;

import java.util.ArrayList;

public class ProductDetailPresenterImpl implements ProductDetailPresenter {
    ProductDetailView productDetailView;
    ProductDetailInteractor productDetailInteractor;
    /**
     * Starts false, so a freshly built presenter drops similar-product and review results until
     * onAttach is called.
     */
    boolean isViewAttached = false;

    /**
     * Keeps the caller's view and builds its own interactor; the presenter starts detached.
     */
    public ProductDetailPresenterImpl(ProductDetailView productDetailView) {
        this.productDetailView = productDetailView;
        productDetailInteractor = new ProductDetailInteractorImpl();
    }

    /**
     * Progress appears only when attached and isProgressShowHide is true. A reply is delivered
     * only if the view is still attached when it arrives, so onDetach between request and reply
     * drops that result.
     */
    @Override
    public void getSimilarProduct(String product_id, int record_offset, boolean isProgressShowHide) {
        if (isViewAttached && isProgressShowHide)
            productDetailView.showProgress();
        productDetailInteractor.getSimilarProduct(product_id, record_offset, new ProductDetailInteractor.SimilarProductListerner() {
            @Override
            public void onSuccess(SimilarProduct similarProductResponse, Extras extras) {
                // Hides progress whatever isProgressShowHide was, so a call made with false still
                // hides an indicator another request showed.
                if (isViewAttached) {
                    productDetailView.hideProgress();
                    productDetailView.resultSimilarProduct(similarProductResponse, extras);
                }
            }

            @Override
            public void onFailur(Throwable throwable) {
                if (isViewAttached) {
                    productDetailView.hideProgress();
                    CommonMethods.showErrorLogs("error", "==error=" + throwable.getMessage());
                    // Similar-product failures use their own view method with the SIMILAR_PRODUCT
                    // status rather than the shared onFailur.
                    productDetailView.onFailurSimilarProductApi(throwable, Constant.ApiFailur.SIMILAR_PRODUCT);
                }
            }

            @Override
            public void onError() {
                // Runs without checking isViewAttached.
                productDetailView.hideProgress();
                productDetailView.onError();
            }
        });
    }

    /**
     * Same attach gating as getSimilarProduct, but isProgressShowHide is captured by the callbacks
     * and also governs hiding.
     */
    @Override
    public void getReview(String productId, boolean isProgressShowHide) {
        if (isViewAttached && isProgressShowHide)
            productDetailView.showProgress();
        productDetailInteractor.getReview(productId, new ProductDetailInteractor.ProductReviewListerner() {
            // Each callback hides the spinner that getReview started, and no other.
            @Override
            public void onSuccess(ArrayList<Review> arrayList_comments) {
                if (isViewAttached) {
                    if (isProgressShowHide)
                        productDetailView.hideProgress();
                    productDetailView.resultReview(arrayList_comments);
                }
            }

            @Override
            public void onFailur(Throwable throwable) {
                if (isViewAttached) {
                    if (isProgressShowHide)
                        productDetailView.hideProgress();
                    productDetailView.onFailur(throwable, Constant.ApiFailur.REVIEW);
                }
                // Logged even when the view has detached, because it sits outside the attach
                // check.
                CommonMethods.showErrorLogs("error", "==error=" + throwable.getMessage());
            }

            @Override
            public void onError() {
                productDetailView.hideProgress();
                productDetailView.onError();
            }
        });
    }

    /**
     * Shows progress and delivers every outcome without checking isViewAttached, as do notifyMe
     * and addToCart.
     */
    @Override
    public void addToWishlist(WishlistRequest wishlistRequest) {
        productDetailView.showProgress();
        productDetailInteractor.addToWishlist(wishlistRequest, new ProductDetailInteractor.WishlistListerner() {
            @Override
            public void onSuccess(GetWishlistData wishlistResponse) {
                productDetailView.hideProgress();
                productDetailView.resultAddToWishList(wishlistResponse);
            }

            @Override
            public void onFailur(Throwable throwable) {
                productDetailView.hideProgress();
                productDetailView.onFailur(throwable, Constant.ApiFailur.REVIEW);
                CommonMethods.showErrorLogs("error", "==error=" + throwable.getMessage());
            }

            @Override
            public void onError() {
                productDetailView.hideProgress();
                productDetailView.onError();
            }
        });
    }

    @Override
    public void notifyMe(NotifyMeRequest request) {
        productDetailView.showProgress();
        productDetailInteractor.notifyMe(request, new ProductDetailInteractor.NotifyListerner() {
            @Override
            public void onSuccess(NotifyMeResponse response) {
                productDetailView.hideProgress();
                productDetailView.resultNotifyMe(response);
            }

            // Unlike the wishlist and cart failures, this failure is passed to the view without
            // being logged.
            @Override
            public void onFailur(Throwable throwable) {
                productDetailView.hideProgress();
                productDetailView.onFailur(throwable, Constant.ApiFailur.NOTIFY_ME);
            }

            @Override
            public void onError() {
                productDetailView.hideProgress();
                productDetailView.onError();
            }
        });
    }

    @Override
    public void addToCart(AddToCartRequest addToCartRequest) {
        productDetailView.showProgress();
        productDetailInteractor.addToCart(addToCartRequest, new ProductDetailInteractor.AddToCartListerner() {
            @Override
            public void onSuccess(Cart cartResponse) {
                productDetailView.hideProgress();
                productDetailView.resultAddToCart(cartResponse);
            }

            @Override
            public void onFailur(Throwable throwable) {
                productDetailView.hideProgress();
                productDetailView.onFailur(throwable, Constant.ApiFailur.REVIEW);
                CommonMethods.showErrorLogs("error", "==error=" + throwable.getMessage());
            }

            @Override
            public void onError() {
                productDetailView.hideProgress();
                productDetailView.onError();
            }
        });
    }

    /**
     * The flag is read only by the similar-product and review paths above.
     */
    @Override
    public void onAttach() {
        isViewAttached = true;
    }

    @Override
    public void onDetach() {
        isViewAttached = false;
    }

    @Override
    public int parseThrowableMessage(Throwable throwable) {
        return 0;
    }
}
