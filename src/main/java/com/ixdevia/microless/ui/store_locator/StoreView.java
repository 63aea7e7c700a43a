/*
 * Callbacks the store list screen implements so the presenter can toggle progress and deliver
 * stores, transport failures or server error text.
 */
package com.ixdevia.microless.ui.store_locator;

import com.ixdevia.microless.ui.home.models.Extras;
import com.ixdevia.microless.ui.store_locator.models.Store;

import java.util.List;

public interface StoreView {
    void showProgress();

    void hideProgress();


    void result_StoreList(List<Store> storelist, Extras extras);

    void onFailur(Throwable t);

    void onError(String errorMsg);


}
