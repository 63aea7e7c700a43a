/*
 * Callback through which a card row asks its host to remove that card.
 */
package com.ixdevia.microless.ui.home.fragments.mypayments.interfaces;

import com.ixdevia.microless.ui.home.fragments.mypayments.model.CardInfoObj;

public interface PaymentInfoClickListener {
    void onRemove(CardInfoObj obj);
}
