/*
 * Callbacks the orders presenter invokes on the screen: show or hide progress, an error message, a
 * transport failure, and a loaded page.
 */
package com.ixdevia.microless.ui.home.fragments.orders;

import com.ixdevia.microless.ui.home.fragments.orders.models.OrdersResponse;

public interface OrdersView {

    void showProgress();

    void hideProgress();

    void onError(String error);

    void onFailur(Throwable t);

    void result_Orders(OrdersResponse ordersResponse);
}
