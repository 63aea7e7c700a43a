/*
 * Receives what the presenter delivers: progress on and off, a plain onError, onFailur with the
 * throwable and the failing request's tag, and the parsed Search for category or search-map
 * results.
 */
package com.ixdevia.microless.ui.home.fragments.topcategory;

import com.ixdevia.microless.ui.home.fragments.topcategory.model.Search;
import com.ixdevia.microless.util.Constant;

public interface TopCategoryView {

    void showProgress();

    void hideProgress();

    void onError();

    void onFailur(Throwable t, Constant.ApiFailur apiFailur);

    void resultTopCategoryProduct(Search searchResponse);

    void resultSearchProduct(Search searchResponse);
}
