/*
 * Callback for a tapped country code row, with the row's adapter position.
 */
package com.ixdevia.microless.ui.countrycode;

public interface CountryCodeClickListener {
    void onCountryCodeClick(CountryCode countryCode, int position);
}
