/*
 * Pager adapter that builds one zoomable page per product image. Each page inflates a layout
 * holding a GestureImageView, loads the image URL into it with Glide, and sets fixed pan and zoom
 * rules. The container page view itself serves as the page key, so adding, matching and removing
 * pages all go through that view.
 */
package com.ixdevia.microless.ui.home.product_images.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;

import com.alexvasilkov.gestures.Settings;
import com.alexvasilkov.gestures.views.GestureImageView;
import com.bumptech.glide.Glide;
import com.ixdevia.microless.R;
import com.ixdevia.microless.ui.home.fragments.homefragment.models.Image;
import com.ixdevia.microless.util.CommonMethods;

import java.util.List;

public class ProductImagesAdapter extends PagerAdapter {

    private final Context mContext;
    private final List<Image> productImages;

    public ProductImagesAdapter(Context mContext, List<Image> productImages) {
        this.mContext = mContext;
        this.productImages = productImages;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Inflated without attaching, because the view is added to the container explicitly below.
        View view = LayoutInflater.from(mContext).inflate(R.layout.activity_pager_items, container, false);
        GestureImageView imageView = view.findViewById(R.id.imageView);

        String url = productImages.get(position).getUrl();
        // Medium images are upgraded to the high-resolution variant. For example, "p1-md.jpg"
        // becomes "p1-hi.jpg". replaceAll treats the text as a regex, so the dot matches any
        // character, and every match in the URL is replaced.
        if (url.endsWith("-md.jpg")) {
            url = url.replaceAll("-md.jpg", "-hi.jpg");
        }
        Glide.with(mContext.getApplicationContext()).load(url).into(imageView);
        container.addView(view, 0);
        CommonMethods.showInfoLogs("===", "===url=" + url);

        final Settings imageViewSettings = imageView
                .getController()
                .getSettings();

        // Zoom stops at 2x, and a pinch may overshoot by the overzoom factor before settling back.
        imageViewSettings.setMaxZoom(2.0f);
        // -1 lets the library pick its default double-tap zoom
        imageViewSettings.setDoubleTapZoom(-1f);
        imageViewSettings.setPanEnabled(true);
        imageViewSettings.setZoomEnabled(true);
        imageViewSettings.setDoubleTapEnabled(true);
        imageViewSettings.setRotationEnabled(false);
        imageViewSettings.setRestrictRotation(false);
        // With zero overscroll, panning stops at the image edge, and FIT INSIDE with CENTER shows
        // the whole image in the middle of the page.
        imageViewSettings.setOverscrollDistance(0f, 0f);
        imageViewSettings.setOverzoomFactor(2.0f);
        imageViewSettings.setFillViewport(false);
        imageViewSettings.setFitMethod(Settings.Fit.INSIDE);
        imageViewSettings.setGravity(Gravity.CENTER);

        return view;
    }

    @Override
    public int getCount() {
        // A missing list yields zero pages instead of a NullPointerException.
        if (productImages == null) {
            return 0;
        } else {
            return productImages.size();
        }
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The cast requires the inflated page layout to have a RelativeLayout root, or a
        // ClassCastException is thrown here.
        container.removeView((RelativeLayout) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
