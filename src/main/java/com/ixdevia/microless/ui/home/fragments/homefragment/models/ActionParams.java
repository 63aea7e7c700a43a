/*
 * Holds the parameters of an action as Gson reads them from the "discount", "query", "category_id"
 * and "order_by" JSON keys. It has only plain getters and setters and no other logic.
 */
package com.ixdevia.microless.ui.home.fragments.homefragment.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ActionParams {

    /**
     * Integer fields stay null when their key is missing from the JSON, so unboxing to int needs a
     * null check first.
     */
    @SerializedName("discount")
    @Expose
    private Integer discount;
    @SerializedName("query")
    @Expose
    private String query;
    @SerializedName("category_id")
    @Expose
    private Integer category_id;
    @SerializedName("order_by")
    @Expose
    private String order_by;

    public Integer getDiscount() {
        return discount;
    }

    public void setDiscount(Integer discount) {
        this.discount = discount;
    }

    public String getQuery() {
        return query;
    }

    public void setQuery(String query) {
        this.query = query;
    }

    public Integer getCategory_id() {
        return category_id;
    }

    public void setCategory_id(Integer category_id) {
        this.category_id = category_id;
    }

    public String getOrder_by() {
        return order_by;
    }

    public void setOrder_by(String order_by) {
        this.order_by = order_by;
    }
}
