/*
 * Holds one selectable gift card amount: its numeric value, its display text, and flags for
 * whether it is selected or is the "other" entry. It is Parcelable, so instances can travel
 * through Bundles or Intents. writeToParcel and the Parcel constructor must keep the same field
 * order: float, string, selected byte, other byte.
 */
package com.ixdevia.microless.ui.home.fragments.detailfragment.models;

import android.os.Parcel;
import android.os.Parcelable;

public class GiftCardAmountOptions implements Parcelable {
    private float value;
    private String value_formatted;
    /**
     * Both flags start as false but are Boolean objects, so they can still be null. The parcel
     * keeps null distinct from false.
     */
    private Boolean isSelected = false;
    private Boolean isOther = false;

    public GiftCardAmountOptions() {
    }

    public float getValue() {
        return value;
    }

    public void setValue(float value) {
        this.value = value;
    }

    public String getValue_formatted() {
        return value_formatted;
    }

    public void setValue_formatted(String value_formatted) {
        this.value_formatted = value_formatted;
    }

    public Boolean getSelected() {
        return isSelected;
    }

    public void setSelected(Boolean selected) {
        isSelected = selected;
    }

    public static final Creator<GiftCardAmountOptions> CREATOR = new Creator<GiftCardAmountOptions>() {
        @Override
        public GiftCardAmountOptions createFromParcel(Parcel in) {
            return new GiftCardAmountOptions(in);
        }

        @Override
        public GiftCardAmountOptions[] newArray(int size) {
            return new GiftCardAmountOptions[size];
        }
    };

    /**
     * Returns the same static CREATOR instance that Android uses to rebuild these objects.
     */
    public static Creator<GiftCardAmountOptions> getCREATOR() {
        return CREATOR;
    }

    protected GiftCardAmountOptions(Parcel in) {
        value = in.readFloat();
        value_formatted = in.readString();
        byte tmpIsSelected = in.readByte();
        // The byte decodes as 0 to null, 1 to true and 2 to false, because 2 == 1 evaluates to
        // false.
        isSelected = tmpIsSelected == 0 ? null : tmpIsSelected == 1;
        byte tmpIsOther = in.readByte();
        isOther = tmpIsOther == 0 ? null : tmpIsOther == 1;
    }

    public Boolean getOther() {
        return isOther;
    }

    public void setOther(Boolean other) {
        isOther = other;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeFloat(value);
        dest.writeString(value_formatted);
        // Three-state encoding: null writes 0, true writes 1 and false writes 2, so an unselected
        // option writes 2.
        dest.writeByte((byte) (isSelected == null ? 0 : isSelected ? 1 : 2));
        dest.writeByte((byte) (isOther == null ? 0 : isOther ? 1 : 2));
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
