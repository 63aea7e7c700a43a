/*
 * Gson model for a JSON object whose "sites" array is read into CountryModel entries; the list
 * stays null when the key is missing.
 */
package com.ixdevia.microless.ui.country.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CountryList {

    @SerializedName("sites")
    @Expose
    private List<CountryModel> sites = null;

    public List<CountryModel> getSites() {
        return sites;
    }

    public void setSites(List<CountryModel> sites) {
        this.sites = sites;
    }

}
