package com.ixdevia.microless.ui.home.models;

import java.util.ArrayList;

/**
 * The server's category menu of the drawer, built by hand from the "menu" object of the home
 * reply.
 */
public class Menu {

    private int id;
    private int languageId;
    /**
     * Null until setItems is called, so the menu must be built before getItems is read.
     */
    private ArrayList<MenuItem> items;

    public void setId(int id) {
        this.id = id;
    }

    public void setLanguageId(int languageId) {
        this.languageId = languageId;
    }

    public ArrayList<MenuItem> getItems() {
        return items;
    }

    public void setItems(ArrayList<MenuItem> items) {
        this.items = items;
    }
}
