/*
 * Gson wrapper for a response whose "product" key holds a SimilarProduct. The getter is named
 * getSimilarProduct, but the setter is setProduct.
 */
package com.ixdevia.microless.ui.home.fragments.detailfragment.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProductDetailModel {

    @SerializedName("product")
    @Expose
    private SimilarProduct product;

    public SimilarProduct getSimilarProduct() {
        return product;
    }

    public void setProduct(SimilarProduct product) {
        this.product = product;
    }
}
