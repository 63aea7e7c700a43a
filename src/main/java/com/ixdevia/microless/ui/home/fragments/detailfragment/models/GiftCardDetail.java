/*
 * Carries the gift card choices a buyer fills in: image, amount, recipient, sender, message and
 * delivery date. AddToCartRequest carries an instance as its params. It is Parcelable, and the
 * parcel stores the fields in declaration order, with a presence byte ahead of the nullable
 * amount. The Parcel constructor must read in exactly the order writeToParcel writes.
 */
package com.ixdevia.microless.ui.home.fragments.detailfragment.models;

import android.os.Parcel;
import android.os.Parcelable;

public class GiftCardDetail implements Parcelable {
    private String gift_card_image;
    /**
     * The amount is a boxed Float so an unset amount can stay null and survive parcelling as null.
     */
    private Float gift_card_amount;
    private String gift_card_to;
    private String gift_card_from;
    private String gift_card_message;
    private String gift_card_delivery_date;

    /**
     * There is no no-argument constructor, so callers must supply all six values, and any of them
     * may be null.
     */
    public GiftCardDetail(String gift_card_image, Float gift_card_amount, String gift_card_to, String gift_card_from, String gift_card_message, String gift_card_delivery_date) {
        this.gift_card_image = gift_card_image;
        this.gift_card_amount = gift_card_amount;
        this.gift_card_to = gift_card_to;
        this.gift_card_from = gift_card_from;
        this.gift_card_message = gift_card_message;
        this.gift_card_delivery_date = gift_card_delivery_date;
    }

    /**
     * A Parcel is read by position, so reading any field out of order would shift every value
     * after it.
     */
    protected GiftCardDetail(Parcel in) {
        gift_card_image = in.readString();
        // A presence byte of 0 means no float follows. Any other byte means the next four bytes
        // are the amount.
        if (in.readByte() == 0) {
            gift_card_amount = null;
        } else {
            gift_card_amount = in.readFloat();
        }
        gift_card_to = in.readString();
        gift_card_from = in.readString();
        gift_card_message = in.readString();
        gift_card_delivery_date = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(gift_card_image);
        // For example, an amount of 50.0 writes byte 1 and then 50.0, while a null amount writes
        // only byte 0.
        if (gift_card_amount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeFloat(gift_card_amount);
        }
        dest.writeString(gift_card_to);
        dest.writeString(gift_card_from);
        dest.writeString(gift_card_message);
        dest.writeString(gift_card_delivery_date);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this static field by name to rebuild instances from a Parcel and to size
     * arrays of them.
     */
    public static final Creator<GiftCardDetail> CREATOR = new Creator<GiftCardDetail>() {
        @Override
        public GiftCardDetail createFromParcel(Parcel in) {
            return new GiftCardDetail(in);
        }

        @Override
        public GiftCardDetail[] newArray(int size) {
            return new GiftCardDetail[size];
        }
    };

    public String getGift_card_image() {
        return gift_card_image;
    }

    public void setGift_card_image(String gift_card_image) {
        this.gift_card_image = gift_card_image;
    }

    public Float getGift_card_amount() {
        return gift_card_amount;
    }

    public void setGift_card_amount(Float gift_card_amount) {
        this.gift_card_amount = gift_card_amount;
    }

    public String getGift_card_to() {
        return gift_card_to;
    }

    public void setGift_card_to(String gift_card_to) {
        this.gift_card_to = gift_card_to;
    }

    public String getGift_card_from() {
        return gift_card_from;
    }

    public void setGift_card_from(String gift_card_from) {
        this.gift_card_from = gift_card_from;
    }

    public String getGift_card_message() {
        return gift_card_message;
    }

    public void setGift_card_message(String gift_card_message) {
        this.gift_card_message = gift_card_message;
    }

    public String getGift_card_delivery_date() {
        return gift_card_delivery_date;
    }

    public void setGift_card_delivery_date(String gift_card_delivery_date) {
        this.gift_card_delivery_date = gift_card_delivery_date;
    }
}
