/*
 * Gson fills status, data and errors by their serialized names, and a key the reply lacks leaves
 * its field null; data wraps the handler list.
 */
package com.ixdevia.microless.ui.shipping_options.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Envelope of the shipping options reply.
 */
public class ShippingOptionsNewResponse {

    @SerializedName("status")
    @Expose
    private String status;

    @SerializedName("data")
    @Expose
    private ShippingOptionResponse data;

    /**
     * Null unless the reply carries an errors array; nothing here turns a missing list into an
     * empty one.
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

    public ShippingOptionResponse getData() {
        return data;
    }

    public void setData(ShippingOptionResponse data) {
        this.data = data;
    }

    public List<String> getErrors() {
        return errors;
    }

    public void setErrors(List<String> errors) {
        this.errors = errors;
    }
}
