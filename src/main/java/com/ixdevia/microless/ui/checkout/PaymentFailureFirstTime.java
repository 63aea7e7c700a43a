/*
 * A single-method callback interface, transactionFailedForFirstTime, with no parameters and no
 * result.
 */
package com.ixdevia.microless.ui.checkout;

public interface PaymentFailureFirstTime {
    void transactionFailedForFirstTime();
}
