/*
 * Contract for fetching one order's details and downloading its invoice. Each call answers
 * asynchronously through its own listener with a result, an error message or a throwable.
 */
package com.ixdevia.microless.ui.home.fragments.orderhistory_detail;

import com.ixdevia.microless.ui.home.fragments.orderhistory_detail.models.OrderHistoryDetailResponse;

import okhttp3.ResponseBody;

public interface OrderHistoryDetailInteractor {
    void getOrderHistoryDetail(int id, OrderHistoryDetailListener orderHistoryDetailListener);

    void downloadInvoice(int id, String invoiceUrl, DownloadInvoiceListener downloadInvoiceListener);

    /**
     * In OrderHistoryDetailInteractorImpl, onError means a reply arrived but was unusable, and
     * onFailure means the request itself failed.
     */
    interface OrderHistoryDetailListener {

        void onSuccess(OrderHistoryDetailResponse orderHistoryDetailResponse);

        void onError(String error);

        void onFailure(Throwable t);
    }

    interface DownloadInvoiceListener {
        void onSuccess(ResponseBody responseBody);

        void onError(String error);

        void onFailure(Throwable t);
    }
}
