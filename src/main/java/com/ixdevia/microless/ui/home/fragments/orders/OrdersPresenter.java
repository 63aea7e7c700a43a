/*
 * Presenter contract for requesting one orders page, with an optional blocking progress dialog.
 */
package com.ixdevia.microless.ui.home.fragments.orders;

import com.ixdevia.microless.baseinterface.BasePresenter;

public interface OrdersPresenter extends BasePresenter {

    void getOrders( int page,
                   boolean showLoader);
}
