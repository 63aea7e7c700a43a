/*
 * Gson fills countries from the JSON key "countries"; the accessors expose that list under
 * different names.
 */
package com.ixdevia.microless.ui.countrycode;

import java.util.ArrayList;

public class CountryCodeJosn {

    private ArrayList<CountryCode> countries;

    public ArrayList<CountryCode> getList_countycode() {
        return countries;
    }

    public void setList_countycode(ArrayList<CountryCode> countries) {
        this.countries = countries;
    }
}
