/*
 * Gson model for the server's reply to placing an order: a status string and the created Order. It
 * implements Parcelable so the reply can be put in an Intent or Bundle. The parcel constructor and
 * writeToParcel must keep the same field order.
 */
package com.ixdevia.microless.ui.checkout.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixdevia.microless.ui.home.fragments.orderhistory_detail.models.Order;

public class PlaceOrderResponse implements Parcelable {

    @SerializedName("status")
    @Expose
    private String status;

    @SerializedName("order")
    @Expose
    private Order order;

    /**
     * Reads status and then order, mirroring writeToParcel; swapping either side alone would
     * misread the parcel. Order's class loader is passed so readParcelable can rebuild that type.
     */
    protected PlaceOrderResponse(Parcel in) {
        status = in.readString();
        order = in.readParcelable(Order.class.getClassLoader());
    }

    /**
     * Android looks up this static CREATOR to rebuild instances from a parcel and to size arrays
     * of them.
     */
    public static final Creator<PlaceOrderResponse> CREATOR = new Creator<PlaceOrderResponse>() {
        @Override
        public PlaceOrderResponse createFromParcel(Parcel in) {
            return new PlaceOrderResponse(in);
        }

        @Override
        public PlaceOrderResponse[] newArray(int size) {
            return new PlaceOrderResponse[size];
        }
    };

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Order getOrder() {
        return order;
    }

    public void setOrder(Order order) {
        this.order = order;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(status);
        dest.writeParcelable(order, flags);
    }

    /**
     * 0 means the parcel contains no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
