/*
 * Holds the two product lists Gson reads from the cart product-load reply, with plain getters and
 * setters and no logic of its own; either list stays null when its key is absent from the JSON.
 */
package com.ixdevia.microless.ui.home.fragments.cart.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixdevia.microless.ui.home.fragments.homefragment.models.ProductModel;

import java.util.ArrayList;

/**
 * Reply of cart/load_products (not wrapped in status/data): fresh copies of the requested
 * products and the products recommended with them.
 */
public class CartLoadProductModel {

    @SerializedName("products")
    @Expose
    private ArrayList<ProductModel> products;
    /**
     * Maps the JSON key recommended_products; Gson fills it apart from products, so either list
     * can be null while the other is set.
     */
    @SerializedName("recommended_products")
    @Expose
    private ArrayList<ProductModel> recommended_products;

    public ArrayList<ProductModel> getProducts() {
        return products;
    }

    public void setProducts(ArrayList<ProductModel> products) {
        this.products = products;
    }

    public ArrayList<ProductModel> getRecommended_products() {
        return recommended_products;
    }

    public void setRecommended_products(ArrayList<ProductModel> recommended_products) {
        this.recommended_products = recommended_products;
    }
}
