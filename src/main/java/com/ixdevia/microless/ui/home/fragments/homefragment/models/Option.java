/*
 * Holds one variant choice, filled by Gson from product_id, value, product and meta and copied
 * through Android parcels with its nested product and Meta. The Parcel constructor reads in
 * writeToParcel's order: a presence byte and an optional int for productId, then value, then the
 * product and the Meta as nested parcelables. Meta stores its nullable Boolean as one byte so that
 * null, true and false all survive.
 */
package com.ixdevia.microless.ui.home.fragments.homefragment.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One choice of a product variant (e.g. a colour): its label, the product it leads to and, in
 * meta, whether the row shows that product's picture. Returned from the gift card design screen
 * as a Parcelable extra.
 */
public class Option implements Parcelable {

    @SerializedName("product_id")
    @Expose
    private Integer productId;
    @SerializedName("value")
    @Expose
    private String value;
    @SerializedName("product")
    @Expose
    private ProductModel product;
    @SerializedName("meta")
    @Expose
    private Meta meta;

    public Option() {
    }

    protected Option(Parcel in) {
        productId = in.readByte() == 0 ? null : in.readInt();
        value = in.readString();
        // Each nested parcelable needs its own class's loader so readParcelable can find that
        // class's CREATOR; a null product or meta written by writeParcelable reads back as null.
        product = in.readParcelable(ProductModel.class.getClassLoader());
        meta = in.readParcelable(Meta.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (productId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(productId);
        }
        dest.writeString(value);
        dest.writeParcelable(product, flags);
        dest.writeParcelable(meta, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Option> CREATOR = new Creator<Option>() {
        @Override
        public Option createFromParcel(Parcel in) {
            return new Option(in);
        }

        @Override
        public Option[] newArray(int size) {
            return new Option[size];
        }
    };

    public Integer getProductId() {
        return productId;
    }

    public String getValue() {
        return value;
    }

    public ProductModel getProduct() {
        return product;
    }

    public Meta getMeta() {
        return meta;
    }

    /**
     * Display hints of an option.
     */
    public static class Meta implements Parcelable {

        @SerializedName("show_product_image")
        @Expose
        private Boolean show_product_image;

        public Meta() {
        }

        protected Meta(Parcel in) {
            // Reads the one byte writeToParcel writes; for example byte 2 makes flag == 1 false,
            // so show_product_image becomes false rather than null.
            byte flag = in.readByte();
            show_product_image = flag == 0 ? null : flag == 1;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Packs the three states into one byte, 0 for null, 1 for true and 2 for false; the
            // constructor above maps 0 back to null and any other byte to whether it equals 1, so
            // 2 reads as false.
            dest.writeByte((byte) (show_product_image == null ? 0 : show_product_image ? 1 : 2));
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<Meta> CREATOR = new Creator<Meta>() {
            @Override
            public Meta createFromParcel(Parcel in) {
                return new Meta(in);
            }

            @Override
            public Meta[] newArray(int size) {
                return new Meta[size];
            }
        };

        public Boolean getShow_product_image() {
            return show_product_image;
        }
    }
}
