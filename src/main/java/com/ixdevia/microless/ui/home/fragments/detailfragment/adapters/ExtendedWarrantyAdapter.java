/*
 * Binds a list of extended-warranty options into row_warranty rows showing a title and price. A
 * row is drawn as selected when its option's is_default equals 1. Tapping a row only reports its
 * position to the WarrantyListener. The adapter never changes is_default itself, so the highlight
 * moves only when the list data changes and the adapter is refreshed.
 */
package com.ixdevia.microless.ui.home.fragments.detailfragment.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixdevia.microless.R;
import com.ixdevia.microless.ui.home.fragments.detailfragment.WarrantyListener;
import com.ixdevia.microless.ui.home.fragments.detailfragment.models.Extended_WarrantyOption;

import java.util.ArrayList;
import java.util.Locale;

public class ExtendedWarrantyAdapter extends RecyclerView.Adapter<ExtendedWarrantyAdapter.MyViewHolder> {

    /**
     * Kept by reference, not copied, so later edits to the caller's list show up on the next bind.
     */
    private final ArrayList<Extended_WarrantyOption> list_extended_warranty;
    private final Context context;
    private final WarrantyListener warrantyListener;


    public ExtendedWarrantyAdapter(Context context, ArrayList<Extended_WarrantyOption> list_extended_warranty, WarrantyListener warrantyListener) {
        this.context = context;
        this.list_extended_warranty = list_extended_warranty;
        this.warrantyListener = warrantyListener;
    }


    @NonNull
    @Override
    public ExtendedWarrantyAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_warranty, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ExtendedWarrantyAdapter.MyViewHolder holder, int position) {
        Extended_WarrantyOption extended_warrantyOption = list_extended_warranty.get(position);
        // Only 1 counts as selected; 0 or any other value draws the unselected shape and grey
        // text.
        if (extended_warrantyOption.getIs_default() == 1) {
            holder.root.setBackground(context.getResources().getDrawable(R.drawable.shape_selected_variant));
            holder.tv_warranty.setTextColor(context.getResources().getColor(R.color.color_selectedwarranty));
            holder.tv_price.setTextColor(context.getResources().getColor(R.color.color_selectedwarranty));
        } else {
            holder.root.setBackground(context.getResources().getDrawable(R.drawable.shape_unselect_variant));
            holder.tv_warranty.setTextColor(context.getResources().getColor(R.color.darkGaryColoriOS));
            holder.tv_price.setTextColor(context.getResources().getColor(R.color.darkGaryColoriOS));
        }

        // Both branches format with "%s", so the row shows price_formatted unchanged; for example
        // "Free" stays "Free".
        String price_formatted;
        if (extended_warrantyOption.getPrice_formatted().equalsIgnoreCase("free")) {
            price_formatted = String.format(Locale.US, "%s", extended_warrantyOption.getPrice_formatted());
        } else
            price_formatted = String.format(Locale.US, "%s", extended_warrantyOption.getPrice_formatted());
        holder.tv_warranty.setText(extended_warrantyOption.getTitle());
        holder.tv_price.setText(price_formatted);
        // The listener receives the position captured when this row was bound.
        holder.root.setOnClickListener(v ->
                warrantyListener.onWarrantyClick(position));
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of throwing.
        int count = 0;
        if (list_extended_warranty != null)
            count = list_extended_warranty.size();
        return count;
    }


    /**
     * Looks up the row's three views once so binding does not repeat findViewById.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        private final TextView tv_warranty;
        private final TextView tv_price;
        private final LinearLayout root;

        public MyViewHolder(View itemView) {
            super(itemView);
            tv_warranty = itemView.findViewById(R.id.tv_warranty);
            tv_price = itemView.findViewById(R.id.tv_price);
            root = itemView.findViewById(R.id.root);
        }
    }
}
