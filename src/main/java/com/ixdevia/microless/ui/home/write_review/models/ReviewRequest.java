/*
 * The screen fills these fields through setters, and Gson writes them as the request body under
 * their snake_case keys. No getters exist, so the object is meant only to be sent.
 */
package com.ixdevia.microless.ui.home.write_review.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Body of the write-review call; review_images holds the references the photo uploads returned.
 */
public class ReviewRequest {

    @SerializedName("product_id")
    @Expose
    private String product_id;
    /**
     * A primitive int, so a rating that was never set still goes out as 0 rather than being left
     * out.
     */
    @SerializedName("rating")
    @Expose
    private int rating;
    @SerializedName("comments")
    @Expose
    private String comments;
    @SerializedName("review_images")
    @Expose
    private List<String> review_images;

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public void setRating(int rating) {
        this.rating = rating;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public void setReview_images(List<String> review_images) {
        this.review_images = review_images;
    }
}
