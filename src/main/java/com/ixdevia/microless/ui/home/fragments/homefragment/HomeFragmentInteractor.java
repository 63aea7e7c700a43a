/*
 * Contract for loading home screen data asynchronously. Results come back through
 * HomeFragmentListerner as a parsed model, a transport failure, or an error signal.
 */
package com.ixdevia.microless.ui.home.fragments.homefragment;

import com.ixdevia.microless.ui.home.models.HomeModel;

public interface HomeFragmentInteractor {

    interface HomeFragmentListerner {

        void onSuccess(HomeModel homeModel);

        void onFailur(Throwable mThrowable);

        void onError();
    }

    void getData(String pageKey, HomeFragmentListerner mCallback);
}
