/*
 * Gson reads status and nests the upload result under data; data stays null when the key is
 * absent, so check it before reading the message.
 */
package com.ixdevia.microless.ui.home.write_review.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Envelope of the review photo upload reply: {status, data}.
 */
public class UploadImageNewResponse {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("data")
    @Expose
    private UploadImageResponse data;

    public String getStatus() {
        return status;
    }

    public UploadImageResponse getData() {
        return data;
    }
}
