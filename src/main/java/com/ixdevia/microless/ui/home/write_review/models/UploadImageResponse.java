package com.ixdevia.microless.ui.home.write_review.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Result of one review photo upload; message is the reference of the stored image, sent back in
 * the review's review_images.
 */
public class UploadImageResponse {

    /**
     * Not display text: this string goes into ReviewRequest's review_images.
     */
    @SerializedName("message")
    @Expose
    private String message;

    public String getMessage() {
        return message;
    }
}
