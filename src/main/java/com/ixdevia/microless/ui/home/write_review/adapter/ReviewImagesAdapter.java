/*
 * Loads each picked photo file with Glide and wires the remove cross of each row to the listener.
 * The adapter keeps the caller's list itself, not a copy, so getItemCount and binding always read
 * whatever the caller has done to that list. After removing an entry, the caller must notify the
 * adapter.
 */
package com.ixdevia.microless.ui.home.write_review.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ixdevia.microless.R;
import com.ixdevia.microless.ui.home.interfaces.OnListItemClickListener;

import java.io.File;
import java.util.ArrayList;

/**
 * The photos picked for a review; the cross on a photo hands its position to the listener, which
 * removes it.
 */
public class ReviewImagesAdapter extends RecyclerView.Adapter<ReviewImagesAdapter.ViewHolder> {

    private final Context context;
    /**
     * Same list object the caller passed in; a change there shows only after the adapter is
     * notified.
     */
    private final ArrayList<File> list_images;
    private final OnListItemClickListener listener;

    public ReviewImagesAdapter(Context context, ArrayList<File> list_images, OnListItemClickListener listener) {
        this.context = context;
        this.list_images = list_images;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row to the parent itself.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.row_review_image, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Uses the application context, so the image request is tied to the application's
        // lifecycle rather than to the screen.
        Glide.with(context.getApplicationContext()).load(list_images.get(position)).into(holder.image);
        // The position is read when the cross is tapped, not at bind time, so after earlier rows
        // are removed the listener still gets the row's current index. It may receive
        // RecyclerView.NO_POSITION (-1) while the row is being removed.
        holder.remove.setOnClickListener(v -> listener.OnListItemClick(holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return list_images.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView image;
        final ImageView remove;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.iv_review_image);
            remove = itemView.findViewById(R.id.iv_remove_image);
        }
    }
}
