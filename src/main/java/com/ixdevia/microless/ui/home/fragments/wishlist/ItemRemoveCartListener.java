/*
 * Callbacks a wishlist row fires to remove its product or move it to the cart.
 */
package com.ixdevia.microless.ui.home.fragments.wishlist;

import com.ixdevia.microless.ui.home.fragments.homefragment.models.ProductModel;

public interface ItemRemoveCartListener {
    void onRemove(ProductModel model);
    void onMoveToCart(ProductModel product);
}
