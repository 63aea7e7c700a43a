/*
 * Two ways to refresh cart count: a plain number, or the current list of cart Items.
 */
package com.ixdevia.microless.ui.home.interfaces;

import com.ixdevia.microless.ui.home.fragments.cart.model.Item;

import java.util.ArrayList;

public interface UpdateCartCount {

    void UpdateCount(int count);
    void onUpdateCount(ArrayList<Item> items);
}
