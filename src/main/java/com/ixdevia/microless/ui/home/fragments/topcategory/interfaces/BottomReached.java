/*
 * Callbacks the adapter fires as binding nears the list's end.
 */
package com.ixdevia.microless.ui.home.fragments.topcategory.interfaces;

public interface BottomReached {

    void onReachedBottom();

    void showBottomLoader();

}
