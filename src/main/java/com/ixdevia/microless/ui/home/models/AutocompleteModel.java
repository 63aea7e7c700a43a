package com.ixdevia.microless.ui.home.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Search suggestions for a typed term, as plain strings.
 */
public class AutocompleteModel {

    /**
     * Null when the reply has no "results" key. Gson gives no empty list by default.
     */
    @SerializedName("results")
    @Expose
    private ArrayList<String> results;

    public ArrayList<String> getResults() {
        return results;
    }
}
