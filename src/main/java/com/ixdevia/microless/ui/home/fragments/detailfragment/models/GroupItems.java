/*
 * Holds one specification row, filled by Gson from the name and value keys and copied through
 * Android parcels as two strings. The Parcel constructor reads name then value, the same order
 * writeToParcel writes them, and CREATOR is how Android rebuilds the row.
 */
package com.ixdevia.microless.ui.home.fragments.detailfragment.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One name/value row of a product specification group; parcelled inside Attributes.
 */
public class GroupItems implements Parcelable {

    public static final Creator<GroupItems> CREATOR = new Creator<GroupItems>() {
        @Override
        public GroupItems createFromParcel(Parcel in) {
            return new GroupItems(in);
        }

        @Override
        public GroupItems[] newArray(int size) {
            return new GroupItems[size];
        }
    };

    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("value")
    @Expose
    private String value;

    public GroupItems() {
    }

    /**
     * Reads name before value; swapping the order on one side alone would put each string in the
     * other field.
     */
    protected GroupItems(Parcel in) {
        name = in.readString();
        value = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Null strings survive the round trip, since writeString and readString carry null.
        dest.writeString(name);
        dest.writeString(value);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
