/*
 * Supplies one ViewPager page per entry in the image list, loading each URL with Glide into an
 * ImageView built in code. Each page view is itself the key object returned from instantiateItem,
 * which isViewFromObject and destroyItem rely on. Tapping a page reports its position to the click
 * listener.
 */
package com.ixdevia.microless.ui.home.fragments.detailfragment.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.ixdevia.microless.R;
import com.ixdevia.microless.ui.home.fragments.homefragment.models.Image;
import com.ixdevia.microless.ui.home.product_images.interfaces.OnViewpagerItemClick;

import java.util.ArrayList;

public class ImageAdapter extends PagerAdapter {

    private final ArrayList<Image> list_images;
    private final Context mContext;
    private final OnViewpagerItemClick viewpagerItemClick;

    public ImageAdapter(Context mContext, ArrayList<Image> list_images, OnViewpagerItemClick viewpagerItemClick) {
        this.mContext = mContext;
        this.list_images = list_images;
        this.viewpagerItemClick = viewpagerItemClick;
    }

    @SuppressLint("SetTextI18n")
    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, final int position) {
        ImageView mImageView = new ImageView(mContext);
        // Rotates the page around its vertical axis by the angle in the integer resource, and pads
        // the left and right sides by the same dimension.
        mImageView.setRotationY(mContext.getResources().getInteger(R.integer.angle_rtl_180));
        mImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);

        mImageView.setPadding(mContext.getResources().getDimensionPixelSize(R.dimen._12sdp), 0, mContext.getResources().getDimensionPixelSize(R.dimen._12sdp), 0);
        Glide.with(mContext.getApplicationContext())
                .load(list_images.get(position).getUrl())
                .into(mImageView);
        // The view must be added to the container before it is returned, as PagerAdapter requires
        // of instantiateItem.
        container.addView(mImageView, 0);
        // This adapter always passes null as the second argument of the click callback.
        mImageView.setOnClickListener(view -> viewpagerItemClick.onItemClick(position, null));
        return mImageView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((ImageView) object);
    }

    @Override
    public int getCount() {
        // A null list and an empty list both give zero pages.
        return list_images != null && list_images.size() > 0 ? list_images.size() : 0;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        return view == o;
    }

    /**
     * Since every page answers POSITION_NONE, the ViewPager destroys and recreates all pages on
     * notifyDataSetChanged, so a replaced image list is fully redrawn.
     */
    @Override
    public int getItemPosition(@NonNull Object object) {
        // Return POSITION_NONE to indicate that the position of the item is not fixed and needs to be updated
        return POSITION_NONE;
    }

}
