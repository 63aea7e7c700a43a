/*
 * Callback that brand and value screens use to tell the filter list to redraw.
 */
package com.ixdevia.microless.ui.home.fragments.topcategory.activity;

public interface ApplySubfilterListener {
    void applyFilter(boolean isApply);
}
