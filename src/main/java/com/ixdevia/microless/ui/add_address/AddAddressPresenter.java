/*
 * Declares the requests the add-address screen can make; each mirrors an interactor call minus the
 * listener, with outcomes delivered to the view.
 */
package com.ixdevia.microless.ui.add_address;

import com.ixdevia.microless.baseinterface.BasePresenter;
import com.ixdevia.microless.ui.select_address.models.Address;

public interface AddAddressPresenter extends BasePresenter {
    void getCountries();
    void getCities(String countryId,String cid,int page);
    void getAreas(String cityId,String Cid);
    void addAddress(Address address,String auth_key);
    void updateAddress(Address address,String auth_key,int id);
}
