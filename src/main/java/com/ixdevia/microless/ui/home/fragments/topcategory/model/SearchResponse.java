package com.ixdevia.microless.ui.home.fragments.topcategory.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson envelope of the search endpoint: a status string and the Search result under "data".
 */
public class SearchResponse {

    /**
     * The raw status string, compared by callers rather than here.
     */
    @SerializedName("status")
    @Expose
    private String status;
    /**
     * Null when the reply has no data key; callers must check before reading the result.
     */
    @SerializedName("data")
    @Expose
    private Search data;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Search getData() {
        return data;
    }

    public void setData(Search data) {
        this.data = data;
    }
}
