/*
 * Sits between OrdersView and OrdersInteractorImpl. It starts a request, then forwards each
 * outcome to the view only while the view is attached, always calling hideProgress before
 * delivering the result or error.
 */
package com.ixdevia.microless.ui.home.fragments.orders;

import com.ixdevia.microless.ui.home.fragments.orders.models.OrdersResponse;

public class OrdersPresenterImpl implements OrdersPresenter {

    private final OrdersInteractor ordersInteractor;
    private final OrdersView ordersView;
    /**
     * Callbacks that arrive after onDetach are dropped, so a torn-down view is never touched.
     */
    boolean isViewAttached = false;

    public OrdersPresenterImpl(OrdersView ordersView) {
        this.ordersView = ordersView;
        this.ordersInteractor = new OrdersInteractorImpl();
    }

    @Override
    public void getOrders(int page, boolean showLoader) {
        // The dialog is shown only when the caller asks for it and a view is attached. Paging and
        // refresh pass false.
        if (isViewAttached && showLoader) {
            ordersView.showProgress();
        }
        ordersInteractor.getOrders(page, new OrdersInteractor.OrdersListener() {
            @Override
            public void onSuccess(OrdersResponse response) {
                if (isViewAttached) {
                    // hideProgress runs first, which in the fragment also stops the swipe-refresh
                    // indicator before the rows change.
                    ordersView.hideProgress();
                    ordersView.result_Orders(response);
                }
            }

            @Override
            public void onError(String error) {
                if (isViewAttached) {
                    ordersView.hideProgress();
                    ordersView.onError(error);
                }
            }

            @Override
            public void onFailur(Throwable t) {
                if (isViewAttached) {
                    ordersView.hideProgress();
                    ordersView.onFailur(t);
                }
            }
        });

    }

    @Override
    public void onAttach() {
        this.isViewAttached = true;
    }

    @Override
    public void onDetach() {
        this.isViewAttached = false;
    }

    @Override
    public int parseThrowableMessage(Throwable throwable) {
        // Returns 0 for any throwable.
        return 0;
    }
}
