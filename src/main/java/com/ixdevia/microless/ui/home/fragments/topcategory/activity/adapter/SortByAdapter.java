/*
 * Shows sort options as a single-choice list and passes taps to the listener by position. A row is
 * marked when its text equals sort_by, ignoring case. The marked row is tracked through its views,
 * so a tap unmarks that row and marks the tapped one directly, without rebinding the list.
 */
package com.ixdevia.microless.ui.home.fragments.topcategory.activity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixdevia.microless.R;
import com.ixdevia.microless.ui.home.interfaces.OnListItemClickListener;

import java.util.ArrayList;

public class SortByAdapter extends RecyclerView.Adapter<SortByAdapter.MyViewHolder> {
    private final ArrayList<String> list_sortby;
    private final Context context;
    private final OnListItemClickListener listItemClickListener;
    /**
     * Fixed at construction, so any rebind marks this option again, whatever was tapped since.
     */
    private final String sort_by;
    /**
     * The views of the row marked last, kept so that the next tap can unmark it. They stay null
     * until a bound row matches sort_by or a row is tapped.
     */
    private ImageView previous_selectecd_imageview;
    private TextView previous_selectecd_textview;

    public SortByAdapter(Context context, ArrayList<String> list_brands, OnListItemClickListener itemClickListener, String sort_by) {
        this.context = context;
        this.list_sortby = list_brands;
        this.listItemClickListener = itemClickListener;
        this.sort_by = sort_by;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_sort_by, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, final int position) {
        holder.layout_sortby.setTag(position);
        holder.sort_by.setText(list_sortby.get(position));

        // Binding the matching row also records its views as the current selection.
        if (sort_by.equalsIgnoreCase(list_sortby.get(position))) {
            holder.sort_by.setTextColor(context.getResources().getColor(R.color.colorBlack));
            holder.iv_check.setImageResource(R.drawable.ic_check);
            previous_selectecd_textview = holder.sort_by;
            previous_selectecd_imageview = holder.iv_check;

        } else {
            holder.sort_by.setTextColor(context.getResources().getColor(R.color.colorGrayText));
            holder.iv_check.setImageResource(R.drawable.ic_uncheck);
        }

        holder.layout_sortby.setOnClickListener(v -> {
            // The old mark is cleared before the new one is drawn, so at most one row looks
            // selected. If the two views are the tapped row's own, it simply ends up marked again.
            if (previous_selectecd_textview != null && previous_selectecd_imageview != null) {
                previous_selectecd_textview.setTextColor(context.getResources().getColor(R.color.colorGrayText));
                previous_selectecd_imageview.setImageResource(R.drawable.ic_uncheck);
            }
            holder.sort_by.setTextColor(context.getResources().getColor(R.color.colorBlack));
            holder.iv_check.setImageResource(R.drawable.ic_check);

            int pos = (int) holder.layout_sortby.getTag();
            listItemClickListener.OnListItemClick(pos);

            // These are recorded after the listener runs, so the tapped row becomes the one that
            // the next tap unmarks.
            previous_selectecd_textview = holder.sort_by;
            previous_selectecd_imageview = holder.iv_check;
        });
    }

    /**
     * Holds the option text, the tappable layout and the check icon of one row.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        private final TextView sort_by;
        private final LinearLayout layout_sortby;
        private final ImageView iv_check;

        public MyViewHolder(View itemView) {
            super(itemView);
            sort_by = itemView.findViewById(R.id.sortby);
            layout_sortby = itemView.findViewById(R.id.layout_sortby);
            iv_check = itemView.findViewById(R.id.iv_check);
        }
    }

    @Override
    public int getItemCount() {
        return list_sortby.size();
    }
}
