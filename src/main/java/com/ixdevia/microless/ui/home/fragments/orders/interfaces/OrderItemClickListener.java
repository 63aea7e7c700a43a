package com.ixdevia.microless.ui.home.fragments.orders.interfaces;

/**
 * Callback for a tap on one order row or one of its products; pos is the order's id, which the
 * order detail is opened with, not the row's position.
 */
public interface OrderItemClickListener {
    void onOrderItemClick(int pos);
}
