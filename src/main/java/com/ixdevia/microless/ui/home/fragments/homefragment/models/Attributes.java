/*
 * Holds one specification group, filled by Gson from group_name and items and copied through
 * Android parcels with its rows. The Parcel constructor reads the heading and then the typed list,
 * matching writeToParcel, and uses GroupItems.CREATOR to rebuild each row.
 */
package com.ixdevia.microless.ui.home.fragments.homefragment.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixdevia.microless.ui.home.fragments.detailfragment.models.GroupItems;

import java.util.ArrayList;

/**
 * One specification group of a product: a heading and its name/value rows.
 */
public class Attributes implements Parcelable {

    @SerializedName("group_name")
    @Expose
    private String group_name;
    @SerializedName("items")
    @Expose
    private ArrayList<GroupItems> items;

    public Attributes() {
    }

    protected Attributes(Parcel in) {
        group_name = in.readString();
        items = in.createTypedArrayList(GroupItems.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(group_name);
        // writeTypedList writes the element count before the rows, with -1 for a null list, and
        // createTypedArrayList reads that count back, so a null items list comes back as null and
        // an empty one as empty.
        dest.writeTypedList(items);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Attributes> CREATOR = new Creator<Attributes>() {
        @Override
        public Attributes createFromParcel(Parcel in) {
            return new Attributes(in);
        }

        @Override
        public Attributes[] newArray(int size) {
            return new Attributes[size];
        }
    };

    public String getGroup_name() {
        return group_name;
    }

    public ArrayList<GroupItems> getItems() {
        return items;
    }
}
