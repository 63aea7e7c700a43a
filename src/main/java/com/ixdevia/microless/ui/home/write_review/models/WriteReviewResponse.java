package com.ixdevia.microless.ui.home.write_review.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Result of posting a review: the message shown to the user.
 */
public class WriteReviewResponse {

    /**
     * Null when the reply has no "message" key.
     */
    @SerializedName("message")
    @Expose
    private String message;

    public String getMessage() {
        return message;
    }
}
