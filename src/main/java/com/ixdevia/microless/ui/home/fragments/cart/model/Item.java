/*
 * Models one cart line as received in JSON: the product with its id and quantity,
 * extended-warranty and gift-wrap choices with raw and formatted amounts, timestamps, and an
 * attached gift-card detail. Gson maps the annotated fields by their @SerializedName keys and the
 * rest by field name. Every getter and setter only reads or writes its own field, with no checks
 * or conversions. Cart holds a list of these in its items field.
 */
package com.ixdevia.microless.ui.home.fragments.cart.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixdevia.microless.ui.home.fragments.detailfragment.models.GiftCardDetail;
import com.ixdevia.microless.ui.home.fragments.homefragment.models.ProductModel;

public class Item {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("user_id")
    @Expose
    private Integer userId;
    @SerializedName("product_id")
    @Expose
    private Integer productId;
    @SerializedName("quantity")
    @Expose
    private Integer quantity;
    /**
     * The raw value is kept as an Integer and not interpreted here. extended_warranty_id below is
     * a separate field.
     */
    @SerializedName("extended_warranty")
    @Expose
    private Integer extendedWarranty;
    /**
     * Arrives as a number, while ext_warranty_amount_formatted carries the display text for the
     * same line.
     */
    @SerializedName("ext_warranty_amount")
    @Expose
    private Float extWarrantyAmount;
    @SerializedName("gift_wrap")
    @Expose
    private Integer giftWrap;
    @SerializedName("gift_wrap_count")
    @Expose
    private Integer giftWrapCount;
    /**
     * The gift-wrap amount arrives as a String, while the warranty amount is a Float. It has to be
     * parsed before any arithmetic.
     */
    @SerializedName("gift_wrap_amount")
    @Expose
    private String giftWrapAmount;
    /**
     * Timestamps stay as the raw strings from the JSON. Nothing here parses them.
     */
    @SerializedName("created_at")
    @Expose
    private String createdAt;
    @SerializedName("updated_at")
    @Expose
    private String updatedAt;
    /**
     * The full nested product sits beside productId. This class does not check that the two agree.
     */
    @SerializedName("product")
    @Expose
    private ProductModel product;
    /**
     * These fields and those below have no annotations, so Gson uses their field names, snake_case
     * included, as the JSON keys.
     */
    private Integer product_offer_id;
    private Integer extended_warranty_id;
    private String ext_warranty_amount_formatted;

    /**
     * The accessors are named getParam/setParam, but the field is params. Gson reads the field, so
     * the JSON key is params, not param.
     */
    public GiftCardDetail getParam() {
        return params;
    }

    public void setParam(GiftCardDetail params) {
        this.params = params;
    }

    private GiftCardDetail params;

    private String gift_wrap_amount_formatted;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public Integer getProductId() {
        return productId;
    }

    public void setProductId(Integer productId) {
        this.productId = productId;
    }

    public Integer getQuantity() {
        return quantity;
    }

    public void setQuantity(Integer quantity) {
        this.quantity = quantity;
    }

    public Integer getExtendedWarranty() {
        return extendedWarranty;
    }

    public void setExtendedWarranty(Integer extendedWarranty) {
        this.extendedWarranty = extendedWarranty;
    }

    public Float getExtWarrantyAmount() {
        return extWarrantyAmount;
    }

    public void setExtWarrantyAmount(Float extWarrantyAmount) {
        this.extWarrantyAmount = extWarrantyAmount;
    }

    public Integer getGiftWrap() {
        return giftWrap;
    }

    public void setGiftWrap(Integer giftWrap) {
        this.giftWrap = giftWrap;
    }

    public Integer getGiftWrapCount() {
        return giftWrapCount;
    }

    public void setGiftWrapCount(Integer giftWrapCount) {
        this.giftWrapCount = giftWrapCount;
    }

    public String getGiftWrapAmount() {
        return giftWrapAmount;
    }

    public void setGiftWrapAmount(String giftWrapAmount) {
        this.giftWrapAmount = giftWrapAmount;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public ProductModel getProduct() {
        return product;
    }

    public void setProduct(ProductModel product) {
        this.product = product;
    }

    public Integer getProduct_offer_id() {
        return product_offer_id;
    }

    public void setProduct_offer_id(Integer product_offer_id) {
        this.product_offer_id = product_offer_id;
    }

    public Integer getExtended_warranty_id() {
        return extended_warranty_id;
    }

    public void setExtended_warranty_id(Integer extended_warranty_id) {
        this.extended_warranty_id = extended_warranty_id;
    }

    public String getExt_warranty_amount_formatted() {
        return ext_warranty_amount_formatted;
    }

    public void setExt_warranty_amount_formatted(String ext_warranty_amount_formatted) {
        this.ext_warranty_amount_formatted = ext_warranty_amount_formatted;
    }

    public String getGift_wrap_amount_formatted() {
        return gift_wrap_amount_formatted;
    }

    public void setGift_wrap_amount_formatted(String gift_wrap_amount_formatted) {
        this.gift_wrap_amount_formatted = gift_wrap_amount_formatted;
    }
}
