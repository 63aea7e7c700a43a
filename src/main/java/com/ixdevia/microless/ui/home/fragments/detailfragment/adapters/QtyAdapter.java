/*
 * Shows quantity choices numbered 1 to qty and reports the tapped number to the QtyListener. The
 * row count comes from qty, which updateQuantity replaces and then redraws. update only records
 * the number to highlight; rows pick it up on their next bind, so the caller decides when to
 * notify.
 */
package com.ixdevia.microless.ui.home.fragments.detailfragment.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixdevia.microless.R;
import com.ixdevia.microless.ui.home.fragments.detailfragment.QtyListener;

public class QtyAdapter extends RecyclerView.Adapter<QtyAdapter.MyViewHolder> {

    private final Context context;
    private final QtyListener qtyListener;
    /**
     * Number of choices and therefore of rows; position i shows the number i + 1, and a qty of 0
     * shows no rows.
     */
    private int qty = 1;
    /**
     * One-based quantity to highlight. It starts at 1 so the first row is marked before any
     * update.
     */
    private int selected_qty = 1;

    public QtyAdapter(Context context, int qty, QtyListener qtyListener) {
        this.qtyListener = qtyListener;
        this.context = context;
        this.qty = qty;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater
                .from(viewGroup.getContext())
                .inflate(R.layout.row_qty, viewGroup, false);
        return new MyViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull MyViewHolder viewHolder, @SuppressLint("RecyclerView") final int i) {

        viewHolder.qty.setText(String.valueOf(i + 1));

        // With selected_qty 3, for example, the row at position 2 gets the shape_qty_unselect
        // background and black text, while every other row gets shape_qty_select and gray text.
        if (i + 1 == selected_qty) {
            viewHolder.root.setBackground(context.getResources().getDrawable(R.drawable.shape_qty_unselect));
            viewHolder.qty.setTextColor(context.getResources().getColor(R.color.colorBlack));
        } else {
            viewHolder.root.setBackground(context.getResources().getDrawable(R.drawable.shape_qty_select));
            viewHolder.qty.setTextColor(context.getResources().getColor(R.color.colorGrayText));
        }

        // The lambda captures i as it was at bind time, which is why the RecyclerView lint warning
        // is suppressed on that parameter.
        viewHolder.qty.setOnClickListener(view -> qtyListener.onQtySelect(i + 1));
    }

    @Override
    public int getItemCount() {
        return qty;
    }

    public void updateQuantity(Integer quantity) {
        this.qty = quantity;
        // Redraws every row so the new count and numbering take effect together.
        notifyDataSetChanged();
    }

    public void update(int selected_qty) {
        this.selected_qty = selected_qty;
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        private final TextView qty;
        private final LinearLayout root;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            qty = itemView.findViewById(R.id.qty);
            root = itemView.findViewById(R.id.root);
        }
    }
}
