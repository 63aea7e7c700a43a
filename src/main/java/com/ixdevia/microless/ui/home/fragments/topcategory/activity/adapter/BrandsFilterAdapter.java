/*
 * Shows brands as rows with a check mark. Each row is drawn from its Brand's selected flag, and
 * taps go to the listener by position. The adapter never changes a Brand itself, so a change in
 * selection shows only after the Brand in the list is updated and the row is bound again.
 */
package com.ixdevia.microless.ui.home.fragments.topcategory.activity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixdevia.microless.R;
import com.ixdevia.microless.ui.home.fragments.homefragment.models.Brand;
import com.ixdevia.microless.ui.home.interfaces.OnListItemClickListener;

import java.util.ArrayList;

public class BrandsFilterAdapter extends RecyclerView.Adapter<BrandsFilterAdapter.MyViewHolder> {
    /**
     * Kept as the caller's own list object, not a copy, so getItemCount and each bind read
     * whatever the list holds at that moment.
     */
    private final ArrayList<Brand> list_brands;
    private final Context context;
    private final OnListItemClickListener listItemClickListener;

    public BrandsFilterAdapter(Context context, ArrayList<Brand> list_brands, OnListItemClickListener itemClickListener) {
        this.context = context;
        this.list_brands = list_brands;
        this.listItemClickListener = itemClickListener;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_brand_filter, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, final int position) {

        // The position is stored on the root view, and the click handler reads it back from there.
        // The listener therefore gets the position this holder was last bound to.
        holder.layout_root.setTag(position);

        holder.tv_brandname.setText(list_brands.get(position).getName());
        // The text is first set to the unselected colour and the check is made visible; the branch
        // below then sets the final icon and colour.
        holder.tv_brandname.setTextColor(context.getResources().getColor(R.color.filter_unselected));
        holder.iv_check.setVisibility(View.VISIBLE);

        // Only a selected value of exactly 1 counts as selected. Any other value, including 0,
        // draws the unchecked icon and the filter_unselected text colour.
        if (list_brands.get(position).getSelected() == 1) {
            holder.iv_check.setImageResource(R.drawable.ic_check);
            holder.tv_brandname.setTextColor(context.getResources().getColor(R.color.colorBlack));
        } else {
            holder.iv_check.setImageResource(R.drawable.ic_uncheck);
            holder.tv_brandname.setTextColor(context.getResources().getColor(R.color.filter_unselected));
        }

        holder.layout_root.setOnClickListener(v -> {
            int pos = (int) holder.layout_root.getTag();
            // The position passed on is an index into list_brands.
            listItemClickListener.OnListItemClick(pos);
        });
    }

    /**
     * Looks up the row's name text, root layout and check icon once for each inflated row, so
     * binding does no view lookups.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        private final TextView tv_brandname;
        private final RelativeLayout layout_root;
        private final ImageView iv_check;

        public MyViewHolder(View itemView) {
            super(itemView);
            tv_brandname = itemView.findViewById(R.id.brand_name);
            layout_root = itemView.findViewById(R.id.layout_brand);
            iv_check = itemView.findViewById(R.id.iv_check);
        }
    }

    @Override
    public int getItemCount() {
        return list_brands.size();
    }
}
