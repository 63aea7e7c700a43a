/*
 * Callbacks a wishlist screen implements so its presenter can toggle the progress indicator and
 * deliver the loaded list, a remove-item response, an error without detail, or a failure carrying
 * its Throwable.
 */
package com.ixdevia.microless.ui.home.fragments.wishlist;

import com.ixdevia.microless.ui.home.fragments.homefragment.models.ProductModel;
import com.ixdevia.microless.ui.home.fragments.wishlist.models.GetWishlistResponse;

import java.util.List;

public interface WishlistView {

    void onFailur(Throwable errorResultMessage);

    void onError();

    void hideProgress();

    void showProgress();

    void result_wishlist(List<ProductModel> wishlistData);

    void result_remove_item(GetWishlistResponse removeitemResponse);
}
