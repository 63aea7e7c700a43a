/*
 * Request body for fetching an SDK token, carrying a device id and a payment method that the
 * constructor sets and the setters can replace.
 */
package com.ixdevia.microless.ui.pay_fort;

public class GetTokenRequest {

    /**
     * Both values are stored exactly as given, with no null or format check.
     */
    public GetTokenRequest(String device_id, String payment_method) {
        this.device_id = device_id;
        this.payment_method = payment_method;
    }

    private String device_id;
    private String payment_method;

    public String getDevice_id() {
        return device_id;
    }

    public void setDevice_id(String device_id) {
        this.device_id = device_id;
    }

    public String getPayment_method() {
        return payment_method;
    }

    public void setPayment_method(String payment_method) {
        this.payment_method = payment_method;
    }
}
