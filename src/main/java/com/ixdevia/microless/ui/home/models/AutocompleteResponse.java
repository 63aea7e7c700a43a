/*
 * Parsed autocomplete reply holding the status and the suggestion list; it has no setters, so Gson
 * fills the fields.
 */
package com.ixdevia.microless.ui.home.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of the autocomplete call: {status, data:{results}}.
 */
public class AutocompleteResponse {

    @SerializedName("status")
    @Expose
    private String status;
    /**
     * Null when the reply carries no data key.
     */
    @SerializedName("data")
    @Expose
    private AutocompleteModel data;

    public String getStatus() {
        return status;
    }

    public AutocompleteModel getData() {
        return data;
    }
}
