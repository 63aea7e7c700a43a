/*
 * Holds a seller's id and name, filled by Gson and copied through Android parcels; only the name
 * has a getter, so id is carried along in parcels but not read through this class.
 */
package com.ixdevia.microless.ui.home.fragments.homefragment.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The seller of an offer; parcelled inside ActiveOffer.
 */
public class Seller implements Parcelable {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("name")
    @Expose
    private String name;

    public Seller() {
    }

    protected Seller(Parcel in) {
        // Mirrors writeToParcel: a 0 byte means id was null and no int follows, otherwise the int
        // comes next, and name is read last.
        id = in.readByte() == 0 ? null : in.readInt();
        name = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(id);
        }
        dest.writeString(name);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Seller> CREATOR = new Creator<Seller>() {
        @Override
        public Seller createFromParcel(Parcel in) {
            return new Seller(in);
        }

        @Override
        public Seller[] newArray(int size) {
            return new Seller[size];
        }
    };

    public String getName() {
        return name;
    }
}
