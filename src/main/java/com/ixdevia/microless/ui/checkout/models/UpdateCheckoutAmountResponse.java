/*
 * Maps the reply to the checkout summary call, whose body is a PlaceOrderRequest; Gson puts the
 * totals and priced items into one CheckoutAmountInfo under data.
 */
package com.ixdevia.microless.ui.checkout.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Envelope of the checkout summary reply; data holds the totals and the priced items.
 */
public class UpdateCheckoutAmountResponse {

    @SerializedName("status")
    @Expose
    private String status;

    /**
     * Null when the reply has no "data" key, so check status first.
     */
    @SerializedName("data")
    @Expose
    private CheckoutAmountInfo data;

    /**
     * Null, not empty, when "errors" is absent.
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

    public CheckoutAmountInfo getData() {
        return data;
    }

    public void setData(CheckoutAmountInfo data) {
        this.data = data;
    }

    public List<String> getErrors() {
        return errors;
    }

    public void setErrors(List<String> errors) {
        this.errors = errors;
    }
}
