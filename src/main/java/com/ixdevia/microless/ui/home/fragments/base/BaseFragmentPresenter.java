/*
 * Actions a view can request: fetch addresses, a guest cart, or countries.
 */
package com.ixdevia.microless.ui.home.fragments.base;

import com.ixdevia.microless.ui.home.fragments.cart.model.CartRequestForGuest;

public interface BaseFragmentPresenter {

    void getAddresses(String accessToken);

    void getCartForGuest(CartRequestForGuest cartActionRequest);

    void getCountries();
}
