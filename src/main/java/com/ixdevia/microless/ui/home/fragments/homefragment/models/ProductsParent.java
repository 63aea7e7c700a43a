/*
 * Holds one home-page section: its title, its type, an optional background colour and view-more
 * action, and the item list that matches its type. ProductsData fills at most one of
 * list_products, list_banners and list_slider_item, chosen by type, and the other two stay null.
 * The getters hand out the stored lists and JsonObject themselves, not copies.
 */
package com.ixdevia.microless.ui.home.fragments.homefragment.models;

import com.google.gson.JsonObject;

import java.util.ArrayList;

public class ProductsParent {

    private ArrayList<ProductModel> list_products;

    private ArrayList<Banner> list_banners;

    private String section_title;
    private String background_color;
    /**
     * The value chooses the filled list: "slider", "products_carousel" or "banners", compared
     * without case. Any other value leaves all three lists null.
     */
    private String type;

    private String view_more_action;
    /**
     * The raw JSON object is kept unparsed and is null when the response had no usable value.
     */
    private JsonObject view_more_action_params;

    public String getView_more_action() {
        return view_more_action;
    }

    public void setView_more_action(String view_more_action) {
        this.view_more_action = view_more_action;
    }

    public JsonObject getView_more_action_params() {
        return view_more_action_params;
    }

    public void setView_more_action_params(JsonObject view_more_action_params) {
        this.view_more_action_params = view_more_action_params;
    }

    public ArrayList<ProductModel> getList_products() {
        return list_products;
    }

    public void setList_products(ArrayList<ProductModel> list_products) {
        this.list_products = list_products;
    }

    public ArrayList<Banner> getList_banners() {
        return list_banners;
    }

    public void setList_banners(ArrayList<Banner> list_banners) {
        this.list_banners = list_banners;
    }


    public String getSection_title() {
        return section_title;
    }

    public void setSection_title(String section_title) {
        this.section_title = section_title;
    }

    public String getBackground_color() {
        return background_color;
    }

    public void setBackground_color(String background_color) {
        this.background_color = background_color;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Filled only for slider sections, where it may be empty but not null.
     */
    private ArrayList<Model_SliderItem> list_slider_item;

    public ArrayList<Model_SliderItem> getList_slider_item() {
        return list_slider_item;
    }

    public void setList_slider_item(ArrayList<Model_SliderItem> list_slider_item) {
        this.list_slider_item = list_slider_item;
    }


}
