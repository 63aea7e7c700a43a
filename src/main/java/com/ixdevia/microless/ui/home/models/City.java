package com.ixdevia.microless.ui.home.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A city of a country; passed between screens as a Serializable extra. One selection flag serves
 * both isSelected() and getSelected() (Kotlin callers use both property names).
 */
public class City implements Serializable {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("city")
    @Expose
    private String city;

    /**
     * This has no SerializedName or Expose, so it is screen state. It is not transient, so it
     * travels with the Serializable extra.
     */
    private boolean isSelected;

    public City() {
    }

    /**
     * Sets only the name. id stays null and the city is not selected.
     */
    public City(String city) {
        this.city = city;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public boolean getSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
