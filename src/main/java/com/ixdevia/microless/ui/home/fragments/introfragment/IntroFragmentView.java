/*
 * Callbacks the presenter uses to drive the intro screen: show or hide progress, deliver a search
 * result, or report an error message.
 */
package com.ixdevia.microless.ui.home.fragments.introfragment;

import com.ixdevia.microless.ui.home.fragments.topcategory.model.Search;

public interface IntroFragmentView {
    void showProgress();

    void hideProgress();

    void resultProductsByActionParam(Search search);

    void onError(String error);
}
