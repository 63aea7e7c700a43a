package com.ixdevia.microless.ui.home.fragments.product_offer.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson envelope of a product's offers: {status, data: {product: {offers: [...]}}, errors}.
 */
public class ProductOfferNewResponse {

    /**
     * The interactor compares this with Constant.SUCCESS, ignoring case.
     */
    @SerializedName("status")
    @Expose
    private String status;
    /**
     * A null data or product is reported as onError, not as an empty list.
     */
    @SerializedName("data")
    @Expose
    private ProductOfferData data;
    /**
     * Stays null when the reply has no errors key.
     */
    @SerializedName("errors")
    @Expose
    private List<String> errors = null;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public ProductOfferData getData() {
        return data;
    }

    public void setData(ProductOfferData data) {
        this.data = data;
    }

    public List<String> getErrors() {
        return errors;
    }

    public void setErrors(List<String> errors) {
        this.errors = errors;
    }
}
