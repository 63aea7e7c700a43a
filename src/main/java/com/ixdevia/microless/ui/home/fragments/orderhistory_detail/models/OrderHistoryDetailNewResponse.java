/*
 * Gson target for the order detail reply. It holds a status string, the order itself as
 * OrderHistoryDetailResponse under data, and a list of error messages that stays null when the
 * reply sends none. Callers read data only after checking status and errors.
 */
package com.ixdevia.microless.ui.home.fragments.orderhistory_detail.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Envelope of the order detail reply.
 */
public class OrderHistoryDetailNewResponse {

    @SerializedName("status")
    @Expose
    private String status;

    @SerializedName("data")
    @Expose
    private OrderHistoryDetailResponse data;

    /**
     * Starts as null, so an absent errors key gives null and not an empty list.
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

    public OrderHistoryDetailResponse getData() {
        return data;
    }

    public void setData(OrderHistoryDetailResponse data) {
        this.data = data;
    }

    public List<String> getErrors() {
        return errors;
    }

    public void setErrors(List<String> errors) {
        this.errors = errors;
    }
}
