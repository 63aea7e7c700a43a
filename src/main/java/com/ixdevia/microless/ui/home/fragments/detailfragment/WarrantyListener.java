/*
 * Callback that reports which warranty row was tapped, by adapter position.
 */
package com.ixdevia.microless.ui.home.fragments.detailfragment;

public interface WarrantyListener {
    public void onWarrantyClick(int position);
}
