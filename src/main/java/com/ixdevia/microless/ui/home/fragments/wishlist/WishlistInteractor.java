/*
 * Defines the asynchronous wishlist calls and their callbacks. Fetching reports the product list,
 * while removal reports the whole response so the caller can check its status. Each call reports
 * an unusable reply through onError and a failed request through onFailur.
 */
package com.ixdevia.microless.ui.home.fragments.wishlist;

import com.ixdevia.microless.ui.home.fragments.homefragment.models.ProductModel;
import com.ixdevia.microless.ui.home.fragments.wishlist.models.GetWishlistResponse;
import com.ixdevia.microless.ui.home.fragments.wishlist.models.WishlistRequest;

import java.util.List;

public interface WishlistInteractor {

    interface WishlistListerner{
        void onSuccess(List<ProductModel> list);
        void onError();
        void onFailur(Throwable throwable);
    }


    interface WishlistRemoveitemListerner{
        void onSuccess(GetWishlistResponse getWishlistResponse);
        void onError();
        void onFailur(Throwable throwable);
    }



    void getWishList(WishlistListerner listener);
    void removeWishlistItem(WishlistRequest wishlistRequest, WishlistRemoveitemListerner listener);
}
