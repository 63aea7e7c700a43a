/*
 * Callback through which a click on a product item hands its ProductModel to a listener.
 */
package com.ixdevia.microless.ui.home.fragments.homefragment.interfaces;

import com.ixdevia.microless.ui.home.fragments.homefragment.models.ProductModel;

public interface ProductItemClickListener {
    public void onProductItemClick(ProductModel item);
}
