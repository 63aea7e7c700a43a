/*
 * Contract for fetching one page of orders asynchronously. The outcome arrives through
 * OrdersListener as success, a server error message, or a transport failure.
 */
package com.ixdevia.microless.ui.home.fragments.orders;

import com.ixdevia.microless.ui.home.fragments.orders.models.OrdersResponse;

public interface OrdersInteractor {


    void getOrders(int page,
                   OrdersListener ordersListener);

    interface OrdersListener {
        void onSuccess(OrdersResponse ordersResponse);

        void onError(String error);

        void onFailur(Throwable t);
    }
}
