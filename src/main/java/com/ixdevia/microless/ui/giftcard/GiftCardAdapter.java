/*
 * Shows gift card design options as rows. Each row has the option's value as text and, when
 * present, the cover image of the option's product. Tapping a row hands its Option to the
 * VarientOptionListener, which in GiftCardDesignActivity returns it as the screen's result.
 */
package com.ixdevia.microless.ui.giftcard;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ixdevia.microless.R;
import com.ixdevia.microless.databinding.LayoutGiftcardItemBinding;
import com.ixdevia.microless.ui.home.fragments.detailfragment.models.VarientOptionListener;
import com.ixdevia.microless.ui.home.fragments.homefragment.models.Option;

import java.util.ArrayList;

public class GiftCardAdapter extends RecyclerView.Adapter<GiftCardAdapter.MyViewHolder> {

    private final ArrayList<Option> list_giftCards;
    /**
     * Used as Glide's context, so image loads follow this activity's lifecycle.
     */
    private final GiftCardDesignActivity giftCardDesignActivity;
    private final VarientOptionListener varientOptionListener;

    public GiftCardAdapter(GiftCardDesignActivity giftCardDesignActivity, ArrayList<Option> list_giftCards, VarientOptionListener varientOptionListener) {
        this.giftCardDesignActivity = giftCardDesignActivity;
        this.list_giftCards = list_giftCards;
        this.varientOptionListener = varientOptionListener;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutGiftcardItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.layout_giftcard_item, parent, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        Option option = list_giftCards.get(position);
        holder.binding.optionName.setText(option.getValue());

        // The image loads only when both the product and its cover URL are non-null; otherwise the
        // row's image view is left as it is.
        if (option.getProduct() != null && option.getProduct().getCover_image_url() != null) {
            Glide.with(giftCardDesignActivity)
                    .load(option.getProduct().getCover_image_url())
                    .into(holder.binding.imageview);
        }
        // The lambda captures this row's Option, so a tap reports the option that was bound at
        // that time.
        holder.binding.root.setOnClickListener(v -> varientOptionListener.onVarientOptionClick(option));
    }

    @Override
    public int getItemCount() {
        return list_giftCards.size();
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        private final LayoutGiftcardItemBinding binding;

        public MyViewHolder(LayoutGiftcardItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
