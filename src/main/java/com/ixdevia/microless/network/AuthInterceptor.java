/*
 * Rewrites each request so that it carries the delivery address id, country code, city id and
 * currency code from preferences as query parameters, and sets the Authorization header. The
 * header value is fixed in the constructor: a bearer header when the static authTokenValue is
 * non-empty, otherwise basic credentials, so a token set later only affects interceptors created
 * afterwards.
 */
package com.ixdevia.microless.network;

import android.text.TextUtils;

import com.ixdevia.microless.application.MyApplication;
import com.ixdevia.microless.util.CommonMethods;
import com.ixdevia.microless.util.Constant;

import java.io.IOException;

import okhttp3.Credentials;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class AuthInterceptor implements Interceptor {
    public static CharSequence authTokenValue = "";
    private final String credentials;

    public AuthInterceptor() {
        if (TextUtils.isEmpty(authTokenValue)) {
            credentials = Credentials.basic("YOUR_API_USERNAME", "YOUR_API_PASSWORD");
        } else {
            credentials = "Bearer " + authTokenValue;
        }
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request originalRequest = chain.request();
        HttpUrl.Builder builder = originalRequest.url().newBuilder();
        // Preferences are read on every request, so a changed delivery address or currency applies
        // to the next call.
        builder.addQueryParameter("__address_id", CommonMethods.getValueFromPref(MyApplication.getContext(), Constant.DELIVER_TO_ADDRESS_ID))
                .addQueryParameter("__country_code", CommonMethods.getValueFromPref(MyApplication.getContext(), Constant.DELIVER_TO_COUNTRY_CODE))
                .addQueryParameter("__city_id", CommonMethods.getValueFromPref(MyApplication.getContext(), Constant.DELIVER_TO_CITY_ID));
        builder.addQueryParameter("currency_code", CommonMethods.getValueFromPref(MyApplication.getContext(), Constant.CURRENCY_CODE)).build();
        HttpUrl newUrl = builder.build();
        // header replaces any Authorization value the request already had.
        Request newRequest = originalRequest.newBuilder().header("Authorization", credentials).url(newUrl).build();
        return chain.proceed(newRequest);
    }
}
