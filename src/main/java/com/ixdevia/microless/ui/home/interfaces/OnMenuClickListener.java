/*
 * Callback for a tapped menu entry, handing over the MenuItem model itself.
 */
package com.ixdevia.microless.ui.home.interfaces;

import com.ixdevia.microless.ui.home.models.MenuItem;

public interface OnMenuClickListener {
    void onMenuClick(MenuItem menuItem);
}
