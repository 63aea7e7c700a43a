/*
 * Callback that reports a tapped thumbnail position to the image viewer activity.
 */
package com.ixdevia.microless.ui.home.product_images.interfaces;

import com.ixdevia.microless.ui.home.fragments.homefragment.models.Model_SliderItem;

public interface OnViewpagerItemClick {
    void onItemClick(int adapterPosition, Model_SliderItem model_sliderItem);
}
