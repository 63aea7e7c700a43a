package com.ixdevia.microless.ui.add_address;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One area of a city, as listed in the areas response.
 */
public class Area {

    /**
     * Gson fills this from the "name" key; it stays null when the reply has no such key.
     */
    @SerializedName("name")
    @Expose
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
