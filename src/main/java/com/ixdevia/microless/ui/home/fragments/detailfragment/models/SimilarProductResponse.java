/*
 * Lets Gson map the product detail reply onto three independent parts: the status text, the
 * SimilarProduct holding the product, and the Extras object; each field stays null when its key is
 * missing, and the class only stores and returns them.
 */
package com.ixdevia.microless.ui.home.fragments.detailfragment.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixdevia.microless.ui.home.models.Extras;

/**
 * Gson envelope of the product detail endpoint: {status, data: {product}, extras: {location}}.
 */
public class SimilarProductResponse {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("data")
    @Expose
    private SimilarProduct data;
    @SerializedName("extras")
    @Expose
    private Extras extras;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public SimilarProduct getData() {
        return data;
    }

    public void setData(SimilarProduct data) {
        this.data = data;
    }

    public Extras getExtras() {
        return extras;
    }

    public void setExtras(Extras extras) {
        this.extras = extras;
    }
}
