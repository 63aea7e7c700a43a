/*
 * Callback that receives the Brand behind a clicked top-brand item.
 */
package com.ixdevia.microless.ui.home.fragments.homefragment.interfaces;

import com.ixdevia.microless.ui.home.fragments.homefragment.models.Brand;

public interface TopBrandsClickListener {
    public void onTopBrandClick(Brand item);
}
