/*
 * Passes the payment option the user picked to whoever registered this listener.
 */
package com.ixdevia.microless.ui.checkout.interfaces;

import com.ixdevia.microless.ui.checkout.models.PaymentOptionValue;

public interface PaymentMethodSelectListener {
    void onPaymentMethodSelect(PaymentOptionValue selectedPaymentValue);
}
