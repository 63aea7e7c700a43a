package com.ixdevia.microless.ui.home.fragments.topcategory.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One value of a "string" search filter; selected is 1 when the value is chosen and 0 otherwise.
 * The sub-filter screen edits clones and copies the selection back by name.
 */
public class Value implements Parcelable, Cloneable {

    /**
     * Android finds the Parcelable factory through this public static field named CREATOR, so it
     * must keep this name.
     */
    public static final Creator<Value> CREATOR = new Creator<Value>() {
        @Override
        public Value createFromParcel(Parcel in) {
            return new Value(in);
        }

        @Override
        public Value[] newArray(int size) {
            return new Value[size];
        }
    };

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("selected")
    @Expose
    private int selected;

    public Value() {
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected Value(Parcel in) {
        // A 0 marker byte means a null id.
        id = in.readByte() == 0 ? null : in.readInt();
        name = in.readString();
        selected = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A marker byte comes first, because writeInt cannot carry a null Integer. Value(Parcel)
        // reads the fields in this exact order, so any new field must be added at the same place
        // in both.
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(id);
        }
        dest.writeString(name);
        dest.writeInt(selected);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * A shallow copy: every field is a value or an immutable string.
     */
    @Override
    public Value clone() {
        try {
            // This cannot throw, because the class implements Cloneable. The AssertionError only
            // marks that path as unreachable.
            return (Value) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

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

    public int getSelected() {
        return selected;
    }

    public void setSelected(int selected) {
        this.selected = selected;
    }
}
