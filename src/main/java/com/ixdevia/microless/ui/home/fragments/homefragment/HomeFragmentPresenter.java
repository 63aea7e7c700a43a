/*
 * Presenter contract for the home screen: load data, optionally showing a progress indicator
 * first.
 */
package com.ixdevia.microless.ui.home.fragments.homefragment;

import com.ixdevia.microless.baseinterface.BasePresenter;

public interface HomeFragmentPresenter extends BasePresenter {
    void getData(boolean mIsNeedToShowProgress, String pageKey);
}
