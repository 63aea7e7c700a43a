/*
 * Declares the checkout actions a view can request; each mirrors a CheckoutInteractor operation
 * without the listener, so no result is returned directly. CheckoutBaseFragment calls
 * notifyPayfortTransaction after a payment response it handles as successful.
 */
package com.ixdevia.microless.ui.checkout;

import com.ixdevia.microless.baseinterface.BasePresenter;
import com.ixdevia.microless.ui.checkout.models.PlaceOrderRequest;
import com.ixdevia.microless.ui.home.fragments.cart.model.CartRequestForGuest;
import com.ixdevia.microless.ui.pay_fort.PayFortData;

public interface CheckoutPresenter extends BasePresenter {

    void getPaymentOptions(String access_token, Integer already_have_address, String currency_code, CartRequestForGuest cartRequestForGuest);

    void placeOrderAsGuest(PlaceOrderRequest placeOrderRequest);

    void placeOrderAsLogedInUser(PlaceOrderRequest placeOrderRequest);

    void getCheckoutAmountForGuest(PlaceOrderRequest placeOrderRequest);

    void getCheckoutAmountForLoginUser(PlaceOrderRequest placeOrderRequest);

    void notifyPayfortTransaction(PayFortData response);

    void applyCoupon(String coupon_code);
}
