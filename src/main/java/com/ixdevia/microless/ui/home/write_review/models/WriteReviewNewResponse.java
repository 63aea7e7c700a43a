/*
 * Gson reads status and nests the posted review's result under data, which stays null when the key
 * is absent; check it before reading the message.
 */
package com.ixdevia.microless.ui.home.write_review.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Envelope of the write-review reply: {status, data}.
 */
public class WriteReviewNewResponse {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("data")
    @Expose
    private WriteReviewResponse data;

    public String getStatus() {
        return status;
    }

    public WriteReviewResponse getData() {
        return data;
    }
}
