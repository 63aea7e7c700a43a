/*
 * Callback contract that reports the outcome of a payment request as an integer response type
 * together with the PayFortData involved.
 */
package com.ixdevia.microless.ui.pay_fort;

public interface IPaymentRequestCallBack {

    void onPaymentRequestResponse(int responseType, PayFortData responseData);
}
