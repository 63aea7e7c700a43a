package com.ixdevia.microless.ui.countrycode;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One row of assets/country.json: the country's name, its dialling code ("+971") and its ISO code.
 * isSelected is screen state only.
 */
public class CountryCode {

    @SerializedName("name")
    @Expose
    private String name;
    /**
     * The dialling code, kept as text with its leading plus sign.
     */
    @SerializedName("code")
    @Expose
    private String code;
    /**
     * The ISO code, which is a different value from code above.
     */
    @SerializedName("country_code")
    @Expose
    private String country_code;

    private boolean isSelected;

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public String getCountry_code() {
        return country_code;
    }

    public boolean isSelected() {
        return isSelected;
    }

    /**
     * Screen state for the picker row; parsed rows start false.
     */
    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
