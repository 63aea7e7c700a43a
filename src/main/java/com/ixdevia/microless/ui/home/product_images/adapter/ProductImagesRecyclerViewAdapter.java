/*
 * Thumbnail strip adapter that draws every image with a border showing which one is selected. The
 * selected index is a single field shared by binding, by the holder's click handler and by
 * setCurrentPosition. A tap updates that field, tells the OnViewpagerItemClick listener and
 * redraws. A page change reported from outside comes in through setCurrentPosition.
 */
package com.ixdevia.microless.ui.home.product_images.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ixdevia.microless.R;
import com.ixdevia.microless.databinding.LayoutProductImagesBinding;
import com.ixdevia.microless.ui.home.fragments.homefragment.models.Image;
import com.ixdevia.microless.ui.home.product_images.interfaces.OnViewpagerItemClick;

import java.util.List;

public class ProductImagesRecyclerViewAdapter extends RecyclerView.Adapter<ProductImagesRecyclerViewAdapter.ProductImagesViewHolder> {

    private final Context context;
    private final List<Image> imagesList;
    private final OnViewpagerItemClick onViewpagerItemClick;
    /**
     * Starts at the index the activity received, which may be -1 so that no thumbnail is
     * highlighted.
     */
    private int selectedPosition;

    public ProductImagesRecyclerViewAdapter(Context context, List<Image> imagesList, int selectedPosition, OnViewpagerItemClick onViewpagerItemClick) {
        this.context = context;
        this.imagesList = imagesList;
        this.selectedPosition = selectedPosition;
        this.onViewpagerItemClick = onViewpagerItemClick;
    }

    @NonNull
    @Override
    public ProductImagesViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_product_images, viewGroup, false);
        return new ProductImagesViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ProductImagesViewHolder productImagesViewHolder, int i) {
        // Only the selected index gets the yellow border. For example, with selectedPosition 2,
        // item 2 is yellow and items 0, 1 and 3 are grey.
        if (i == selectedPosition) {
            productImagesViewHolder.productImagesBinding.constraintLayout.setBackgroundResource(R.drawable.drawable_yellow_border);
        } else {
            productImagesViewHolder.productImagesBinding.constraintLayout.setBackgroundResource(R.drawable.drawable_grey_border);
        }
        Glide.with(context.getApplicationContext()).load(imagesList.get(i).getUrl()).into(productImagesViewHolder.productImagesBinding.productImage);
    }

    @Override
    public int getItemCount() {
        // Unlike the pager adapter, this has no null check, so imagesList must be non-null.
        return imagesList.size();
    }

    @Override
    public void onViewAttachedToWindow(@NonNull ProductImagesViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        holder.bind();
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull ProductImagesViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        holder.unBind();
    }


    public void setCurrentPosition(int i) {
        // Skipping equal values avoids a full redraw when the strip itself caused the page change
        // and has already stored this index.
        if (selectedPosition != i) {
            selectedPosition = i;
            notifyDataSetChanged();
        }
    }

    class ProductImagesViewHolder extends RecyclerView.ViewHolder {
        LayoutProductImagesBinding productImagesBinding;

        ProductImagesViewHolder(@NonNull View itemView) {
            super(itemView);
            // The binding is created first because the click listener set next dereferences it.
            bind();
            productImagesBinding.constraintLayout.setOnClickListener(view -> {
                // The field is updated before the callback. When the activity moves the pager, its
                // setCurrentPosition call then finds the same value and does nothing.
                if (selectedPosition != getAdapterPosition()) {
                    selectedPosition = getAdapterPosition();
                    // No slider item is available here, so null is passed as the model.
                    onViewpagerItemClick.onItemClick(getAdapterPosition(), null);
                    notifyDataSetChanged();
                }
            });
        }

        private void bind() {
            // Binds only when no binding is held, so repeated attach calls reuse the existing one.
            if (productImagesBinding == null) {
                productImagesBinding = DataBindingUtil.bind(itemView);
            }
        }

        private void unBind() {
            if (productImagesBinding != null) {
                productImagesBinding.unbind();
            }
        }
    }
}
