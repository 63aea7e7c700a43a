/*
 * Gson target for the order-detail reply: the JSON member "order" is mapped onto a single
 * OrdersModel, which getOrder returns.
 */
package com.ixdevia.microless.ui.home.fragments.orderhistory_detail.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixdevia.microless.ui.home.fragments.orders.models.OrdersModel;

public class OrderHistoryDetailResponse {

    @SerializedName("order")
    @Expose
    private OrdersModel order;

    public OrdersModel getOrder() {
        return order;
    }

    public void setOrder(OrdersModel order) {
        this.order = order;
    }

}
