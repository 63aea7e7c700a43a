/*
 * Contract for running a product search from a map of query parameters and reporting the outcome
 * through SearchProductListener.
 */
package com.ixdevia.microless.ui.home.fragments.introfragment;

import com.ixdevia.microless.ui.home.fragments.topcategory.model.Search;

import java.util.Map;

public interface IntroFragmentInteractor {
    void getProductByQueryAndCategory(Map<String, Object> map, SearchProductListener searchProductListener);

    /**
     * onSuccess receives the result data, onError receives a status or message string, and
     * onFailur receives the throwable from a failed call.
     */
    interface SearchProductListener {
        void onSuccess(Search  search);
        void onError(String error);
        void onFailur(Throwable t);
    }
}
