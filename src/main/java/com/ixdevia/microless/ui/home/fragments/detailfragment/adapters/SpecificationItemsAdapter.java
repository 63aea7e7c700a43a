/*
 * Shows the name/value items of one specification group and caps how many appear, so that while
 * collapsed the nested lists together fit the outer list's six-row budget. It receives the whole
 * group list plus its own group's position. getItemCount recounts the rows from the first group
 * through this one to work out how many rows are left. Each row has a divider line, hidden after
 * the group's final item.
 */
package com.ixdevia.microless.ui.home.fragments.detailfragment.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixdevia.microless.R;
import com.ixdevia.microless.ui.home.fragments.detailfragment.models.GroupItems;
import com.ixdevia.microless.ui.home.fragments.homefragment.models.Attributes;

import java.util.ArrayList;

public class SpecificationItemsAdapter extends RecyclerView.Adapter<SpecificationItemsAdapter.MyViewHolder> {

    private final ArrayList<GroupItems> specifications_items;
    private final ArrayList<Attributes> specifications;
    private boolean is_more = false;
    private int attributePosition = 0;


    public SpecificationItemsAdapter(ArrayList<Attributes> specifications, int position, boolean is_more) {
        this.specifications = specifications;
        this.attributePosition = position;
        // The shown items are this group's list, while the full list is kept only for the row
        // counting.
        this.specifications_items = specifications.get(position).getItems();
        this.is_more = is_more;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater
                .from(viewGroup.getContext())
                .inflate(R.layout.row_specification_items, viewGroup, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder viewHolder, final int i) {

        // This guard skips setting text for a position past the end of the item list.
        if (i < specifications_items.size()) {
            GroupItems groupedItems = specifications_items.get(i);
            viewHolder.tv_itemname.setText(groupedItems.getName());
            viewHolder.tv_itemvalue.setText(groupedItems.getValue());
        }

        // The divider check uses the group's full item count, so the divider is hidden only on the
        // group's final item, not on the last row shown when the count is capped.
        if (i == specifications_items.size() - 1)
            viewHolder.line.setVisibility(View.GONE);
        else viewHolder.line.setVisibility(View.VISIBLE);
    }

    @Override
    public int getItemCount() {


        int total_items = 0;
        int total_attributes = 0;
        // total_items sums the item count plus one header over non-empty groups up to this one.
        // total_attributes counts the rows taken before this group's items: each earlier group's
        // items and header, plus this group's own header.
        for (int pos = 0; pos <= attributePosition; pos++) {
            if (specifications.get(pos).getItems() != null && specifications.get(pos).getItems().size() > 0) {
                total_items = total_items + specifications.get(pos).getItems().size() + 1;
            }
            if(pos < attributePosition && specifications.get(pos).getItems() != null) {
                // For earlier groups, a null item list adds no item rows.
                total_attributes = total_attributes + specifications.get(pos).getItems().size();
            }
            total_attributes = total_attributes + 1;
        }


        // Example: with groups of 3 and 4 items, position 1 gets total_items 9 and
        // total_attributes 3 + 1 + 1 = 5, so collapsed it shows 6 - 5 = 1 item. Position 0 has
        // total_items 4 and shows all 3.
        if (total_items <= 5) {
            return specifications_items.size();
        } else {
            if (is_more)
                return specifications_items.size();
            else {
                if (specifications_items.size() >= 6 - total_attributes)
                    return (6 - total_attributes);
                else
                    return specifications_items.size();
            }
        }
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        private final View line;
        private final TextView tv_itemname;
        private final TextView tv_itemvalue;

        private MyViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_itemname = itemView.findViewById(R.id.tv_itemname);
            tv_itemvalue = itemView.findViewById(R.id.tv_itemvalue);
            line = itemView.findViewById(R.id.line);
        }
    }
}
