/*
 * Maps the countries reply with Gson: status and errors at the top, the country list one level
 * down in CountriesData, and an Extras object at the top level rather than inside data.
 */
package com.ixdevia.microless.ui.add_address;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixdevia.microless.ui.home.models.Country;
import com.ixdevia.microless.ui.home.models.Extras;

import java.util.List;

/**
 * Envelope of the countries reply: status, data holding the countries, errors and extras.
 */
public class CountriesResponse {

    @SerializedName("status")
    @Expose
    private String status;

    @SerializedName("data")
    @Expose
    private CountriesData data;

    /**
     * Null rather than an empty list when "errors" is absent.
     */
    @SerializedName("errors")
    @Expose
    private List<String> errors = null;

    /**
     * Sits beside data, not within it, so it is read from the response itself.
     */
    @SerializedName("extras")
    @Expose
    private Extras extras;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public CountriesData getData() {
        return data;
    }

    public void setData(CountriesData data) {
        this.data = data;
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
     * Static nested, so Gson can create it on its own for the "data" object; countries stays null
     * if that key is missing.
     */
    public static class CountriesData {

        @SerializedName("countries")
        @Expose
        private List<Country> countries = null;

        public List<Country> getCountries() {
            return countries;
        }

        public void setCountries(List<Country> countries) {
            this.countries = countries;
        }
    }
}
