package com.ixdevia.microless.ui.home.fragments.orderhistory_detail.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One step of an order's status timeline. The date is yyyy-MM-dd; completed and active are boxed
 * and unboxed by the status list, so the reply must send them.
 */
public class Statuses {

    @SerializedName("name")
    @Expose
    private String name;

    /**
     * Kept as the reply's text; nothing here parses or checks the yyyy-MM-dd form.
     */
    @SerializedName("date")
    @Expose
    private String date;

    /**
     * Boolean rather than boolean, so a missing key gives null instead of false. Unboxing that
     * null throws NullPointerException.
     */
    @SerializedName("completed")
    @Expose
    private Boolean completed;

    @SerializedName("active")
    @Expose
    private Boolean active;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public Boolean getCompleted() {
        return completed;
    }

    public void setCompleted(Boolean completed) {
        this.completed = completed;
    }

    public Boolean getActive() {
        return active;
    }

    public void setActive(Boolean active) {
        this.active = active;
    }
}
