/*
 * Callback from CitiesAdapter that receives the City whose row was tapped.
 */
package com.ixdevia.microless.ui.add_address;

import com.ixdevia.microless.ui.home.models.City;

public interface CityClickListener {
    void onCityClick(City city);
}
