/*
 * Implements the home-screen requests by enqueuing Retrofit calls from RestClient's API interface,
 * each tagged with the current language id from LocaleHelper. Every callback first logs the
 * response body, then unwraps it: a null body goes to onError, a success status leads to onSuccess
 * (for autocomplete and user detail only when the data object is present), and a transport failure
 * is passed unchanged to onFailur. The search request also sends the device's current UTC offset,
 * computed by getTimeOffSet when the call is built.
 */
package com.ixdevia.microless.ui.home;

import com.google.gson.JsonObject;
import com.ixdevia.microless.network.RestClient;
import com.ixdevia.microless.ui.home.fragments.topcategory.model.SearchResponse;
import com.ixdevia.microless.ui.home.models.AutocompleteModel;
import com.ixdevia.microless.ui.home.models.AutocompleteResponse;
import com.ixdevia.microless.ui.home.models.User;
import com.ixdevia.microless.ui.home.models.UserProfileResponse;
import com.ixdevia.microless.ui.signin.model.AddDeviceRequest;
import com.ixdevia.microless.util.CommonMethods;
import com.ixdevia.microless.util.Constant;
import com.ixdevia.microless.util.LocaleHelper;

import java.util.TimeZone;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HomeInteractorImpl implements HomeInteractor {


    /**
     * Returns the current offset in milliseconds as text, adding the DST saving only while DST is
     * in effect now; for UTC+1 with a one-hour DST this is "7200000" in summer and "3600000" otherwise.
     */
    private String getTimeOffSet() {
        TimeZone timeZone = TimeZone.getDefault();
        long rawoffset = timeZone.getRawOffset();
        long dstoffset = timeZone.getOffset(System.currentTimeMillis()) - rawoffset;
        return String.valueOf(rawoffset + dstoffset);
    }

    @Override
    public void getAutoCompleteResult(String term, final AutoCompleteListener listener) {
        // enqueue runs the request asynchronously, and Retrofit then calls exactly one of
        // onResponse or onFailure.
        RestClient.getApiInterface().getAutoCompleteResult(term, LocaleHelper.getLanguageId()).enqueue(new Callback<AutocompleteResponse>() {
            @Override
            public void onResponse(Call<AutocompleteResponse> call, Response<AutocompleteResponse> response) {
                // String.valueOf keeps the log line from failing on a null body; it prints "null"
                // instead.
                CommonMethods.showInfoLogs("=response==", "get auto complete==" + String.valueOf(response.body()));
                // Retrofit's body() is null for a non-2xx HTTP status or an empty body, so that
                // case is reported as an error with an empty message.
                if (response.body() != null) {
                    AutocompleteResponse res = response.body();
                    // The status comparison ignores case.
                    if (res.getStatus().equalsIgnoreCase(Constant.SUCCESS)) {
                        AutocompleteModel rtn = res.getData();
                        if (rtn != null) {
                            listener.onSuccess(rtn);
                        }
                    }
                } else {
                    listener.onError("");
                }
            }

            @Override
            public void onFailure(Call<AutocompleteResponse> call, Throwable throwable) {
                // Network errors, timeouts and failures to convert the response arrive here
                // instead of in onResponse.
                listener.onFailur(throwable);
            }
        });
    }


    @Override
    public void getUserDetail(final UserDetailListener listener) {
        RestClient.getApiInterface().getUserDetail(LocaleHelper.getLanguageId()).enqueue(new Callback<UserProfileResponse>() {
            @Override
            public void onResponse(Call<UserProfileResponse> call, Response<UserProfileResponse> response) {
                CommonMethods.showInfoLogs("=response==", "get user detail==" + String.valueOf(response.body()));
                if (response.body() != null) {
                    UserProfileResponse res = response.body();
                    // Only the nested user object is handed on; the rest of the data payload is
                    // dropped.
                    if (res.getStatus().equalsIgnoreCase(Constant.SUCCESS)) {
                        if (res.getData() != null) {
                            User user = res.getData().getUser();
                            listener.onSuccess(user);
                        }
                    } else
                        listener.onError(Constant.SomeThing_ent_wrong);
                } else
                    listener.onError(Constant.SomeThing_ent_wrong);
            }

            @Override
            public void onFailure(Call<UserProfileResponse> call, Throwable throwable) {
                listener.onFailur(throwable);
            }
        });
    }

    @Override
    public void getSearchProducts(String term, final SearchProductListener listener) {
        // getTimeOffSet is evaluated per request, so a DST change between two searches shows up in
        // the next one.
        RestClient.getApiInterface().getSearchProduct(term, getTimeOffSet(), LocaleHelper.getLanguageId()).enqueue(new Callback<SearchResponse>() {
            @Override
            public void onResponse(Call<SearchResponse> call, Response<SearchResponse> response) {
                CommonMethods.showInfoLogs("=response==", "get searched product==" + String.valueOf(response.body()));
                if (response.body() != null) {
                    SearchResponse res = response.body();
                    if (res.getStatus().equalsIgnoreCase(Constant.SUCCESS)) {
                        // The data object is forwarded exactly as returned, null included.
                        listener.onSuccess(res.getData());
                    } else
                        listener.onError(res.getStatus());
                } else
                    listener.onError("");
            }

            @Override
            public void onFailure(Call<SearchResponse> call, Throwable throwable) {
                listener.onFailur(throwable);
            }
        });
    }

    @Override
    public void logout(String user_id, String merchant_id, final LogoutListener listener) {
        RestClient.getApiInterface().logout(merchant_id, LocaleHelper.getLanguageId()).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                CommonMethods.showInfoLogs("=response==", "logout response==" + String.valueOf(response.body()));
                if (response.body() != null) {
                    // The reply is an untyped JsonObject, so the status is read from its "status"
                    // member by name.
                    String status = response.body().get("status").getAsString();
                    if (status.equalsIgnoreCase(Constant.SUCCESS))
                        listener.onSuccess(response.body());
                    else
                        listener.onError(status);
                } else {
                    listener.onError(Constant.SomeThing_ent_wrong);
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable throwable) {
                listener.onFailur(throwable);
            }
        });
    }

    @Override
    public void addDeviceId(String deviceId, AddDeviceRequest request, final AddDeviceIdListener listener) {
        // The request body is the AddDeviceRequest exactly as given.
        RestClient.getApiInterface().addDevice(request, LocaleHelper.getLanguageId()).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                CommonMethods.showInfoLogs("=response==", "add device response==" + String.valueOf(response.body()));
                if (response.body() != null) {
                    // Same status handling as logout: read "status" by name, compare ignoring
                    // case.
                    String status = response.body().get("status").getAsString();
                    if (status.equalsIgnoreCase(Constant.SUCCESS)) {
                        listener.onSuccess(response.body());
                    } else {
                        listener.onError(status);
                    }
                } else
                    listener.onError(Constant.SomeThing_ent_wrong);
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable throwable) {
                listener.onFailur(throwable);
            }
        });
    }
}
