/*
 * Holds one shipment as read from JSON by Gson: its id, courier id, track number, delivery rating,
 * tracking URL and nested courier. It also implements Parcelable, so an instance can be written
 * into a Parcel and rebuilt from one. The Parcel constructor and writeToParcel must read and write
 * the same fields in the same order.
 */
package com.ixdevia.microless.ui.home.fragments.orderhistory_detail.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Shipments implements Parcelable {


    /**
     * Parcelable requires this static CREATOR. Android uses it to rebuild instances through the
     * protected Parcel constructor and to allocate typed arrays.
     */
    public static final Creator<Shipments> CREATOR = new Creator<Shipments>() {
        @Override
        public Shipments createFromParcel(Parcel in) {
            return new Shipments(in);
        }

        @Override
        public Shipments[] newArray(int size) {
            return new Shipments[size];
        }
    };


    public String getDelivery_type() {
        return delivery_type;
    }

    public void setDelivery_type(String delivery_type) {
        this.delivery_type = delivery_type;
    }

    @SerializedName("delivery_type")
    @Expose
    private String delivery_type;

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("courier_id")
    @Expose
    private String courierId;
    @SerializedName("track_number")
    @Expose
    private String trackNumber;
    @SerializedName("delivery_rating")
    @Expose
    private String deliveryRating;
    @SerializedName("tracking_url")
    @Expose
    private String trackingUrl;
    @SerializedName("courier")
    @Expose
    private Courier courier;


    /**
     * Reads fields in exactly the order writeToParcel writes them. Any new parcelled field must be
     * added at the same position in both methods, or every later field is read out of step.
     */
    protected Shipments(Parcel in) {
        // A leading marker byte says whether an id follows: 0 means the id was null and no int was
        // written.
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readInt();
        }
        courierId = in.readString();
        trackNumber = in.readString();
        deliveryRating = in.readString();
        trackingUrl = in.readString();
        // Courier is read with its own class loader, which matches writeParcelable below, so
        // Courier must itself be Parcelable.
        courier = in.readParcelable(Courier.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null Integer cannot go through writeInt, so a marker byte comes first. For example, id
        // 42 writes byte 1 and then 42, while a null id writes only byte 0.
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(id);
        }
        dest.writeString(courierId);
        dest.writeString(trackNumber);
        dest.writeString(deliveryRating);
        dest.writeString(trackingUrl);
        dest.writeParcelable(courier, flags);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are stored in the parcel.
        return 0;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getCourierId() {
        return courierId;
    }

    public void setCourierId(String courierId) {
        this.courierId = courierId;
    }

    public String getTrackNumber() {
        return trackNumber;
    }

    public void setTrackNumber(String trackNumber) {
        this.trackNumber = trackNumber;
    }

    public String getDeliveryRating() {
        return deliveryRating;
    }

    public void setDeliveryRating(String deliveryRating) {
        this.deliveryRating = deliveryRating;
    }

    public String getTrackingUrl() {
        return trackingUrl;
    }

    public void setTrackingUrl(String trackingUrl) {
        this.trackingUrl = trackingUrl;
    }

    public Courier getCourier() {
        return courier;
    }

    public void setCourier(Courier courier) {
        this.courier = courier;
    }
}
