/*
 * Drives the checkout screen by turning each view request into one asynchronous call on a
 * CheckoutInteractorImpl, then mapping that call's listener outcome back onto the CheckoutView.
 * Every request method follows the same order: show progress, hand the inputs to the interactor
 * with an anonymous listener, and in whichever callback fires, hide progress first and only then
 * deliver a result, an error text or a Throwable. The only state is the view and the interactor,
 * both fixed at construction, so concurrent requests share one view and each one toggles its
 * progress indicator independently.
 */
package com.ixdevia.microless.ui.checkout;

import com.ixdevia.microless.ui.checkout.models.NotifyPayfortTransactionResponse;
import com.ixdevia.microless.ui.checkout.models.PaymentOptionData;
import com.ixdevia.microless.ui.checkout.models.PlaceOrderRequest;
import com.ixdevia.microless.ui.checkout.models.PlaceOrderResponse;
import com.ixdevia.microless.ui.checkout.models.UpdateCheckoutAmountResponse;
import com.ixdevia.microless.ui.home.fragments.cart.model.ApplyCouponResponse;
import com.ixdevia.microless.ui.home.fragments.cart.model.CartRequestForGuest;
import com.ixdevia.microless.ui.pay_fort.PayFortData;
import com.ixdevia.microless.util.Constant;

public class CheckoutPresenterImpl implements CheckoutPresenter {

    /**
     * Created in the constructor rather than passed in, so every presenter owns its own interactor
     * and it cannot be swapped without changing the constructor.
     */
    private final CheckoutInteractor checkoutInteractor;
    private final CheckoutView checkoutView;

    /**
     * The view must be non-null before any request method runs, because each one calls
     * showProgress on it straight away.
     */
    public CheckoutPresenterImpl(CheckoutView checkoutView) {
        this.checkoutView = checkoutView;
        checkoutInteractor = new CheckoutInteractorImpl();
    }


    @Override
    public void onAttach() {

    }

    @Override
    public void onDetach() {

    }

    @Override
    public void getPaymentOptions(String token, Integer customerId, String currency, CartRequestForGuest cartRequestForGuest) {
        // Progress is shown before the call is queued and clears only when one of the three
        // callbacks below runs.
        checkoutView.showProgress();
        checkoutInteractor.getPaymentOptions(token, customerId, currency, cartRequestForGuest, new CheckoutInteractor.PaymentOptionListener() {
            @Override
            public void onSuccess(PaymentOptionData paymentOptionData) {
                checkoutView.hideProgress();
                // A success with a null payload is not passed on; the view gets the generic
                // Constant.SomeThing_ent_wrong text instead.
                if (paymentOptionData != null) {
                    checkoutView.result_paymentOptions(paymentOptionData);
                } else {
                    checkoutView.onError(Constant.SomeThing_ent_wrong);
                }
            }

            @Override
            public void onFailur(Throwable t) {
                // Transport failures keep their Throwable and go to onFailur, so the view decides
                // how to present them.
                checkoutView.hideProgress();
                checkoutView.onFailur(t);
            }

            @Override
            public void onError() {
                checkoutView.hideProgress();
                checkoutView.onError(Constant.SomeThing_ent_wrong);
            }
        });
    }

    @Override
    public void placeOrderAsGuest(PlaceOrderRequest placeOrderRequest) {
        checkoutView.showProgress();
        checkoutInteractor.placeOrderAsGuest(placeOrderRequest, new CheckoutInteractor.PlaceOrderListener() {
            @Override
            public void onSuccess(PlaceOrderResponse placeOrderResponse) {
                checkoutView.hideProgress();
                // Same null guard as for payment options: an empty success becomes the generic
                // error.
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
        checkoutView.showProgress();
        checkoutInteractor.placeOrderAsLogedInUser(placeOrderRequest, new CheckoutInteractor.PlaceOrderListener() {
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

    @Override
    public void getCheckoutAmountForGuest(PlaceOrderRequest placeOrderRequest) {
        checkoutView.showProgress();
        // The amount listener has two error callbacks, and both are handled so that either kind of
        // rejection clears the progress indicator.
        checkoutInteractor.getCheckoutAmountForGuest(placeOrderRequest, new CheckoutInteractor.UpdateCheckoutAmountListener() {
            @Override
            public void onSuccess(UpdateCheckoutAmountResponse updateCheckoutAmountResponse) {
                checkoutView.hideProgress();
                if (updateCheckoutAmountResponse != null) {
                    checkoutView.result_updateCheckoutAmount(updateCheckoutAmountResponse);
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
            public void onError() {
                checkoutView.hideProgress();
                checkoutView.onError(Constant.SomeThing_ent_wrong);
            }

            @Override
            public void onError(String errorBody) {
                checkoutView.hideProgress();
                checkoutView.onError(errorBody);
            }
        });
    }

    @Override
    public void getCheckoutAmountForLoginUser(PlaceOrderRequest placeOrderRequest) {
        checkoutView.showProgress();
        // Same handling as getCheckoutAmountForGuest; only the interactor method for logged-in
        // users differs.
        checkoutInteractor.getCheckoutAmountForLoginUser(placeOrderRequest, new CheckoutInteractor.UpdateCheckoutAmountListener() {
            @Override
            public void onSuccess(UpdateCheckoutAmountResponse updateCheckoutAmountResponse) {
                checkoutView.hideProgress();
                if (updateCheckoutAmountResponse != null) {
                    checkoutView.result_updateCheckoutAmount(updateCheckoutAmountResponse);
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
            public void onError() {
                checkoutView.hideProgress();
                checkoutView.onError(Constant.SomeThing_ent_wrong);
            }

            @Override
            public void onError(String errorBody) {
                checkoutView.hideProgress();
                checkoutView.onError(errorBody);
            }
        });
    }

    @Override
    public void notifyPayfortTransaction(PayFortData payFortData) {
        checkoutView.showProgress();
        // Reports a PayFort transaction outcome. A null response and the detail-less error both
        // surface as the generic message, while transport failures pass their Throwable through.
        checkoutInteractor.notifyPayfortTransaction(payFortData, new CheckoutInteractor.NotifyPayfortTransactionListener() {
            @Override
            public void onSuccess(NotifyPayfortTransactionResponse notifyPayfortTransactionResponse) {
                checkoutView.hideProgress();
                if (notifyPayfortTransactionResponse != null) {
                    checkoutView.result_notifypayfortTransation(notifyPayfortTransactionResponse);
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
            public void onError() {
                checkoutView.hideProgress();
                checkoutView.onError(Constant.SomeThing_ent_wrong);
            }
        });
    }

    @Override
    public void applyCoupon(String couponCode) {
        checkoutView.showProgress();
        // Coupon results use their own channels: server rejections go to result_ApplyCouponError
        // rather than onError, and transport failures are reduced to their message text.
        checkoutInteractor.applyCoupon(couponCode, new CheckoutInteractor.ApplyCouponListener() {
            @Override
            public void onSuccess(ApplyCouponResponse response) {
                checkoutView.hideProgress();
                // The response goes to the view without the null check used by the other requests,
                // so result_ApplyCoupon must accept whatever the interactor passes.
                checkoutView.result_ApplyCoupon(response);
            }

            @Override
            public void onFailur(Throwable t) {
                checkoutView.hideProgress();
                // Only the message text of the Throwable reaches the view, through onError rather
                // than onFailur.
                checkoutView.onError(t.getMessage());
            }

            @Override
            public void onError(String message) {
                checkoutView.hideProgress();
                checkoutView.result_ApplyCouponError(message);
            }
        });
    }

    @Override
    public int parseThrowableMessage(Throwable throwable) {
        return 0;
    }
}
