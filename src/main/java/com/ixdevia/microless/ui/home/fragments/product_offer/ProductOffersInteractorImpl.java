/*
 * Fetches the other sellers' offers for one product and turns the Retrofit outcome into a call on
 * the listener. The request carries the product id and the language id that LocaleHelper returns
 * at call time. enqueue returns at once, and the listener is told later through onSuccess, onError
 * or onFailur.
 */
package com.ixdevia.microless.ui.home.fragments.product_offer;

import com.ixdevia.microless.network.RestClient;
import com.ixdevia.microless.ui.home.fragments.product_offer.models.ProductOfferNewResponse;
import com.ixdevia.microless.util.CommonMethods;
import com.ixdevia.microless.util.Constant;
import com.ixdevia.microless.util.LocaleHelper;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Retrofit-backed offers call; the listener runs asynchronously after the request.
 */
public class ProductOffersInteractorImpl implements ProductOffersInteractor {

    @Override
    public void getProductOffers(int productId, ProductOffersListerner productOffersListerner) {
        // The language id is read when the call is built, so a locale change after this line does
        // not affect this request.
        Call<ProductOfferNewResponse> call = RestClient.getApiInterface().getProudctOffers(productId, LocaleHelper.getLanguageId());
        // enqueue does not block the caller; the response or failure arrives in one of the two
        // callbacks below.
        call.enqueue(new Callback<ProductOfferNewResponse>() {
            @Override
            public void onResponse(@NotNull Call<ProductOfferNewResponse> call, @NotNull Response<ProductOfferNewResponse> response) {
                CommonMethods.showInfoLogs("====", " product offers response" + response.body());
                // Retrofit gives a null body for a non-2xx status, which is why the null check
                // comes first in the test below.
                ProductOfferNewResponse mResponse = response.body();
                // Anything but a success with a product reports onError, so the progress never
                // stays up.
                if (mResponse != null && Constant.SUCCESS.equalsIgnoreCase(mResponse.getStatus())
                        && mResponse.getData() != null && mResponse.getData().getProduct() != null) {
                    // Each step of data, product and offers was null-checked above, so this chain
                    // cannot throw.
                    productOffersListerner.onSuccess(mResponse.getData().getProduct().getOffers());
                } else {
                    productOffersListerner.onError();
                }
            }

            @Override
            public void onFailure(@NotNull Call<ProductOfferNewResponse> call, @NotNull Throwable t) {
                // Retrofit ends here for transport or parse errors, kept apart from onError so the
                // view can react to them separately.
                productOffersListerner.onFailur(t);
            }
        });
    }
}
