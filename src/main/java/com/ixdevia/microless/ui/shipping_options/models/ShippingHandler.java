/*
 * Holds one handler's fields, filled by Gson from the reply and carried between screens in a
 * Parcel. writeToParcel and the Parcel constructor must keep the same order: id, name, date text,
 * charge, charge text. Each boxed number is preceded by a presence byte. A new field has to be
 * added at the same place in both methods, or every later read shifts.
 */
package com.ixdevia.microless.ui.shipping_options.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One way of shipping an order (courier and charge), as offered by the shipping options reply and
 * passed to the shipping options screen as a Parcelable.
 */
public class ShippingHandler implements Parcelable {

    @SerializedName("id")
    @Expose
    private Integer id;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("estimated_delivery_date_formatted")
    @Expose
    private String estimated_delivery_date_formatted;

    @SerializedName("shipping_charge")
    @Expose
    private Float shippingCharge;

    @SerializedName("shipping_charge_formatted")
    @Expose
    private String shipping_charge_formatted;

    protected ShippingHandler(Parcel in) {
        // A zero byte marks an id that was null when written; any other value means an int
        // follows.
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readInt();
        }
        name = in.readString();
        estimated_delivery_date_formatted = in.readString();
        if (in.readByte() == 0) {
            shippingCharge = null;
        } else {
            shippingCharge = in.readFloat();
        }
        shipping_charge_formatted = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The presence byte comes first because writeInt cannot take a null Integer, and unboxing
        // null would throw.
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(id);
        }
        dest.writeString(name);
        dest.writeString(estimated_delivery_date_formatted);
        // Same scheme for the charge: a null charge writes only the byte 0, while 12.5 writes 1
        // followed by the float 12.5.
        if (shippingCharge == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeFloat(shippingCharge);
        }
        dest.writeString(shipping_charge_formatted);
    }

    /**
     * No file descriptors are written, so the content flags are zero.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Used by Parcel readers such as Bundle.getParcelableArrayList to rebuild handlers; newArray
     * gives them a typed array of the requested size.
     */
    public static final Creator<ShippingHandler> CREATOR = new Creator<ShippingHandler>() {
        @Override
        public ShippingHandler createFromParcel(Parcel in) {
            return new ShippingHandler(in);
        }

        @Override
        public ShippingHandler[] newArray(int size) {
            return new ShippingHandler[size];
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

    public String getEstimated_delivery_date_formatted() {
        return estimated_delivery_date_formatted;
    }

    public void setEstimated_delivery_date_formatted(String estimated_delivery_date_formatted) {
        this.estimated_delivery_date_formatted = estimated_delivery_date_formatted;
    }

    public Float getShippingCharge() {
        return shippingCharge;
    }

    public void setShippingCharge(Float shippingCharge) {
        this.shippingCharge = shippingCharge;
    }

    public String getShipping_charge_formatted() {
        return shipping_charge_formatted;
    }

    public void setShipping_charge_formatted(String shipping_charge_formatted) {
        this.shipping_charge_formatted = shipping_charge_formatted;
    }
}
