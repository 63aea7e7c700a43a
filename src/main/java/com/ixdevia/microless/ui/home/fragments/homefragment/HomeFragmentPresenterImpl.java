/*
 * Connects the home view to HomeFragmentInteractorImpl and forwards results only while the view is
 * attached. onAttach must run before getData, because requests made while detached are dropped
 * without any callback. A response that arrives after onDetach is ignored. On success the model
 * goes to the view without a hideProgress call. A failure only hides progress, while an error
 * hides progress and then calls the view's onError.
 */
package com.ixdevia.microless.ui.home.fragments.homefragment;

import com.ixdevia.microless.ui.home.models.HomeModel;

public class HomeFragmentPresenterImpl implements HomeFragmentPresenter {

    private final HomeFragmentView homeFragmentView;
    private final HomeFragmentInteractor homeFragmentInteractor;
    /**
     * The flag is checked before a request and again inside each callback, because a reply can
     * arrive after the view has detached.
     */
    private boolean isViewVisible = false;

    public HomeFragmentPresenterImpl(HomeFragmentView mHomeFragmentView) {
        this.homeFragmentView = mHomeFragmentView;
        this.homeFragmentInteractor = new HomeFragmentInteractorImpl();
    }

    @Override
    public void getData(boolean mIsNeedToShowProgress, String pageKey) {
        if (isViewVisible) {
            if (mIsNeedToShowProgress) {
                homeFragmentView.showProgress();
            }
            homeFragmentInteractor.getData(pageKey, new HomeFragmentInteractor.HomeFragmentListerner() {
                @Override
                public void onSuccess(HomeModel homeModel) {
                    if (isViewVisible) {
                        // Progress is not hidden on this path, so the view's getData must dismiss
                        // any indicator shown earlier.
                        homeFragmentView.getData(homeModel);
                    }
                }

                @Override
                public void onFailur(Throwable mThrowable) {
                    if (isViewVisible) {
                        homeFragmentView.hideProgress();
                    }
                }

                @Override
                public void onError() {
                    if (isViewVisible) {
                        homeFragmentView.hideProgress();
                        homeFragmentView.onError();
                    }
                }
            });
        }
    }

    @Override
    public void onAttach() {
        isViewVisible = true;
    }

    @Override
    public void onDetach() {
        isViewVisible = false;
    }

    @Override
    public int parseThrowableMessage(Throwable throwable) {
        return 0;
    }
}
