/*
 * Place-order operations for the credit-card payment screen, split by whether the shopper is a
 * guest or logged in.
 */
package com.ixdevia.microless.ui.checkout;

import com.ixdevia.microless.ui.checkout.models.PlaceOrderRequest;

public interface MyPayFortCreditCardPresenter {
    void placeOrderAsGuest(PlaceOrderRequest placeOrderRequest);

    void placeOrderAsLogedInUser(PlaceOrderRequest placeOrderRequest);
}
