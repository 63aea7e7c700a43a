package com.ixdevia.microless.ui.home.fragments.detailfragment.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply to a back-in-stock request; on failure the first entry of errors is shown.
 */
public class NotifyMeResponse {

    @SerializedName("status")
    @Expose
    private String status;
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

    /**
     * Null without an errors key and possibly empty; check both before reading the first entry.
     */
    public List<String> getErrors() {
        return errors;
    }

    public void setErrors(List<String> errors) {
        this.errors = errors;
    }
}
