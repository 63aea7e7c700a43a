package com.ixdevia.microless.ui.shipping_options.interfaces;

import com.ixdevia.microless.ui.shipping_options.models.ShippingHandler;

/**
 * Receives the ShippingHandler whose row was tapped in ShippingOptionsAdapter.
 */
public interface ShippingHandlerSelectListener {
    /**
     * Called only when the tapped row differs from the current selection.
     */
    void onShippingHandlerSelect(ShippingHandler shippingHandler);
}
