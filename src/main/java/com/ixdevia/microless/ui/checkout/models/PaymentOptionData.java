/*
 * Wraps the list of payment options; it stays null until set, and the getter returns that same
 * list.
 */
package com.ixdevia.microless.ui.checkout.models;

import java.util.ArrayList;

public class PaymentOptionData {

    private ArrayList<PaymentOptionValue> payment_options;

    public ArrayList<PaymentOptionValue> getPayment_options() {
        return payment_options;
    }

    public void setPayment_options(ArrayList<PaymentOptionValue> payment_options) {
        this.payment_options = payment_options;
    }
}
