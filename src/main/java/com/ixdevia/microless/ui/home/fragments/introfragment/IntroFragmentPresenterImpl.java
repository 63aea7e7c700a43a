/*
 * Connects IntroFragmentView to the interactor. It shows progress, passes the parameter map
 * through CommonMethods.convertMapDoubleValueToInt, and starts the search. Each of the three
 * outcomes first hides progress, then hands the search result or an error message to the view.
 */
package com.ixdevia.microless.ui.home.fragments.introfragment;

import com.ixdevia.microless.ui.home.fragments.topcategory.model.Search;
import com.ixdevia.microless.util.CommonMethods;

import java.util.Map;

public class IntroFragmentPresenterImpl implements IntroFragmentPresenter {
    private final IntroFragmentView homeFragmentView;
    private final IntroFragmentInteractor homeFragmentInteractor;

    public IntroFragmentPresenterImpl(IntroFragmentView homeFragmentView) {
        this.homeFragmentView = homeFragmentView;
        // The interactor is created here rather than passed in, so this presenter always uses the
        // Retrofit implementation.
        this.homeFragmentInteractor = new IntroFragmentInteractorImpl();
    }


    @Override
    public void getProductByQueryAndCategory(Map<String, Object> map) {
        homeFragmentView.showProgress();
        // The call receives the caller's own map rather than a copy, before the interactor makes
        // its copy.
        CommonMethods.convertMapDoubleValueToInt(map);
        homeFragmentInteractor.getProductByQueryAndCategory(map, new IntroFragmentInteractor.SearchProductListener() {
            @Override
            public void onSuccess(Search search) {
                homeFragmentView.hideProgress();
                homeFragmentView.resultProductsByActionParam(search);
            }

            @Override
            public void onError(String error) {
                homeFragmentView.hideProgress();
                homeFragmentView.onError(error);
            }

            @Override
            public void onFailur(Throwable t) {
                homeFragmentView.hideProgress();
                // Throwable.getMessage may be null, so the view can receive a null error string.
                homeFragmentView.onError(t.getMessage());
            }
        });
    }
}
