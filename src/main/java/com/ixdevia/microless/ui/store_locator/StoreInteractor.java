/*
 * Contract for fetching the store list asynchronously; its listener separates a successful list, a
 * transport failure and a server-reported error message.
 */
package com.ixdevia.microless.ui.store_locator;

import com.ixdevia.microless.ui.home.models.Extras;
import com.ixdevia.microless.ui.store_locator.models.Store;

import java.util.List;

public interface StoreInteractor {
    interface StoreListListener{
        void onSuccess(List<Store> storelist, Extras extras);
        void onFailur(Throwable t);
        void onError(String errorMsg);
    }

    void getStoreList(StoreListListener storeListListener);

}
