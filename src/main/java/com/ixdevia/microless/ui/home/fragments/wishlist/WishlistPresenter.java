/*
 * Presenter contract for loading the wishlist with a token and removing one item.
 */
package com.ixdevia.microless.ui.home.fragments.wishlist;

import com.ixdevia.microless.baseinterface.BasePresenter;
import com.ixdevia.microless.ui.home.fragments.wishlist.models.WishlistRequest;

public interface WishlistPresenter extends BasePresenter {
    void getWishList(String auth_token);

    void removeWishlistItem(WishlistRequest wishlistRequest);
}
