package com.ixdevia.microless.ui.home.fragments.topcategory.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * One search filter. type is "boolean" (toggled through selected), "string" (chosen through its
 * values) or "range" (range_min/range_max bound the min_value/max_value the user types). key is
 * the query name the filter is sent under. The whole object goes through a Parcel to the filter
 * screen and back, so every field the screens use is parcelled.
 */
public class Filter implements Parcelable {

    /**
     * Rebuilds a Filter through the Parcel constructor, which must read the fields in
     * writeToParcel's order.
     */
    public static final Creator<Filter> CREATOR = new Creator<Filter>() {
        @Override
        public Filter createFromParcel(Parcel in) {
            return new Filter(in);
        }

        @Override
        public Filter[] newArray(int size) {
            return new Filter[size];
        }
    };

    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("key")
    @Expose
    private String key;
    /**
     * Parcelled as a typed list, and a null list comes back null rather than empty.
     */
    @SerializedName("values")
    @Expose
    private ArrayList<Value> values;
    @SerializedName("range_min")
    @Expose
    private String range_min;
    @SerializedName("range_max")
    @Expose
    private String range_max;
    /**
     * 1 when a boolean filter is switched on, 0 otherwise.
     */
    @SerializedName("selected")
    @Expose
    private int selected;
    /**
     * Typed by the user on the filter screen for a range filter; not part of the server reply.
     */
    private String min_value;
    /**
     * The upper bound the user types for a range filter; like min_value, it is parcelled last.
     */
    private String max_value;

    public Filter() {
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected Filter(Parcel in) {
        // A field added here must be written at the same position in writeToParcel, or every later
        // field is read wrongly.
        name = in.readString();
        type = in.readString();
        key = in.readString();
        values = in.createTypedArrayList(Value.CREATOR);
        range_min = in.readString();
        range_max = in.readString();
        selected = in.readInt();
        min_value = in.readString();
        max_value = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(type);
        dest.writeString(key);
        // Value.CREATOR on the reading side must match this typed list.
        dest.writeTypedList(values);
        dest.writeString(range_min);
        dest.writeString(range_max);
        // Written as an int, so only the 0/1 switch state crosses the Parcel.
        dest.writeInt(selected);
        dest.writeString(min_value);
        dest.writeString(max_value);
    }

    @Override
    public int describeContents() {
        // No file descriptors are parcelled.
        return 0;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public ArrayList<Value> getValues() {
        return values;
    }

    public void setValues(ArrayList<Value> values) {
        this.values = values;
    }

    public String getRange_min() {
        return range_min;
    }

    public void setRange_min(String range_min) {
        this.range_min = range_min;
    }

    public String getRange_max() {
        return range_max;
    }

    public void setRange_max(String range_max) {
        this.range_max = range_max;
    }

    public int getSelected() {
        return selected;
    }

    public void setSelected(int selected) {
        this.selected = selected;
    }

    public String getMin_value() {
        return min_value;
    }

    public void setMin_value(String min_value) {
        this.min_value = min_value;
    }

    public String getMax_value() {
        return max_value;
    }

    public void setMax_value(String max_value) {
        this.max_value = max_value;
    }
}
