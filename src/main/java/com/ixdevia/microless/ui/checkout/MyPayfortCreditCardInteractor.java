/*
 * Asynchronous place-order contract for the credit-card flow, with outcomes delivered through a
 * PlaceOrderListener.
 */
package com.ixdevia.microless.ui.checkout;

import com.ixdevia.microless.ui.checkout.models.PlaceOrderRequest;
import com.ixdevia.microless.ui.checkout.models.PlaceOrderResponse;

public interface MyPayfortCreditCardInteractor {
    void placeOrderAsGuest(PlaceOrderRequest placeOrderRequest, PlaceOrderListener placeOrderListener);

    void placeOrderAsLogedInUser(PlaceOrderRequest placeOrderRequest, PlaceOrderListener placeOrderListener);

    /**
     * In the implementation, onFailur carries a Throwable when no response arrived, and onError
     * carries text when a response arrived but was rejected.
     */
    interface PlaceOrderListener {
        void onSuccess(PlaceOrderResponse placeOrderResponse);

        void onFailur(Throwable t);

        void onError(String errorBody);
    }
}
