/*
 * Callback that passes a chosen sort key string to its listener.
 */
package com.ixdevia.microless.ui.home.fragments.topcategory.interfaces;

public interface SortByCallback {
    public void onSortByCallback(String sortBy);
}
