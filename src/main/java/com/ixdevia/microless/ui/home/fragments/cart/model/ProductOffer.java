/*
 * Holds one seller's offer for a product, filled by Gson from JSON whose keys are given by each
 * @SerializedName, and passed between Android components as a Parcelable. The Parcel constructor
 * must read fields in exactly the order writeToParcel writes them, because Parcel stores values
 * without names. Nullable numbers are written as a presence byte followed by the value, and
 * nullable Booleans as one byte. saleStartAt, saleEndAt and seller are not written to the Parcel,
 * so a copy rebuilt through CREATOR has them null. isFbm has two accessor pairs, getFbm/setFbm and
 * getIsFbm/setIsFbm, which read and write the same field.
 */
package com.ixdevia.microless.ui.home.fragments.cart.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixdevia.microless.ui.home.fragments.homefragment.models.Seller;

/**
 * Every field is boxed, so a key missing from the JSON leaves the field null rather than zero or
 * false, and callers have to null-check before unboxing.
 */
public class ProductOffer implements Parcelable {


    @Expose
    @SerializedName("id")
    private Integer id;
    @Expose
    @SerializedName("seller_id")
    private Integer sellerId;
    @Expose
    @SerializedName("price")
    private Double price;
    @Expose
    @SerializedName("price_formatted")
    private String priceFormatted;
    @Expose
    @SerializedName("original_price")
    private Double originalPrice;
    @Expose
    @SerializedName("original_price_formatted")
    private String originalPriceFormatted;
    /**
     * Typed as Object, so Gson stores whatever JSON shape arrives, such as a String, a Double or a
     * map, and callers must check the runtime type before using it.
     */
    @Expose
    @SerializedName("sale_start_at")
    private Object saleStartAt;
    @Expose
    @SerializedName("sale_end_at")
    private Object saleEndAt;
    @Expose
    @SerializedName("item_condition")
    private String itemCondition;
    @Expose
    @SerializedName("item_condition_formatted")
    private String itemConditionFormatted;
    @Expose
    @SerializedName("offer_text")
    private String offerText;
    @Expose
    @SerializedName("is_fbm")
    private Boolean isFbm;
    @Expose
    @SerializedName("processing_days")
    private Integer processingDays;
    @Expose
    @SerializedName("max_order_quantity")
    private Integer maxOrderQuantity;
    @Expose
    @SerializedName("available_qty")
    private Integer availableQty;
    @Expose
    @SerializedName("allow_backorders")
    private Boolean allowBackorders;
    @Expose
    @SerializedName("is_free_shipping")
    private Boolean is_free_shipping;
    /**
     * Seller is not written to the Parcel, so this field survives only on the instance Gson
     * created, not on an unparceled copy.
     */
    @Expose
    @SerializedName("seller")
    private Seller seller;


    @Expose
    @SerializedName("delivery_date")
    private String delivery_date;
    @Expose
    @SerializedName("delivery_cutoff_time")
    private String delivery_cutoff_time;

    /**
     * Gson can build instances with this no-arg constructor, then set fields by reflection; all
     * fields stay null until set.
     */
    public ProductOffer() {
    }

    @Expose
    @SerializedName("offer_note")
    private String offer_note;

    @Expose
    @SerializedName("warranty")
    private String warranty;

    @Expose
    @SerializedName("warranty_formatted")
    private String warrantyFormatted;

    public String getWarranty() {
        return this.warranty;
    }

    public void setWarranty(String warranty) {
        this.warranty = warranty;
    }


    public Boolean getIs_free_shipping() {
        return is_free_shipping;
    }

    public void setIs_free_shipping(Boolean is_free_shipping) {
        this.is_free_shipping = is_free_shipping;
    }

    /**
     * Reads the same isFbm field as getIsFbm, so either accessor pair sees the other's changes.
     */
    public Boolean getFbm() {
        return isFbm;
    }

    public void setFbm(Boolean fbm) {
        isFbm = fbm;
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

    public String getDelivery_date() {
        return delivery_date;
    }

    public void setDelivery_date(String delivery_date) {
        this.delivery_date = delivery_date;
    }

    public String getDelivery_cutoff_time() {
        return delivery_cutoff_time;
    }

    public void setDelivery_cutoff_time(String delivery_cutoff_time) {
        this.delivery_cutoff_time = delivery_cutoff_time;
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

    /**
     * Rebuilds an offer from a Parcel in the exact order writeToParcel used: the two delivery
     * strings first, then id, sellerId, prices, condition, offer text, flags and quantities, and
     * warranty and note last. Inserting or reordering a read here without the matching write
     * shifts every later value.
     */
    protected ProductOffer(Parcel in) {
        delivery_date = in.readString();
        delivery_cutoff_time = in.readString();
        // The presence byte written by writeToParcel decides whether an int follows: 0 means null
        // with no int after it, and 1 means the next int is the id.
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
        // Decodes the three-state byte: 0 gives null, 1 gives true, and any other value, 2 in
        // practice, gives false.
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
        byte tmpAllowBackorders = in.readByte();
        // Same decoding as isFbm: byte 0 restores null, 1 restores true and 2 restores false.
        allowBackorders = tmpAllowBackorders == 0 ? null : tmpAllowBackorders == 1;
        byte tmpIs_free_shipping = in.readByte();
        is_free_shipping = tmpIs_free_shipping == 0 ? null : tmpIs_free_shipping == 1;
        warranty = in.readString();
        warrantyFormatted = in.readString();
        offer_note = in.readString();
    }

    /**
     * Every field written here needs a read at the same position in the Parcel constructor. For
     * example, id 42 writes byte 1 then int 42, while a null id writes only byte 0 and nothing
     * else.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(delivery_date);
        dest.writeString(delivery_cutoff_time);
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
        // Packs the nullable Boolean into one byte: null writes 0, true writes 1 and false writes
        // 2, which lets null stay distinct from false.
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
        dest.writeByte((byte) (is_free_shipping == null ? 0 : is_free_shipping ? 1 : 2));
        dest.writeString(warranty);
        dest.writeString(warrantyFormatted);
        dest.writeString(offer_note);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the Parcel.
        return 0;
    }

    /**
     * Android finds this static CREATOR field by name to rebuild offers, and it must stay public
     * static final; newArray only allocates an array of nulls of the requested size.
     */
    public static final Creator<ProductOffer> CREATOR = new Creator<ProductOffer>() {
        @Override
        public ProductOffer createFromParcel(Parcel in) {
            return new ProductOffer(in);
        }

        @Override
        public ProductOffer[] newArray(int size) {
            return new ProductOffer[size];
        }
    };
}
