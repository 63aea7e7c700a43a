/*
 * Maps one page of the cities reply with Gson: the top level gives the status and errors, and the
 * nested CitiesData carries the city list together with the paging Info for that page.
 */
package com.ixdevia.microless.ui.add_address;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixdevia.microless.ui.home.models.City;

import java.util.List;

/**
 * Envelope of one page of cities: status, data holding the cities and the paging info, and errors.
 */
public class CitiesResponse {

    @SerializedName("status")
    @Expose
    private String status;

    @SerializedName("data")
    @Expose
    private CitiesData data;

    /**
     * Null, not empty, when the reply omits "errors".
     */
    @SerializedName("errors")
    @Expose
    private List<String> errors = null;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public CitiesData getData() {
        return data;
    }

    public void setData(CitiesData data) {
        this.data = data;
    }

    public List<String> getErrors() {
        return errors;
    }

    public void setErrors(List<String> errors) {
        this.errors = errors;
    }

    /**
     * Static nested, so Gson can build it without an outer CitiesResponse instance; it maps the
     * object under "data".
     */
    public static class CitiesData {

        @SerializedName("cities")
        @Expose
        private List<City> cities = null;

        /**
         * Paging details sent beside the list; null when the reply has no "info" key.
         */
        @SerializedName("info")
        @Expose
        private Info info;

        public List<City> getCities() {
            return cities;
        }

        public void setCities(List<City> cities) {
            this.cities = cities;
        }

        public Info getInfo() {
            return info;
        }

        public void setInfo(Info info) {
            this.info = info;
        }
    }
}
