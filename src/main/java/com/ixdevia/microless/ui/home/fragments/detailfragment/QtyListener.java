/*
 * Callback that hands a chosen quantity to its implementer as an int.
 */
package com.ixdevia.microless.ui.home.fragments.detailfragment;

public interface QtyListener {
    public void onQtySelect(int selected_qty);
}
