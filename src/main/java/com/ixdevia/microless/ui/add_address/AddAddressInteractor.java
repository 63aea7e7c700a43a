/*
 * Declares the asynchronous data calls behind the add-address screen: countries, a page of cities,
 * the areas of a city, and creating or updating an address. No call returns a value; each reports
 * back through its listener. onSuccess carries the parsed data, onError signals a response that
 * arrived but could not be used, and onFailur passes on the Throwable of a call that failed.
 */
package com.ixdevia.microless.ui.add_address;

import com.ixdevia.microless.ui.home.models.City;
import com.ixdevia.microless.ui.home.models.Country;
import com.ixdevia.microless.ui.home.models.Extras;
import com.ixdevia.microless.ui.select_address.models.Address;
import com.ixdevia.microless.ui.select_address.models.AddressModel;

import java.util.List;

public interface AddAddressInteractor {

    void getCountries(CountriesListener countriesListener);

    void getCities(String countryId,String cid,int page,CitiesListener citiesListener);

    void getArea(String cityId,String Cid,AreaListener areaListener);

    void addAddress(Address address, String auth_key,AddressesListener addressesListener);

    void updateAddress(Address address, String auth_key,int id,AddressesListener addressesListener);

    interface CountriesListener {
        void onSuccess(List<Country> countries, Extras extras);

        void onError();
        void onFailur(Throwable t);
    }

    interface CitiesListener {
        void onSuccess(List<City> cities,Info info);

        void onError();
        void onFailur(Throwable t);
    }
    interface AreaListener {
        void onSuccess(List<Area> areas);

        void onError();
        void onFailur(Throwable t);
    }

    /**
     * Shared by add and update; unlike the other listeners, its onError carries a message string.
     */
    interface AddressesListener {
        void onSuccess(AddressModel addressModel);

        void onError(String message);
        void onFailur(Throwable t);
    }
}
