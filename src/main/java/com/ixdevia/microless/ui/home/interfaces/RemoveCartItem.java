/*
 * Position-based callbacks for removing a cart row or moving it to the wishlist.
 */
package com.ixdevia.microless.ui.home.interfaces;

public interface RemoveCartItem {

    void onRemoveCartItem(int pos);
    void onMoveToWishlistItem(int pos);
}
