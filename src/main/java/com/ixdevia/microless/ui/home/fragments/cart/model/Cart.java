/*
 * Describes a cart as received in JSON: its items, quantity and price totals, coupon reduction,
 * VAT, grand total and recommended products. Several amounts come both as a raw number and as a
 * preformatted display string. Gson fills the annotated fields from the keys named in
 * @SerializedName, and the fields without annotations by their own names. The class only stores
 * values: it computes no totals, and its getters return the stored objects as they are.
 */
package com.ixdevia.microless.ui.home.fragments.cart.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixdevia.microless.ui.home.fragments.homefragment.models.ProductModel;

import java.util.ArrayList;

public class Cart {

    /**
     * Null when the JSON has no items key, so callers must check before iterating.
     */
    @SerializedName("items")
    @Expose
    private ArrayList<Item> items = null;
    @SerializedName("total_qty")
    @Expose
    private Integer totalQty;
    @SerializedName("total_price")
    @Expose
    private Float totalPrice;
    /**
     * Typed as Object, so Gson keeps whatever generic structure the JSON holds (maps, lists,
     * strings or numbers) rather than a specific class.
     */
    @SerializedName("applied_coupons")
    @Expose
    private Object appliedCoupons;
    @SerializedName("total_saved")
    @Expose
    private Float totalSaved;
    /**
     * Holds whole numbers only. Gson rejects a fractional JSON value for an Integer field.
     */
    @SerializedName("coupon_reduction")
    @Expose
    private Integer couponReduction;
    @SerializedName("have_only_gift_cards")
    @Expose
    private Boolean haveOnlyGiftCards;
    /**
     * Stored as received and not derived from the totals here.
     */
    @SerializedName("vat")
    @Expose
    private Double vat;
    @SerializedName("grand_total")
    @Expose
    private Float grandTotal;
    private String total_price_formatted;
    private String coupon_reduction_formatted;
    private String vat_formatted;
    private String grand_total_formatted;
    /**
     * Uses the same ProductModel type that RecomendedProductAdapter binds, so this list can be
     * passed to its constructor or to updateList.
     */
    private ArrayList<ProductModel> recommended_products;
    private String total_saved_formatted;
    /**
     * A Boolean object, so it is null when the key is absent. Unboxing it directly would then
     * throw.
     */
    private Boolean requires_shipping;

    public Boolean getRequires_shipping() {
        return requires_shipping;
    }

    public void setRequires_shipping(Boolean requires_shipping) {
        this.requires_shipping = requires_shipping;
    }

    public ArrayList<Item> getItems() {
        return items;
    }

    public void setItems(ArrayList<Item> items) {
        this.items = items;
    }

    public Integer getTotalQty() {
        return totalQty;
    }

    public void setTotalQty(Integer totalQty) {
        this.totalQty = totalQty;
    }

    public Float getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(Float totalPrice) {
        this.totalPrice = totalPrice;
    }

    public Object getAppliedCoupons() {
        return appliedCoupons;
    }

    public void setAppliedCoupons(Object appliedCoupons) {
        this.appliedCoupons = appliedCoupons;
    }

    public Float getTotalSaved() {
        return totalSaved;
    }

    public void setTotalSaved(Float totalSaved) {
        this.totalSaved = totalSaved;
    }

    public Integer getCouponReduction() {
        return couponReduction;
    }

    public void setCouponReduction(Integer couponReduction) {
        this.couponReduction = couponReduction;
    }

    public Boolean getHaveOnlyGiftCards() {
        return haveOnlyGiftCards;
    }

    public void setHaveOnlyGiftCards(Boolean haveOnlyGiftCards) {
        this.haveOnlyGiftCards = haveOnlyGiftCards;
    }

    public Double getVat() {
        return vat;
    }

    public void setVat(Double vat) {
        this.vat = vat;
    }

    public Float getGrandTotal() {
        return grandTotal;
    }

    public void setGrandTotal(Float grandTotal) {
        this.grandTotal = grandTotal;
    }

    public String getTotal_price_formatted() {
        return total_price_formatted;
    }

    public void setTotal_price_formatted(String total_price_formatted) {
        this.total_price_formatted = total_price_formatted;
    }

    public String getCoupon_reduction_formatted() {
        return coupon_reduction_formatted;
    }

    public void setCoupon_reduction_formatted(String coupon_reduction_formatted) {
        this.coupon_reduction_formatted = coupon_reduction_formatted;
    }

    public String getVat_formatted() {
        return vat_formatted;
    }

    public void setVat_formatted(String vat_formatted) {
        this.vat_formatted = vat_formatted;
    }

    public String getGrand_total_formatted() {
        return grand_total_formatted;
    }

    public void setGrand_total_formatted(String grand_total_formatted) {
        this.grand_total_formatted = grand_total_formatted;
    }

    public ArrayList<ProductModel> getRecommended_products() {
        return recommended_products;
    }

    public void setRecommended_products(ArrayList<ProductModel> recommended_products) {
        this.recommended_products = recommended_products;
    }

}
