/*
 * Screen-side contract the presenter drives: progress toggling, error and failure reports, and a
 * result method for each completed address or shipping operation.
 */
package com.ixdevia.microless.ui.select_address;

import com.ixdevia.microless.ui.select_address.models.AddressModel;
import com.ixdevia.microless.ui.shipping_options.models.ShippingOptionResponse;

public interface SelectAddresView {
    public void showProgress();

    public void hideProgress();

    public void onError();

    public void onFailur(Throwable throwable);

    public void resultAddresses(AddressModel data);

    public void resultDeleteAddress();

    public void resultMakePrimary(AddressModel data);

    public void resultShippingOptions(ShippingOptionResponse shippingOptionResponse);
}
