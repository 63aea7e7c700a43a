package com.ixdevia.microless.ui.home.fragments.cart.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson envelope of every cart call (get, add, update, remove, guest cart): {status, data: Cart,
 * errors}.
 */
public class CartNewResponse {

    @SerializedName("status")
    @Expose
    private String status;
    /**
     * Gson leaves data null when the reply has no data key, so look at status or errors before
     * using it.
     */
    @SerializedName("data")
    @Expose
    private Cart data;
    /**
     * Stays null when the reply has no errors key.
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

    public Cart getData() {
        return data;
    }

    public void setData(Cart data) {
        this.data = data;
    }

    /**
     * Null rather than empty without an errors key; null-check before indexing.
     */
    public List<String> getErrors() {
        return errors;
    }

    public void setErrors(List<String> errors) {
        this.errors = errors;
    }
}
