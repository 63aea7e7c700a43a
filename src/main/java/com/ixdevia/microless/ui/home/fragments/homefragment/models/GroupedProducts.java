/*
 * Pairs one ProductModel with a quantity string and a position, as read by Gson from the
 * "quantity", "pos" and "product" keys, and makes the three Parcelable. The protected constructor
 * reads quantity, then a presence byte with the optional pos, then the nested product.
 * writeToParcel writes them in that same order.
 */
package com.ixdevia.microless.ui.home.fragments.homefragment.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GroupedProducts implements Parcelable {

    @SerializedName("quantity")
    @Expose
    private String quantity;
    @SerializedName("pos")
    @Expose
    private Integer pos;
    @SerializedName("product")
    @Expose
    private ProductModel product;

    protected GroupedProducts(Parcel in) {
        quantity = in.readString();
        // pos uses a marker byte: 0 means null with no int after it; otherwise the int follows.
        if (in.readByte() == 0) {
            pos = null;
        } else {
            pos = in.readInt();
        }
        product = in.readParcelable(ProductModel.class.getClassLoader());
    }

    public static final Creator<GroupedProducts> CREATOR = new Creator<GroupedProducts>() {
        @Override
        public GroupedProducts createFromParcel(Parcel in) {
            return new GroupedProducts(in);
        }

        @Override
        public GroupedProducts[] newArray(int size) {
            return new GroupedProducts[size];
        }
    };

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public Integer getPos() {
        return pos;
    }

    public void setPos(Integer pos) {
        this.pos = pos;
    }

    public ProductModel getProduct() {
        return product;
    }

    public void setProduct(ProductModel product) {
        this.product = product;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(quantity);
        if (pos == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(pos);
        }
        // The product is written with its class name and read back with ProductModel's class
        // loader. A null product stays null.
        dest.writeParcelable(product, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
