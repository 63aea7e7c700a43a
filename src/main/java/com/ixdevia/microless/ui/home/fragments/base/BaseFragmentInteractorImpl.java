/*
 * Runs the address, guest-cart and country requests through the shared Retrofit client, each
 * tagged with the current language id, and turns each reply into one listener callback. The calls
 * are enqueued, so every method returns at once and the listener fires later; on Android, Retrofit
 * delivers these callbacks on the main thread by default. A reply becomes onSuccess only when the
 * body exists, its status matches Constant.SUCCESS ignoring case, and its data is non-null.
 * Retrofit's onFailure becomes onFailur.
 */
package com.ixdevia.microless.ui.home.fragments.base;

import androidx.annotation.NonNull;

import com.ixdevia.microless.network.RestClient;
import com.ixdevia.microless.ui.add_address.AddAddressInteractor;
import com.ixdevia.microless.ui.add_address.CountriesResponse;
import com.ixdevia.microless.ui.add_address.GetAddressesResponse;
import com.ixdevia.microless.ui.home.fragments.cart.model.CartNewResponse;
import com.ixdevia.microless.ui.home.fragments.cart.model.CartRequestForGuest;
import com.ixdevia.microless.util.CommonMethods;
import com.ixdevia.microless.util.Constant;
import com.ixdevia.microless.util.LocaleHelper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BaseFragmentInteractorImpl implements BaseFragmentInteractor {


    @Override
    public void getAddresses(String accessToken, AddressesListener addressesListener) {

        Call<GetAddressesResponse> call = RestClient.getApiInterface().getAddresses(LocaleHelper.getLanguageId());

        call.enqueue(new Callback<GetAddressesResponse>() {
            @Override
            public void onResponse(@NonNull Call<GetAddressesResponse> call, @NonNull Response<GetAddressesResponse> response) {

                // The body is logged before any check, so a null body shows up as the text "null".
                CommonMethods.showInfoLogs("getAddress response", "get Addresses" + response.body());

                // Retrofit leaves body() null for unsuccessful HTTP replies, so those report
                // onError without any status being read.
                if (response.body() != null) {

                    GetAddressesResponse addressesResponse = response.body();

                    // A body whose status is not SUCCESS, or whose data is null, reports onError.
                    if (addressesResponse.getStatus().equalsIgnoreCase(Constant.SUCCESS) && addressesResponse.getData() != null) {

                        addressesListener.onSuccess(addressesResponse.getData());
                    } else {

                        addressesListener.onError();
                    }
                } else {

                    addressesListener.onError();
                }
            }

            @Override
            public void onFailure(@NonNull Call<GetAddressesResponse> call, @NonNull Throwable e) {

                // Reached on network or conversion errors, when no HTTP reply was parsed; the
                // throwable is passed on unchanged.
                addressesListener.onFailur(e);
            }
        });
    }


    @Override
    public void getCartForGuest(CartRequestForGuest cartActionRequest, GetCartItemsListener getCartItemsListener) {

        // The guest request object goes to the API call as given, together with the language id.
        Call<CartNewResponse> call = RestClient.getApiInterface().getCartAsGuest(cartActionRequest, LocaleHelper.getLanguageId());

        call.enqueue(new Callback<CartNewResponse>() {
            @Override
            public void onResponse(@NonNull Call<CartNewResponse> call, @NonNull Response<CartNewResponse> response) {

                // As with addresses, a null body, such as from an HTTP error status, goes to
                // onError.
                if (response.body() != null) {

                    CartNewResponse cartResponse = response.body();

                    // Same rule as addresses: a non-success status or null data reports onError.
                    if (cartResponse.getStatus().equalsIgnoreCase(Constant.SUCCESS) && cartResponse.getData() != null) {

                        getCartItemsListener.onSuccess(cartResponse.getData());
                    } else {

                        getCartItemsListener.onError();
                    }
                } else {

                    getCartItemsListener.onError();
                }
            }

            @Override
            public void onFailure(@NonNull Call<CartNewResponse> call, @NonNull Throwable e) {

                getCartItemsListener.onFailur(e);
            }
        });

    }


    @Override
    public void getCountries(AddAddressInteractor.CountriesListener countriesListener) {

        Call<CountriesResponse> call = RestClient.getApiInterface().getCountries(LocaleHelper.getLanguageId());

        call.enqueue(new Callback<CountriesResponse>() {
            @Override
            public void onResponse(@NonNull Call<CountriesResponse> call, @NonNull Response<CountriesResponse> response) {

                // The raw body is logged before checks here too.
                CommonMethods.showInfoLogs("get countries", "get countries response=" + response.body());

                if (response.body() != null) {

                    CountriesResponse countriesResponse = response.body();

                    // Same rule: a non-success status or null data reports onError; success
                    // passes the countries along with extras.
                    if (countriesResponse.getStatus().equalsIgnoreCase(Constant.SUCCESS) && countriesResponse.getData() != null) {

                        // Only the country list inside the data and the top-level extras reach the
                        // listener; the rest of the response is not passed on.
                        countriesListener.onSuccess(countriesResponse.getData().getCountries(), countriesResponse.getExtras());
                    } else {

                        countriesListener.onError();
                    }
                } else {

                    countriesListener.onError();
                }
            }

            @Override
            public void onFailure(@NonNull Call<CountriesResponse> call, @NonNull Throwable e) {

                countriesListener.onFailur(e);
            }
        });
    }


}
