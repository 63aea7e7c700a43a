/*
 * Implements the interactor with Retrofit: each method builds a call on the shared API interface,
 * adds the current language id, and enqueues it so the result arrives later in a callback. Each
 * callback maps the HTTP outcome to one listener method. Success needs a body whose status matches
 * Constant.SUCCESS case-insensitively. A missing body or any other status goes to onError, and a
 * transport or conversion failure reported by Retrofit goes to onFailur. The class has no fields,
 * so calls may overlap.
 */
package com.ixdevia.microless.ui.select_address;

import com.ixdevia.microless.network.RestClient;
import com.ixdevia.microless.ui.add_address.GetAddressesResponse;
import com.ixdevia.microless.ui.select_address.models.AddressResponse;
import com.ixdevia.microless.ui.shipping_options.models.ShippingOptionRequest;
import com.ixdevia.microless.ui.shipping_options.models.ShippingOptionsNewResponse;
import com.ixdevia.microless.util.CommonMethods;
import com.ixdevia.microless.util.Constant;
import com.ixdevia.microless.util.LocaleHelper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SelectAddresInteractorImpl implements SelectAddresInteractor {

    @Override
    public void getAddresses(String header, final AddressesListener listener) {
        // Retrofit calls onResponse for any HTTP reply; a non-2xx reply leaves body() null and so
        // falls to onError below.
        RestClient.getApiInterface().getAddresses(LocaleHelper.getLanguageId()).enqueue(new Callback<GetAddressesResponse>() {
            @Override
            public void onResponse(Call<GetAddressesResponse> call, Response<GetAddressesResponse> response) {
                CommonMethods.showInfoLogs("getAddress response", "get Addresses" + response.body());
                if (response.body() != null) {
                    GetAddressesResponse addressesResponse = response.body();
                    // Both checks must pass: a status of Constant.SUCCESS with null data still
                    // counts as an error, so listeners never receive a null AddressModel from
                    // here.
                    if (addressesResponse.getStatus().equalsIgnoreCase(Constant.SUCCESS) && addressesResponse.getData() != null) {
                        listener.onSuccess(addressesResponse.getData());
                    } else {
                        listener.onError();
                    }
                } else {
                    listener.onError();
                }
            }

            @Override
            public void onFailure(Call<GetAddressesResponse> call, Throwable t) {
                // Network errors, timeouts and body conversion failures arrive here rather than in
                // onResponse.
                listener.onFailur(t);
            }
        });
    }

    @Override
    public void makeAddressPrimary(String header, int id, final AddressPrimaryListener listener) {
        RestClient.getApiInterface().makeAddressPrimary(id, LocaleHelper.getLanguageId()).enqueue(new Callback<AddressResponse>() {
            @Override
            public void onResponse(Call<AddressResponse> call, Response<AddressResponse> response) {
                // The ternary keeps the log line from dereferencing a null body.
                CommonMethods.showInfoLogs("make address primary ", "make Addresses primary" + (response.body() != null ? response.body().getStatus() : null));
                if (response.body() != null) {
                    AddressResponse addressResponse = response.body();
                    if (addressResponse.getStatus().equalsIgnoreCase(Constant.SUCCESS) && addressResponse.getData() != null) {
                        listener.onSuccess(addressResponse.getData());
                    } else {
                        listener.onError();
                    }
                } else {
                    listener.onError();
                }
            }

            @Override
            public void onFailure(Call<AddressResponse> call, Throwable t) {
                listener.onFailur(t);
            }
        });
    }

    @Override
    public void deleteAddress(String header, int id, final DeleteAddressListener listener) {
        RestClient.getApiInterface().deleteAddress(id, LocaleHelper.getLanguageId()).enqueue(new Callback<AddressResponse>() {
            @Override
            public void onResponse(Call<AddressResponse> call, Response<AddressResponse> response) {
                CommonMethods.showInfoLogs("delete address response", "delete Addresses" + response.body());
                if (response.body() != null) {
                    // Unlike the fetch calls, success here depends only on the status; any data in
                    // the body is ignored.
                    if (response.body().getStatus().equalsIgnoreCase(Constant.SUCCESS)) {
                        listener.onSuccess();
                    } else {
                        listener.onError();

                    }
                } else {
                    listener.onError();
                }
            }

            @Override
            public void onFailure(Call<AddressResponse> call, Throwable t) {
                listener.onFailur(t);
            }
        });
    }

    @Override
    public void getShippingOptions(String header, ShippingOptionRequest request, final ShippingOptionListener listener) {
        Call<ShippingOptionsNewResponse> call;
        // A null or empty header picks the endpoint that works without login; any other value,
        // even a single space, picks the logged-in endpoint.
        if (header != null && !header.isEmpty()) {
            call = RestClient.getApiInterface().getShippingOption(request, LocaleHelper.getLanguageId());
        } else {
            call = RestClient.getApiInterface().getShippingOptionWithoutLogin(request, LocaleHelper.getLanguageId());
        }


        // Both branches share this callback, so response handling is the same whichever endpoint
        // was chosen.
        call.enqueue(new Callback<ShippingOptionsNewResponse>() {
            @Override
            public void onResponse(Call<ShippingOptionsNewResponse> call, Response<ShippingOptionsNewResponse> response) {
                CommonMethods.showInfoLogs("shippingOption response", "shippingOption" + response.body());
                if (response.body() != null) {
                    ShippingOptionsNewResponse shippingOptionsResponse = response.body();
                    // The data is passed on without a null check, so onSuccess may receive null;
                    // the presenter turns that case into onError.
                    if (shippingOptionsResponse.getStatus().equalsIgnoreCase(Constant.SUCCESS)) {
                        listener.onSuccess(shippingOptionsResponse.getData());
                    } else {
                        listener.onError();
                    }
                } else {
                    listener.onError();
                }
            }

            @Override
            public void onFailure(Call<ShippingOptionsNewResponse> call, Throwable t) {
                listener.onFailur(t);
            }
        });
    }


}
