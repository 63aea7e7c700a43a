/*
 * Declares the asynchronous home-screen network operations, each reporting back through its own
 * listener. Every listener has the same three outcomes: onSuccess with the parsed payload, onError
 * with a message string when the server answered but the request did not succeed, and onFailur
 * with the Throwable when the request itself could not complete.
 */
package com.ixdevia.microless.ui.home;

import com.google.gson.JsonObject;
import com.ixdevia.microless.ui.home.fragments.topcategory.model.Search;
import com.ixdevia.microless.ui.home.models.AutocompleteModel;
import com.ixdevia.microless.ui.home.models.User;
import com.ixdevia.microless.ui.signin.model.AddDeviceRequest;

public interface HomeInteractor {

    interface AutoCompleteListener {
        void onSuccess(AutocompleteModel mModel);

        void onError(String msg);

        void onFailur(Throwable t);
    }


    interface UserDetailListener {
        void onSuccess(User user);

        void onError(String msg);

        void onFailur(Throwable t);
    }


    interface LogoutListener {
        void onSuccess(JsonObject loginResponse);

        void onError(String msg);

        void onFailur(Throwable t);
    }

    interface AddDeviceIdListener {
        void onSuccess(JsonObject response);

        void onError(String msg);

        void onFailur(Throwable t);
    }


    interface SearchProductListener {
        void onSuccess(Search rtn);

        void onError(String msg);

        void onFailur(Throwable t);
    }

    /**
     * Returns immediately; the outcome arrives later on the listener.
     */
    void getAutoCompleteResult(String term, AutoCompleteListener listener);

    void getUserDetail(UserDetailListener listener);

    void getSearchProducts(String term, SearchProductListener listener);

    void logout(String user_id, String merchant_id, LogoutListener listener);

    void addDeviceId(String DeviceId, AddDeviceRequest request, AddDeviceIdListener listener);


}
