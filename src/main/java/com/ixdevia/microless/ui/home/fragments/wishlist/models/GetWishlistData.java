/*
 * Container for a wishlist as a mutable list of ProductModel; the field stays null until
 * setWishlist runs, and getWishlist returns the same list instance it was given.
 */
package com.ixdevia.microless.ui.home.fragments.wishlist.models;

import com.ixdevia.microless.ui.home.fragments.homefragment.models.ProductModel;

import java.util.ArrayList;

public class GetWishlistData {

    private ArrayList<ProductModel> wishlist;

    public ArrayList<ProductModel> getWishlist() {
        return wishlist;
    }

    public void setWishlist(ArrayList<ProductModel> wishlist) {
        this.wishlist = wishlist;
    }
}
