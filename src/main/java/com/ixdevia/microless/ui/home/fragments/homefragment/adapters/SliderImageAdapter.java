/*
 * Serves slider images to a ViewPager, building each page in code as a plain ImageView rather than
 * from a layout. instantiateItem creates, loads and attaches the page and returns the view itself
 * as the page key. isViewFromObject matches pages by identity, and destroyItem removes the same
 * view.
 */
package com.ixdevia.microless.ui.home.fragments.homefragment.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.ixdevia.microless.ui.home.fragments.homefragment.models.Model_SliderItem;
import com.ixdevia.microless.ui.home.product_images.interfaces.OnViewpagerItemClick;

import java.util.ArrayList;

public class SliderImageAdapter extends PagerAdapter {

    Context mContext;
    private ArrayList<Model_SliderItem> list_sliderItems;
    private final OnViewpagerItemClick onViewpagerItemClick;

    public SliderImageAdapter(Context context, ArrayList<Model_SliderItem> list_sliderItems, OnViewpagerItemClick onViewpagerItemClick) {
        this.mContext = context;
        this.list_sliderItems = list_sliderItems;
        this.onViewpagerItemClick = onViewpagerItemClick;
    }

    @Override
    public Object instantiateItem(ViewGroup container,final int position) {

        ImageView iv = new ImageView(mContext);
        // FIT_XY stretches the image to the page bounds without keeping its aspect ratio.
        iv.setScaleType(ImageView.ScaleType.FIT_XY);

        Glide.with(mContext.getApplicationContext())
                .load(list_sliderItems.get(position).getImage_url())
                .into(iv);

        container.addView(iv, 0);

        // The click reports the position captured when the page was created and the item at that
        // position in the list held at click time.
        iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewpagerItemClick.onItemClick(position, list_sliderItems.get(position));
            }
        });

        return iv;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((ImageView) object);
    }

    @Override
    public int getCount() {
        // A null list counts as no pages.
        return list_sliderItems != null ? list_sliderItems.size() : 0;
    }

    /**
     * Only swaps the reference; nothing here tells the pager to refresh.
     */
    public void updateList(ArrayList<Model_SliderItem> items){
        list_sliderItems = items;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
