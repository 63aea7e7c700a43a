/*
 * Parsed reply of the wishlist calls, pairing the status string with the wishlist data so one type
 * serves each of them.
 */
package com.ixdevia.microless.ui.home.fragments.wishlist.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson envelope of every wishlist call (get, add, remove): {status, data: {wishlist: [...]}}.
 */
public class GetWishlistResponse {

    @SerializedName("status")
    @Expose
    private String status;
    /**
     * Left null by Gson when the reply has no data key, so read it only after a null check.
     */
    @SerializedName("data")
    @Expose
    private GetWishlistData data;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public GetWishlistData getData() {
        return data;
    }

    public void setData(GetWishlistData data) {
        this.data = data;
    }
}
