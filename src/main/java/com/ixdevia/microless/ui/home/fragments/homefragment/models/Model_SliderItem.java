/*
 * Holds one slide as plain mutable fields with no Gson annotations, so whatever builds it sets
 * each value through the setters; nothing is checked or derived here.
 */
package com.ixdevia.microless.ui.home.fragments.homefragment.models;

import com.google.gson.JsonObject;

/**
 * One slide of a "slider" section, read key by key from the page layout.
 */
public class Model_SliderItem {

    private int id;
    private String action;
    private JsonObject action_params;
    private String image_url;
    /**
     * pos is set separately from id; nothing in this class ties it to the slide's place in a list
     * or keeps it unique.
     */
    private int pos;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public JsonObject getAction_params() {
        return action_params;
    }

    public void setAction_params(JsonObject action_params) {
        this.action_params = action_params;
    }

    public String getImage_url() {
        return image_url;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public int getPos() {
        return pos;
    }

    public void setPos(int pos) {
        this.pos = pos;
    }
}
