/*
 * Lists specification groups, each row showing a group name and a nested RecyclerView of that
 * group's name/value items. getItemCount counts rows across groups, one header plus one per item,
 * against a limit of six. Unless the public is_more flag is set, the list is cut off after the
 * group that passes that limit. The same flag goes into each SpecificationItemsAdapter, so the
 * nested lists cap their own rows to match. Rows slide in from the left the first time each
 * position is shown.
 */
package com.ixdevia.microless.ui.home.fragments.detailfragment.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixdevia.microless.R;
import com.ixdevia.microless.ui.home.fragments.homefragment.models.Attributes;

import java.util.ArrayList;

public class SpecificationAdapter extends RecyclerView.Adapter<SpecificationAdapter.MyViewHolder> {


    private final ArrayList<Attributes> specifications_list;
    private final Context context;
    /**
     * Expanded state read on every count and bind; a change takes effect only when the adapter is
     * recounted and its rows rebound.
     */
    public boolean is_more = false;
    /**
     * Highest position animated so far; starting at -1 lets position 0 animate.
     */
    private int lastPosition = -1;

    public SpecificationAdapter(Context context, ArrayList<Attributes> specifications_list) {
        this.context = context;
        this.specifications_list = specifications_list;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater
                .from(viewGroup.getContext())
                .inflate(R.layout.row_specification, viewGroup, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder viewHolder, final int i) {
        Attributes distedAttribute = specifications_list.get(i);
        viewHolder.specification_name.setText(distedAttribute.getGroup_name());

        if (distedAttribute.getItems() != null && distedAttribute.getItems().size() > 0) {
            // A fresh nested adapter is built on every bind. It receives the whole list and this
            // position so it can count the rows used by earlier groups.
            SpecificationItemsAdapter specificationItemsAdapter = new SpecificationItemsAdapter(specifications_list, i, is_more);
            viewHolder.recyclerview_items.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
            viewHolder.recyclerview_items.setItemAnimator(new DefaultItemAnimator());
            viewHolder.recyclerview_items.setAdapter(specificationItemsAdapter);
        } else {
            // Groups without items clear the nested adapter, so a recycled row does not show
            // another group's items.
            viewHolder.recyclerview_items.setAdapter(null);
        }

        setAnimation(viewHolder.itemView, i);
    }

    @Override
    public int getItemCount() {

        int total_items = 0;
        int total_attributes = 0;

        // Each non-empty group adds its item count plus one header row, and an empty group adds
        // one row. Counting stops after the first group that takes the total above 6.
        for (Attributes attribute : specifications_list) {
            if (attribute.getItems() != null && attribute.getItems().size() > 0) {
                total_items = total_items + attribute.getItems().size() + 1;
                total_attributes = total_attributes + 1;

                if (total_items > 6) { // more than 6 rows counted
                    break; // stop processing
                }
            } else {
                total_items = total_items + 1;
                total_attributes = total_attributes + 1;
            }
        }

        // Example: groups of 2, 3 and 1 items give totals of 3 and then 7, so counting stops at
        // the second group and the collapsed list shows 2 groups. Groups of 1 and 2 items total 5,
        // so all groups show.
        if (total_items <= 6) { // show all records.
            return specifications_list.size();
        } else {
            // show only the counted attributes unless expanded
            if (is_more)
                return specifications_list.size();
            else {
                return total_attributes;
            }
        }
    }

    /*
     * Here is the key method to apply the animation
     */
    private void setAnimation(View viewToAnimate, int position) {
        // If the bound view wasn't previously displayed on screen, it's animated
        if (position > lastPosition) {
            // Only positions beyond the highest one seen are animated, so scrolling back up shows
            // rows without sliding them in again.
            Animation animation = AnimationUtils.loadAnimation(context, android.R.anim.slide_in_left);
            viewToAnimate.startAnimation(animation);
            lastPosition = position;
        }
    }

    /**
     * Caches the group title and nested list views found in the row layout.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        private final TextView specification_name;
        private final RecyclerView recyclerview_items;

        private MyViewHolder(@NonNull View itemView) {
            super(itemView);
            specification_name = itemView.findViewById(R.id.specification_name);
            recyclerview_items = itemView.findViewById(R.id.recyclerview_items);
        }
    }
}
