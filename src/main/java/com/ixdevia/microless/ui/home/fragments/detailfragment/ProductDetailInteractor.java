/*
 * Defines the callback contract for the product detail screen's network requests: similar product
 * details, reviews, adding to the wishlist, notify-me and adding to the cart. Each request method
 * takes its own listener, and each listener has three outcomes. onSuccess carries parsed data,
 * onError reports a response that arrived but failed the success checks, and onFailur carries the
 * Throwable when the call itself failed.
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

import java.util.ArrayList;

public interface ProductDetailInteractor {

    /**
     * ProductDetailInteractorImpl treats a productOffer of -1 as "no offer" and leaves the
     * product_offer_id query parameter out of the URL.
     */
    void getSimilarProduct(String productId, int productOffer, SimilarProductListerner similarProductListerner);

    void getReview(String productId, ProductReviewListerner productReviewListerner);

    void addToWishlist(WishlistRequest wishlistRequest, WishlistListerner wishlistListerner);

    void notifyMe(NotifyMeRequest notifyMeRequest, NotifyListerner notifyListerner);

    void addToCart(AddToCartRequest addToCartRequest, AddToCartListerner addToCartListerner);

    interface SimilarProductListerner {

        /**
         * Extras is delivered together with the product data from the same response.
         */
        void onSuccess(SimilarProduct similarProduct, Extras extras);

        void onError();

        /**
         * Receives transport-level failures, as opposed to onError, which covers responses that
         * arrived but were rejected.
         */
        void onFailur(Throwable t);
    }

    interface ProductReviewListerner {

        void onSuccess(ArrayList<Review> reviews);

        void onError();

        void onFailur(Throwable t);
    }

    interface WishlistListerner {

        void onSuccess(GetWishlistData data);

        void onError();

        void onFailur(Throwable t);
    }


    interface NotifyListerner {

        void onSuccess(NotifyMeResponse data);

        void onError();

        void onFailur(Throwable t);
    }


    interface AddToCartListerner {

        void onSuccess(Cart data);

        void onError();

        void onFailur(Throwable t);
    }
}
