/*
 * Holds one banner as Gson fills it from image_url, title, description and action_params; it has
 * getters only, so its values come only from JSON. action_params stays an untyped JsonObject,
 * leaving its keys to whoever reads it.
 */
package com.ixdevia.microless.ui.home.fragments.homefragment.models;

import com.google.gson.JsonObject;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One banner of a "banners" or banner carousel section, filled by Gson.
 */
public class Banner {

    @SerializedName("image_url")
    @Expose
    private String imageUrl;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("action_params")
    @Expose
    private JsonObject actionParams;

    public String getImageUrl() {
        return imageUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public JsonObject getActionParams() {
        return actionParams;
    }
}
