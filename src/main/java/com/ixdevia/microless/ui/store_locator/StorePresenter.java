/*
 * Presenter contract for the store list screen, adding a call that starts loading stores.
 */
package com.ixdevia.microless.ui.store_locator;

import com.ixdevia.microless.baseinterface.BasePresenter;

public interface StorePresenter extends BasePresenter {
    void getStoreList();
}
