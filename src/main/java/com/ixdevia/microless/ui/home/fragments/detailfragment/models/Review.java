/*
 * Holds one review, filled by Gson from the user, created_at_formatted, content and rating keys,
 * and moves between screens as an Android Parcelable. writeToParcel and the Parcel constructor
 * keep the same order: the nested ReviewUser first, then the date text, content and rating.
 * ReviewUser is its own Parcelable with a single string, written and read inside the review's
 * parcel through its own CREATOR.
 */
package com.ixdevia.microless.ui.home.fragments.detailfragment.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One product review. Parcelled as a list from the detail screen to the "view more" reviews
 * screen. rating is kept as text (e.g. "4"); the adapter parses it as a float.
 */
public class Review implements Parcelable {

    public static final Creator<Review> CREATOR = new Creator<Review>() {
        @Override
        public Review createFromParcel(Parcel in) {
            return new Review(in);
        }

        @Override
        public Review[] newArray(int size) {
            return new Review[size];
        }
    };

    @SerializedName("user")
    @Expose
    private ReviewUser user;
    @SerializedName("created_at_formatted")
    @Expose
    private String createdAtFormatted;
    @SerializedName("content")
    @Expose
    private String content;
    /**
     * Kept as a string, so a value that is not a number reaches whoever parses it unchanged;
     * nothing in this class converts or checks it.
     */
    @SerializedName("rating")
    @Expose
    private String rating;

    public Review() {
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected Review(Parcel in) {
        // Passing ReviewUser's class loader lets readParcelable find ReviewUser.CREATOR; a null
        // user written by writeParcelable comes back as null.
        user = in.readParcelable(ReviewUser.class.getClassLoader());
        createdAtFormatted = in.readString();
        content = in.readString();
        rating = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The user goes first so that the constructor, which reads it first, lines up; the flags
        // are passed on to the nested parcelable unchanged.
        dest.writeParcelable(user, flags);
        dest.writeString(createdAtFormatted);
        dest.writeString(content);
        dest.writeString(rating);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public ReviewUser getUser() {
        return user;
    }

    public void setUser(ReviewUser user) {
        this.user = user;
    }

    public String getCreatedAtFormatted() {
        return createdAtFormatted;
    }

    public void setCreatedAtFormatted(String createdAtFormatted) {
        this.createdAtFormatted = createdAtFormatted;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getRating() {
        return rating;
    }

    public void setRating(String rating) {
        this.rating = rating;
    }

    /**
     * The author of a review, as shown on it.
     */
    public static class ReviewUser implements Parcelable {

        /**
         * Used by readParcelable in the review's Parcel constructor to rebuild the author; it must
         * stay public, static and final under this name.
         */
        public static final Creator<ReviewUser> CREATOR = new Creator<ReviewUser>() {
            @Override
            public ReviewUser createFromParcel(Parcel in) {
                return new ReviewUser(in);
            }

            @Override
            public ReviewUser[] newArray(int size) {
                return new ReviewUser[size];
            }
        };

        @SerializedName("display_name")
        @Expose
        private String display_name;

        public ReviewUser() {
        }

        protected ReviewUser(Parcel in) {
            display_name = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(display_name);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public String getDisplay_name() {
            return display_name;
        }

        public void setDisplay_name(String display_name) {
            this.display_name = display_name;
        }
    }
}
