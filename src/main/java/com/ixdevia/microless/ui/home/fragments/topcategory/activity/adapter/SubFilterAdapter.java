/*
 * Lists the values of one filter as checkbox rows, each drawn from its Value's selected flag. Taps
 * go to the listener by position, and the adapter leaves the flag itself unchanged. A divider
 * follows each row except the last.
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
import com.ixdevia.microless.ui.home.fragments.topcategory.model.Value;
import com.ixdevia.microless.ui.home.interfaces.OnListItemClickListener;

import java.util.ArrayList;

public class SubFilterAdapter extends RecyclerView.Adapter<SubFilterAdapter.MyViewHolder> {
    /**
     * Kept as the caller's own list object, not a copy, so rows show whatever the Values hold when
     * they are bound.
     */
    private final ArrayList<Value> list_values;
    private final Context context;
    private final OnListItemClickListener listItemClickListener;

    public SubFilterAdapter(Context context, ArrayList<Value> list_values, OnListItemClickListener itemClickListener) {
        this.context = context;
        this.list_values = list_values;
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

        // The click handler reads the position back from this tag, so the position it passes on is
        // the holder's latest binding.
        holder.layout_root.setTag(position);

        holder.tv_brandname.setText(list_values.get(position).getName());
        holder.iv_check.setVisibility(View.VISIBLE);

        // Only a selected value of exactly 1 shows the active checkbox and black text. Any other
        // value shows the inactive checkbox and the filter_unselected colour.
        if (list_values.get(position).getSelected() == 1) {
            holder.iv_check.setImageResource(R.drawable.ic_checkbox_active);
            holder.tv_brandname.setTextColor(context.getResources().getColor(R.color.colorBlack));
        } else {
            holder.iv_check.setImageResource(R.drawable.ic_checkbox_inactive);
            holder.tv_brandname.setTextColor(context.getResources().getColor(R.color.filter_unselected));
        }

        holder.layout_root.setOnClickListener(v -> {
            int pos = (int) holder.layout_root.getTag();
            // The position passed on is an index into list_values.
            listItemClickListener.OnListItemClick(pos);
        });

        // Reset to visible first because recycled holders may come from the last row. For example,
        // with 5 values only position 4 hides its divider.
        holder.separator.setVisibility(View.VISIBLE);
        if ((position + 1) == list_values.size()) {
            holder.separator.setVisibility(View.INVISIBLE);
        }

    }

    /**
     * Looks up the name, root layout, checkbox and divider once for each inflated row.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        private final TextView tv_brandname;
        private final RelativeLayout layout_root;
        private final ImageView iv_check;
        private final View separator;

        public MyViewHolder(View itemView) {
            super(itemView);
            tv_brandname = itemView.findViewById(R.id.brand_name);
            layout_root = itemView.findViewById(R.id.layout_brand);
            iv_check = itemView.findViewById(R.id.iv_check);
            separator = itemView.findViewById(R.id.separator);
        }
    }

    @Override
    public int getItemCount() {
        return list_values.size();
    }
}
