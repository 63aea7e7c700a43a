/*
 * Connects a wishlist screen to a WishlistInteractorImpl that it creates itself. getWishList and
 * removeWishlistItem show progress, pass the request to the interactor with an anonymous listener,
 * then hide progress and route success, error or failure back to the view. Every view call is
 * gated by a flag that onAttach sets and onDetach clears. Callbacks that arrive after detach are
 * therefore dropped, and calls made before onAttach show nothing on screen.
 */
package com.ixdevia.microless.ui.home.fragments.wishlist;

import com.ixdevia.microless.ui.home.fragments.homefragment.models.ProductModel;
import com.ixdevia.microless.ui.home.fragments.wishlist.models.GetWishlistResponse;
import com.ixdevia.microless.ui.home.fragments.wishlist.models.WishlistRequest;

import java.util.List;

public class WishlistPresenterImpl implements WishlistPresenter {

    private final WishlistView wishlistView;
    private final WishlistInteractor wishlistInteractor;
    /**
     * Starts false, so until onAttach runs neither progress nor any result reaches the view,
     * although the interactor request itself is still made.
     */
    private Boolean isViewAttached = false;

    public WishlistPresenterImpl(WishlistView wishlistView) {
        this.wishlistView = wishlistView;
        this.wishlistInteractor = new WishlistInteractorImpl();
    }

    @Override
    public void getWishList(String accessToken) {
        if (isViewAttached) {
            wishlistView.showProgress();
        }
        wishlistInteractor.getWishList(new WishlistInteractor.WishlistListerner() {
            @Override
            public void onSuccess(List<ProductModel> successResultMessage) {
                // Each callback re-checks the flag when the response arrives, not when the request
                // was made, because the view may have detached in between; hideProgress runs
                // before the result so the indicator is gone when the view reacts.
                if (isViewAttached) {
                    wishlistView.hideProgress();
                    wishlistView.result_wishlist(successResultMessage);
                }

            }

            @Override
            public void onError() {
                if (isViewAttached) {
                    wishlistView.hideProgress();
                    wishlistView.onError();
                }
            }

            @Override
            public void onFailur(Throwable e) {
                if (isViewAttached) {
                    wishlistView.hideProgress();
                    wishlistView.onFailur(e);
                }
            }
        });

    }

    @Override
    public void removeWishlistItem(WishlistRequest wishlistRequest) {
        if (isViewAttached) {
            wishlistView.showProgress();
        }
        // Mirrors getWishList, but the success payload is the whole GetWishlistResponse, passed to
        // result_remove_item unchanged.
        wishlistInteractor.removeWishlistItem(wishlistRequest, new WishlistInteractor.WishlistRemoveitemListerner() {
            @Override
            public void onSuccess(GetWishlistResponse successResultMessage) {
                if (isViewAttached) {
                    wishlistView.hideProgress();
                    wishlistView.result_remove_item(successResultMessage);
                }
            }

            @Override
            public void onError() {
                if (isViewAttached) {
                    wishlistView.hideProgress();
                    wishlistView.onError();
                }
            }

            @Override
            public void onFailur(Throwable e) {
                if (isViewAttached) {
                    wishlistView.hideProgress();
                    wishlistView.onFailur(e);
                }
            }
        });
    }

    @Override
    public void onAttach() {
        isViewAttached = true;
    }

    /**
     * Clearing the flag does not cancel requests already handed to the interactor; their listeners
     * simply stop touching the view.
     */
    @Override
    public void onDetach() {
        isViewAttached = false;
    }

    @Override
    public int parseThrowableMessage(Throwable throwable) {
        return 0;
    }
}
