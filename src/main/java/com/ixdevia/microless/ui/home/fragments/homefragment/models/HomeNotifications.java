package com.ixdevia.microless.ui.home.fragments.homefragment.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A pop-up notice of the home reply ("notifications"); the id marks it as viewed.
 */
public class HomeNotifications {

    /**
     * Null when the key is missing, and then there is no id to mark the notice as viewed.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("message")
    @Expose
    private String message;

    public Integer getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }
}
