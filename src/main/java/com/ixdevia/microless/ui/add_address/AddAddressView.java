/*
 * Declares the callbacks the presenter uses to drive the add-address screen. It has progress
 * toggling, one result method per request type, and two error paths: a message for unusable
 * responses and the Throwable for failed calls.
 */
package com.ixdevia.microless.ui.add_address;

import com.ixdevia.microless.ui.home.models.City;
import com.ixdevia.microless.ui.home.models.Country;
import com.ixdevia.microless.ui.home.models.Extras;
import com.ixdevia.microless.ui.select_address.models.AddressModel;

import java.util.List;

public interface AddAddressView {
    void showProgress();

    void hideProgress();

    void result_countries(List<Country> countries, Extras extras);

    void result_cities(List<City> cities,Info info);

    void result_areas(List<Area> areas);

    void result_add_address(AddressModel addressModel);

    void result_update_address(AddressModel addressModel);

    void onError(String message);

    void onFailur(Throwable t);
}
