/*
 * Two callbacks that each receive the Offer being acted on: addToCartClick and viewOfferClick.
 */
package com.ixdevia.microless.ui.home.fragments.product_offer;

import com.ixdevia.microless.ui.home.fragments.product_offer.models.Offer;

public interface OfferClickListener {
    public void addToCartClick(Offer offerData);
    public void viewOfferClick(Offer offerData);
}
