/*
 * Actions the order-detail screen requests: load one order by id and download its invoice.
 */
package com.ixdevia.microless.ui.home.fragments.orderhistory_detail;

import com.ixdevia.microless.baseinterface.BasePresenter;

public interface OrderHistoryDetailPresenter extends BasePresenter {
    void getOrderHistoryDetail(int id);

    void downloadInvoice(int id, String invoiceUrl);
}
