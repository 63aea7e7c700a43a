/*
 * Wraps a single picture URL, filled by Gson from the url key or built directly from a string, and
 * copied through Android parcels as one string.
 */
package com.ixdevia.microless.ui.home.fragments.homefragment.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One product picture; parcelled in ProductModel and in the image list of the photo viewer.
 */
public class Image implements Parcelable {

    @SerializedName("url")
    @Expose
    private String url;

    public Image() {
    }

    /**
     * Builds an Image straight from a URL without going through Gson; a null url is kept and
     * survives parcelling, since writeString carries null.
     */
    public Image(String url) {
        this.url = url;
    }

    protected Image(Parcel in) {
        url = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Image> CREATOR = new Creator<Image>() {
        @Override
        public Image createFromParcel(Parcel in) {
            return new Image(in);
        }

        @Override
        public Image[] newArray(int size) {
            return new Image[size];
        }
    };

    public String getUrl() {
        return url;
    }
}
