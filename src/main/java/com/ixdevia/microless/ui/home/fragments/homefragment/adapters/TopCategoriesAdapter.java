/*
 * Shows top categories as image-and-title rows in a RecyclerView, using the layout_top_categories
 * layout. Each bind sets the title, loads the category image with Glide and stores the row
 * position as the row's tag. A tap reads that tag back and hands the matching category from the
 * current list to the TopCategoriesClickListener. updateList can replace the list.
 */
package com.ixdevia.microless.ui.home.fragments.homefragment.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ixdevia.microless.R;
import com.ixdevia.microless.ui.home.fragments.homefragment.interfaces.TopCategoriesClickListener;
import com.ixdevia.microless.ui.home.fragments.homefragment.models.TopCategories;

import java.util.ArrayList;

public class TopCategoriesAdapter extends RecyclerView.Adapter<TopCategoriesAdapter.MyViewHolder> {

    /**
     * Used only to reach the application context for Glide loads.
     */
    Context context;
    /**
     * Read at bind time and again at click time, so a tagged position must still be valid in this
     * list when the tap arrives.
     */
    private ArrayList<TopCategories> list_top_categories;
    private final TopCategoriesClickListener topCategoriesClickListener;

    public TopCategoriesAdapter(Context context, ArrayList<TopCategories> list_top_categories, TopCategoriesClickListener topCategoriesClickListener) {
        this.context = context;
        this.list_top_categories = list_top_categories;
        this.topCategoriesClickListener = topCategoriesClickListener;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_top_categories, parent, false);
        return new MyViewHolder(view);

    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, int position) {
        // The position is stored as the tag on every bind, so a recycled row reports the category
        // it currently shows.
        holder.layout_top_category.setTag(position);
        // The title is set on every bind, overwriting text left from a previous category.
        holder.tv_category_name.setText(list_top_categories.get(position).getTitle());

        // Using the application context ties the load to the application rather than to the
        // hosting screen's lifecycle.
        Glide.with(context.getApplicationContext())
                .load(list_top_categories.get(position).getImageUrl())
                .into(holder.iv_top_categories);

        holder.layout_top_category.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position comes from the tag, not from the bind argument; the pos >= 0 check
                // only rules out negative tags.
                int pos = (int) view.getTag();
                if (pos >= 0) {
                    topCategoriesClickListener.onTopCategoryClick(list_top_categories.get(pos));
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list and an empty list both give 0 rows.
        return (list_top_categories != null && list_top_categories.size() > 0) ? list_top_categories.size() : 0;
    }

    /**
     * Resolves the row container, image and title once per inflated layout, so binds reuse them.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        private final RelativeLayout layout_top_category;
        private final ImageView iv_top_categories;
        private final TextView tv_category_name;

        public MyViewHolder(View itemView) {
            super(itemView);

            layout_top_category = itemView.findViewById(R.id.layout_top_category);
            iv_top_categories = itemView.findViewById(R.id.iv_top_categories);
            tv_category_name = itemView.findViewById(R.id.tv_category_name);

        }
    }

    /**
     * Only swaps the reference. Nothing here notifies the RecyclerView, so shown rows change on
     * the next bind or when the caller notifies the adapter.
     */
    public void updateList(ArrayList<TopCategories> list_top_categories) {
        this.list_top_categories = list_top_categories;
    }

}
