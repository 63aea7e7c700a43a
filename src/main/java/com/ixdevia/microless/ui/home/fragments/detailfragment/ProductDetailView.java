/*
 * Declares the screen-side callbacks the product-detail presenter drives: progress show and hide,
 * one result method per request type, and two failure channels. The presenter reports
 * similar-product failures through onFailurSimilarProductApi and other failures through onFailur.
 * onError receives the interactor's third outcome, which carries no data.
 */
package com.ixdevia.microless.ui.home.fragments.detailfragment;

import com.ixdevia.microless.ui.home.fragments.cart.model.Cart;
import com.ixdevia.microless.ui.home.fragments.detailfragment.models.NotifyMeResponse;
import com.ixdevia.microless.ui.home.fragments.detailfragment.models.Review;
import com.ixdevia.microless.ui.home.fragments.detailfragment.models.SimilarProduct;
import com.ixdevia.microless.ui.home.fragments.wishlist.models.GetWishlistData;
import com.ixdevia.microless.ui.home.models.Extras;
import com.ixdevia.microless.util.Constant;

import java.util.ArrayList;

public interface ProductDetailView {

    public void onFailur(Throwable throwable, Constant.ApiFailur status);
    public void onError();
    public void showProgress();

    public void hideProgress();

    public void onFailurSimilarProductApi(Throwable throwable, Constant.ApiFailur status);
    public void resultSimilarProduct(SimilarProduct similarProduct, Extras extras);
    /**
     * The presenter passes the interactor's list through directly.
     */
    public void resultReview(ArrayList<Review> reviewsArrayList);

    public void resultNotifyMe(NotifyMeResponse notifyMeResponse);

    public void resultAddToWishList(GetWishlistData getWishlistData);
    public void resultAddToCart(Cart cart);
}
