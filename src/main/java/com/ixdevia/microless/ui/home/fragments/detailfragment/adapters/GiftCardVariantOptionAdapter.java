/*
 * Shows product-variant tiles for a gift card, at most three, each about a third of the screen
 * wide. The tile whose option product id equals product_id is highlighted. When there are more
 * than three options, the third tile becomes a "view all" tile that hands the whole list to the
 * listener. Tapping any other tile while online reports that option and moves the highlight by
 * swapping tile backgrounds directly, without changing the data or calling notify.
 */
package com.ixdevia.microless.ui.home.fragments.detailfragment.adapters;

import android.content.Context;
import android.util.DisplayMetrics;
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
import com.ixdevia.microless.ui.home.fragments.detailfragment.ProductDetailFragment;
import com.ixdevia.microless.ui.home.fragments.detailfragment.models.VarientOptionListener;
import com.ixdevia.microless.ui.home.fragments.homefragment.models.Option;
import com.ixdevia.microless.util.InternetConnection;

import java.util.ArrayList;

public class GiftCardVariantOptionAdapter extends RecyclerView.Adapter<GiftCardVariantOptionAdapter.MyViewHolder> {

    private final ArrayList<Option> list_options;
    private final ProductDetailFragment context;
    private final VarientOptionListener varientOptionListener;
    private final Context activity;
    /**
     * The view of the highlighted tile, compared by reference; set when the current product's tile
     * binds and after each accepted tap.
     */
    private RelativeLayout previousSelectedRoot;
    /**
     * The id of the product being shown, used to decide which tile starts highlighted.
     */
    private final int product_id;

    /**
     * Screen width in pixels, read once in the constructor; it stays 0 if the fragment has no
     * activity at that moment.
     */
    private int width = 0;

    /**
     * Set by getItemCount, which RecyclerView calls before binding, so onBindViewHolder and the
     * click handler can rely on it.
     */
    private boolean isMoreThan3 = false;


    public GiftCardVariantOptionAdapter(Context activity, ProductDetailFragment context, ArrayList<Option> list_options, int product_id, VarientOptionListener varientOptionListener) {
        this.list_options = list_options;
        this.context = context;
        this.product_id = product_id;
        this.activity = activity;
        this.varientOptionListener = varientOptionListener;

        DisplayMetrics displayMetrics = new DisplayMetrics();
        if (context.getActivity() != null) {
            context.getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            int height = displayMetrics.heightPixels;
            width = displayMetrics.widthPixels;
        }
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_giftcard_variant_options, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull GiftCardVariantOptionAdapter.MyViewHolder holder, int position) {
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams)holder.root.getLayoutParams();
        // Margins are 5 px on each side, and each tile is a third of the screen minus 42 px; for
        // example, 1080 px gives 360 - 42 = 318 px.
        layoutParams.setMargins(5, 5, 5, 5);
        layoutParams.width = width / 3 -42;
        holder.root.setLayoutParams(layoutParams);

        Option option = list_options.get(position);

        // product_id is boxed to Integer for equals, so the match holds only when getProductId
        // returns an equal Integer.
        if (option.getProductId().equals(product_id)) {
            holder.root.setBackground(context.getResources().getDrawable(R.drawable.shape_selected_variant));
            previousSelectedRoot = holder.root;
        } else {
            holder.root.setBackground(context.getResources().getDrawable(R.drawable.shape_unselect_variant));
        }

        // With more than three options, index 2 shows the view-all label instead of an image; for
        // example, with five options, tiles 0 and 1 show images and tile 2 shows "view all".
        if (isMoreThan3 && position == 2) {
            holder.imageview_product.setVisibility(View.GONE);
            holder.view_all.setVisibility(View.VISIBLE);
        } else {
            holder.imageview_product.setVisibility(View.VISIBLE);
            holder.view_all.setVisibility(View.GONE);

            // A cover image is loaded only when both the product and its URL are present.
            if (option.getProduct() != null && option.getProduct().getCover_image_url() != null) {
                Glide.with(activity.getApplicationContext())
                        .load(option.getProduct().getCover_image_url())
                        .into(holder.imageview_product);
            } else
                Glide.with(activity.getApplicationContext()).load("").into(holder.imageview_product);
        }

        holder.root.setOnClickListener(v -> {
            // The view-all tile opens the full list even while offline, since the connectivity
            // check applies only to normal tiles.
            if (isMoreThan3 && position == 2) {
                varientOptionListener.onViewAllClick(list_options);
            } else {
                if (InternetConnection.isInternetConnected(activity)) {
                    // A tap on the already highlighted tile is ignored. Otherwise the listener is
                    // told first, then the new tile is highlighted and the old one cleared.
                    if (previousSelectedRoot != holder.root) {
                        varientOptionListener.onVarientOptionClick(option);
                        holder.root.setBackground(context.getResources().getDrawable(R.drawable.shape_selected_variant));
                        if (previousSelectedRoot != null)
                            previousSelectedRoot.setBackground(context.getResources().getDrawable(R.drawable.shape_unselect_variant));
                        previousSelectedRoot = holder.root;
                    }
                } else {
                    context.showNoInternetView();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Caps the count at three so the view-all tile takes the last slot; a null list yields
        // zero rows.
        int count = 0;
        if (list_options != null) {
            if (list_options.size() > 3) {
                isMoreThan3 = true;
                count = 3;
            } else {
                count = list_options.size();
            }
        }
        return count;
    }

    /**
     * Looks up the tile's container, image and view-all label once per holder.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        private final RelativeLayout root;
        private final ImageView imageview_product;
        private final TextView view_all;

        public MyViewHolder(View itemView) {
            super(itemView);
            root = itemView.findViewById(R.id.root);
            imageview_product = itemView.findViewById(R.id.imageview_product);
            view_all = itemView.findViewById(R.id.view_all);
        }
    }
}
