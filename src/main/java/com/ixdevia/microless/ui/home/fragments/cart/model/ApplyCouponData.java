package com.ixdevia.microless.ui.home.fragments.cart.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The "data" of a coupon validation reply: the accepted coupon code, kept in the applied list.
 */
public class ApplyCouponData {

    /**
     * Gson leaves this null when the data object has no code key.
     */
    @SerializedName("code")
    @Expose
    private String code;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
