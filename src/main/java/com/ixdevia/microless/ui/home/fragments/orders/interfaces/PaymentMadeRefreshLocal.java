/*
 * Single no-argument callback whose implementer is notified through paymentMadeSuccess.
 */
package com.ixdevia.microless.ui.home.fragments.orders.interfaces;

public interface PaymentMadeRefreshLocal {

    public void paymentMadeSuccess();
}
