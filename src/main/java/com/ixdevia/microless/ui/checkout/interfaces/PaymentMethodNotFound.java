/*
 * Declares a single callback for reporting that no payment method was available.
 */
package com.ixdevia.microless.ui.checkout.interfaces;

public interface PaymentMethodNotFound {

    void noPaymentMethodFound();
}
