/*
 * Callbacks the presenter invokes on the home screen: progress toggling, one result method per
 * request, and error methods that differ by request, with user detail, logout and add-device
 * errors routed to their own methods.
 */
package com.ixdevia.microless.ui.home;

import com.google.gson.JsonObject;
import com.ixdevia.microless.ui.home.fragments.topcategory.model.Search;
import com.ixdevia.microless.ui.home.models.AutocompleteModel;
import com.ixdevia.microless.ui.home.models.User;

public interface HomeView {

    /**
     * Called as a pair around the search, logout and add-device requests.
     */
    void showProgress();
    void hideProgress();

    void result_autoComplete(AutocompleteModel mModel);
    void result_userDetail(User user);
    void result_SearchProduct(Search rtn);
    void userDetailApiError(String error);

    void onError(String error);
    void onFailur(Throwable t);

    void onErrorAddDevice();
    void onLogoutError(String s);
    void result_logout(JsonObject response);
    void result_add_device_id(JsonObject response);
}
