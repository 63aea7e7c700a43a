/*
 * Connects OrderHistoryDetailView to an interactor it creates itself. It starts each request and
 * relays the listener outcome to the view. Every view call is guarded by isViewAttached, which
 * onAttach sets and onDetach clears. Results that arrive after detach are therefore dropped. If
 * onAttach was never called, even the progress indicator is skipped.
 */
package com.ixdevia.microless.ui.home.fragments.orderhistory_detail;

import com.ixdevia.microless.ui.home.fragments.orderhistory_detail.models.OrderHistoryDetailResponse;

import okhttp3.ResponseBody;

public class OrderHistoryDetailPresenterImpl implements OrderHistoryDetailPresenter {

    private final OrderHistoryDetailView orderHistoryDetailView;
    private final OrderHistoryDetailInteractor orderHistoryDetailInteractor;
    /**
     * Starts false, so nothing reaches the view until onAttach is called.
     */
    private boolean isViewAttached = false;

    public OrderHistoryDetailPresenterImpl(OrderHistoryDetailView orderHistoryDetailView) {
        this.orderHistoryDetailView = orderHistoryDetailView;
        this.orderHistoryDetailInteractor = new OrderHistoryDetailInteractorImpl();
    }

    @Override
    public void getOrderHistoryDetail(int id) {
        if (isViewAttached) {
            orderHistoryDetailView.showProgress();
        }
        // The request is sent whatever the attach state is; only the view updates are gated.
        orderHistoryDetailInteractor.getOrderHistoryDetail(id, new OrderHistoryDetailInteractor.OrderHistoryDetailListener() {
            @Override
            public void onSuccess(OrderHistoryDetailResponse orderHistoryDetailResponse) {
                if (isViewAttached) {
                    orderHistoryDetailView.hideProgress();
                    orderHistoryDetailView.result_OrdersDetail(orderHistoryDetailResponse);
                }

            }

            @Override
            public void onError(String error) {
                if (isViewAttached) {
                    orderHistoryDetailView.hideProgress();
                    orderHistoryDetailView.onError(error);
                }

            }

            @Override
            public void onFailure(Throwable t) {
                if (isViewAttached) {
                    orderHistoryDetailView.hideProgress();
                    orderHistoryDetailView.onFailur(t);
                }

            }
        });

    }

    @Override
    public void downloadInvoice(int id, String invoiceUrl) {
        if (isViewAttached) {
            orderHistoryDetailView.showProgress();
        }
        orderHistoryDetailInteractor.downloadInvoice(id, invoiceUrl, new OrderHistoryDetailInteractor.DownloadInvoiceListener() {
            @Override
            public void onSuccess(ResponseBody responseBody) {
                if (isViewAttached) {
                    // This success path does not call hideProgress; only the two error paths below
                    // do.
                    orderHistoryDetailView.invoiceDownloadSuccess(responseBody);
                }
            }

            @Override
            public void onError(String error) {
                if (isViewAttached) {
                    orderHistoryDetailView.hideProgress();
                    orderHistoryDetailView.invoiceDownloadError(error);
                }

            }

            @Override
            public void onFailure(Throwable t) {
                if (isViewAttached) {
                    orderHistoryDetailView.hideProgress();
                    // Network failures reach the same invoiceDownloadError as server errors,
                    // carrying t.getMessage(), which can be null.
                    orderHistoryDetailView.invoiceDownloadError(t.getMessage());
                }

            }
        });
    }

    /**
     * Returns 0 for every throwable.
     */
    @Override
    public int parseThrowableMessage(Throwable t) {
        return 0;
    }

    @Override
    public void onAttach() {
        isViewAttached = true;
    }

    @Override
    public void onDetach() {
        isViewAttached = false;
    }
}
