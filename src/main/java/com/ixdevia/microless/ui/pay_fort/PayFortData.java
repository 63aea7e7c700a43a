package com.ixdevia.microless.ui.pay_fort;

/**
 * A PayFort payment request and its answer in one object: the request fields are filled before the
 * SDK call, the gateway fills response_message, and the whole object is then reported to the
 * backend. Field names are the JSON keys.
 */
public class PayFortData {

    /**
     * Every field is a String, amount included; nothing is formatted here, so each value goes out
     * exactly as the caller set it.
     */
    public String amount;
    public String command;
    public String currency;
    public String customer_email;
    public String language;
    public String merchant_reference;
    public String token_name;
    public String sdk_token;
    public String response_message;
    public String payment_method;

    /**
     * Raw gateway payload; cleared before the transaction is reported.
     */
    public String paymentResponse;
}
