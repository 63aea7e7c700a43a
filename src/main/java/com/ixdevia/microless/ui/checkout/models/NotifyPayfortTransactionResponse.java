/*
 * Maps the server's answer after the app reports a PayFort transaction; data uses
 * PlaceOrderResponse, the same type that PlaceOrderNewResponse carries.
 */
package com.ixdevia.microless.ui.checkout.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Envelope of the reply to a reported PayFort transaction; data holds the paid order.
 */
public class NotifyPayfortTransactionResponse {

    @SerializedName("status")
    @Expose
    private String status;

    @SerializedName("data")
    @Expose
    private PlaceOrderResponse data;

    /**
     * Null rather than empty when "errors" is missing, so test for null first.
     */
    @SerializedName("errors")
    @Expose
    private List<String> errors = null;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public PlaceOrderResponse getData() {
        return data;
    }

    public void setData(PlaceOrderResponse data) {
        this.data = data;
    }

    public List<String> getErrors() {
        return errors;
    }

    public void setErrors(List<String> errors) {
        this.errors = errors;
    }
}
