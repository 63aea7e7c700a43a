/*
 * Operations the select-address screen asks of its presenter; each starts one request whose
 * outcome is shown through the view.
 */
package com.ixdevia.microless.ui.select_address;

import com.ixdevia.microless.baseinterface.BasePresenter;
import com.ixdevia.microless.ui.shipping_options.models.ShippingOptionRequest;

public interface SelectAddresPresenter extends BasePresenter {
    void getAddresses(String header);

    void makeAddressPrimary(String header, int id);

    void deleteAddress(String header, int id);

    void getShippingOptions(String header, ShippingOptionRequest request);
}
