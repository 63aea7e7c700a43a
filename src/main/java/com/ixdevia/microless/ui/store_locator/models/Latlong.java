/*
 * Holds a latitude and longitude that Gson fills from the JSON keys "lat" and "long", and lets
 * Android pass the pair between components as a Parcelable. Both values are nullable Doubles.
 * writeToParcel and the Parcel constructor keep a null by writing a marker byte before each value,
 * 0 for null and 1 for present, lat first and then long.
 */
package com.ixdevia.microless.ui.store_locator.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Latlong implements Parcelable {

    @SerializedName("lat")
    @Expose
    private Double lat;
    @SerializedName("long")
    @Expose
    private Double _long;

    /**
     * Must read markers and values in exactly the order writeToParcel writes them; a marker of 0
     * means null and no double follows, so reading one anyway would shift every later field.
     */
    protected Latlong(Parcel in) {
        if (in.readByte() == 0) {
            lat = null;
        } else {
            lat = in.readDouble();
        }
        if (in.readByte() == 0) {
            _long = null;
        } else {
            _long = in.readDouble();
        }
    }

    public static final Creator<Latlong> CREATOR = new Creator<Latlong>() {
        @Override
        public Latlong createFromParcel(Parcel in) {
            return new Latlong(in);
        }

        @Override
        public Latlong[] newArray(int size) {
            return new Latlong[size];
        }
    };

    public Double getLat() {
        return lat;
    }

    public void setLat(Double lat) {
        this.lat = lat;
    }

    public Double getLong() {
        return _long;
    }

    public void setLong(Double _long) {
        this._long = _long;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (lat == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(lat);
        }
        if (_long == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(_long);
        }
    }
}
