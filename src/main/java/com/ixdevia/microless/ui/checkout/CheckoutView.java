/*
 * Callbacks the checkout presenter uses to drive its screen: one result method per request type, a
 * separate coupon-error channel, show and hide progress, and two error paths, text through onError
 * and raw Throwables through onFailur.
 */
package com.ixdevia.microless.ui.checkout;

import com.ixdevia.microless.ui.checkout.models.NotifyPayfortTransactionResponse;
import com.ixdevia.microless.ui.checkout.models.PaymentOptionData;
import com.ixdevia.microless.ui.checkout.models.PlaceOrderResponse;
import com.ixdevia.microless.ui.checkout.models.UpdateCheckoutAmountResponse;
import com.ixdevia.microless.ui.home.fragments.cart.model.ApplyCouponResponse;

public interface CheckoutView {
    void result_paymentOptions(PaymentOptionData paymentOptionData);

    void result_placeOrder(PlaceOrderResponse placeOrderResponse);

    void result_updateCheckoutAmount(UpdateCheckoutAmountResponse updateCheckoutAmountResponse);

    void result_notifypayfortTransation(NotifyPayfortTransactionResponse notifyPayfortTransactionResponse);

    void result_ApplyCoupon(ApplyCouponResponse applyCouponResponse);

    /**
     * Receives coupon rejections reported by the interactor; failures of the coupon request itself
     * arrive through onError.
     */
    void result_ApplyCouponError(String errorMessage);

    void showProgress();

    void hideProgress();

    void onError(String error);

    void onFailur(Throwable t);
}
