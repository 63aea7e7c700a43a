/*
 * RecyclerView adapter that renders Banner models as carousel rows inflated through data binding
 * from row_banner_carousel. Each bind loads the banner image with Glide and shows the title and
 * description only when they are non-empty. A tap on the row passes that banner's action params to
 * the listener. The adapter holds the list by reference, so changes to it show only after a notify
 * call.
 */
package com.ixdevia.microless.ui.home.fragments.introfragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ixdevia.microless.R;
import com.ixdevia.microless.databinding.RowBannerCarouselBinding;
import com.ixdevia.microless.ui.home.fragments.homefragment.models.Banner;
import com.ixdevia.microless.ui.home.interfaces.BannersClickListerner;

import java.util.ArrayList;

public class BannersCarouselAdapter extends RecyclerView.Adapter<BannersCarouselAdapter.MyViewHolder> {

    private final Context context;
    private final ArrayList<Banner> list_banners;
    private final BannersClickListerner bannersClickListerner;

    public BannersCarouselAdapter(Context context, ArrayList<Banner> list_banners,BannersClickListerner bannersClickListerner) {
        this.context = context;
        this.list_banners = list_banners;
        this.bannersClickListerner=bannersClickListerner;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView attaches the row view itself.
        RowBannerCarouselBinding itemViewBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.row_banner_carousel, parent, false);

        return new MyViewHolder(itemViewBinding);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        final Banner banner = list_banners.get(position);
        // The application context ties the image request to the application's lifetime rather than
        // to a screen's.
        Glide.with(context.getApplicationContext()).load(banner.getImageUrl()).into(holder.binding.bannerImage);

        // Both branches set visibility because a recycled holder may still be hidden from an
        // earlier banner that had no title.
        if(banner.getTitle()!=null && !banner.getTitle().isEmpty()){
            holder.binding.tvBannerItemTitle.setVisibility(View.VISIBLE);
            holder.binding.tvBannerItemTitle.setText(banner.getTitle());
        }else holder.binding.tvBannerItemTitle.setVisibility(View.GONE);

        if(banner.getDescription()!=null && !banner.getDescription().isEmpty()){
            holder.binding.tvBannerItemDescription.setVisibility(View.VISIBLE);
            holder.binding.tvBannerItemDescription.setText(banner.getDescription());
        }else holder.binding.tvBannerItemDescription.setVisibility(View.GONE);

        // The lambda captures this position's banner, so each rebind replaces the listener and a
        // click reports the params of the banner currently shown.
        holder.binding.containerBanner.setOnClickListener(v -> {
            bannersClickListerner.onBannerClick(banner.getActionParams());
        });

    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so onBindViewHolder is never called with it.
        if (list_banners == null) {
            return 0;
        }
        return list_banners.size();
    }

    /**
     * Keeps the binding so views are reached through its fields on every bind.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        private final RowBannerCarouselBinding binding;

        public MyViewHolder(RowBannerCarouselBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
