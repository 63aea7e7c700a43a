/*
 * Shows brand logos in a RecyclerView using the layout_top_brands layout and reports taps. Each
 * bind stores the row position as the row's tag and loads the brand image with Glide. The click
 * listener reads the tag back and passes that brand from the current list to the
 * TopBrandsClickListener. updateList can swap the list.
 */
package com.ixdevia.microless.ui.home.fragments.homefragment.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ixdevia.microless.R;
import com.ixdevia.microless.ui.home.fragments.homefragment.interfaces.TopBrandsClickListener;
import com.ixdevia.microless.ui.home.fragments.homefragment.models.Brand;

import java.util.ArrayList;

public class TopBrandsAdapter extends RecyclerView.Adapter<TopBrandsAdapter.MyViewHolder> {

    private final Context context;
    /**
     * Read at bind time and at click time, so the list must still hold an item at a tagged
     * position when a tap arrives.
     */
    private ArrayList<Brand> list_top_brands;
    private final TopBrandsClickListener topBrandsClickListener;

    public TopBrandsAdapter(Context context, ArrayList<Brand> list_top_brands, TopBrandsClickListener topBrandsClickListener) {
        this.context = context;
        this.list_top_brands = list_top_brands;
        this.topBrandsClickListener = topBrandsClickListener;
    }


    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_top_brands, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder,  int position) {
        // The tag is reset on every bind so a recycled row reports the brand it shows now, not the
        // one it held before.
        holder.layout_top_brand.setTag(position);

        // Using the application context ties the load to the application rather than to the
        // hosting screen's lifecycle.
        Glide.with(context.getApplicationContext()).load(list_top_brands.get(position).getImage()).into(holder.iv_top_brands);

        // A fresh listener per bind; it takes the position from the tag, not from the bind
        // argument.
        holder.layout_top_brand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int pos = (int) view.getTag();
                // The tagged position indexes the list held at click time.
                topBrandsClickListener.onTopBrandClick(list_top_brands.get(pos));
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list and an empty list both give 0 rows.
        return (list_top_brands != null && list_top_brands.size() > 0) ? list_top_brands.size() : 0;
    }

    /**
     * Resolves the row container and logo view once per inflated layout, so binds reuse them.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        private final RelativeLayout layout_top_brand;
        private final ImageView iv_top_brands;

        public MyViewHolder(View itemView) {
            super(itemView);

            layout_top_brand = itemView.findViewById(R.id.layout_top_brand);
            iv_top_brands = itemView.findViewById(R.id.iv_top_brands);

        }
    }

    /**
     * Only swaps the reference; nothing here notifies the RecyclerView, so rows change on the next
     * bind or when the caller notifies the adapter.
     */
    public void updateList(ArrayList<Brand> top_brands){
        this.list_top_brands=top_brands;
    }

}
