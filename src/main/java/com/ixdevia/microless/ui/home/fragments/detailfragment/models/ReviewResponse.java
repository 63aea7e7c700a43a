/*
 * Lets Gson map the two-level reviews reply onto a status string and a nested ReviewData holder,
 * from which callers reach the list through getData().getReviews(); either getter returns null
 * when its key is absent from the reply.
 */
package com.ixdevia.microless.ui.home.fragments.detailfragment.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Gson envelope of a product's reviews: {status, data: {reviews: [...]}}.
 */
public class ReviewResponse {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("data")
    @Expose
    private ReviewData data;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public ReviewData getData() {
        return data;
    }

    public void setData(ReviewData data) {
        this.data = data;
    }

    /**
     * The "data" object; reviews stays null when the key is absent.
     */
    public static class ReviewData {

        @SerializedName("reviews")
        @Expose
        private ArrayList<Review> reviews;

        public ArrayList<Review> getReviews() {
            return reviews;
        }

        public void setReviews(ArrayList<Review> reviews) {
            this.reviews = reviews;
        }
    }
}
