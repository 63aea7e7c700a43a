/*
 * Implements each checkout operation as one Retrofit call on RestClient's API interface, tagged
 * with the current language id and enqueued so that the result reaches the listener later. The
 * response handlers follow the same order: a missing body, which Retrofit returns for non-2xx HTTP
 * replies, goes to an error callback; a status equal to Constant.SUCCESS ignoring case, with data
 * present, goes to onSuccess; other statuses go to onError with the most specific message
 * available; a call that fails outright goes to onFailur. notifyPayfortTransaction is the
 * exception and skips the status check.
 */
package com.ixdevia.microless.ui.checkout;

import androidx.annotation.NonNull;

import com.ixdevia.microless.network.RestClient;
import com.ixdevia.microless.ui.checkout.models.NotifyPayfortTransactionResponse;
import com.ixdevia.microless.ui.checkout.models.PaymentOptionNewResponse;
import com.ixdevia.microless.ui.checkout.models.PlaceOrderNewResponse;
import com.ixdevia.microless.ui.checkout.models.PlaceOrderRequest;
import com.ixdevia.microless.ui.checkout.models.UpdateCheckoutAmountResponse;
import com.ixdevia.microless.ui.home.fragments.cart.model.ApplyCouponResponse;
import com.ixdevia.microless.ui.home.fragments.cart.model.CartRequestForGuest;
import com.ixdevia.microless.ui.pay_fort.PayFortData;
import com.ixdevia.microless.util.CommonMethods;
import com.ixdevia.microless.util.Constant;
import com.ixdevia.microless.util.LocaleHelper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CheckoutInteractorImpl implements CheckoutInteractor {


    @Override
    public void getPaymentOptions(String access_token, Integer already_have_address, String currency_code, CartRequestForGuest cartRequestForGuest, final PaymentOptionListener paymentOptionListener) {
        // Exactly one endpoint is called; both variants send the same token, address flag and
        // currency, and the guest variant also sends the cart.
        Call<PaymentOptionNewResponse> responseCall = null;
        if (cartRequestForGuest == null)
            responseCall = RestClient.getApiInterface().getPaymentOptions(access_token, already_have_address, currency_code, LocaleHelper.getLanguageId());
        else
            responseCall = RestClient.getApiInterface().getPaymentOptionsForGuest(access_token, already_have_address, currency_code, cartRequestForGuest, LocaleHelper.getLanguageId());

        responseCall.enqueue(new Callback<PaymentOptionNewResponse>() {
            @Override
            public void onResponse(Call<PaymentOptionNewResponse> call, Response<PaymentOptionNewResponse> response) {
                // If the status is success but the data is null, no listener method is called
                // and the caller gets no callback at all.
                if (response.body() != null) {
                    PaymentOptionNewResponse paymentOptionResponse = response.body();
                    // Non-success statuses and missing bodies both end in the message-less
                    // onError().
                    if (paymentOptionResponse.getStatus().equalsIgnoreCase(Constant.SUCCESS)) {
                        if (paymentOptionResponse.getData() != null)
                            paymentOptionListener.onSuccess(paymentOptionResponse.getData());
                    } else paymentOptionListener.onError();
                } else paymentOptionListener.onError();
            }

            @Override
            public void onFailure(Call<PaymentOptionNewResponse> call, Throwable t) {
                // Retrofit calls this when no HTTP response arrived or the response could not be
                // converted; the Throwable is passed through unchanged.
                paymentOptionListener.onFailur(t);
            }
        });
    }

    @Override
    public void placeOrderAsGuest(PlaceOrderRequest placeOrderRequest, final PlaceOrderListener placeOrderListener) {

        // Guest orders report the raw status string as the error text, unlike the logged-in path,
        // which prefers the server's first error message.
        RestClient.getApiInterface().placeOrderGuestUser(placeOrderRequest, LocaleHelper.getLanguageId()).enqueue(new Callback<PlaceOrderNewResponse>() {
            @Override
            public void onResponse(Call<PlaceOrderNewResponse> call, Response<PlaceOrderNewResponse> response) {
                if (response.body() != null) {
                    PlaceOrderNewResponse placeOrderNewResponse = response.body();
                    if (placeOrderNewResponse.getStatus().equalsIgnoreCase(Constant.SUCCESS)) {
                        // As in getPaymentOptions, a success status with null data produces no
                        // callback.
                        if (placeOrderNewResponse.getData() != null)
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
    public void placeOrderAsLogedInUser(PlaceOrderRequest placeOrderRequest, final PlaceOrderListener placeOrderListener) {
        RestClient.getApiInterface().placeOrderLogedInUser(placeOrderRequest, LocaleHelper.getLanguageId()).enqueue(new Callback<PlaceOrderNewResponse>() {
            @Override
            public void onResponse(Call<PlaceOrderNewResponse> call, Response<PlaceOrderNewResponse> response) {
                if (response.body() != null) {
                    PlaceOrderNewResponse placeOrderNewResponse = response.body();
                    if (placeOrderNewResponse.getStatus().equalsIgnoreCase(Constant.SUCCESS)) {
                        if (placeOrderNewResponse.getData() != null)
                            placeOrderListener.onSuccess(placeOrderNewResponse.getData());

                    } else {
                        // Example: status "error" with errors ["Item out of stock"] gives
                        // onError("Item out of stock"); status "error" with an empty list gives
                        // onError("error"); status "failed" gives onError("failed").
                        if (placeOrderNewResponse.getStatus().equalsIgnoreCase("error") && placeOrderNewResponse.getErrors() != null
                                && placeOrderNewResponse.getErrors().size() > 0)
                            placeOrderListener.onError(placeOrderNewResponse.getErrors().get(0));
                        else placeOrderListener.onError(placeOrderNewResponse.getStatus());
                    }
                } else {
                    // A missing body reports the shared Constant.SomeThing_ent_wrong text, so
                    // onError here always receives a string.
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
    public void getCheckoutAmountForGuest(PlaceOrderRequest placeOrderRequest, final UpdateCheckoutAmountListener updateCheckoutAmountListener) {
        RestClient.getApiInterface().updateCheckoutAmountForGuest(placeOrderRequest, LocaleHelper.getLanguageId()).enqueue(new Callback<UpdateCheckoutAmountResponse>() {
            @Override
            public void onResponse(Call<UpdateCheckoutAmountResponse> call, Response<UpdateCheckoutAmountResponse> response) {
                if (response.body() != null) {
                    UpdateCheckoutAmountResponse updateCheckoutAmountResponse = response.body();
                    if (updateCheckoutAmountResponse.getStatus().equalsIgnoreCase(Constant.SUCCESS)) {
                        // Unlike the order calls, onSuccess receives the whole response body
                        // rather than getData(); data is only checked for null.
                        if (updateCheckoutAmountResponse.getData() != null)
                            updateCheckoutAmountListener.onSuccess(response.body());
                    } else {
                        // The message overload is used only when status is "error" and the errors
                        // list is non-empty; any other status falls back to the no-argument
                        // onError().
                        if (updateCheckoutAmountResponse.getStatus().equalsIgnoreCase("error") && updateCheckoutAmountResponse.getErrors() != null
                                && updateCheckoutAmountResponse.getErrors().size() > 0)
                            updateCheckoutAmountListener.onError(updateCheckoutAmountResponse.getErrors().get(0));
                        else updateCheckoutAmountListener.onError();
                    }
                } else {
                    // A missing body also uses the no-argument overload, so the caller gets no
                    // text for HTTP errors.
                    updateCheckoutAmountListener.onError();
                }
            }

            @Override
            public void onFailure(Call<UpdateCheckoutAmountResponse> call, Throwable t) {
                updateCheckoutAmountListener.onFailur(t);
            }
        });
    }

    @Override
    public void getCheckoutAmountForLoginUser(PlaceOrderRequest placeOrderRequest, final UpdateCheckoutAmountListener updateCheckoutAmountListener) {
        // Handled the same way as getCheckoutAmountForGuest; only the endpoint differs.
        RestClient.getApiInterface().updateCheckoutAmountForLoginUser(placeOrderRequest, LocaleHelper.getLanguageId()).enqueue(new Callback<UpdateCheckoutAmountResponse>() {
            @Override
            public void onResponse(Call<UpdateCheckoutAmountResponse> call, Response<UpdateCheckoutAmountResponse> response) {
                if (response.body() != null) {
                    UpdateCheckoutAmountResponse updateCheckoutAmountResponse = response.body();
                    if (updateCheckoutAmountResponse.getStatus().equalsIgnoreCase(Constant.SUCCESS)) {
                        if (updateCheckoutAmountResponse.getData() != null)
                            updateCheckoutAmountListener.onSuccess(response.body());
                    } else {
                        if (updateCheckoutAmountResponse.getStatus().equalsIgnoreCase("error") && updateCheckoutAmountResponse.getErrors() != null
                                && updateCheckoutAmountResponse.getErrors().size() > 0)
                            updateCheckoutAmountListener.onError(updateCheckoutAmountResponse.getErrors().get(0));
                        else updateCheckoutAmountListener.onError();
                    }
                } else {
                    updateCheckoutAmountListener.onError();
                }
            }

            @Override
            public void onFailure(Call<UpdateCheckoutAmountResponse> call, Throwable t) {
                updateCheckoutAmountListener.onFailur(t);
            }
        });
    }

    @Override
    public void notifyPayfortTransaction(PayFortData response, final NotifyPayfortTransactionListener notifyPayfortTransactionListener) {

        // Any non-null body counts as success whatever its status says; only a missing body or a
        // failed call reports an error.
        RestClient.getApiInterface().notifyPayfortTransaction(response, LocaleHelper.getLanguageId()).enqueue(new Callback<NotifyPayfortTransactionResponse>() {
            @Override
            public void onResponse(Call<NotifyPayfortTransactionResponse> call, Response<NotifyPayfortTransactionResponse> response) {
                if (response.body() != null) {
                    NotifyPayfortTransactionResponse notifyPayfortTransactionResponse = response.body();

                    // The listener receives the full response, so it must inspect the status
                    // itself if it needs to.
                    notifyPayfortTransactionListener.onSuccess(response.body());

                } else {
                    notifyPayfortTransactionListener.onError();
                }
            }

            @Override
            public void onFailure(Call<NotifyPayfortTransactionResponse> call, Throwable t) {
                notifyPayfortTransactionListener.onFailur(t);
            }
        });
    }

    @Override
    public void applyCoupon(String coupon_code, final ApplyCouponListener applyCouponListener) {
        RestClient.getApiInterface().applyCoupon(coupon_code, LocaleHelper.getLanguageId()).enqueue(new Callback<ApplyCouponResponse>() {
            @Override
            public void onResponse(@NonNull Call<ApplyCouponResponse> call, @NonNull Response<ApplyCouponResponse> response) {

                // Logs before any check; a null body concatenates as the text "null".
                CommonMethods.showErrorLogs("====", " addTocart  response" + response.body());

                if (response.body() != null) {
                    ApplyCouponResponse apply_coupon_response = response.body();
                    if (apply_coupon_response.getStatus().equalsIgnoreCase(Constant.SUCCESS)) {
                        // onSuccess gets the full response; a success status with null data
                        // produces no callback.
                        if (apply_coupon_response.getData() != null)
                            applyCouponListener.onSuccess(apply_coupon_response);
                    } else {
                        // Unlike the amount calls, the first error message is used whenever the
                        // list is non-empty, whatever the status value; otherwise the status
                        // string itself becomes the message.
                        if (apply_coupon_response.getErrors() != null && apply_coupon_response.getErrors().size() > 0)
                            applyCouponListener.onError(apply_coupon_response.getErrors().get(0));
                        else applyCouponListener.onError(apply_coupon_response.getStatus());
                    }

                } else {
                    // Missing bodies, including non-2xx HTTP replies, report
                    // Constant.SomeThing_ent_wrong.
                    applyCouponListener.onError(Constant.SomeThing_ent_wrong);
                }
            }

            @Override
            public void onFailure(@NonNull Call<ApplyCouponResponse> call, @NonNull Throwable t) {
                applyCouponListener.onFailur(t);
            }
        });
    }
}
