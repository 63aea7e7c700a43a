/*
 * Full-screen product image viewer that receives an image list and a starting index through its
 * launching Intent. A ViewPager shows zoomable pages, and a horizontal RecyclerView shows a
 * thumbnail strip under it. The two stay in step: swiping a page scrolls and highlights the
 * matching thumbnail, and tapping a thumbnail moves the pager. The toolbar's cross button and the
 * back key both close the screen with a slide animation.
 */
package com.ixdevia.microless.ui.home.product_images;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.ixdevia.microless.R;
import com.ixdevia.microless.databinding.ActivityProductImagesBinding;
import com.ixdevia.microless.ui.home.fragments.homefragment.models.Image;
import com.ixdevia.microless.ui.home.fragments.homefragment.models.Model_SliderItem;
import com.ixdevia.microless.ui.home.product_images.adapter.ProductImagesAdapter;
import com.ixdevia.microless.ui.home.product_images.adapter.ProductImagesRecyclerViewAdapter;
import com.ixdevia.microless.ui.home.product_images.interfaces.OnViewpagerItemClick;
import com.ixdevia.microless.util.Constant;
import com.ixdevia.microless.util.LocaleHelper;

import java.util.List;

public class ProductImagesActivity extends AppCompatActivity implements OnViewpagerItemClick, View.OnClickListener {

    private List<Image> productImages;
    private int selectedPosition;
    private ActivityProductImagesBinding productImagesBinding;
    private ProductImagesRecyclerViewAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The binding must exist before initViews and setToolbar run, because both dereference
        // productImagesBinding.
        super.onCreate(savedInstanceState);
        productImagesBinding = DataBindingUtil.setContentView(this, R.layout.activity_product_images);
        initViews();
        setToolbar();

    }

    private void setToolbar() {
        productImagesBinding.toolbar.ivLogo.setVisibility(View.VISIBLE);
        productImagesBinding.toolbar.tvTitle.setVisibility(View.GONE);

        productImagesBinding.toolbar.layoutCrossButton.setVisibility(View.VISIBLE);
        // Only the cross icon is wired to this activity's onClick; the back arrow is hidden.
        productImagesBinding.toolbar.ivCrossToolbar.setOnClickListener(this);
        productImagesBinding.toolbar.ivBackToolbar.setVisibility(View.GONE);

    }

    private void initViews() {
        Intent intent = getIntent();
        if (intent != null) {
            productImages = intent.getParcelableArrayListExtra(Constant.IMAGES_LIST);
            // With no SELECTED_POSITION extra the index becomes -1, and both adapters and scroll
            // calls then receive that value.
            selectedPosition = intent.getIntExtra(Constant.SELECTED_POSITION, -1);
        }

        ProductImagesAdapter adapter = new ProductImagesAdapter(this, productImages);
        productImagesBinding.productImagesViewPager.setAdapter(adapter);
        // The list and index read above are passed unchanged to the pager, to the thumbnail
        // adapter and to the strip's scroll.
        productImagesBinding.productImagesViewPager.setCurrentItem(selectedPosition, true);


        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        productImagesBinding.productImagesRecyclerView.setLayoutManager(layoutManager);
        // Kept in a field, unlike the pager adapter, because the page listener below must update
        // its highlight.
        this.adapter = new ProductImagesRecyclerViewAdapter(this, productImages, selectedPosition, this);
        productImagesBinding.productImagesRecyclerView.setAdapter(this.adapter);
        productImagesBinding.productImagesRecyclerView.smoothScrollToPosition(selectedPosition);

        // Handles the pager-to-strip direction. For example, swiping to page 3 scrolls the strip
        // to thumbnail 3 and moves the yellow border there.
        productImagesBinding.productImagesViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                productImagesBinding.productImagesRecyclerView.smoothScrollToPosition(i);
                ProductImagesActivity.this.adapter.setCurrentPosition(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    @Override
    public void onItemClick(int position, Model_SliderItem model_sliderItem) {
        productImagesBinding.productImagesViewPager.setCurrentItem(position, true);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.iv_cross_toolbar) {
            onBackPressed();
        }
    }

    @Override
    public void onBackPressed() {
        // The exit animation is set after super.onBackPressed, which has already started closing
        // the activity.
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_out_to_bottom, R.anim.slide_in_from_top);
        // finishAfterTransition exists only from API 21, so older devices fall back to a plain
        // finish.
        if (Build.VERSION.SDK_INT >= 21) {
            finishAfterTransition();
        } else {
            finish();
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Applies the stored language before the base context is attached, so this screen's
        // resources resolve in that locale.
        LocaleHelper.setLocale(newBase, LocaleHelper.getLanguage(newBase));
        super.attachBaseContext(newBase);
    }
}
