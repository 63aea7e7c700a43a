/*
 * Plain holder that collects the inputs for placing an order: cart items, a store, a delivery
 * address, a shipping handler, a collection method string, contact details and promo codes. Every
 * field starts null and has a getter and setter, and there are no serialization annotations or
 * checks. Which fields a caller fills, and how the collection method string is read, depends on
 * code outside this class. Lists and objects are stored by reference, so later changes to a list
 * passed in also show up here.
 */
package com.ixdevia.microless.ui.checkout.models;

import com.ixdevia.microless.ui.home.fragments.cart.model.Item;
import com.ixdevia.microless.ui.select_address.models.Address;
import com.ixdevia.microless.ui.shipping_options.models.ShippingHandler;
import com.ixdevia.microless.ui.store_locator.models.Store;

import java.util.ArrayList;

public class PlaceOrderModel {
    private ArrayList<Item> list_cartItems;

    private Store store_detail;

    private Address address;

    private ShippingHandler shippingHandler;

    /**
     * Stored as a free string with no set of allowed values enforced here.
     */
    private String collection_method;

    private String contactName;

    private String contactEmail;

    private String contactPhoneNumber;

    /**
     * Unlike CheckoutAmountInfo, this list has no initializer, so it is null until setPromo_codes
     * is called.
     */
    private ArrayList<String> promo_codes;

    public Address getAddress() {
        return address;
    }

    public void setAddress(Address address) {
        this.address = address;
    }

    public ShippingHandler getShippingHandler() {
        return shippingHandler;
    }

    public ArrayList<String> getPromo_codes() {
        return promo_codes;
    }

    public void setPromo_codes(ArrayList<String> promo_codes) {
        this.promo_codes = promo_codes;
    }

    public void setShippingHandler(ShippingHandler shippingHandler) {
        this.shippingHandler = shippingHandler;
    }

    public ArrayList<Item> getList_cartItems() {
        return list_cartItems;
    }

    public void setList_cartItems(ArrayList<Item> list_cartItems) {
        this.list_cartItems = list_cartItems;
    }

    public Store getStore_detail() {
        return store_detail;
    }

    public void setStore_detail(Store store_detail) {
        this.store_detail = store_detail;
    }

    public String getCollection_method() {
        return collection_method;
    }

    public void setCollection_method(String collection_method) {
        this.collection_method = collection_method;
    }

    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public String getContactEmail() {
        return contactEmail;
    }

    public void setContactEmail(String contactEmail) {
        this.contactEmail = contactEmail;
    }

    public String getContactPhoneNumber() {
        return contactPhoneNumber;
    }

    public void setContactPhoneNumber(String contactPhoneNumber) {
        this.contactPhoneNumber = contactPhoneNumber;
    }
}
