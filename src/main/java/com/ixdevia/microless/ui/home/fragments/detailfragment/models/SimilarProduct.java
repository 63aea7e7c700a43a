package com.ixdevia.microless.ui.home.fragments.detailfragment.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixdevia.microless.ui.home.fragments.homefragment.models.ProductModel;

/**
 * The "data" object of a product detail reply: the full product, with its similar and
 * bought-together products inside it.
 */
public class SimilarProduct {

    /**
     * Null when the data object has no product key; the whole detail screen reads from this one
     * object.
     */
    @SerializedName("product")
    @Expose
    private ProductModel product;

    public ProductModel getProduct() {
        return product;
    }

    public void setProduct(ProductModel product) {
        this.product = product;
    }
}
