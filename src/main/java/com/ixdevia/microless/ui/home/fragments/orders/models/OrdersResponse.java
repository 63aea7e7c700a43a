/*
 * Gson maps the JSON keys "info" and "results" onto these two fields, giving an Info block and a
 * list of OrdersModel entries. Either field stays null when its key is absent, and the getters
 * return the stored objects directly.
 */
package com.ixdevia.microless.ui.home.fragments.orders.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixdevia.microless.ui.add_address.Info;

import java.util.ArrayList;

public class OrdersResponse {

    @SerializedName("info")
    @Expose
    private Info info;

    public Info getInfo() {
        return info;
    }

    public void setInfo(Info info) {
        this.info = info;
    }

    public ArrayList<OrdersModel> getResults() {
        return results;
    }

    public void setResults(ArrayList<OrdersModel> results) {
        this.results = results;
    }

    @SerializedName("results")
    @Expose
    private ArrayList<OrdersModel> results;
}
