/*
 * View callbacks for the home screen: show and hide progress, report an error, and receive the
 * loaded HomeModel.
 */
package com.ixdevia.microless.ui.home.fragments.homefragment;

import com.ixdevia.microless.ui.home.models.HomeModel;

public interface HomeFragmentView {

    void showProgress();

    void hideProgress();

    void onError();

    void getData(HomeModel homeModel);
}
