/*
 * Holds a category's id, title, image URL and product count, filled by Gson and copied through
 * Android parcels; it has getters only. The Parcel constructor reads the fields in writeToParcel's
 * order, and the two nullable Integers each travel as a presence byte followed by the int when
 * present.
 */
package com.ixdevia.microless.ui.home.fragments.homefragment.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A category: the "category" of a search reply, and a category tile handed to the product list.
 */
public class TopCategories implements Parcelable {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("image_url")
    @Expose
    private String imageUrl;
    @SerializedName("count_products")
    @Expose
    private Integer countProducts;

    public TopCategories() {
    }

    protected TopCategories(Parcel in) {
        id = in.readByte() == 0 ? null : in.readInt();
        title = in.readString();
        imageUrl = in.readString();
        // countProducts gets its own presence byte, read after both strings; for a null id and a
        // count of 12 the parcel holds byte 0, title, imageUrl, byte 1, int 12.
        countProducts = in.readByte() == 0 ? null : in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(id);
        }
        dest.writeString(title);
        dest.writeString(imageUrl);
        // A missing count stays null rather than turning into 0, so a zero count and an absent one
        // stay distinguishable after parcelling.
        if (countProducts == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(countProducts);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<TopCategories> CREATOR = new Creator<TopCategories>() {
        @Override
        public TopCategories createFromParcel(Parcel in) {
            return new TopCategories(in);
        }

        @Override
        public TopCategories[] newArray(int size) {
            return new TopCategories[size];
        }
    };

    public Integer getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public Integer getCountProducts() {
        return countProducts;
    }
}
