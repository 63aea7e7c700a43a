/*
 * Holds the parsed response to a coupon request. Gson fills data, extras, status and errors from
 * the JSON keys named in @SerializedName, and callers read them through the getters.
 */
package com.ixdevia.microless.ui.home.fragments.cart.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ApplyCouponResponse {

    @SerializedName("data")
    @Expose
    private ApplyCouponData data;

    @SerializedName("extras")
    @Expose
    private Extras extras;

    @SerializedName("status")
    @Expose
    private String status;
    /**
     * Starts as null, so a response without an errors key makes getErrors return null rather than
     * an empty list.
     */
    @SerializedName("errors")
    @Expose
    private List<String> errors = null;

    public ApplyCouponData getData() {
        return data;
    }

    public void setData(ApplyCouponData data) {
        this.data = data;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<String> getErrors() {
        return errors;
    }

    public void setErrors(List<String> errors) {
        this.errors = errors;
    }

    public Extras getExtras() {
        return extras;
    }

    public void setExtras(Extras extras) {
        this.extras = extras;
    }

    /**
     * Package-private, so code outside this package can call getExtras but cannot name the Extras
     * type.
     */
    static class Extras{
        @SerializedName("build_admin")
        @Expose
        private Integer buildAdmin;

        public Integer getBuildAdmin() {
            return buildAdmin;
        }

        public void setBuildAdmin(Integer buildAdmin) {
            this.buildAdmin = buildAdmin;
        }
    }

}
