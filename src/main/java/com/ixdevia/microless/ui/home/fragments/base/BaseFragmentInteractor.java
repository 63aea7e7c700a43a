/*
 * Contract for the asynchronous network calls behind the base presenter, each reporting back
 * through a listener instead of a return value.
 */
package com.ixdevia.microless.ui.home.fragments.base;

import com.ixdevia.microless.ui.add_address.AddAddressInteractor;
import com.ixdevia.microless.ui.home.fragments.cart.model.Cart;
import com.ixdevia.microless.ui.home.fragments.cart.model.CartRequestForGuest;
import com.ixdevia.microless.ui.select_address.models.AddressModel;

public interface BaseFragmentInteractor {

    void getAddresses(String accessToken, AddressesListener addressesListener);

    void getCartForGuest(CartRequestForGuest cartActionRequest, GetCartItemsListener getCartItemsListener);

    void getCountries(AddAddressInteractor.CountriesListener countriesListener);


    /**
     * The implementation calls one of these per request: onSuccess with usable data, onError for a
     * missing or unsuccessful body, onFailur when no reply was received.
     */
    interface AddressesListener {
        void onSuccess(AddressModel model);

        void onError();

        void onFailur(Throwable e);
    }

    interface GetCartItemsListener {
        void onSuccess(Cart response);

        void onError();

        void onFailur(Throwable e);
    }


}
