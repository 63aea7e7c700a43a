/*
 * Holds the placed order's summary fields as Gson reads them from the reply, and carries them
 * between screens as a Parcelable. The parcel constructor and writeToParcel walk the fields in one
 * fixed order. Nullable numbers go through an inline marker byte or the readFloat/writeFloat pair,
 * and the store, shipping handler and payment method travel as nested Parcelables. Only id and
 * grand total have setters, so outside Gson and the parcel constructor the other fields can only
 * be read.
 */
package com.ixdevia.microless.ui.home.fragments.orderhistory_detail.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixdevia.microless.ui.checkout.models.PaymentOptionValue;
import com.ixdevia.microless.ui.shipping_options.models.ShippingHandler;
import com.ixdevia.microless.ui.store_locator.models.Store;

/**
 * The order just placed, as returned by the place-order reply and handed to the order summary as a
 * Parcelable: its id, address (or pick-up store), shipping handler, payment method and totals.
 */
public class Order implements Parcelable {

    /**
     * Boxed, so a missing id stays null; in the parcel a marker byte keeps null apart from 0.
     */
    @SerializedName("id")
    @Expose
    private Integer id;

    @SerializedName("grand_total_formatted")
    @Expose
    private String grand_total_formatted;

    @SerializedName("collection_method")
    @Expose
    private String collection_method;

    @SerializedName("first_name")
    @Expose
    private String first_name;

    @SerializedName("last_name")
    @Expose
    private String last_name;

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
     * The pick-up store of a self-collection order; null for delivery.
     */
    @SerializedName("store")
    @Expose
    private Store store;

    /**
     * Only id and name are sent with an order; the date is estimated_delivery_date_formatted.
     */
    @SerializedName("shipping_handler")
    @Expose
    private ShippingHandler shipping_handler;

    /**
     * Kept as display text and never parsed as a date here.
     */
    @SerializedName("estimated_delivery_date_formatted")
    @Expose
    private String estimated_delivery_date_formatted;

    /**
     * Only code and name are sent with an order.
     */
    @SerializedName("payment_method")
    @Expose
    private PaymentOptionValue payment_method;

    @SerializedName("sub_total_formatted")
    @Expose
    private String sub_total_formatted;

    @SerializedName("delivery_charge_formatted")
    @Expose
    private String delivery_charge_formatted;

    /**
     * Nullable, like import_fee, processing_charge and balance_due, so each of them goes through
     * writeFloat/readFloat. A caller that unboxes one must check for null first.
     */
    @SerializedName("discount")
    @Expose
    private Float discount;

    @SerializedName("discount_formatted")
    @Expose
    private String discount_formatted;

    @SerializedName("import_fee")
    @Expose
    private Float import_fee;

    @SerializedName("import_fee_formatted")
    @Expose
    private String import_fee_formatted;

    /**
     * Sent as a decimal string ("2.50"); Gson reads it as a number.
     */
    @SerializedName("processing_charge")
    @Expose
    private Float processing_charge;

    @SerializedName("processing_charge_formatted")
    @Expose
    private String processing_charge_formatted;

    @SerializedName("vat_amount_formatted")
    @Expose
    private String vat_amount_formatted;

    @SerializedName("total_paid_formatted")
    @Expose
    private String total_paid_formatted;

    @SerializedName("balance_due")
    @Expose
    private Float balance_due;

    @SerializedName("balance_due_formatted")
    @Expose
    private String balance_due_formatted;

    /**
     * Fields must be read in exactly the order writeToParcel writes them.
     */
    protected Order(Parcel in) {
        // Marker 0 means no int follows. For id 42 the parcel holds byte 1 and then int 42; for a
        // null id it holds only byte 0.
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readInt();
        }
        grand_total_formatted = in.readString();
        collection_method = in.readString();
        first_name = in.readString();
        last_name = in.readString();
        telephone = in.readString();
        apartment = in.readString();
        building = in.readString();
        street = in.readString();
        city = in.readString();
        country = in.readString();
        // A nested Parcelable needs a class loader to be rebuilt. A null written by
        // writeParcelable, such as store on a delivery order, reads back as null.
        store = in.readParcelable(Store.class.getClassLoader());
        shipping_handler = in.readParcelable(ShippingHandler.class.getClassLoader());
        estimated_delivery_date_formatted = in.readString();
        payment_method = in.readParcelable(PaymentOptionValue.class.getClassLoader());
        sub_total_formatted = in.readString();
        delivery_charge_formatted = in.readString();
        // Each readFloat consumes the marker byte and, when the marker is 1, the float after it.
        // It must therefore sit at the same position as its matching writeFloat.
        discount = readFloat(in);
        discount_formatted = in.readString();
        import_fee = readFloat(in);
        import_fee_formatted = in.readString();
        processing_charge = readFloat(in);
        processing_charge_formatted = in.readString();
        vat_amount_formatted = in.readString();
        total_paid_formatted = in.readString();
        balance_due = readFloat(in);
        balance_due_formatted = in.readString();
    }

    /**
     * A field added here needs a read at the same position in the parcel constructor; otherwise
     * every later field is read from the wrong bytes.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(id);
        }
        dest.writeString(grand_total_formatted);
        dest.writeString(collection_method);
        dest.writeString(first_name);
        dest.writeString(last_name);
        dest.writeString(telephone);
        dest.writeString(apartment);
        dest.writeString(building);
        dest.writeString(street);
        dest.writeString(city);
        dest.writeString(country);
        // The same flags are passed on, so the nested objects are written with the flags the outer
        // write received.
        dest.writeParcelable(store, flags);
        dest.writeParcelable(shipping_handler, flags);
        dest.writeString(estimated_delivery_date_formatted);
        dest.writeParcelable(payment_method, flags);
        dest.writeString(sub_total_formatted);
        dest.writeString(delivery_charge_formatted);
        writeFloat(dest, discount);
        dest.writeString(discount_formatted);
        writeFloat(dest, import_fee);
        dest.writeString(import_fee_formatted);
        writeFloat(dest, processing_charge);
        dest.writeString(processing_charge_formatted);
        dest.writeString(vat_amount_formatted);
        dest.writeString(total_paid_formatted);
        writeFloat(dest, balance_due);
        dest.writeString(balance_due_formatted);
    }

    /**
     * A nullable Float is preceded by a marker byte: 0 means null with no float following.
     */
    private static Float readFloat(Parcel in) {
        if (in.readByte() == 0) {
            return null;
        }
        return in.readFloat();
    }

    /**
     * For 2.5 it writes byte 1 and then 2.5f. For null it writes only byte 0, which readFloat
     * turns back into null.
     */
    private static void writeFloat(Parcel dest, Float value) {
        if (value == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeFloat(value);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Rebuilds an Order through the protected parcel constructor whenever Android unparcels one,
     * and allocates typed arrays of them.
     */
    public static final Creator<Order> CREATOR = new Creator<Order>() {
        @Override
        public Order createFromParcel(Parcel in) {
            return new Order(in);
        }

        @Override
        public Order[] newArray(int size) {
            return new Order[size];
        }
    };

    /**
     * Returns null when the reply had no id, so unboxing needs a check first.
     */
    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getGrand_total_formatted() {
        return grand_total_formatted;
    }

    public void setGrand_total_formatted(String grand_total_formatted) {
        this.grand_total_formatted = grand_total_formatted;
    }

    public String getCollection_method() {
        return collection_method;
    }

    public String getFirst_name() {
        return first_name;
    }

    public String getLast_name() {
        return last_name;
    }

    public String getTelephone() {
        return telephone;
    }

    public String getApartment() {
        return apartment;
    }

    public String getBuilding() {
        return building;
    }

    public String getStreet() {
        return street;
    }

    public String getCity() {
        return city;
    }

    public String getCountry() {
        return country;
    }

    public Store getStore() {
        return store;
    }

    public ShippingHandler getShipping_handler() {
        return shipping_handler;
    }

    public String getEstimated_delivery_date_formatted() {
        return estimated_delivery_date_formatted;
    }

    public PaymentOptionValue getPayment_method() {
        return payment_method;
    }

    public String getSub_total_formatted() {
        return sub_total_formatted;
    }

    public String getDelivery_charge_formatted() {
        return delivery_charge_formatted;
    }

    /**
     * The raw value next to its display text in discount_formatted; it may be null.
     */
    public Float getDiscount() {
        return discount;
    }

    public String getDiscount_formatted() {
        return discount_formatted;
    }

    public Float getImport_fee() {
        return import_fee;
    }

    public String getImport_fee_formatted() {
        return import_fee_formatted;
    }

    public Float getProcessing_charge() {
        return processing_charge;
    }

    public String getProcessing_charge_formatted() {
        return processing_charge_formatted;
    }

    public String getVat_amount_formatted() {
        return vat_amount_formatted;
    }

    public String getTotal_paid_formatted() {
        return total_paid_formatted;
    }

    /**
     * May be null, like the other Float getters; check before unboxing.
     */
    public Float getBalance_due() {
        return balance_due;
    }

    public String getBalance_due_formatted() {
        return balance_due_formatted;
    }
}
