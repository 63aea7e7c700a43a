/*
 * Carries one warranty choice between Gson, which fills it from JSON by the SerializedName keys,
 * and Android parcels, which copy it field by field. writeToParcel and the Parcel constructor must
 * stay in step: a presence byte and an optional int for id, then title, price_formatted and
 * is_default, in that order. CREATOR is the entry point Android uses to rebuild instances from a
 * parcel.
 */
package com.ixdevia.microless.ui.home.fragments.detailfragment.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One extended-warranty choice of a product; parcelled inside ProductModel. is_default is 1 for
 * the warranty that is preselected (and, on the detail screen, the one the user picked), 0
 * otherwise.
 */
public class Extended_WarrantyOption implements Parcelable {

    /**
     * Android looks this field up by name when reading the class from a parcel; newArray only
     * allocates, leaving each slot null.
     */
    public static final Creator<Extended_WarrantyOption> CREATOR = new Creator<Extended_WarrantyOption>() {
        @Override
        public Extended_WarrantyOption createFromParcel(Parcel in) {
            return new Extended_WarrantyOption(in);
        }

        @Override
        public Extended_WarrantyOption[] newArray(int size) {
            return new Extended_WarrantyOption[size];
        }
    };

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("price_formatted")
    @Expose
    private String price_formatted;
    @SerializedName("is_default")
    @Expose
    private int is_default;

    public Extended_WarrantyOption() {
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected Extended_WarrantyOption(Parcel in) {
        // A 0 marker byte means a null id.
        id = in.readByte() == 0 ? null : in.readInt();
        title = in.readString();
        price_formatted = in.readString();
        is_default = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes a presence byte before id, 0 for null and 1 otherwise, because writeInt cannot
        // carry null; an id of 7 goes out as byte 1 then int 7, and the reader sees the non-zero
        // byte and reads the int.
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(id);
        }
        dest.writeString(title);
        dest.writeString(price_formatted);
        dest.writeInt(is_default);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPrice_formatted() {
        return price_formatted;
    }

    public void setPrice_formatted(String price_formatted) {
        this.price_formatted = price_formatted;
    }

    public int getIs_default() {
        return is_default;
    }

    public void setIs_default(int is_default) {
        this.is_default = is_default;
    }
}
