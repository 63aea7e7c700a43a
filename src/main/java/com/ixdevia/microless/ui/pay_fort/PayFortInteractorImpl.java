/*
 * Runs both PayFort calls with Retrofit's asynchronous enqueue and turns each outcome into a
 * listener call. A non-null body goes to onSuccess, a null body to onError, and a transport or
 * conversion failure to onFailur. genrateToken goes through the PayFort-specific API client, while
 * getToken uses the general API client plus the current language id. Both log the raw response
 * through CommonMethods.
 */
package com.ixdevia.microless.ui.pay_fort;

import com.google.gson.Gson;
import com.ixdevia.microless.network.RestClient;
import com.ixdevia.microless.util.CommonMethods;
import com.ixdevia.microless.util.LocaleHelper;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PayFortInteractorImpl implements PayFortInteractor {

    @Override
    public void genrateToken(JSONObject jsonObject, final GenrateTokenListener genrateTokenListener) {
        // The JSONObject is turned into its JSON text and then bound by Gson to PayFortData, so
        // only keys that match that class's fields reach the request.
        RestClient.getApiInterfaceForPayfort().genratePayFortToken(new Gson().fromJson(String.valueOf(jsonObject), PayFortData.class)).enqueue(new Callback<PayFortData>() {
            @Override
            public void onResponse(Call<PayFortData> call, Response<PayFortData> response) {
                CommonMethods.showErrorLogs("token result==", "token response" + String.valueOf(response));
                // Retrofit leaves the body null for non-2xx replies, so those replies end up in
                // onError rather than onSuccess.
                if (response.body() != null) {
                    genrateTokenListener.onSuccess(response.body());
                } else {
                    genrateTokenListener.onError();
                }
            }

            @Override
            public void onFailure(Call<PayFortData> call, Throwable t) {
                genrateTokenListener.onFailur(t);
                CommonMethods.showErrorLogs("token result==", "token response error" + t.getMessage());
            }
        });
    }

    @Override
    public void getToken(GetTokenRequest getTokenRequest, final GetTokenListener listener) {
        // Sends the request together with LocaleHelper's language id. A null body is reported with
        // a fixed message rather than anything from the server.
        RestClient.getApiInterface().getSdkToken(getTokenRequest, LocaleHelper.getLanguageId()).enqueue(new Callback<GetTokenResponse>() {
            @Override
            public void onResponse(Call<GetTokenResponse> call, Response<GetTokenResponse> response) {
                CommonMethods.showErrorLogs("token result==", "token response" + String.valueOf(response));
                if (response.body() != null)
                    listener.onSuccess(response.body());
                else
                    listener.onError("token genrate error");
            }

            @Override
            public void onFailure(Call<GetTokenResponse> call, Throwable t) {
                listener.onFailur(t);
                CommonMethods.showErrorLogs("token result==", "token response error" + t.getMessage());
            }
        });
    }
}
