/*
 * Gson target for one page of the orders list. It holds a status string, the page itself as
 * OrdersResponse under data, and error messages that stay null when the reply sends none.
 */
package com.ixdevia.microless.ui.home.fragments.orders.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Envelope of one page of the orders list.
 */
public class OrderHistoryResponse {

    @SerializedName("status")
    @Expose
    private String status;

    @SerializedName("data")
    @Expose
    private OrdersResponse data;

    /**
     * Null, not empty, when the reply has no errors key.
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

    public OrdersResponse getData() {
        return data;
    }

    public void setData(OrdersResponse data) {
        this.data = data;
    }

    public List<String> getErrors() {
        return errors;
    }

    public void setErrors(List<String> errors) {
        this.errors = errors;
    }
}
