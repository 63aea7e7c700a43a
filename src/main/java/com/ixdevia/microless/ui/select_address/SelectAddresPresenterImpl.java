/*
 * Connects the select-address view to an interactor it creates itself. Each operation shows
 * progress on the view and then starts the interactor request. Every listener branch hides
 * progress before forwarding the result, so each request that ends in a callback leaves the
 * indicator hidden. Success, error and failure map to the view's result methods, onError and
 * onFailur respectively.
 */
package com.ixdevia.microless.ui.select_address;

import com.ixdevia.microless.ui.select_address.models.AddressModel;
import com.ixdevia.microless.ui.shipping_options.models.ShippingOptionRequest;
import com.ixdevia.microless.ui.shipping_options.models.ShippingOptionResponse;

public class SelectAddresPresenterImpl implements SelectAddresPresenter {
    /**
     * The view is held for the presenter's lifetime; callbacks use it directly whenever a request
     * completes.
     */
    private final SelectAddresView selectAddresView;
    private final SelectAddresInteractorImpl selectAddresInteractor;

    public SelectAddresPresenterImpl(SelectAddresView selectAddresView) {
        this.selectAddresView = selectAddresView;
        this.selectAddresInteractor = new SelectAddresInteractorImpl();
    }


    @Override
    public void onAttach() {

    }

    @Override
    public void onDetach() {

    }

    @Override
    public int parseThrowableMessage(Throwable e) {

        return 0;
    }

    @Override
    public void getAddresses(String header) {
        // Progress is shown before the request starts, so the hide in any of the three callbacks
        // has a matching show.
        selectAddresView.showProgress();
        selectAddresInteractor.getAddresses(header, new SelectAddresInteractor.AddressesListener() {
            @Override
            public void onSuccess(AddressModel data) {
                selectAddresView.hideProgress();
                // The interactor already rejects null data, so this check is a second guard that
                // routes a null payload to onError.
                if (data != null) {
                    selectAddresView.resultAddresses(data);
                } else {
                    selectAddresView.onError();
                }
            }

            @Override
            public void onFailur(Throwable throwable) {
                selectAddresView.hideProgress();
                // Transport failures reach the view with the original Throwable, so the view can
                // decide how to report them.
                selectAddresView.onFailur(throwable);
            }

            @Override
            public void onError() {
                selectAddresView.hideProgress();
                selectAddresView.onError();
            }
        });

    }

    @Override
    public void makeAddressPrimary(String header, int id) {
        selectAddresView.showProgress();
        selectAddresInteractor.makeAddressPrimary(header, id, new SelectAddresInteractor.AddressPrimaryListener() {
            @Override
            public void onSuccess(AddressModel data) {
                selectAddresView.hideProgress();
                if (data != null) {
                    // A successful make-primary hands its AddressModel to resultAddresses, the
                    // same view method that getAddresses uses.
                    selectAddresView.resultAddresses(data);
                } else {
                    selectAddresView.onError();
                }
            }

            @Override
            public void onFailur(Throwable throwable) {
                selectAddresView.hideProgress();
                selectAddresView.onFailur(throwable);
            }

            @Override
            public void onError() {
                selectAddresView.hideProgress();
                selectAddresView.onError();
            }
        });
    }

    @Override
    public void deleteAddress(String header, int id) {
        selectAddresView.showProgress();
        selectAddresInteractor.deleteAddress(header, id, new SelectAddresInteractor.DeleteAddressListener() {
            @Override
            public void onSuccess() {
                selectAddresView.hideProgress();
                // Deletion yields no payload, so the view is only told that it succeeded and
                // receives no updated list.
                selectAddresView.resultDeleteAddress();

            }

            @Override
            public void onFailur(Throwable throwable) {
                selectAddresView.hideProgress();
                selectAddresView.onFailur(throwable);
            }

            @Override
            public void onError() {
                selectAddresView.hideProgress();
                selectAddresView.onError();

            }
        });
    }

    @Override
    public void getShippingOptions(String header, ShippingOptionRequest request) {
        selectAddresView.showProgress();
        selectAddresInteractor.getShippingOptions(header, request, new SelectAddresInteractor.ShippingOptionListener() {
            @Override
            public void onSuccess(ShippingOptionResponse shippingOptionResponse) {
                selectAddresView.hideProgress();
                // This check matters here because the interactor passes shipping data through
                // unchecked; a null response becomes onError on the view.
                if (shippingOptionResponse != null) {
                    selectAddresView.resultShippingOptions(shippingOptionResponse);
                } else {
                    selectAddresView.onError();
                }
            }

            @Override
            public void onFailur(Throwable throwable) {
                selectAddresView.hideProgress();
                selectAddresView.onFailur(throwable);
            }

            @Override
            public void onError() {
                selectAddresView.hideProgress();
                selectAddresView.onError();
            }
        });
    }
}
