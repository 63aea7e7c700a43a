/*
 * Turns a JSON array of home-page sections into a list of ProductsParent objects, one per array
 * element, kept in array order. For each element, section_title and type are read unconditionally,
 * while background colour and the view-more action are copied only when present and not JSON null.
 * The type, compared without regard to case, decides how the element's items array is parsed:
 * slider items are filled field by field, and products and banners are mapped by Gson through
 * their model classes. A section of any other type is still added, with no item list set.
 */
package com.ixdevia.microless.ui.home.fragments.homefragment.models;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ixdevia.microless.util.Constant;

import java.util.ArrayList;

public class ProductsData {
    /**
     * Created once in the constructor and reused for every product and banner conversion.
     */
    private final Gson GSON;
    private ArrayList<ProductsParent> list_productsParents; // top level nodes

    /**
     * Each element must be a JSON object with section_title and type present and not null, or the
     * getAsString calls throw. A null response leaves the list empty.
     */
    public ProductsData(JsonArray response) {
        list_productsParents = new ArrayList<>();
        setProductsParentsList(new ArrayList<>());

        ArrayList<Model_SliderItem> list_slider_item;
        GSON = new Gson();
        if (response != null) {
            for (int i = 0; i < response.size(); i++) {
                ProductsParent productsParent = new ProductsParent();
                JsonObject productParentObj = response.get(i).getAsJsonObject();

                productsParent.setSection_title(productParentObj.get("section_title").getAsString());
                productsParent.setType(productParentObj.get(Constant.TYPE).getAsString());

                // When background_color is absent or null the field stays null, so readers of the
                // section must handle null.
                if(productParentObj.get("background_color")!=null && !productParentObj.get("background_color").isJsonNull()){
                    productsParent.setBackground_color(productParentObj.get("background_color").getAsString());
                }

                // A missing or JSON null view_more_action leaves the field unset.
                if(productParentObj.get("view_more_action")!=null && !productParentObj.get("view_more_action").isJsonNull())
                    productsParent.setView_more_action(productParentObj.get("view_more_action").getAsString());

                // getAsJsonObject casts the value, so a view_more_action_params that is present
                // but not an object throws ClassCastException.
                if(productParentObj.get("view_more_action_params")!=null && !productParentObj.get("view_more_action_params").isJsonNull())
                    productsParent.setView_more_action_params(productParentObj.getAsJsonObject("view_more_action_params"));

                // The match ignores case, so "Slider" and "SLIDER" both take this branch. getType
                // cannot be null here because setType received the result of getAsString.
                if (productsParent.getType().equalsIgnoreCase("slider")) {

                    // Slider, carousel and banner sections must carry an items array; if it is
                    // missing, items_array is null and size() throws.
                    JsonArray items_array = productParentObj.getAsJsonArray("items");
                    list_slider_item = new ArrayList<>();
                    for (int j = 0; j < items_array.size(); j++) {
                        JsonObject parent = items_array.get(j).getAsJsonObject();

                        Model_SliderItem sliderItem = new Model_SliderItem();

                        // Every slider field is optional, and one that is missing or JSON null
                        // stays unset on the item.
                        if(parent.get("id")!=null && !parent.get("id").isJsonNull())
                            sliderItem.setId(parent.get("id").getAsInt());

                        if(parent.get("action")!=null && !parent.get("action").isJsonNull())
                            sliderItem.setAction(parent.get("action").getAsString());

                        if(parent.get(Constant.ACTION_PARAMS)!=null && !parent.get(Constant.ACTION_PARAMS).isJsonNull())
                            sliderItem.setAction_params(parent.getAsJsonObject(Constant.ACTION_PARAMS));

                        if(parent.get("image_url")!=null && !parent.get("image_url").isJsonNull())
                            sliderItem.setImage_url(parent.get("image_url").getAsString());

                        if(parent.get("pos")!=null && !parent.get("pos").isJsonNull())
                            sliderItem.setPos(parent.get("pos").getAsInt());

                        list_slider_item.add(sliderItem);
                    }
                    // The list is set even when items is empty, so a slider section never has a
                    // null slider list.
                    productsParent.setList_slider_item(list_slider_item);
                } else if (productsParent.getType().equalsIgnoreCase("products_carousel")) {
                    ArrayList<ProductModel> productList = new ArrayList<>();
                    JsonArray items_array = productParentObj.getAsJsonArray("items");

                    for (int j = 0; j < items_array.size(); j++) {
                        JsonObject product = items_array.get(j).getAsJsonObject();
                        // Gson builds each ProductModel from the object's members by field name or
                        // SerializedName.
                        ProductModel productModel = GSON.fromJson(product, ProductModel.class);
                        productList.add(productModel);
                    }

                    productsParent.setList_products(productList);
                }
                else if(productsParent.getType().equalsIgnoreCase("banners")){
                    ArrayList<Banner> bannerList = new ArrayList<>();
                    JsonArray items_array = productParentObj.getAsJsonArray("items");

                    for (int j = 0; j < items_array.size(); j++) {
                        JsonObject banner = items_array.get(j).getAsJsonObject();
                        Banner bannerModel = GSON.fromJson(banner,Banner.class);
                        bannerList.add(bannerModel);
                    }
                    productsParent.setList_banners(bannerList);
                }
                // Sections are added whatever their type, so for an unknown type all three item
                // lists stay null.
                list_productsParents.add(productsParent);
            }
        }
    }

    private ArrayList<ProductModel> getProductList(JsonObject parent) {
        ArrayList<ProductModel> list_products = new ArrayList<>();
        JsonArray items = parent.getAsJsonArray("items");

        for (int i = 0; i < items.size(); i++) {
            JsonObject product = items.get(i).getAsJsonObject();
            ProductModel productModel = GSON.fromJson(product, ProductModel.class);
            list_products.add(productModel);
        }
        return list_products;
    }

    /**
     * Returns the stored list itself, so a caller's changes are visible through this object.
     */
    public ArrayList<ProductsParent> getProductsParentsList() {
        return list_productsParents;
    }

    public void setProductsParentsList(ArrayList<ProductsParent> productsParentsList) {
        this.list_productsParents = productsParentsList;
    }
}
