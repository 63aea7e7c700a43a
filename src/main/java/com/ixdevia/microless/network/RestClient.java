package com.ixdevia.microless.network;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit interfaces. The backend's base URL is a setting: the system property
 * "api.base_url" when given (the start command and the tests point it at this machine), else the
 * app's own host.
 */
public class RestClient {


    /**
     * Each is built once per process and reused; only createNewApiInterface replaces the first.
     */
    private static ApiInterface apiInterface;
    private static ApiInterface payfortApiInterface;

    public static String getBaseUrl() {
        // Read only when a client is built, so a later change to the property takes effect on the
        // next createNewApiInterface.
        return System.getProperty("api.base_url", "https://shop.example/");
    }

    public static synchronized ApiInterface getApiInterface() {
        if (apiInterface == null) {
            createNewApiInterface();
        }
        return apiInterface;
    }

    /**
     * Builds anew with a fresh AuthInterceptor, which reads the token only when it is built: called
     * after sign-in and sign-out.
     */
    public static synchronized ApiInterface createNewApiInterface() {
        apiInterface = build(getBaseUrl());
        return apiInterface;
    }

    public static synchronized ApiInterface getApiInterfaceForPayfort() {
        if (payfortApiInterface == null) {
            // The payment client has its own property, is built once and is never rebuilt, so it
            // keeps the AuthInterceptor from its first use.
            payfortApiInterface = build(System.getProperty("payfort.base_url", "https://sbpaymentservices.payfort.com/"));
        }
        return payfortApiInterface;
    }

    private static ApiInterface build(String baseUrl) {
        // Allows 60 seconds to connect and 60 seconds for each read.
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new AuthInterceptor())
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .build();
        // A base URL with a path must end in "/" or Retrofit's builder throws; any value set in
        // the properties must follow that too.
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(ApiInterface.class);
    }
}
