/*
 * Declares the asynchronous address and shipping-option calls, each reporting its outcome through
 * its own listener: onSuccess with the parsed payload, onError when the server answers without a
 * usable result, and onFailur when the request itself fails.
 */
package com.ixdevia.microless.ui.select_address;

import com.ixdevia.microless.ui.select_address.models.AddressModel;
import com.ixdevia.microless.ui.shipping_options.models.ShippingOptionRequest;
import com.ixdevia.microless.ui.shipping_options.models.ShippingOptionResponse;

public interface SelectAddresInteractor {

    interface AddressesListener {
        void onSuccess(AddressModel data);

        void onFailur(Throwable throwable);

        void onError();
    }

    interface AddressPrimaryListener {
        void onSuccess(AddressModel data);

        void onFailur(Throwable throwable);

        void onError();
    }

    interface DeleteAddressListener {
        void onSuccess();

        void onFailur(Throwable throwable);

        void onError();
    }

    interface ShippingOptionListener {
        void onSuccess(ShippingOptionResponse shippingOptionResponse);

        void onFailur(Throwable throwable);

        void onError();
    }


    void getAddresses(String header, AddressesListener listener);

    void makeAddressPrimary(String header, int id, AddressPrimaryListener listener);

    void deleteAddress(String header, int id, DeleteAddressListener listener);

    /**
     * In the implementation, a null or empty header selects the shipping request that needs no
     * login.
     */
    void getShippingOptions(String header, ShippingOptionRequest request, ShippingOptionListener listener);


}
