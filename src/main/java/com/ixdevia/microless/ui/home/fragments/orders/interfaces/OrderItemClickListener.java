package com.ixdevia.microless.ui.home.fragments.orders.interfaces;

/**
 * Callback for a tap on one order row; pos is the row's position in the list shown, not an order
 * id.
 */
public interface OrderItemClickListener {
    void onOrderItemClick(int pos);
}
