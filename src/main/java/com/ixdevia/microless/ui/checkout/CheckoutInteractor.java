/*
 * Declares the asynchronous checkout operations and one listener interface per operation. Each
 * listener has a success callback, an error callback for a server rejection or a missing body, and
 * onFailur for a call that never completed. Callers pass the listener along with the request and
 * get the outcome later through it instead of a return value.
 */
package com.ixdevia.microless.ui.checkout;

import androidx.annotation.NonNull;

import com.ixdevia.microless.ui.checkout.models.NotifyPayfortTransactionResponse;
import com.ixdevia.microless.ui.checkout.models.PaymentOptionData;
import com.ixdevia.microless.ui.checkout.models.PlaceOrderRequest;
import com.ixdevia.microless.ui.checkout.models.PlaceOrderResponse;
import com.ixdevia.microless.ui.checkout.models.UpdateCheckoutAmountResponse;
import com.ixdevia.microless.ui.home.fragments.cart.model.ApplyCouponResponse;
import com.ixdevia.microless.ui.home.fragments.cart.model.CartRequestForGuest;
import com.ixdevia.microless.ui.pay_fort.PayFortData;

public interface CheckoutInteractor {

    /**
     * In CheckoutInteractorImpl, a null cartRequestForGuest selects the logged-in endpoint; a
     * non-null one selects the guest endpoint and also sends the cart.
     */
    void getPaymentOptions(String access_token, Integer already_have_address, String currency_code, CartRequestForGuest cartRequestForGuest, PaymentOptionListener paymentOptionListener);

    void placeOrderAsGuest(PlaceOrderRequest placeOrderRequest, PlaceOrderListener placeOrderListener);

    void placeOrderAsLogedInUser(PlaceOrderRequest placeOrderRequest, PlaceOrderListener placeOrderListener);

    void getCheckoutAmountForGuest(PlaceOrderRequest placeOrderRequest, UpdateCheckoutAmountListener paymentOptionListener);

    void getCheckoutAmountForLoginUser(PlaceOrderRequest placeOrderRequest, UpdateCheckoutAmountListener updateCheckoutAmountListener);

    void notifyPayfortTransaction(PayFortData response, NotifyPayfortTransactionListener notifyPayfortTransactionListener);

    void applyCoupon(String coupon_code, ApplyCouponListener paymentOptionListener);


    /**
     * onError carries no message, so the caller cannot tell a missing body from a non-success
     * status.
     */
    interface PaymentOptionListener {
        void onSuccess(@NonNull PaymentOptionData paymentOptionData);

        void onError();

        void onFailur(Throwable t);
    }

    interface PlaceOrderListener {
        void onSuccess(@NonNull PlaceOrderResponse placeOrderResponse);

        void onError(String error);

        void onFailur(Throwable t);
    }

    /**
     * As CheckoutInteractorImpl uses them, onError(String) carries the server's first error
     * message when status is "error" and one exists; onError() covers every other rejection and a
     * missing body.
     */
    interface UpdateCheckoutAmountListener {
        void onSuccess(@NonNull UpdateCheckoutAmountResponse updateCheckoutAmountResponse);

        void onError(String error);

        void onError();

        void onFailur(Throwable t);
    }

    /**
     * onError fires only when the response has no body, since the implementation does not check a
     * status.
     */
    interface NotifyPayfortTransactionListener {
        void onSuccess(@NonNull NotifyPayfortTransactionResponse notifyPayfortTransactionResponse);

        void onError();

        void onFailur(Throwable t);
    }

    interface ApplyCouponListener {
        void onSuccess(@NonNull ApplyCouponResponse applyCouponResponse);

        void onError(String error);

        void onFailur(Throwable t);
    }
}
