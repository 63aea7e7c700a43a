/*
 * Feeds slider items into a looping view pager. The library base class handles the looping,
 * inflateView builds one page from item_pager, and bindView loads the item's image with Glide and
 * wires its click. The same list reference goes to the base class and into itemList, so bindView
 * reads the items the base class counts.
 */
package com.ixdevia.microless.ui.home.fragments.homefragment.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.asksira.loopingviewpager.LoopingPagerAdapter;
import com.bumptech.glide.Glide;
import com.ixdevia.microless.R;
import com.ixdevia.microless.ui.home.fragments.homefragment.models.Model_SliderItem;
import com.ixdevia.microless.ui.home.product_images.interfaces.OnViewpagerItemClick;

import java.util.ArrayList;

public class InfinitePagerAdapter extends LoopingPagerAdapter<Model_SliderItem> {

    private final Context context;
    private final OnViewpagerItemClick onViewpagerItemClick;
    private final ArrayList<Model_SliderItem> itemList;

    public InfinitePagerAdapter(Context context, ArrayList<Model_SliderItem> itemList, boolean isInfinite, OnViewpagerItemClick onViewpagerItemClick) {
        super(context, itemList, isInfinite);
        this.context = context;
        this.itemList = itemList;
        this.onViewpagerItemClick = onViewpagerItemClick;
    }

    @Override
    protected View inflateView(int viewType, ViewGroup container, int listPosition) {
        // Passing false leaves attaching the page to the pager.
        return LayoutInflater.from(context).inflate(R.layout.item_pager, container, false);
    }

    @Override
    protected void bindView(View convertView, int listPosition, int viewType) {
        ImageView image = convertView.findViewById(R.id.image);
        // The modulo wraps any listPosition back onto the list, e.g. position 5 with 3 items shows
        // item 2 (5 % 3).
        Glide.with(context.getApplicationContext())
                .load(itemList.get(listPosition % itemList.size()).getImage_url())
                .into(image);

        // The listener receives the raw listPosition together with the wrapped item, so the two
        // can differ once the pager has looped.
        image.setOnClickListener(v ->
                onViewpagerItemClick.onItemClick(
                        listPosition, itemList.get(listPosition % itemList.size()))
        );
    }
}
