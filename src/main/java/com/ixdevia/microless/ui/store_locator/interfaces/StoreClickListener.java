/*
 * Callback through which the store list reports the tapped Store.
 */
package com.ixdevia.microless.ui.store_locator.interfaces;

import com.ixdevia.microless.ui.store_locator.models.Store;

public interface StoreClickListener {
    void onStoreClick(Store store);
}
