/*
 * Callbacks the order-detail presenter uses to drive its screen: progress on and off, the loaded
 * order, and separate error paths for details and invoice download.
 */
package com.ixdevia.microless.ui.home.fragments.orderhistory_detail;

import com.ixdevia.microless.ui.home.fragments.orderhistory_detail.models.OrderHistoryDetailResponse;

import okhttp3.ResponseBody;

public interface OrderHistoryDetailView {
    void showProgress();

    void hideProgress();

    void onError(String error);

    void result_OrdersDetail(OrderHistoryDetailResponse orderHistoryDetailResponse);

    void onFailur(Throwable t);

    /**
     * Receives the raw, still-unread invoice body from a 2xx reply.
     */
    void invoiceDownloadSuccess(ResponseBody responseBody);

    void invoiceDownloadError(String error);
}
