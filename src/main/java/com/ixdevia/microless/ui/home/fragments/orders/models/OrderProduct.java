/*
 * Holds one product line of an order. Gson fills the annotated fields from JSON keys, and the
 * Parcelable methods let the object travel in a Parcel, for example inside an Intent or Bundle.
 * writeToParcel and the Parcel constructor form a pair that must stay in step, field for field and
 * in the same order. Only some fields are parceled: the return-window fields, eligibleForReturn,
 * params and seller are never written, so a copy rebuilt through CREATOR has them null.
 */
package com.ixdevia.microless.ui.home.fragments.orders.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixdevia.microless.ui.home.fragments.detailfragment.models.GiftCardDetail;
import com.ixdevia.microless.ui.home.fragments.homefragment.models.ProductModel;
import com.ixdevia.microless.ui.home.fragments.homefragment.models.Seller;
import com.ixdevia.microless.ui.home.fragments.cart.model.ProductOffer;

public class OrderProduct implements Parcelable {
    /**
     * Nullable. In a parcel it takes a presence byte, plus four bytes for the int only when it is
     * non-null.
     */
    @SerializedName("id")
    @Expose
    private Integer id;

    @SerializedName("collection_method")
    @Expose
    private String collection_method;

    @SerializedName("price_formatted")
    @Expose
    private String priceFormatted;

    @SerializedName("ext_warranty_amount_formatted")
    @Expose
    private String extWarrantyAmountFormatted;

    @SerializedName("gift_wrap_amount_formatted")
    @Expose
    private String giftWrapAmountFormatted;

    public String getReturnWindowEndDateFormatted() {
        return returnWindowEndDateFormatted;
    }

    public void setReturnWindowEndDateFormatted(String returnWindowEndDateFormatted) {
        this.returnWindowEndDateFormatted = returnWindowEndDateFormatted;
    }

    /**
     * Neither writeToParcel nor the Parcel constructor touches this field, so it is kept only on
     * the instance Gson built, not on a parceled copy.
     */
    @SerializedName("return_window_end_date_formatted")
    @Expose
    private String returnWindowEndDateFormatted;

    public Boolean getEligibleForReturn() {
        return eligibleForReturn;
    }

    public void setEligibleForReturn(Boolean eligibleForReturn) {
        this.eligibleForReturn = eligibleForReturn;
    }

    /**
     * Boxed so that a missing JSON key leaves it null. Like the return-window dates, it is left
     * out of the parcel.
     */
    @SerializedName("eligible_for_return")
    @Expose
    private Boolean eligibleForReturn;

    public String getReturnWindowEndDate() {
        return returnWindowEndDate;
    }

    public void setReturnWindowEndDate(String returnWindowEndDate) {
        this.returnWindowEndDate = returnWindowEndDate;
    }

    /**
     * Unformatted counterpart of the field above, and also left out of the parcel.
     */
    @SerializedName("return_window_end_date")
    @Expose
    private String returnWindowEndDate;

    /**
     * Rebuilds the object by reading values in exactly the order writeToParcel wrote them. A
     * Parcel has no field names, so one read out of step shifts every later value. For an Integer,
     * a leading 0 byte means null and nothing else follows, while 1 means an int follows: an id of
     * 7 is written as 1 then 7 and read back through these two branches.
     */
    protected OrderProduct(Parcel in) {
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readInt();
        }
        collection_method = in.readString();
        priceFormatted = in.readString();
        extWarrantyAmountFormatted = in.readString();
        giftWrapAmountFormatted = in.readString();
        // readParcelable returns null when writeParcelable was given null, so a missing offer
        // round-trips as null. The ProductOffer class loader lets the platform find its CREATOR.
        product_offer = in.readParcelable(ProductOffer.class.getClassLoader());
        if (in.readByte() == 0) {
            orderId = null;
        } else {
            orderId = in.readInt();
        }
        if (in.readByte() == 0) {
            productId = null;
        } else {
            productId = in.readInt();
        }
        // readString gives null for a string that was written as null, so these fields keep their
        // null state without a presence byte.
        quantity = in.readString();
        price = in.readString();
        if (in.readByte() == 0) {
            extendedWarranty = null;
        } else {
            extendedWarranty = in.readInt();
        }
        extWarrantyAmount = in.readString();
        if (in.readByte() == 0) {
            giftWrap = null;
        } else {
            giftWrap = in.readInt();
        }
        if (in.readByte() == 0) {
            giftWrapCount = null;
        } else {
            giftWrapCount = in.readInt();
        }
        giftWrapAmount = in.readString();
        product = in.readParcelable(ProductModel.class.getClassLoader());
        expected_delivery_date = in.readString();
        status = in.readString();
    }

    /**
     * Android looks up this static CREATOR by name when unmarshalling. createFromParcel delegates
     * to the constructor above, and newArray only allocates an empty typed array.
     */
    public static final Creator<OrderProduct> CREATOR = new Creator<OrderProduct>() {
        @Override
        public OrderProduct createFromParcel(Parcel in) {
            return new OrderProduct(in);
        }

        @Override
        public OrderProduct[] newArray(int size) {
            return new OrderProduct[size];
        }
    };

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getCollection_method() {
        return collection_method;
    }

    public void setCollection_method(String collection_method) {
        this.collection_method = collection_method;
    }

    public String getPriceFormatted() {
        return priceFormatted;
    }

    public void setPriceFormatted(String priceFormatted) {
        this.priceFormatted = priceFormatted;
    }

    public String getExtWarrantyAmountFormatted() {
        return extWarrantyAmountFormatted;
    }

    public void setExtWarrantyAmountFormatted(String extWarrantyAmountFormatted) {
        this.extWarrantyAmountFormatted = extWarrantyAmountFormatted;
    }

    public String getGiftWrapAmountFormatted() {
        return giftWrapAmountFormatted;
    }

    public void setGiftWrapAmountFormatted(String giftWrapAmountFormatted) {
        this.giftWrapAmountFormatted = giftWrapAmountFormatted;
    }



    @SerializedName("order_id")
    @Expose
    private Integer orderId;

    @SerializedName("product_id")
    @Expose
    private Integer productId;

    /**
     * quantity and price are held as strings, not numbers, so any arithmetic on them needs parsing
     * first.
     */
    @SerializedName("quantity")
    @Expose
    private String quantity;

    @SerializedName("price")
    @Expose
    private String price;

    @SerializedName("extended_warranty")
    @Expose
    private Integer extendedWarranty;

    @SerializedName("ext_warranty_amount")
    @Expose
    private String extWarrantyAmount;

    @SerializedName("gift_wrap")
    @Expose
    private Integer giftWrap;

    @SerializedName("gift_wrap_count")
    @Expose
    private Integer giftWrapCount;

    @SerializedName("gift_wrap_amount")
    @Expose
    private String giftWrapAmount;

    public GiftCardDetail getParams() {
        return params;
    }

    public void setParams(GiftCardDetail params) {
        this.params = params;
    }

    /**
     * Mapped by Gson but never parceled.
     */
    @SerializedName("params")
    @Expose
    private GiftCardDetail params;

    @SerializedName("product")
    @Expose
    private ProductModel product;

    private Seller seller;

    public Seller getSeller() {
        return seller;
    }

    public void setSeller(Seller seller) {
        this.seller = seller;
    }

    /**
     * Unannotated, so Gson treats it by the same rule as seller. Unlike seller, it is parceled,
     * and so is status below.
     */
    private String expected_delivery_date;

    private String status;



    public Integer getOrderId() {
        return orderId;
    }

    public void setOrderId(Integer orderId) {
        this.orderId = orderId;
    }

    public Integer getProductId() {
        return productId;
    }

    public void setProductId(Integer productId) {
        this.productId = productId;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public Integer getExtendedWarranty() {
        return extendedWarranty;
    }

    public void setExtendedWarranty(Integer extendedWarranty) {
        this.extendedWarranty = extendedWarranty;
    }

    public String getExtWarrantyAmount() {
        return extWarrantyAmount;
    }

    public void setExtWarrantyAmount(String extWarrantyAmount) {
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

    public ProductModel getProduct() {
        return product;
    }

    public void setProduct(ProductModel product) {
        this.product = product;
    }

    public String getExpected_delivery_date() {
        return expected_delivery_date;
    }

    public void setExpected_delivery_date(String expected_delivery_date) {
        this.expected_delivery_date = expected_delivery_date;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public ProductOffer getProduct_offer() {
        return product_offer;
    }

    public void setProduct_offer(ProductOffer product_offer) {
        this.product_offer = product_offer;
    }

    /**
     * Also unannotated. It is parceled right after giftWrapAmountFormatted, so its position must
     * match the read in the constructor.
     */
    private ProductOffer product_offer;

    /**
     * Writes the parceled fields in the constructor's read order. A new field must be added at the
     * same position on both sides.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The presence byte comes first: 0 for null with no int following, or 1 followed by the
        // value. This keeps a null id from being unboxed by writeInt, which would throw a
        // NullPointerException.
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(id);
        }
        dest.writeString(collection_method);
        dest.writeString(priceFormatted);
        dest.writeString(extWarrantyAmountFormatted);
        dest.writeString(giftWrapAmountFormatted);
        dest.writeParcelable(product_offer, flags);
        if (orderId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(orderId);
        }
        if (productId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(productId);
        }
        dest.writeString(quantity);
        dest.writeString(price);
        if (extendedWarranty == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(extendedWarranty);
        }
        dest.writeString(extWarrantyAmount);
        if (giftWrap == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(giftWrap);
        }
        if (giftWrapCount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(giftWrapCount);
        }
        dest.writeString(giftWrapAmount);
        // The product type must be Parcelable. A null product is written as a null marker, which
        // readParcelable turns back into null.
        dest.writeParcelable(product, flags);
        dest.writeString(expected_delivery_date);
        dest.writeString(status);
    }

    /**
     * Returning 0 means the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
