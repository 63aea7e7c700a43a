/*
 * Screen callbacks for placing an order in the credit-card flow: the order result, progress
 * toggling, and error text or raw failures.
 */
package com.ixdevia.microless.ui.checkout;

import com.ixdevia.microless.ui.checkout.models.PlaceOrderResponse;

public interface MyPayFortCreditCardView {
    void result_placeOrder(PlaceOrderResponse placeOrderResponse);

    void showProgress();

    void hideProgress();

    void onError(String error);

    void onFailur(Throwable t);
}
