/*
 * Holds one seller offer for a product, as parsed from JSON by Gson, and lets it be passed between
 * Android components as a Parcel. Gson fills the private fields by their serialized keys.
 * writeToParcel and the protected constructor then flatten and rebuild those fields in one fixed
 * order. Nullable number wrappers travel behind a leading marker byte and booleans as a
 * three-value byte, so null survives the trip. The nested Seller travels through its own
 * Parcelable code.
 */
package com.ixdevia.microless.ui.home.fragments.homefragment.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ActiveOffer implements Parcelable {

    @SerializedName("warranty")
    @Expose
    private String warranty;
    @SerializedName("warranty_formatted")
    @Expose
    private String warrantyFormatted;
    @SerializedName("delivery_cutoff_time")
    @Expose
    private String delivery_cutoff_time;
    /**
     * Boolean wrapper rather than boolean, so a missing JSON key leaves it null; the parcel keeps
     * that null as byte 0.
     */
    @SerializedName("is_free_shipping")
    @Expose
    private Boolean is_free_shipping;
    @SerializedName("delivery_date")
    @Expose
    private String delivery_date;
    @SerializedName("allow_returns")
    @Expose
    private Boolean allowReturns;
    @SerializedName("offer_note")
    @Expose
    private String offer_note;
    @SerializedName("active_offers_count")
    @Expose
    private Integer active_offers_count;
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("seller_id")
    @Expose
    private Integer sellerId;
    /**
     * Raw numeric price. The display text arrives separately in priceFormatted from the same JSON,
     * so setting one here does not change the other.
     */
    @SerializedName("price")
    @Expose
    private Double price;
    @SerializedName("price_formatted")
    @Expose
    private String priceFormatted;
    @SerializedName("original_price")
    @Expose
    private Double originalPrice;
    @SerializedName("original_price_formatted")
    @Expose
    private String originalPriceFormatted;

    /**
     * Declared as Object, so Gson picks the Java type from the JSON value: a string becomes a
     * String, a number a Double, an object a map, and JSON null stays null.
     */
    @SerializedName("sale_start_at")
    @Expose
    private Object saleStartAt;
    @SerializedName("sale_end_at")
    @Expose
    private Object saleEndAt;
    @SerializedName("item_condition")
    @Expose
    private String itemCondition;
    @SerializedName("item_condition_formatted")
    @Expose
    private String itemConditionFormatted;
    @SerializedName("offer_text")
    @Expose
    private String offerText;
    @SerializedName("is_fbm")
    @Expose
    private Boolean isFbm;
    @SerializedName("processing_days")
    @Expose
    private Integer processingDays;
    @SerializedName("max_order_quantity")
    @Expose
    private Integer maxOrderQuantity;
    @SerializedName("available_qty")
    @Expose
    private Integer availableQty;
    @SerializedName("allow_backorders")
    @Expose
    private Boolean allowBackorders;
    /**
     * Nested seller, filled by Gson from the "seller" object and parceled through Seller's own
     * Parcelable implementation.
     */
    @SerializedName("seller")
    @Expose
    private Seller seller;

    public String getDelivery_cutoff_time() {
        return delivery_cutoff_time;
    }

    public void setDelivery_cutoff_time(String delivery_cutoff_time) {
        this.delivery_cutoff_time = delivery_cutoff_time;
    }

    /**
     * Reads the same field as isIs_free_shipping below. Both return the wrapper, which can be
     * null, so unboxing into boolean needs a null check.
     */
    public Boolean getIs_free_shipping() {
        return is_free_shipping;
    }

    /**
     * getFbm and getIsFbm read the same isFbm field, and setFbm and setIsFbm both write it.
     */
    public Boolean getFbm() {
        return isFbm;
    }

    public void setFbm(Boolean fbm) {
        isFbm = fbm;
    }

    public Integer getActive_offers_count() {
        return active_offers_count;
    }

    public void setActive_offers_count(Integer active_offers_count) {
        this.active_offers_count = active_offers_count;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getSellerId() {
        return sellerId;
    }

    public void setSellerId(Integer sellerId) {
        this.sellerId = sellerId;
    }

    public Double getPrice() {
        return price;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public String getPriceFormatted() {
        return priceFormatted;
    }

    public void setPriceFormatted(String priceFormatted) {
        this.priceFormatted = priceFormatted;
    }

    public Double getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(Double originalPrice) {
        this.originalPrice = originalPrice;
    }

    public String getOriginalPriceFormatted() {
        return originalPriceFormatted;
    }

    public void setOriginalPriceFormatted(String originalPriceFormatted) {
        this.originalPriceFormatted = originalPriceFormatted;
    }


    public Object getSaleStartAt() {
        return saleStartAt;
    }

    public void setSaleStartAt(Object saleStartAt) {
        this.saleStartAt = saleStartAt;
    }

    public Object getSaleEndAt() {
        return saleEndAt;
    }

    public void setSaleEndAt(Object saleEndAt) {
        this.saleEndAt = saleEndAt;
    }

    public String getItemCondition() {
        return itemCondition;
    }

    public void setItemCondition(String itemCondition) {
        this.itemCondition = itemCondition;
    }

    public String getOfferText() {
        return offerText;
    }

    public void setOfferText(String offerText) {
        this.offerText = offerText;
    }

    public Boolean getIsFbm() {
        return isFbm;
    }

    public void setIsFbm(Boolean isFbm) {
        this.isFbm = isFbm;
    }

    public Integer getProcessingDays() {
        return processingDays;
    }

    public void setProcessingDays(Integer processingDays) {
        this.processingDays = processingDays;
    }

    public Integer getMaxOrderQuantity() {
        return maxOrderQuantity;
    }

    public void setMaxOrderQuantity(Integer maxOrderQuantity) {
        this.maxOrderQuantity = maxOrderQuantity;
    }

    public Integer getAvailableQty() {
        return availableQty;
    }

    public void setAvailableQty(Integer availableQty) {
        this.availableQty = availableQty;
    }

    public Boolean getAllowBackorders() {
        return allowBackorders;
    }

    public void setAllowBackorders(Boolean allowBackorders) {
        this.allowBackorders = allowBackorders;
    }

    public Seller getSeller() {
        return seller;
    }

    public void setSeller(Seller seller) {
        this.seller = seller;
    }

    public Boolean isIs_free_shipping() {
        return is_free_shipping;
    }

    public void setIs_free_shipping(Boolean is_free_shipping) {
        this.is_free_shipping = is_free_shipping;
    }

    public String getDelivery_date() {
        return delivery_date;
    }

    public void setDelivery_date(String delivery_date) {
        this.delivery_date = delivery_date;
    }

    public String getWarranty() {
        return warranty;
    }

    public void setWarranty(String warranty) {
        this.warranty = warranty;
    }

    public String getOffer_note() {
        return offer_note;
    }

    public void setOffer_note(String offer_note) {
        this.offer_note = offer_note;
    }

    public String getItemConditionFormatted() {
        return itemConditionFormatted;
    }

    public void setItemConditionFormatted(String itemConditionFormatted) {
        this.itemConditionFormatted = itemConditionFormatted;
    }

    public String getWarrantyFormatted() {
        return warrantyFormatted;
    }

    public void setWarrantyFormatted(String warrantyFormatted) {
        this.warrantyFormatted = warrantyFormatted;
    }

    public Boolean getAllowReturns() {
        return allowReturns;
    }

    public void setAllowReturns(Boolean allowReturns) {
        this.allowReturns = allowReturns;
    }

    /**
     * Rebuilds an offer by reading values in exactly the order writeToParcel wrote them. A Parcel
     * carries no field names, so one read out of step shifts every later value. It is reached
     * through CREATOR.
     */
    protected ActiveOffer(Parcel in) {
        warranty = in.readString();
        warrantyFormatted = in.readString();
        delivery_cutoff_time = in.readString();
        delivery_date = in.readString();
        // Three-value boolean: byte 0 means null, 1 means true, and any other value means false.
        byte tmpIs_free_shipping = in.readByte();
        is_free_shipping = tmpIs_free_shipping == 0 ? null : tmpIs_free_shipping == 1;
        // Presence marker for a nullable Integer. If it is 0, the writer stored null and wrote no
        // int after it, so nothing more is read. Any other byte means an int follows.
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readInt();
        }
        if (in.readByte() == 0) {
            sellerId = null;
        } else {
            sellerId = in.readInt();
        }
        // Doubles use the same marker scheme. With price 19.5 the stream holds byte 1 then the
        // double 19.5; with a null price it holds only byte 0.
        if (in.readByte() == 0) {
            price = null;
        } else {
            price = in.readDouble();
        }
        priceFormatted = in.readString();
        if (in.readByte() == 0) {
            originalPrice = null;
        } else {
            originalPrice = in.readDouble();
        }
        originalPriceFormatted = in.readString();
        itemCondition = in.readString();
        itemConditionFormatted = in.readString();
        offerText = in.readString();
        byte tmpIsFbm = in.readByte();
        isFbm = tmpIsFbm == 0 ? null : tmpIsFbm == 1;
        if (in.readByte() == 0) {
            processingDays = null;
        } else {
            processingDays = in.readInt();
        }
        if (in.readByte() == 0) {
            maxOrderQuantity = null;
        } else {
            maxOrderQuantity = in.readInt();
        }
        if (in.readByte() == 0) {
            availableQty = null;
        } else {
            availableQty = in.readInt();
        }
        // Example: allowBackorders false was written as 2, which is neither 0 nor 1, so it reads
        // back as false rather than null.
        byte tmpAllowBackorders = in.readByte();
        allowBackorders = tmpAllowBackorders == 0 ? null : tmpAllowBackorders == 1;
        // Reads the class name stored by writeParcelable, then builds the Seller through its
        // CREATOR using Seller's class loader. A null seller comes back as null.
        seller = in.readParcelable(Seller.class.getClassLoader());
        if (in.readByte() == 0) {
            active_offers_count = null;
        } else {
            active_offers_count = in.readInt();
        }
        // These last two values match the tail of writeToParcel. Adding new fields at the end of
        // both methods keeps all earlier reads aligned.
        offer_note = in.readString();
        byte tmpAllowReturns = in.readByte();
        allowReturns = tmpAllowReturns == 0 ? null : tmpAllowReturns == 1;
    }

    /**
     * Writes every parceled field in the order the protected constructor reads them back. Any
     * field added, removed or moved must change both methods the same way.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(warranty);
        dest.writeString(warrantyFormatted);
        dest.writeString(delivery_cutoff_time);
        dest.writeString(delivery_date);
        // The nested ternary maps null to 0, true to 1 and false to 2, so null and false stay
        // distinct after the round trip.
        dest.writeByte((byte) (is_free_shipping == null ? 0 : is_free_shipping ? 1 : 2));
        // Writes 1 and the unboxed value only when id is set. Unboxing a null Integer without this
        // check would throw NullPointerException.
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(id);
        }
        if (sellerId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(sellerId);
        }
        if (price == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(price);
        }
        dest.writeString(priceFormatted);
        if (originalPrice == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(originalPrice);
        }
        dest.writeString(originalPriceFormatted);
        dest.writeString(itemCondition);
        dest.writeString(itemConditionFormatted);
        dest.writeString(offerText);
        dest.writeByte((byte) (isFbm == null ? 0 : isFbm ? 1 : 2));
        if (processingDays == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(processingDays);
        }
        if (maxOrderQuantity == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(maxOrderQuantity);
        }
        if (availableQty == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(availableQty);
        }
        dest.writeByte((byte) (allowBackorders == null ? 0 : allowBackorders ? 1 : 2));
        // Passes flags through so the nested Seller writes in the same context. writeParcelable
        // also records the class name that the constructor reads back.
        dest.writeParcelable(seller, flags);
        if (active_offers_count == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(active_offers_count);
        }
        dest.writeString(offer_note);
        dest.writeByte((byte) (allowReturns == null ? 0 : allowReturns ? 1 : 2));
    }

    /**
     * 0 tells the framework that the flattened form holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The Android framework finds this static CREATOR field to turn a Parcel back into an
     * ActiveOffer. newArray supplies typed arrays when offers are read as a Parcel array.
     */
    public static final Creator<ActiveOffer> CREATOR = new Creator<ActiveOffer>() {
        @Override
        public ActiveOffer createFromParcel(Parcel in) {
            return new ActiveOffer(in);
        }

        @Override
        public ActiveOffer[] newArray(int size) {
            return new ActiveOffer[size];
        }
    };
}
