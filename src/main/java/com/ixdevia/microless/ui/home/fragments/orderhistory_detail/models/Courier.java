/*
 * Holds a courier's name and telephone, which Gson fills from the reply. When the object is passed
 * between screens, Android rebuilds it from a Parcel through CREATOR.
 */
package com.ixdevia.microless.ui.home.fragments.orderhistory_detail.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The courier that carries a shipment; parcelled with its shipment.
 */
public class Courier implements Parcelable {

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("telephone")
    @Expose
    private String telephone;

    /**
     * Reads name before telephone, the same order writeToParcel writes them; changing one order
     * without the other would swap the two values.
     */
    protected Courier(Parcel in) {
        name = in.readString();
        telephone = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(telephone);
    }

    /**
     * No file descriptors are written, so the content flags are 0.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android calls this to rebuild a Courier from a parcel and to allocate typed arrays of them.
     */
    public static final Creator<Courier> CREATOR = new Creator<Courier>() {
        @Override
        public Courier createFromParcel(Parcel in) {
            return new Courier(in);
        }

        @Override
        public Courier[] newArray(int size) {
            return new Courier[size];
        }
    };

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }
}
