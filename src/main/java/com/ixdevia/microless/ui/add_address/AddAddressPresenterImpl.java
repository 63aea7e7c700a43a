/*
 * Connects the add-address view to the interactor. Each request starts an interactor call, and its
 * listener forwards the outcome to the matching view method. Most requests show the progress
 * indicator before the call and hide it in every outcome branch. A listener onError without a
 * message becomes the generic Constant.SomeThing_ent_wrong text, while address errors pass the
 * server's message through.
 */
package com.ixdevia.microless.ui.add_address;

import com.ixdevia.microless.ui.home.models.City;
import com.ixdevia.microless.ui.home.models.Country;
import com.ixdevia.microless.ui.home.models.Extras;
import com.ixdevia.microless.ui.select_address.models.Address;
import com.ixdevia.microless.ui.select_address.models.AddressModel;
import com.ixdevia.microless.util.Constant;

import java.util.List;

public class AddAddressPresenterImpl implements AddAddressPresenter {
    private final AddAddressInteractor addAddressInteractor;
    private final AddAddressView addAddressView;

    /**
     * The interactor is created here rather than passed in, so each presenter owns its own
     * AddAddressInteractorImpl and it cannot be swapped from outside.
     */
    public AddAddressPresenterImpl(AddAddressView addAddressView) {
        this.addAddressView = addAddressView;
        addAddressInteractor = new AddAddressInteractorImpl();
    }

    @Override
    public void onAttach() {

    }

    @Override
    public void onDetach() {

    }

    @Override
    public int parseThrowableMessage(Throwable t) {
        return 0;
    }

    @Override
    public void getCountries() {
        // Progress is shown before the request and hidden in each of the three callbacks, so the
        // indicator is cleared however the call ends.
        addAddressView.showProgress();
        addAddressInteractor.getCountries(new AddAddressInteractor.CountriesListener() {
            @Override
            public void onSuccess(List<Country> countries, Extras extras) {
                addAddressView.hideProgress();
                addAddressView.result_countries(countries,extras);
            }

            @Override
            public void onError() {
                addAddressView.hideProgress();
                addAddressView.onError(Constant.SomeThing_ent_wrong);
            }

            @Override
            public void onFailur(Throwable t) {
                addAddressView.hideProgress();
                addAddressView.onFailur(t);
            }
        });
    }

    @Override
    public void getCities(String countryId, String cid, int page) {
        // Unlike the other requests, city loading neither shows nor hides the progress indicator;
        // the page number is passed through unchanged.
        addAddressInteractor.getCities(countryId, cid, page, new AddAddressInteractor.CitiesListener() {
            @Override
            public void onSuccess(List<City> cities,Info info) {
                addAddressView.result_cities(cities,info);
            }

            @Override
            public void onError() {
                // A failed city response gets the same generic message as countries and areas.
                addAddressView.onError(Constant.SomeThing_ent_wrong);
            }

            @Override
            public void onFailur(Throwable t) {
                addAddressView.onFailur(t);
            }
        });
    }

    @Override
    public void getAreas(String cityId, String Cid) {
        addAddressView.showProgress();
        addAddressInteractor.getArea(cityId, Cid, new AddAddressInteractor.AreaListener() {
            @Override
            public void onSuccess(List<Area> areas) {
                // Here the areas are delivered before progress is hidden, the reverse of the order
                // used on the other success paths.
                addAddressView.result_areas(areas);
               addAddressView.hideProgress();
            }

            @Override
            public void onError() {
                addAddressView.hideProgress();
                addAddressView.onError(Constant.SomeThing_ent_wrong);
            }

            @Override
            public void onFailur(Throwable t) {
                addAddressView.hideProgress();
                addAddressView.onFailur(t);
            }
        });
    }

    @Override
    public void addAddress(Address address, String auth_key) {
        addAddressView.showProgress();
        addAddressInteractor.addAddress(address, auth_key, new AddAddressInteractor.AddressesListener() {
            @Override
            public void onSuccess(AddressModel addressModel) {
                addAddressView.hideProgress();
                addAddressView.result_add_address(addressModel);
            }

            @Override
            public void onError(String message) {
                addAddressView.hideProgress();
                addAddressView.onError(message);
            }

            @Override
            public void onFailur(Throwable t) {
                addAddressView.hideProgress();
                addAddressView.onFailur(t);
            }
        });
    }

    @Override
    public void updateAddress(Address address, String auth_key, int id) {
        addAddressView.showProgress();
        addAddressInteractor.updateAddress(address, auth_key, id, new AddAddressInteractor.AddressesListener() {
            @Override
            public void onSuccess(AddressModel addressModel) {
                addAddressView.hideProgress();
                // Success goes to result_update_address rather than result_add_address, so the
                // view receives the two outcomes separately.
                addAddressView.result_update_address(addressModel);
            }

            @Override
            public void onError(String message) {
                addAddressView.hideProgress();
                addAddressView.onError(message);
            }

            @Override
            public void onFailur(Throwable t) {
                addAddressView.hideProgress();
                addAddressView.onFailur(t);
            }
        });
    }
}
