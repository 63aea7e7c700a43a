/*
 * Callback the applied-coupon list calls when a coupon's remove control is tapped.
 */
package com.ixdevia.microless.ui.home.fragments.cart.adapter;

import com.ixdevia.microless.ui.home.fragments.cart.model.ApplyCouponData;

public interface AppliedCouponClickListener {
    void onRemove(ApplyCouponData couponData,int position);
}
