/*
 * Presenter contract for the product detail screen, extending BasePresenter. Its request methods
 * match ProductDetailInteractor's, but without listeners, and getSimilarProduct and getReview also
 * take a buyBoxLoader flag that the interactor does not have.
 */
package com.ixdevia.microless.ui.home.fragments.detailfragment;

import com.ixdevia.microless.baseinterface.BasePresenter;
import com.ixdevia.microless.ui.home.fragments.detailfragment.models.AddToCartRequest;
import com.ixdevia.microless.ui.home.fragments.detailfragment.models.NotifyMeRequest;
import com.ixdevia.microless.ui.home.fragments.wishlist.models.WishlistRequest;

public interface ProductDetailPresenter extends BasePresenter {

    void getSimilarProduct(String productId,int productOffer, boolean buyBoxLoader);

    void getReview(String productId, boolean buyBoxLoader);

    void addToWishlist(WishlistRequest wishlistRequest);

    void notifyMe(NotifyMeRequest notifyMeRequest);

    void addToCart(AddToCartRequest addToCartRequest);


}
