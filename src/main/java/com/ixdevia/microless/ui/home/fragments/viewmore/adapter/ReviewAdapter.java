/*
 * Adapts a list of reviews to RecyclerView rows, filling each row with the reviewer's name, the
 * date, the text and a star rating. The caller sets both the row style and the row count: the
 * boolean picks which of two separators is visible, and the ProductReview mode decides whether the
 * count is capped at three.
 */
package com.ixdevia.microless.ui.home.fragments.viewmore.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixdevia.microless.R;
import com.ixdevia.microless.ui.home.fragments.detailfragment.models.Review;
import com.ixdevia.microless.util.Constant;
import com.ixdevia.microless.util.Constant.ProductReview;

import java.util.ArrayList;

public class ReviewAdapter extends RecyclerView.Adapter<ReviewAdapter.MyViewHolder> {

    /**
     * Compared in getItemCount, where only PRODUCT_DETAIL_FRAGMENT caps the rows.
     */
    private final ProductReview productReview;
    private final Context context;
    private ArrayList<Review> list_review;
    private final boolean isFromProductDetailScreen;


    public ReviewAdapter(Context context, ArrayList<Review> list_review, ProductReview productReview, boolean isFromProductDetailScreen) {
        this.context = context;
        this.list_review = list_review;
        this.productReview = productReview;
        this.isFromProductDetailScreen = isFromProductDetailScreen;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_review_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // Each review must carry a non-null user; a missing display name clears the name view, so
        // a recycled row does not keep another reviewer's name.
        if (list_review.get(position).getUser().getDisplay_name() != null) {
            holder.name.setText(list_review.get(position).getUser().getDisplay_name());
        } else {
            holder.name.setText("");
        }
        if (list_review.get(position).getCreatedAtFormatted() != null) {
            holder.review_date.setText(list_review.get(position).getCreatedAtFormatted());
        }
        holder.review.setText(list_review.get(position).getContent());
        // The rating is stored as text and parsed here, so it must be a numeric string; a
        // non-numeric value throws NumberFormatException during binding.
        holder.rating.setRating(Float.parseFloat(list_review.get(position).getRating()));

        // Exactly one separator is visible per row, chosen by the screen that created the adapter.
        if (isFromProductDetailScreen) {
            holder.product_detail_seperator.setVisibility(View.VISIBLE);
            holder.view_more_seperator.setVisibility(View.GONE);
        } else {
            holder.product_detail_seperator.setVisibility(View.GONE);
            holder.view_more_seperator.setVisibility(View.VISIBLE);
        }

    }


    @Override
    public int getItemCount() {
        // Example: with seven reviews the product-detail mode reports 3 rows and the view-more
        // mode reports 7; with two reviews both modes report 2.
        if (productReview.equals(Constant.ProductReview.PRODUCT_DETAIL_FRAGMENT)) {
            if (list_review.size() > 3)
                return 3;
            else {
                return list_review.size();
            }
        } else {
            return list_review.size();
        }

    }

    /**
     * Only swaps the backing list reference; the caller must notify the adapter afterwards for the
     * rows to change.
     */
    public void updateList(ArrayList<Review> list_review) {
        this.list_review = list_review;
    }

    /**
     * Looks up the row's views once at creation, so binding does not search the view tree again.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {

        private final TextView name;
        private final TextView review_date;
        private final TextView review;
        private final RatingBar rating;
        private final View view_more_seperator;
        private final View product_detail_seperator;


        public MyViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.name);
            review_date = itemView.findViewById(R.id.review_date);
            review = itemView.findViewById(R.id.review);
            rating = itemView.findViewById(R.id.rating);
            view_more_seperator = itemView.findViewById(R.id.view_more_seperator);
            product_detail_seperator = itemView.findViewById(R.id.product_detail_seperator);
        }
    }
}
