/*
 * Gson fills a Store from the stores list. It goes through a Parcel field by field in one fixed
 * order, writing id behind a marker byte so that a null id survives the round trip.
 */
package com.ixdevia.microless.ui.store_locator.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A shop of the stores list (store locator and self collection), passed to the store detail screen
 * as a Parcelable.
 */
public class Store implements Parcelable {

    @SerializedName("id")
    @Expose
    private Integer id;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("address")
    @Expose
    private String address;

    @SerializedName("city")
    @Expose
    private String city;

    @SerializedName("country")
    @Expose
    private String country;

    @SerializedName("phone")
    @Expose
    private String phone;

    @SerializedName("latlong")
    @Expose
    private Latlong latlong;

    /**
     * Must read in exactly the order writeToParcel writes: marker, id, five strings, then latlong.
     * Any change to one side must be made to the other.
     */
    protected Store(Parcel in) {
        // Marker 0 means the id was null and no int follows.
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readInt();
        }
        name = in.readString();
        address = in.readString();
        city = in.readString();
        country = in.readString();
        phone = in.readString();
        latlong = in.readParcelable(Latlong.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Example: a null id writes the single byte 0; id 7 writes byte 1 then the int 7. The
        // reader turns these back into null and 7.
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(id);
        }
        // writeString accepts null, and readString returns null for it, so missing text fields
        // round-trip unchanged.
        dest.writeString(name);
        dest.writeString(address);
        dest.writeString(city);
        dest.writeString(country);
        dest.writeString(phone);
        // writeParcelable also stores Latlong's class name, so the reader passes Latlong's class
        // loader to rebuild it.
        dest.writeParcelable(latlong, flags);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so the flags are 0.
        return 0;
    }

    /**
     * Android looks up this static CREATOR field to rebuild a Store from a Parcel and to make
     * typed arrays.
     */
    public static final Creator<Store> CREATOR = new Creator<Store>() {
        @Override
        public Store createFromParcel(Parcel in) {
            return new Store(in);
        }

        @Override
        public Store[] newArray(int size) {
            return new Store[size];
        }
    };

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public Latlong getLatlong() {
        return latlong;
    }

    public void setLatlong(Latlong latlong) {
        this.latlong = latlong;
    }
}
