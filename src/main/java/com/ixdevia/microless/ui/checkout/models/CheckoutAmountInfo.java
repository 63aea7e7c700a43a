/*
 * Gson model for the checkout totals the server returns. It holds the cart items, each charge as a
 * raw number with a matching display string, and any applied promo codes. Each field is mapped
 * from its JSON key through @SerializedName and carries @Expose, so it is also kept by a Gson
 * built to skip unexposed fields. The class has no logic: nothing is computed, checked or rounded
 * here, and the formatted strings are taken from the JSON rather than built from the numbers.
 * Getters return the stored list and number objects themselves.
 */
package com.ixdevia.microless.ui.checkout.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixdevia.microless.ui.home.fragments.cart.model.Item;

import java.util.ArrayList;

public class CheckoutAmountInfo {

    /**
     * Gson builds the object through the implicit no-arg constructor, so this initializer runs
     * first and a response with no "items" key leaves an empty list rather than null.
     */
    @SerializedName("items")
    @Expose
    private ArrayList<Item> cart_items = new ArrayList<>();

    /**
     * The grand total in a separate base currency, kept apart from grandTotal, which has no
     * currency conversion of its own here.
     */
    @SerializedName("grand_total_base_currency")
    @Expose
    private Float grand_total_base_currency;

    /**
     * Display strings such as this one are shown as received; changing a numeric field later does
     * not update its formatted partner.
     */
    @SerializedName("cart_total_formatted")
    @Expose
    private String cart_total_formatted;

    @SerializedName("grand_total_formatted")
    @Expose
    private String grand_total_formatted;

    @SerializedName("vat_formatted")
    @Expose
    private String vat_formatted;

    @SerializedName("import_fee_formatted")
    @Expose
    private String import_fee_formatted;

    @SerializedName("delivery_charge_formatted")
    @Expose
    private String delivery_charge_formatted;

    @SerializedName("processing_charge_formatted")
    @Expose
    private String processing_charge_formatted;

    /**
     * Numeric amounts are boxed Float or Double, so a key missing from the JSON leaves null;
     * unboxing one without a null check throws NullPointerException.
     */
    @SerializedName("cart_total")
    @Expose
    private Float cartTotal;

    @SerializedName("grand_total")
    @Expose
    private Float grandTotal;

    @SerializedName("vat")
    @Expose
    private Float vat;

    /**
     * vatPercentage and importFee are Double while the other amounts are Float, so arithmetic that
     * mixes them widens to double.
     */
    @SerializedName("vat_percentage")
    @Expose
    private Double vatPercentage;

    @SerializedName("import_fee")
    @Expose
    private Double importFee;

    @SerializedName("delivery_charge")
    @Expose
    private Float deliveryCharge;

    /**
     * Free text about delivery, with no numeric partner field.
     */
    @SerializedName("delivery_info")
    @Expose
    private String deliveryInfo;

    @SerializedName("processing_charge")
    @Expose
    private Float processingCharge;

    /**
     * The discount is declared among the numeric fields, but its getter and setter come last in
     * the class.
     */
    @SerializedName("discount")
    @Expose
    private Float discount;


    @SerializedName("discount_formatted")
    @Expose
    private String discount_formatted;

    /**
     * Starts as an empty list for the same reason as cart_items, so a response without
     * "promo_codes" can still be iterated.
     */
    @SerializedName("promo_codes")
    @Expose
    private ArrayList<String> promo_codes = new ArrayList<>();

    /**
     * Returns the stored list, not a copy, so changes made by the caller show up in this object.
     */
    public ArrayList<Item> getCart_items() {
        return cart_items;
    }

    public void setCart_items(ArrayList<Item> cart_items) {
        this.cart_items = cart_items;
    }

    public Float getGrand_total_base_currency() {
        return grand_total_base_currency;
    }

    public void setGrand_total_base_currency(Float grand_total_base_currency) {
        this.grand_total_base_currency = grand_total_base_currency;
    }

    public String getCart_total_formatted() {
        return cart_total_formatted;
    }

    public void setCart_total_formatted(String cart_total_formatted) {
        this.cart_total_formatted = cart_total_formatted;
    }

    public String getGrand_total_formatted() {
        return grand_total_formatted;
    }

    public void setGrand_total_formatted(String grand_total_formatted) {
        this.grand_total_formatted = grand_total_formatted;
    }

    public String getVat_formatted() {
        return vat_formatted;
    }

    public void setVat_formatted(String vat_formatted) {
        this.vat_formatted = vat_formatted;
    }

    public String getImport_fee_formatted() {
        return import_fee_formatted;
    }

    public void setImport_fee_formatted(String import_fee_formatted) {
        this.import_fee_formatted = import_fee_formatted;
    }

    public String getDelivery_charge_formatted() {
        return delivery_charge_formatted;
    }

    public void setDelivery_charge_formatted(String delivery_charge_formatted) {
        this.delivery_charge_formatted = delivery_charge_formatted;
    }

    public String getProcessing_charge_formatted() {
        return processing_charge_formatted;
    }

    public void setProcessing_charge_formatted(String processing_charge_formatted) {
        this.processing_charge_formatted = processing_charge_formatted;
    }

    public Float getCartTotal() {
        return cartTotal;
    }

    public void setCartTotal(Float cartTotal) {
        this.cartTotal = cartTotal;
    }

    public Float getGrandTotal() {
        return grandTotal;
    }

    public void setGrandTotal(Float grandTotal) {
        this.grandTotal = grandTotal;
    }

    public Float getVat() {
        return vat;
    }

    public void setVat(Float vat) {
        this.vat = vat;
    }

    public Double getVatPercentage() {
        return vatPercentage;
    }

    public void setVatPercentage(Double vatPercentage) {
        this.vatPercentage = vatPercentage;
    }

    public Double getImportFee() {
        return importFee;
    }

    public void setImportFee(Double importFee) {
        this.importFee = importFee;
    }

    public Float getDeliveryCharge() {
        return deliveryCharge;
    }

    public void setDeliveryCharge(Float deliveryCharge) {
        this.deliveryCharge = deliveryCharge;
    }

    public String getDeliveryInfo() {
        return deliveryInfo;
    }

    public void setDeliveryInfo(String deliveryInfo) {
        this.deliveryInfo = deliveryInfo;
    }

    public Float getProcessingCharge() {
        return processingCharge;
    }

    public void setProcessingCharge(Float processingCharge) {
        this.processingCharge = processingCharge;
    }

    public String getDiscount_formatted() {
        return discount_formatted;
    }

    public void setDiscount_formatted(String discount_formatted) {
        this.discount_formatted = discount_formatted;
    }

    public ArrayList<String> getPromo_codes() {
        return promo_codes;
    }

    /**
     * Replaces the list reference outright; passing null removes the empty-list default set by the
     * initializer.
     */
    public void setPromo_codes(ArrayList<String> promo_codes) {
        this.promo_codes = promo_codes;
    }

    public Float getDiscount() {
        return discount;
    }

    public void setDiscount(Float discount) {
        this.discount = discount;
    }
}
