/*
 * Holds one order as Gson reads it. Nested lists carry the status timeline, item groups, products
 * and shipments, and two small nested classes carry the current status and the payment method.
 * Each field has a plain getter and setter, and nothing is computed here. Java field names and
 * JSON keys differ in places, for example createdAtFormatted for created_at_formatted, so the
 * @SerializedName value, not the field name, decides which key is read.
 */
package com.ixdevia.microless.ui.home.fragments.orders.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixdevia.microless.ui.home.fragments.orderhistory_detail.models.Shipments;
import com.ixdevia.microless.ui.home.fragments.orderhistory_detail.models.Statuses;
import com.ixdevia.microless.ui.store_locator.models.Store;

import java.util.ArrayList;

/**
 * One order, as listed in the orders list and shown in full by the order detail.
 */
public class OrdersModel {

    /**
     * Boxed, so an order without an id gives null.
     */
    @SerializedName("id")
    @Expose
    private Integer id;

    /**
     * Renaming this field is harmless as long as the annotation keeps the key.
     */
    @SerializedName("created_at_formatted")
    @Expose
    private String createdAtFormatted;

    @SerializedName("remarks")
    @Expose
    private String remarks;

    @SerializedName("status")
    @Expose
    private Status status;

    /**
     * Unlike itemGroups, this has no initializer, and neither do orderProducts and shipments. All
     * three are null when the reply leaves them out and need a null check before iterating.
     */
    @SerializedName("statuses")
    @Expose
    private ArrayList<Statuses> statuses;

    @SerializedName("estimated_delivery_date_formatted")
    @Expose
    private String estimated_delivery_date_formatted;

    @SerializedName("collection_method")
    @Expose
    private String collectionMethod;

    /**
     * Starts as an empty list, so an absent key leaves callers an empty list rather than null. An
     * explicit null in the reply still replaces it, because Gson sets non-primitive fields to
     * null.
     */
    @SerializedName("item_groups")
    @Expose
    private ArrayList<ItemGroups> itemGroups = new ArrayList<>();

    @SerializedName("order_products")
    @Expose
    private ArrayList<OrderProduct> orderProducts;

    @SerializedName("shipments")
    @Expose
    private ArrayList<Shipments> shipments;

    /**
     * Null when the reply omits the store.
     */
    @SerializedName("store")
    @Expose
    private Store store;

    @SerializedName("first_name")
    @Expose
    private String firstName;

    @SerializedName("last_name")
    @Expose
    private String lastName;

    @SerializedName("telephone")
    @Expose
    private String telephone;

    @SerializedName("apartment")
    @Expose
    private String apartment;

    @SerializedName("building")
    @Expose
    private String building;

    @SerializedName("street")
    @Expose
    private String street;

    @SerializedName("city")
    @Expose
    private String city;

    @SerializedName("country")
    @Expose
    private String country;

    /**
     * Read into the nested PaymentMethod here, while Order maps the same key to
     * PaymentOptionValue.
     */
    @SerializedName("payment_method")
    @Expose
    private PaymentMethod paymentMethod;

    @SerializedName("sub_total_formatted")
    @Expose
    private String sub_total_formatted;

    @SerializedName("delivery_charge_formatted")
    @Expose
    private String delivery_charge_formatted;

    /**
     * Boxed and possibly null, unlike importFee.
     */
    @SerializedName("discount")
    @Expose
    private Float discount;

    @SerializedName("discount_formatted")
    @Expose
    private String discount_formatted;

    /**
     * A primitive float, so a missing key leaves 0 and callers can't tell a missing fee from a
     * zero one. The boxed discount and balanceDue give null instead.
     */
    @SerializedName("import_fee")
    @Expose
    private float importFee;

    @SerializedName("import_fee_formatted")
    @Expose
    private String import_fee_formatted;

    /**
     * Kept as the text the reply gives (e.g. "0" or "2.50").
     */
    @SerializedName("processing_charge")
    @Expose
    private String processingCharge;

    @SerializedName("processing_charge_formatted")
    @Expose
    private String processing_charge_formatted;

    @SerializedName("vat_amount_formatted")
    @Expose
    private String vat_amount_formatted;

    @SerializedName("grand_total_formatted")
    @Expose
    private String grand_total_formatted;

    @SerializedName("total_paid_formatted")
    @Expose
    private String total_paid_formatted;

    /**
     * May be null; unbox only after a check.
     */
    @SerializedName("balance_due")
    @Expose
    private Float balanceDue;

    @SerializedName("balance_due_formatted")
    @Expose
    private String balance_due_formatted;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getCreatedAtFormatted() {
        return createdAtFormatted;
    }

    public void setCreatedAtFormatted(String createdAtFormatted) {
        this.createdAtFormatted = createdAtFormatted;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public Status getStatus() {
        return status;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    /**
     * May be null when the reply has no statuses key.
     */
    public ArrayList<Statuses> getStatuses() {
        return statuses;
    }

    public void setStatuses(ArrayList<Statuses> statuses) {
        this.statuses = statuses;
    }

    public String getEstimated_delivery_date_formatted() {
        return estimated_delivery_date_formatted;
    }

    public void setEstimated_delivery_date_formatted(String estimated_delivery_date_formatted) {
        this.estimated_delivery_date_formatted = estimated_delivery_date_formatted;
    }

    public String getCollectionMethod() {
        return collectionMethod;
    }

    public void setCollectionMethod(String collectionMethod) {
        this.collectionMethod = collectionMethod;
    }

    /**
     * Returns the held list itself, so adding or removing through it changes this order.
     */
    public ArrayList<ItemGroups> getItemGroups() {
        return itemGroups;
    }

    public void setItemGroups(ArrayList<ItemGroups> itemGroups) {
        this.itemGroups = itemGroups;
    }

    public ArrayList<OrderProduct> getOrderProducts() {
        return orderProducts;
    }

    public void setOrderProducts(ArrayList<OrderProduct> orderProducts) {
        this.orderProducts = orderProducts;
    }

    public ArrayList<Shipments> getShipments() {
        return shipments;
    }

    public void setShipments(ArrayList<Shipments> shipments) {
        this.shipments = shipments;
    }

    public Store getStore() {
        return store;
    }

    public void setStore(Store store) {
        this.store = store;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public String getApartment() {
        return apartment;
    }

    public void setApartment(String apartment) {
        this.apartment = apartment;
    }

    public String getBuilding() {
        return building;
    }

    public void setBuilding(String building) {
        this.building = building;
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public PaymentMethod getPaymentMethod() {
        return paymentMethod;
    }

    public void setPaymentMethod(PaymentMethod paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public String getSub_total_formatted() {
        return sub_total_formatted;
    }

    public void setSub_total_formatted(String sub_total_formatted) {
        this.sub_total_formatted = sub_total_formatted;
    }

    public String getDelivery_charge_formatted() {
        return delivery_charge_formatted;
    }

    public void setDelivery_charge_formatted(String delivery_charge_formatted) {
        this.delivery_charge_formatted = delivery_charge_formatted;
    }

    public Float getDiscount() {
        return discount;
    }

    public void setDiscount(Float discount) {
        this.discount = discount;
    }

    public String getDiscount_formatted() {
        return discount_formatted;
    }

    public void setDiscount_formatted(String discount_formatted) {
        this.discount_formatted = discount_formatted;
    }

    /**
     * Returns 0 both for a zero fee and for a missing key.
     */
    public float getImportFee() {
        return importFee;
    }

    public void setImportFee(float importFee) {
        this.importFee = importFee;
    }

    public String getImport_fee_formatted() {
        return import_fee_formatted;
    }

    public void setImport_fee_formatted(String import_fee_formatted) {
        this.import_fee_formatted = import_fee_formatted;
    }

    /**
     * Returns text, not a number; Order maps the same key to a Float.
     */
    public String getProcessingCharge() {
        return processingCharge;
    }

    public void setProcessingCharge(String processingCharge) {
        this.processingCharge = processingCharge;
    }

    public String getProcessing_charge_formatted() {
        return processing_charge_formatted;
    }

    public void setProcessing_charge_formatted(String processing_charge_formatted) {
        this.processing_charge_formatted = processing_charge_formatted;
    }

    public String getVat_amount_formatted() {
        return vat_amount_formatted;
    }

    public void setVat_amount_formatted(String vat_amount_formatted) {
        this.vat_amount_formatted = vat_amount_formatted;
    }

    public String getGrand_total_formatted() {
        return grand_total_formatted;
    }

    public void setGrand_total_formatted(String grand_total_formatted) {
        this.grand_total_formatted = grand_total_formatted;
    }

    public String getTotal_paid_formatted() {
        return total_paid_formatted;
    }

    public void setTotal_paid_formatted(String total_paid_formatted) {
        this.total_paid_formatted = total_paid_formatted;
    }

    /**
     * Null when the reply omits balance_due.
     */
    public Float getBalanceDue() {
        return balanceDue;
    }

    public void setBalanceDue(Float balanceDue) {
        this.balanceDue = balanceDue;
    }

    public String getBalance_due_formatted() {
        return balance_due_formatted;
    }

    public void setBalance_due_formatted(String balance_due_formatted) {
        this.balance_due_formatted = balance_due_formatted;
    }

    /**
     * The order's current status, shown by its name.
     */
    public static class Status {

        /**
         * Only the name is mapped; other keys in the status object are ignored.
         */
        @SerializedName("name")
        @Expose
        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * How the order was paid: the display name and the code that picks the icon.
     */
    public static class PaymentMethod {

        /**
         * Name and code are each null when missing from the reply.
         */
        @SerializedName("name")
        @Expose
        private String name;

        @SerializedName("code")
        @Expose
        private String code;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }
    }
}
