package com.ixdevia.microless.ui.add_address;

/**
 * Receives the area a user tapped in AreaAdaptor.
 */
public interface AreaClickListener {
    void onAreaClick(Area area);
}
