/*
 * Carries one checkout payment choice between Gson, the checkout screen and a Parcel. Gson fills
 * the server fields, and the screen stores the typed CVV and a TextWatcher. When the object is
 * passed on, writeToParcel and the Parcel constructor copy the server fields plus the CVV, in the
 * same order.
 */
package com.ixdevia.microless.ui.checkout.models;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextWatcher;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One payment method offered at checkout (cash, bank transfer, card page...) or a saved card
 * (card_type, token, holder and expiry set). The CVV typed for a saved card is kept here and
 * parcelled to the payment page; the text watcher is screen state only.
 */
public class PaymentOptionValue implements Parcelable {

    @SerializedName("code")
    @Expose
    private String code;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("card_type")
    @Expose
    private String card_type;

    @SerializedName("token")
    @Expose
    private String token;

    @SerializedName("card_holder_name")
    @Expose
    private String card_holder_name;

    @SerializedName("card_expiry")
    @Expose
    private String card_expiry;

    /**
     * A primitive, so a reply without "is_default" leaves it false.
     */
    @SerializedName("is_default")
    @Expose
    private boolean is_default;

    /**
     * Typed by the user on the checkout screen; not part of the reply.
     */
    private transient String selected_CVV;

    /**
     * transient keeps it out of Gson, and it is not written to the Parcel, so a copy rebuilt from
     * a Parcel has no watcher.
     */
    private transient TextWatcher textWatcher;

    /**
     * Reads the fields in exactly the order writeToParcel writes them; Parcel has no keys, so
     * moving or adding a line on only one side shifts every later value.
     */
    protected PaymentOptionValue(Parcel in) {
        code = in.readString();
        name = in.readString();
        card_type = in.readString();
        token = in.readString();
        card_holder_name = in.readString();
        card_expiry = in.readString();
        // The boolean travels as one byte, 1 for true and 0 for false; any non-zero byte reads
        // back as true.
        is_default = in.readByte() != 0;
        // The CVV crosses the Parcel even though transient keeps it out of Gson JSON.
        selected_CVV = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(code);
        dest.writeString(name);
        dest.writeString(card_type);
        dest.writeString(token);
        dest.writeString(card_holder_name);
        dest.writeString(card_expiry);
        dest.writeByte((byte) (is_default ? 1 : 0));
        dest.writeString(selected_CVV);
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android uses CREATOR to rebuild the object, or an array of them, from a Parcel; it must stay
     * public static final with this name.
     */
    public static final Creator<PaymentOptionValue> CREATOR = new Creator<PaymentOptionValue>() {
        @Override
        public PaymentOptionValue createFromParcel(Parcel in) {
            return new PaymentOptionValue(in);
        }

        @Override
        public PaymentOptionValue[] newArray(int size) {
            return new PaymentOptionValue[size];
        }
    };

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCard_type() {
        return card_type;
    }

    public void setCard_type(String card_type) {
        this.card_type = card_type;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getCard_holder_name() {
        return card_holder_name;
    }

    public void setCard_holder_name(String card_holder_name) {
        this.card_holder_name = card_holder_name;
    }

    public String getCard_expiry() {
        return card_expiry;
    }

    public void setCard_expiry(String card_expiry) {
        this.card_expiry = card_expiry;
    }

    public boolean isIs_default() {
        return is_default;
    }

    public void setIs_default(boolean is_default) {
        this.is_default = is_default;
    }

    public String getSelected_CVV() {
        return selected_CVV;
    }

    public void setSelected_CVV(String selected_CVV) {
        this.selected_CVV = selected_CVV;
    }

    public void setTextWatcher(TextWatcher textWatcher) {
        this.textWatcher = textWatcher;
    }
}
