/*
 * Holds one brand, filled by Gson and copied through Android parcels; unlike the other fields,
 * selected has a setter, so it is the one value callers change after loading. The Parcel
 * constructor mirrors writeToParcel: a presence byte and an optional int for id, then name, image
 * and selected. clone gives a separate Brand whose selected flag can change without touching the
 * source.
 */
package com.ixdevia.microless.ui.home.fragments.homefragment.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A brand of a product, and a brand filter of a search; in a filter, selected is 1 when the
 * brand is chosen and 0 otherwise.
 */
public class Brand implements Parcelable, Cloneable {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("image")
    @Expose
    private String image;
    @SerializedName("selected")
    @Expose
    private int selected;

    public Brand() {
    }

    protected Brand(Parcel in) {
        id = in.readByte() == 0 ? null : in.readInt();
        name = in.readString();
        image = in.readString();
        selected = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null id is written as byte 0 alone and any other id as byte 1 followed by the int,
        // because writeInt cannot carry null.
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(id);
        }
        dest.writeString(name);
        dest.writeString(image);
        dest.writeInt(selected);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Brand> CREATOR = new Creator<Brand>() {
        @Override
        public Brand createFromParcel(Parcel in) {
            return new Brand(in);
        }

        @Override
        public Brand[] newArray(int size) {
            return new Brand[size];
        }
    };

    /**
     * A shallow copy: every field is a value or an immutable string.
     */
    @Override
    public Brand clone() {
        try {
            return (Brand) super.clone();
        } catch (CloneNotSupportedException e) {
            // Brand implements Cloneable, so Object.clone cannot throw here; the AssertionError
            // only marks that impossible branch and spares callers a checked exception.
            throw new AssertionError(e);
        }
    }

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public int getSelected() {
        return selected;
    }

    public void setSelected(int selected) {
        this.selected = selected;
    }
}
