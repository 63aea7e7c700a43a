/*
 * Gson model for a price block: current and old amounts plus a discount percent, read from the
 * JSON keys current, old and discount_percent. The fields are boxed types, so each one stays null
 * when its key is missing from the JSON.
 */
package com.ixdevia.microless.ui.home.fragments.topcategory.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Prices {
    @SerializedName("current")
    @Expose
    private Double current;

    @SerializedName("old")
    @Expose
    private Double old;

    @SerializedName("discount_percent")
    @Expose
    private Integer discountPercent;


    public Double getCurrent() {
        return current;
    }

    public void setCurrent(Double current) {
        this.current = current;
    }

    public Double getOld() {
        return old;
    }

    public void setOld(Double old) {
        this.old = old;
    }

    public Integer getDiscountPercent() {
        return discountPercent;
    }

    public void setDiscountPercent(Integer discountPercent) {
        this.discountPercent = discountPercent;
    }


}
