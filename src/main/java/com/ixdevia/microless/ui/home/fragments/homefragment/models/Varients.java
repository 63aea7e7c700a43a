/*
 * Gson model for a named group of product options with a position, also made Parcelable so it can
 * travel inside a Parcel. The Parcel constructor and writeToParcel must use the same sequence:
 * name, then a presence byte followed by pos when set, then the typed option list. If the two
 * drift apart, every later value is read from the wrong place.
 */
package com.ixdevia.microless.ui.home.fragments.homefragment.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Varients implements Parcelable {
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("pos")
    private Integer pos;
    @Expose
    @SerializedName("options")
    private ArrayList<Option> options = new ArrayList<Option>();

    /**
     * @return The name
     */
    public String getName() {
        return name;
    }

    /**
     * @param name The name
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * @return The pos
     */
    public Integer getPos() {
        return pos;
    }

    /**
     * @param pos The pos
     */
    public void setPos(Integer pos) {
        this.pos = pos;
    }

    /**
     * @return The options
     */
    public ArrayList<Option> getOptions() {
        return options;
    }

    /**
     * @param options The options
     */
    public void setOptions(ArrayList<Option> options) {
        this.options = options;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them.
     */
    protected Varients(Parcel in) {
        name = in.readString();
        // A byte of 0 marks a null pos. For example, pos 3 is written as byte 1 followed by int 3
        // and read back as 3.
        if (in.readByte() == 0) {
            pos = null;
        } else {
            pos = in.readInt();
        }
        // Option must provide a CREATOR to rebuild each element. A null list written by
        // writeTypedList comes back as null, not as an empty list.
        options = in.createTypedArrayList(Option.CREATOR);
    }

    public static final Creator<Varients> CREATOR = new Creator<Varients>() {
        @Override
        public Varients createFromParcel(Parcel in) {
            return new Varients(in);
        }

        @Override
        public Varients[] newArray(int size) {
            return new Varients[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 because no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(name);
        if (pos == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(pos);
        }
        parcel.writeTypedList(options);
    }
}
