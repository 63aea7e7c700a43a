/*
 * Sends the signed-in user's cart calls through RestClient and turns each reply into one callback:
 * onSuccess for a success status with data, onError for any other reply, and onFailur when no
 * reply arrives. getCart hands over only the Cart. Add, update and remove share enqueueCartAction
 * and hand over the whole CartNewResponse. In both paths, getErrorMessage picks the text for
 * onError.
 */
package com.ixdevia.microless.ui.home.fragments.cart;

import androidx.annotation.NonNull;

import com.ixdevia.microless.network.RestClient;
import com.ixdevia.microless.ui.home.fragments.cart.model.CartNewResponse;
import com.ixdevia.microless.ui.home.fragments.detailfragment.models.AddToCartRequest;
import com.ixdevia.microless.util.CommonMethods;
import com.ixdevia.microless.util.Constant;
import com.ixdevia.microless.util.LocaleHelper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Retrofit-backed cart calls. Every request carries the current language id.
 */
public class CartInteractorImpl implements CartInteractor {

    @Override
    public void getCart(GetCartListener listener) {
        // The time zone offset lets the server format delivery dates for the user's clock.
        RestClient.getApiInterface().getCart(CommonMethods.getTimeOffSet(), LocaleHelper.getLanguageId()).enqueue(new Callback<CartNewResponse>() {
            @Override
            public void onResponse(@NonNull Call<CartNewResponse> call, @NonNull Response<CartNewResponse> response) {
                CommonMethods.showInfoLogs("getCart response", "get cart" + response.body());
                if (response.body() != null) {
                    CartNewResponse cartNewResponse = response.body();
                    // Success needs both a status matching Constant.SUCCESS in any letter case and
                    // a non-null data; a success status with no data still ends in onError.
                    if (Constant.SUCCESS.equalsIgnoreCase(cartNewResponse.getStatus()) && cartNewResponse.getData() != null) {
                        listener.onSuccess(cartNewResponse.getData());
                    } else {
                        listener.onError(getErrorMessage(cartNewResponse));
                    }
                } else {
                    // Non-2xx replies leave the body null.
                    listener.onError(Constant.SomeThing_ent_wrong);
                }
            }

            @Override
            public void onFailure(@NonNull Call<CartNewResponse> call, @NonNull Throwable t) {
                // Retrofit calls this for network errors or a body that cannot be parsed; the
                // throwable is passed on untouched.
                listener.onFailur(t);
            }
        });
    }

    @Override
    public void addToCart(AddToCartRequest addToCartRequest, CartActionListener listener) {
        // Each action builds its own Call and lets enqueueCartAction run it, so the three differ
        // only in the endpoint and argument.
        enqueueCartAction(RestClient.getApiInterface().addToCart(addToCartRequest, LocaleHelper.getLanguageId()), listener);
    }

    @Override
    public void updateCartItem(AddToCartRequest addToCartRequest, CartActionListener listener) {
        enqueueCartAction(RestClient.getApiInterface().updateCartItem(addToCartRequest, LocaleHelper.getLanguageId()), listener);
    }

    @Override
    public void removeCartItem(int productId, CartActionListener listener) {
        // Only the product id is sent, not a whole AddToCartRequest.
        enqueueCartAction(RestClient.getApiInterface().removeCartItem(productId, LocaleHelper.getLanguageId()), listener);
    }

    /**
     * Shared by add, update and remove: a success reply with a cart goes to onSuccess whole, so the
     * screen can redraw from it; anything else goes to onError with the server's first message.
     */
    private void enqueueCartAction(Call<CartNewResponse> call, CartActionListener listener) {
        // enqueue runs the request off the calling thread; on Android, Retrofit delivers these
        // callbacks on the main thread.
        call.enqueue(new Callback<CartNewResponse>() {
            @Override
            public void onResponse(@NonNull Call<CartNewResponse> call, @NonNull Response<CartNewResponse> response) {
                CommonMethods.showInfoLogs("cart action response", "cart" + response.body());
                if (response.body() != null) {
                    CartNewResponse cartNewResponse = response.body();
                    if (Constant.SUCCESS.equalsIgnoreCase(cartNewResponse.getStatus()) && cartNewResponse.getData() != null) {
                        listener.onSuccess(cartNewResponse);
                    } else {
                        listener.onError(getErrorMessage(cartNewResponse));
                    }
                } else {
                    // A null body means a non-2xx reply, so the generic message is used with no
                    // server text.
                    listener.onError(Constant.SomeThing_ent_wrong);
                }
            }

            @Override
            public void onFailure(@NonNull Call<CartNewResponse> call, @NonNull Throwable t) {
                listener.onFailur(t);
            }
        });
    }

    /**
     * The first server error when the reply lists one, otherwise the generic message.
     */
    private String getErrorMessage(CartNewResponse cartNewResponse) {
        // Worked cases: errors ["Item not available","x"] gives "Item not available"; errors [] or
        // null, or a first entry of null, all give Constant.SomeThing_ent_wrong. Only the first
        // entry is used.
        if (cartNewResponse.getErrors() != null && cartNewResponse.getErrors().size() > 0
                && cartNewResponse.getErrors().get(0) != null) {
            return cartNewResponse.getErrors().get(0);
        }
        return Constant.SomeThing_ent_wrong;
    }
}
