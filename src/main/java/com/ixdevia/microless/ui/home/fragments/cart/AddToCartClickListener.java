package com.ixdevia.microless.ui.home.fragments.cart;

import com.ixdevia.microless.ui.home.fragments.homefragment.models.ProductModel;

/**
 * Add-to-cart button of a recommended product row.
 */
public interface AddToCartClickListener {
    /**
     * Receives the row's model itself rather than its position.
     */
    void onAddToCartClick(ProductModel productModel);
}
