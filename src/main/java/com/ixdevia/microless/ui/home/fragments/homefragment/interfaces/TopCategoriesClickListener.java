/*
 * Callback that receives the TopCategories entry behind a clicked top-category item.
 */
package com.ixdevia.microless.ui.home.fragments.homefragment.interfaces;

import com.ixdevia.microless.ui.home.fragments.homefragment.models.TopCategories;

public interface TopCategoriesClickListener {
    public void onTopCategoryClick(TopCategories item);
}
