/*
 * Wraps a single ProductOfferResponse under a product field, with a plain getter and setter.
 */
package com.ixdevia.microless.ui.home.fragments.product_offer.models;

public class ProductOfferData {

    private ProductOfferResponse product;

    public ProductOfferResponse getProduct() {
        return product;
    }

    public void setProduct(ProductOfferResponse product) {
        this.product = product;
    }

}
