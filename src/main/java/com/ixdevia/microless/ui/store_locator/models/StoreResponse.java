/*
 * Gson fills it from the stores reply. The list is nested one level down, so callers reach it
 * through getData().getStores(), and either step may be null.
 */
package com.ixdevia.microless.ui.store_locator.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixdevia.microless.ui.home.models.Extras;

import java.util.List;

/**
 * Envelope of the stores reply: status, data holding the stores, errors and extras.
 */
public class StoreResponse {

    @SerializedName("status")
    @Expose
    private String status;

    @SerializedName("data")
    @Expose
    private StoresData data;

    /**
     * Left null when the reply has no errors key.
     */
    @SerializedName("errors")
    @Expose
    private List<String> errors = null;

    /**
     * Extras is the home models' type, reused here.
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

    public StoresData getData() {
        return data;
    }

    public void setData(StoresData data) {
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
     * Static, so Gson can create it without an enclosing StoreResponse instance.
     */
    public static class StoresData {

        @SerializedName("stores")
        @Expose
        private List<Store> stores = null;

        public List<Store> getStores() {
            return stores;
        }

        public void setStores(List<Store> stores) {
            this.stores = stores;
        }
    }
}
