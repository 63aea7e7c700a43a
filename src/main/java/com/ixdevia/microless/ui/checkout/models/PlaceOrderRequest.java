/*
 * Collects the buyer's contact details, the delivery or collection choice, promo codes and payment
 * method into one object that Gson writes as the request body. Nothing is checked here: each
 * setter stores its value as given, so the caller decides which fields are filled for a given
 * collection method.
 */
package com.ixdevia.microless.ui.checkout.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixdevia.microless.ui.home.fragments.detailfragment.models.AddToCartRequest;

import java.util.ArrayList;

/**
 * Body of the checkout summary and place-order calls. For delivery it carries the address and the
 * shipping handler, for self collection the store; cart_items only for a guest. Null fields are
 * left out of the JSON.
 */
public class PlaceOrderRequest {

    /**
     * name, email and phone are sent as plain strings with no format check here.
     */
    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("email")
    @Expose
    private String email;

    @SerializedName("phone")
    @Expose
    private String phone;

    /**
     * Uses the same AddToCartRequest type as the add-to-cart call, so each entry has that call's
     * shape.
     */
    @SerializedName("cart_items")
    @Expose
    private ArrayList<AddToCartRequest> cart_items;

    @SerializedName("country_code")
    @Expose
    private String country_code;

    /**
     * A boxed Integer rather than int, so it can stay null and be left out; an int would default
     * to 0 and always be sent.
     */
    @SerializedName("city_id")
    @Expose
    private Integer city_id;

    /**
     * street, building and apartment travel as separate strings; this class requires none of them.
     */
    @SerializedName("street")
    @Expose
    private String street;

    @SerializedName("building")
    @Expose
    private String building;

    @SerializedName("apartment")
    @Expose
    private String apartment;

    /**
     * A String, unlike the numeric city_id, so the store id is sent as a JSON string.
     */
    @SerializedName("store_id")
    @Expose
    private String store_id;

    @SerializedName("shipping_handler")
    @Expose
    private String shipping_handler;

    /**
     * A list, so several codes can go in one request; an empty list is written as [] while null is
     * left out.
     */
    @SerializedName("promo_codes")
    @Expose
    private ArrayList<String> promo_codes;

    /**
     * Stored as given, with no check against a fixed set of values.
     */
    @SerializedName("collection_method")
    @Expose
    private String collection_method;

    @SerializedName("payment_method")
    @Expose
    private String payment_method;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public ArrayList<AddToCartRequest> getCart_items() {
        return cart_items;
    }

    public void setCart_items(ArrayList<AddToCartRequest> cart_items) {
        this.cart_items = cart_items;
    }

    public String getCountry_code() {
        return country_code;
    }

    public void setCountry_code(String country_code) {
        this.country_code = country_code;
    }

    public Integer getCity_id() {
        return city_id;
    }

    public void setCity_id(Integer city_id) {
        this.city_id = city_id;
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public String getBuilding() {
        return building;
    }

    public void setBuilding(String building) {
        this.building = building;
    }

    public String getApartment() {
        return apartment;
    }

    public void setApartment(String apartment) {
        this.apartment = apartment;
    }

    public String getStore_id() {
        return store_id;
    }

    public void setStore_id(String store_id) {
        this.store_id = store_id;
    }

    public String getShipping_handler() {
        return shipping_handler;
    }

    public void setShipping_handler(String shipping_handler) {
        this.shipping_handler = shipping_handler;
    }

    public ArrayList<String> getPromo_codes() {
        return promo_codes;
    }

    public void setPromo_codes(ArrayList<String> promo_codes) {
        this.promo_codes = promo_codes;
    }

    public String getCollection_method() {
        return collection_method;
    }

    public void setCollection_method(String collection_method) {
        this.collection_method = collection_method;
    }

    public String getPayment_method() {
        return payment_method;
    }

    public void setPayment_method(String payment_method) {
        this.payment_method = payment_method;
    }
}
