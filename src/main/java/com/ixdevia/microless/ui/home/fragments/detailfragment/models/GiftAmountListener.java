/*
 * Callback for tapping a gift card amount option, giving the option and its list position.
 */
package com.ixdevia.microless.ui.home.fragments.detailfragment.models;

public interface GiftAmountListener {
    void onAmountOptionClick(GiftCardAmountOptions giftCardAmountOptions, int position);
}
