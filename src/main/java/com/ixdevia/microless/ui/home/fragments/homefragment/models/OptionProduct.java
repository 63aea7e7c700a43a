/*
 * Holds one cover image URL and carries it across a Parcel as a single string. writeToParcel
 * writes it, and the protected constructor reads it back through CREATOR.
 */
package com.ixdevia.microless.ui.home.fragments.homefragment.models;

import android.os.Parcel;
import android.os.Parcelable;

public class OptionProduct implements Parcelable {

    /**
     * This field has no Gson annotations, so with Gson's default naming the JSON key must match
     * the field name cover_image_url exactly.
     */
    private String cover_image_url;

    protected OptionProduct(Parcel in) {
        cover_image_url = in.readString();
    }

    public static final Creator<OptionProduct> CREATOR = new Creator<OptionProduct>() {
        @Override
        public OptionProduct createFromParcel(Parcel in) {
            return new OptionProduct(in);
        }

        @Override
        public OptionProduct[] newArray(int size) {
            return new OptionProduct[size];
        }
    };

    public String getCover_image_url() {
        return cover_image_url;
    }

    public void setCover_image_url(String cover_image_url) {
        this.cover_image_url = cover_image_url;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(cover_image_url);
    }
}
