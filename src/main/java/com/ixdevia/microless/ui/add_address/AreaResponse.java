/*
 * Holds the Gson-mapped reply for a city's areas; callers read the status, then take the areas
 * from data or the messages from errors.
 */
package com.ixdevia.microless.ui.add_address;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Envelope of the areas reply: status, data holding the areas, and errors.
 */
public class AreaResponse {

    @SerializedName("status")
    @Expose
    private String status;

    @SerializedName("data")
    @Expose
    private AreaData data;

    /**
     * Stays null when the reply has no "errors" key, so callers must check for null before reading
     * it.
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

    public AreaData getData() {
        return data;
    }

    public void setData(AreaData data) {
        this.data = data;
    }

    public List<String> getErrors() {
        return errors;
    }

    public void setErrors(List<String> errors) {
        this.errors = errors;
    }
}
