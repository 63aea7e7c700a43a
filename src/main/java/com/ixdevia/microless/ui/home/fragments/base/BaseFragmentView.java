/*
 * Callbacks a presenter uses to report to its screen: progress toggling, one result method per
 * request, and two error paths, onError for unusable replies and onFailur for failed calls.
 */
package com.ixdevia.microless.ui.home.fragments.base;

import com.ixdevia.microless.ui.home.fragments.cart.model.Cart;
import com.ixdevia.microless.ui.home.models.Country;
import com.ixdevia.microless.ui.home.models.Extras;
import com.ixdevia.microless.ui.select_address.models.AddressModel;

import java.util.List;

public interface BaseFragmentView {

    void showProgress();

    void hideProgress();

    void resultAddresses(AddressModel response);

    void result_getCart(Cart response);

    void result_countries(List<Country> res, Extras extras);

    void onFailur(Throwable t);

    void onError();
}
