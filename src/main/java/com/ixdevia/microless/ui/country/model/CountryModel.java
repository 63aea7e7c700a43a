package com.ixdevia.microless.ui.country.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A site (country shop) of the "sites" list; also kept as Gson JSON in the country preference.
 * isSelected is screen state only.
 */
public class CountryModel {

    /**
     * Only Gson sets these fields; the class has no setters for them.
     */
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("icon")
    @Expose
    private String icon;
    @SerializedName("default_currency_code")
    @Expose
    private String default_currency_code;

    /**
     * Defaults to false, and there is no setter for it here.
     */
    private boolean isSelected;

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }

    public String getDefault_currency_code() {
        return default_currency_code;
    }

    public boolean isSelected() {
        return isSelected;
    }
}
