/*
 * Performs the wishlist fetch and removal as asynchronous Retrofit calls with the current language
 * id, turning each reply into one listener callback. Transport failures go to onFailur, and a
 * reply without a body goes to onError.
 */
package com.ixdevia.microless.ui.home.fragments.wishlist;

import androidx.annotation.NonNull;

import com.ixdevia.microless.network.RestClient;
import com.ixdevia.microless.ui.home.fragments.wishlist.models.GetWishlistResponse;
import com.ixdevia.microless.ui.home.fragments.wishlist.models.WishlistRequest;
import com.ixdevia.microless.util.Constant;
import com.ixdevia.microless.util.LocaleHelper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WishlistInteractorImpl implements WishlistInteractor {

    @Override
    public void getWishList(WishlistListerner listener) {

        // The fetch request carries only the language id.
        Call<GetWishlistResponse> call = RestClient.getApiInterface().getWishlist(LocaleHelper.getLanguageId());
        call.enqueue(new Callback<GetWishlistResponse>() {
            @Override
            public void onResponse(@NonNull Call<GetWishlistResponse> call, Response<GetWishlistResponse> response) {
                // A non-success status or null data is reported as an error.
                if (response.body() != null) {
                    GetWishlistResponse getWishlistResponse = response.body();
                    // The status must be non-null here, since it is compared without a check; the
                    // list handed to onSuccess may itself be null.
                    if (getWishlistResponse.getStatus().equalsIgnoreCase(Constant.SUCCESS)) {
                        if (getWishlistResponse.getData() != null) {
                            listener.onSuccess(getWishlistResponse.getData().getWishlist());
                            // The early return keeps a successful reply from also reaching onError
                            // below.
                            return;
                        }
                    }
                }
                listener.onError();
            }

            @Override
            public void onFailure(@NonNull Call<GetWishlistResponse> call, Throwable t) {
                listener.onFailur(t);
            }
        });

    }

    @Override
    public void removeWishlistItem(WishlistRequest wishlistRequest, WishlistRemoveitemListerner listener) {
        Call<GetWishlistResponse> call = RestClient.getApiInterface().removeWishlistItem(wishlistRequest.getProduct_id(),LocaleHelper.getLanguageId());

        call.enqueue(new Callback<GetWishlistResponse>() {
            @Override
            public void onResponse(@NonNull retrofit2.Call<GetWishlistResponse> call, @NonNull retrofit2.Response<GetWishlistResponse> response) {
                // Any reply with a body counts as success whatever its status, so the listener
                // must check the status itself; Retrofit gives a null body for non-2xx replies,
                // which lands in onError.
                if (response.body() != null) {
                    GetWishlistResponse getWishlistResponse = response.body();
                    listener.onSuccess(getWishlistResponse);
                    return;
                }
                listener.onError();
            }

            @Override
            public void onFailure(@NonNull retrofit2.Call<GetWishlistResponse> call, @NonNull Throwable t) {
                listener.onFailur(t);
            }
        });

    }
}
