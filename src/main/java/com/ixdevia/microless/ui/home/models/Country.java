/*
 * Gson fills the three keyed fields from one country entry of a reply, and the screen sets the
 * selection flag through setSelected. The whole object, flag included, goes through Java
 * serialization when it is passed as an extra.
 */
package com.ixdevia.microless.ui.home.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A country the shop delivers to; passed between screens as a Serializable extra. isSelected is
 * screen state only.
 */
public class Country implements Serializable {

    @SerializedName("country_code")
    @Expose
    private String country_code;
    @SerializedName("country_name")
    @Expose
    private String country_name;
    /**
     * This is an Integer with no setter, so only Gson fills it and it stays null when the key is
     * absent; check it for null before unboxing or comparing it to a number.
     */
    @SerializedName("postal_code_required")
    @Expose
    private Integer postal_code_required;

    /**
     * Not transient, unlike the selection mark in Address, so a country marked selected keeps that
     * mark after passing through Java serialization.
     */
    private boolean isSelected;

    public String getCountry_code() {
        return country_code;
    }

    public void setCountry_code(String country_code) {
        this.country_code = country_code;
    }

    public String getCountry_name() {
        return country_name;
    }

    public void setCountry_name(String country_name) {
        this.country_name = country_name;
    }

    public Integer getPostal_code_required() {
        return postal_code_required;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
