/*
 * Shows applied coupon codes in a RecyclerView, one data-bound row per entry, and hands each row's
 * remove tap back to the listener together with the coupon and its row index. The adapter keeps
 * the list reference it was given rather than a copy, so the owner must call a notify method on
 * the adapter after changing that list.
 */
package com.ixdevia.microless.ui.home.fragments.cart.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ixdevia.microless.R;
import com.ixdevia.microless.databinding.RowCouponAppliedBinding;
import com.ixdevia.microless.ui.checkout.CheckoutActivity;
import com.ixdevia.microless.ui.home.fragments.cart.model.ApplyCouponData;

import java.util.ArrayList;

public class CouponAppliedAdapter extends RecyclerView.Adapter<CouponAppliedAdapter.MyViewHolder> {

    private final AppliedCouponClickListener appliedCouponClickListener;
    private final ArrayList<ApplyCouponData> list_coupons;

    public CouponAppliedAdapter(CheckoutActivity activity, ArrayList<ApplyCouponData> list_coupons, AppliedCouponClickListener appliedCouponClickListener) {
        this.appliedCouponClickListener=appliedCouponClickListener;
        this.list_coupons=list_coupons;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, final int i) {
        // create a new view
        RowCouponAppliedBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.row_coupon_applied, viewGroup, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // The position sent to onRemove is the one captured when this row was bound, not re-read
        // at click time, so it matches the list only while no rebind is pending.
        ApplyCouponData applyCouponData = list_coupons.get(position);
        holder.binding.tvCode.setText(applyCouponData.getCode());
        holder.binding.remove.setOnClickListener(view ->{
            appliedCouponClickListener.onRemove(applyCouponData,position);
        } );

    }


    @Override
    public int getItemCount() {
        return list_coupons.size();
    }

    /**
     * Holds the generated binding so rows reach their views through its fields instead of looking
     * them up on each bind.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        private final RowCouponAppliedBinding binding;

        public MyViewHolder(RowCouponAppliedBinding binding) {
            super(binding.getRoot());
            this.binding=binding;
        }
    }
}
