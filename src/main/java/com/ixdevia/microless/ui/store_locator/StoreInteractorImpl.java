/*
 * Fetches the store list through Retrofit for the current language id and routes each outcome to
 * the listener. A list with its extras goes to onSuccess. A rejected or empty response goes to
 * onError with either the server status or a generic message. A network failure goes to onFailur
 * with the Throwable.
 */
package com.ixdevia.microless.ui.store_locator;

import com.ixdevia.microless.network.RestClient;
import com.ixdevia.microless.ui.store_locator.models.StoreResponse;
import com.ixdevia.microless.util.CommonMethods;
import com.ixdevia.microless.util.Constant;
import com.ixdevia.microless.util.LocaleHelper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StoreInteractorImpl implements StoreInteractor {

    @Override
    public void getStoreList(StoreListListener storeListListener) {

        // enqueue runs the request in the background, and Retrofit on Android delivers these
        // callbacks on the main thread, so listeners may touch views.
        RestClient.getApiInterface().getStoreList(LocaleHelper.getLanguageId())
                .enqueue(new Callback<StoreResponse>() {
                    @Override
                    public void onResponse(Call<StoreResponse> call, Response<StoreResponse> response) {
                        CommonMethods.showInfoLogs("getStores response", "getStores" + response.body());

                        if (response.body() != null) {
                            StoreResponse storeResponse = response.body();
                            // Success needs a status equal to SUCCESS, ignoring case, plus
                            // non-null data and stores. An empty store list still counts as
                            // success.
                            if (storeResponse.getStatus().equalsIgnoreCase(Constant.SUCCESS) && storeResponse.getData() != null && storeResponse.getData().getStores() != null) {
                                storeListListener.onSuccess(storeResponse.getData().getStores(), storeResponse.getExtras());
                            } else {
                                // The raw status string becomes the error message that the view
                                // later shows in a toast.
                                storeListListener.onError(storeResponse.getStatus());
                            }
                        } else {
                            // A null body, as happens on non-2xx responses, is reported with a
                            // generic message instead of the server's details.
                            storeListListener.onError(Constant.SomeThing_ent_wrong);
                        }
                    }

                    @Override
                    public void onFailure(Call<StoreResponse> call, Throwable t) {
                        storeListListener.onFailur(t);
                    }
                });
    }
}
