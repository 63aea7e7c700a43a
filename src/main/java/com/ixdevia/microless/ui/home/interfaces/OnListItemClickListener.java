/*
 * Reports a tapped list row only by position; the listener must look up the item.
 */
package com.ixdevia.microless.ui.home.interfaces;

public interface OnListItemClickListener {

    void OnListItemClick(int position);

}
