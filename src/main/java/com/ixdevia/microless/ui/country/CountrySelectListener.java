package com.ixdevia.microless.ui.country;

/**
 * Reports a tap on a country row: the tapped position and the previously selected one (-1 when
 * none was bound yet).
 */
public interface CountrySelectListener {
    /**
     * Check prev_position against -1 before using it as an index.
     */
    void onSelectCountry(int position, int prev_position);
}
