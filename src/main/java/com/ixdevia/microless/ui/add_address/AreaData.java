/*
 * Holds the area list of a response's data object; the list stays null until set.
 */
package com.ixdevia.microless.ui.add_address;

import java.util.ArrayList;

public class AreaData {
    private ArrayList<Area> areas = null;

    public ArrayList<Area> getArea() {
        return areas;
    }

    public void setArea(ArrayList<Area> areas) {
        this.areas = areas;
    }
}
