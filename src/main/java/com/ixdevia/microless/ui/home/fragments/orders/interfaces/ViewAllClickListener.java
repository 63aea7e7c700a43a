/*
 * Single callback that passes its implementer an int through onViewAllClick.
 */
package com.ixdevia.microless.ui.home.fragments.orders.interfaces;

public interface ViewAllClickListener {
    void onViewAllClick(int pos);
}
