/*
 * Places an order for the credit-card payment screen by passing the request to a
 * MyPayfortCreditCardIntercatorImpl and translating its listener callbacks into calls on
 * MyPayFortCreditCardView. Both methods show progress first, and each of the three callbacks hides
 * it before delivering a result, an error string or a Throwable. The logic matches the place-order
 * methods of CheckoutPresenterImpl but targets the narrower view interface.
 */
package com.ixdevia.microless.ui.checkout;

import com.ixdevia.microless.ui.checkout.models.PlaceOrderRequest;
import com.ixdevia.microless.ui.checkout.models.PlaceOrderResponse;
import com.ixdevia.microless.util.Constant;

public class MyPayFortCreditCardPresenterImpl implements MyPayFortCreditCardPresenter {

    private final MyPayfortCreditCardInteractor checkoutInteractor;
    private final MyPayFortCreditCardView checkoutView;

    public MyPayFortCreditCardPresenterImpl(MyPayFortCreditCardView checkoutView) {
        this.checkoutView = checkoutView;
        checkoutInteractor = new MyPayfortCreditCardIntercatorImpl();
    }

    @Override
    public void placeOrderAsGuest(PlaceOrderRequest placeOrderRequest) {
        // The indicator stays visible until one of the listener callbacks below runs.
        checkoutView.showProgress();
        checkoutInteractor.placeOrderAsGuest(placeOrderRequest, new MyPayfortCreditCardInteractor.PlaceOrderListener() {
            @Override
            public void onSuccess(PlaceOrderResponse placeOrderResponse) {
                checkoutView.hideProgress();
                // A null response is reported as the generic error, but the interactor shown calls
                // onSuccess only when the data is non-null, so this branch is not reached through
                // it.
                if (placeOrderResponse != null) {
                    checkoutView.result_placeOrder(placeOrderResponse);
                } else {
                    checkoutView.onError(Constant.SomeThing_ent_wrong);
                }
            }

            @Override
            public void onFailur(Throwable t) {
                checkoutView.hideProgress();
                checkoutView.onFailur(t);
            }

            @Override
            public void onError(String errorBody) {
                checkoutView.hideProgress();
                checkoutView.onError(errorBody);
            }
        });
    }

    @Override
    public void placeOrderAsLogedInUser(PlaceOrderRequest placeOrderRequest) {
        // Identical to placeOrderAsGuest apart from the interactor method called.
        checkoutView.showProgress();
        checkoutInteractor.placeOrderAsLogedInUser(placeOrderRequest, new MyPayfortCreditCardInteractor.PlaceOrderListener() {
            @Override
            public void onSuccess(PlaceOrderResponse placeOrderResponse) {
                checkoutView.hideProgress();
                if (placeOrderResponse != null) {
                    checkoutView.result_placeOrder(placeOrderResponse);
                } else {
                    checkoutView.onError(Constant.SomeThing_ent_wrong);
                }
            }

            @Override
            public void onFailur(Throwable t) {
                checkoutView.hideProgress();
                checkoutView.onFailur(t);
            }

            @Override
            public void onError(String errorBody) {
                checkoutView.hideProgress();
                checkoutView.onError(errorBody);
            }
        });
    }
}
