/*
 * Maps the sites reply with Gson into a status and a CountryList under data.
 */
package com.ixdevia.microless.ui.country.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of the sites call: {status, data:{sites}}.
 */
public class SitesResponse {

    @SerializedName("status")
    @Expose
    private String status;
    /**
     * Null when the reply lacks "data"; check status before reading it.
     */
    @SerializedName("data")
    @Expose
    private CountryList data;

    public String getStatus() {
        return status;
    }

    public CountryList getData() {
        return data;
    }
}
