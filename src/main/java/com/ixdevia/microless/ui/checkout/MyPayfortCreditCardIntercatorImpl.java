/*
 * Sends place-order requests to the backend through Retrofit, choosing the guest or logged-in
 * endpoint and adding the current language id from LocaleHelper. Each call is queued
 * asynchronously, and the Retrofit callback turns the outcome into one listener call. onSuccess
 * fires when the body's status matches Constant.SUCCESS and it carries data. onError fires for any
 * other response that arrived, and onFailur fires when none did.
 */
package com.ixdevia.microless.ui.checkout;

import com.ixdevia.microless.network.RestClient;
import com.ixdevia.microless.ui.checkout.models.PlaceOrderNewResponse;
import com.ixdevia.microless.ui.checkout.models.PlaceOrderRequest;
import com.ixdevia.microless.util.Constant;
import com.ixdevia.microless.util.LocaleHelper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyPayfortCreditCardIntercatorImpl implements MyPayfortCreditCardInteractor {
    @Override
    public void placeOrderAsGuest(PlaceOrderRequest placeOrderRequest, PlaceOrderListener placeOrderListener) {
        RestClient.getApiInterface().placeOrderGuestUser(placeOrderRequest, LocaleHelper.getLanguageId()).enqueue(new Callback<PlaceOrderNewResponse>() {
            @Override
            public void onResponse(Call<PlaceOrderNewResponse> call, Response<PlaceOrderNewResponse> response) {
                // Retrofit leaves body() null for non-2xx responses, so those responses get the
                // generic message and their error body is never read.
                if (response.body() != null) {
                    PlaceOrderNewResponse placeOrderNewResponse = response.body();
                    // The status is compared ignoring case, and success also needs data. A body
                    // whose status matches but whose data is null goes to onError with the status
                    // string as its message, so the listener receives the success status as error
                    // text.
                    if (placeOrderNewResponse.getStatus().equalsIgnoreCase(Constant.SUCCESS) && placeOrderNewResponse.getData() != null) {
                        // Only the inner data object is handed on, unwrapping
                        // PlaceOrderNewResponse into the PlaceOrderResponse the listener expects.
                        placeOrderListener.onSuccess(placeOrderNewResponse.getData());
                    } else {
                        placeOrderListener.onError(placeOrderNewResponse.getStatus());
                    }
                } else {
                    placeOrderListener.onError(Constant.SomeThing_ent_wrong);
                }
            }

            @Override
            public void onFailure(Call<PlaceOrderNewResponse> call, Throwable t) {
                placeOrderListener.onFailur(t);
            }
        });
    }

    @Override
    public void placeOrderAsLogedInUser(PlaceOrderRequest placeOrderRequest, PlaceOrderListener placeOrderListener) {
        // Same handling as placeOrderAsGuest; only the endpoint differs.
        RestClient.getApiInterface().placeOrderLogedInUser(placeOrderRequest,
                LocaleHelper.getLanguageId()).enqueue(new Callback<PlaceOrderNewResponse>() {
            @Override
            public void onResponse(Call<PlaceOrderNewResponse> call, Response<PlaceOrderNewResponse> response) {
                if (response.body() != null) {
                    PlaceOrderNewResponse placeOrderNewResponse = response.body();
                    if (placeOrderNewResponse.getStatus().equalsIgnoreCase(Constant.SUCCESS) && placeOrderNewResponse.getData() != null) {
                        placeOrderListener.onSuccess(placeOrderNewResponse.getData());
                    } else {
                        placeOrderListener.onError(placeOrderNewResponse.getStatus());
                    }
                } else {
                    placeOrderListener.onError(Constant.SomeThing_ent_wrong);
                }
            }

            @Override
            public void onFailure(Call<PlaceOrderNewResponse> call, Throwable t) {
                placeOrderListener.onFailur(t);
            }
        });
    }
}
