/*
 * Lists a product's variant options, highlights the option whose product id equals the product
 * being shown, and reports a tapped option to the VarientOptionListener. The adapter keeps the
 * root and label views of the highlighted row, so a tap can move the highlight by restyling only
 * the old and new rows, without a rebind. Taps need an internet connection; otherwise the owning
 * ProductDetailFragment shows its no-internet view. Options whose meta flag is set also show the
 * variant's cover image.
 */
package com.ixdevia.microless.ui.home.fragments.detailfragment.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public class VarientOptionsAdapter extends RecyclerView.Adapter<VarientOptionsAdapter.MyViewHolder> {

    private final ArrayList<Option> list_options;
    /**
     * Drawables and colors come from this fragment's resources, so it has to be attached while
     * rows are bound or clicked, since Fragment.getResources throws otherwise.
     */
    private final ProductDetailFragment context;
    /**
     * Used for the connectivity check and for Glide's application context.
     */
    private final Context activity;
    private final VarientOptionListener varientOptionListener;
    /**
     * This value is fixed for the adapter's lifetime, so every rebind highlights this product's
     * option again, whatever was tapped since.
     */
    private final int product_id;
    /**
     * Views of the currently highlighted row. They refer to recycled views rather than a position,
     * and they are null until the matching row is bound or after its view moves to another option.
     */
    private LinearLayout previousSelectedRoot;
    private TextView previousSelectedText;

    public VarientOptionsAdapter(Context activity, ProductDetailFragment context, ArrayList<Option> list_options, int product_id, VarientOptionListener varientOptionListener) {
        this.list_options = list_options;
        this.context = context;
        this.product_id = product_id;
        this.activity = activity;
        this.varientOptionListener = varientOptionListener;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater
                .from(viewGroup.getContext())
                .inflate(R.layout.row_varient_options, viewGroup, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder viewHolder, final int i) {

        Option variant = list_options.get(i);
        viewHolder.option_name.setText(variant.getValue());

        if (variant.getProductId().equals(product_id)) {
            viewHolder.root.setBackground(context.getResources().getDrawable(R.drawable.shape_selected_variant));
            viewHolder.option_name.setTextColor(context.getResources().getColor(R.color.color_blue));
            previousSelectedRoot = viewHolder.root; //first bind selected root save it
            previousSelectedText = viewHolder.option_name;
        } else {
            viewHolder.root.setBackground(context.getResources().getDrawable(R.drawable.shape_unselect_variant));
            viewHolder.option_name.setTextColor(context.getResources().getColor(R.color.darkGaryColoriOS));
            // A recycled row that now shows another option no longer holds the highlight.
            if (previousSelectedRoot == viewHolder.root) {
                previousSelectedRoot = null;
                previousSelectedText = null;
            }
        }

        viewHolder.root.setOnClickListener(view -> {

            if (InternetConnection.isInternetConnected(activity)) {
                // Tapping the row that already holds the highlight does nothing, so the listener
                // is not called again for the current option.
                if (previousSelectedRoot != viewHolder.root) {
                    // The listener is told before the views are restyled.
                    varientOptionListener.onVarientOptionClick(variant);
                    viewHolder.root.setBackground(context.getResources().getDrawable(R.drawable.shape_selected_variant));
                    viewHolder.option_name.setTextColor(context.getResources().getColor(R.color.color_blue));  //set selected
                    // When the highlighted row's views were recycled away, the references are null
                    // and only the tapped row is restyled.
                    if (previousSelectedRoot != null)
                        previousSelectedRoot.setBackground(context.getResources().getDrawable(R.drawable.shape_unselect_variant)); // unselect previous
                    if (previousSelectedText != null)
                        previousSelectedText.setTextColor(context.getResources().getColor(R.color.darkGaryColoriOS));
                    previousSelectedRoot = viewHolder.root;
                    previousSelectedText = viewHolder.option_name;
                }

            } else {
                context.showNoInternetView();
            }
        });

        // The image shows only when the meta flag is true; a null meta or flag hides it. Without a
        // cover URL an empty string is loaded, so the new request replaces any image left from a
        // recycled row.
        if (variant.getMeta() != null && variant.getMeta().getShow_product_image() != null && variant.getMeta().getShow_product_image()) {
            viewHolder.imageview_product.setVisibility(View.VISIBLE);
            if (variant.getProduct() != null && variant.getProduct().getCover_image_url() != null) {
                Glide.with(activity.getApplicationContext())
                        .load(variant.getProduct().getCover_image_url())
                        .into(viewHolder.imageview_product);
            } else {
                Glide.with(activity.getApplicationContext())
                        .load("")
                        .into(viewHolder.imageview_product);
            }
        } else
            viewHolder.imageview_product.setVisibility(View.GONE);

    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return list_options != null ? list_options.size() : 0;
    }

    /**
     * Caches the label, background root and image views of an option row.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        private final TextView option_name;
        private final LinearLayout root;
        private final ImageView imageview_product;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            option_name = itemView.findViewById(R.id.option_name);
            root = itemView.findViewById(R.id.root);
            imageview_product = itemView.findViewById(R.id.imageview_product);
        }
    }
}
