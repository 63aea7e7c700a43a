/*
 * Holds a search or listing response that Gson fills from the annotated JSON keys, and lets it
 * travel through a Parcel. Only category, products, includeNoStock, indexStart, indexEnd,
 * totalCount, brands and filters are parcelled. After a round trip the other fields are back at
 * their initial values, null or an empty list. writeToParcel and the Parcel constructor must
 * handle fields in the same order with the same null markers, or every later read is misaligned.
 */
package com.ixdevia.microless.ui.home.fragments.topcategory.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.JsonObject;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixdevia.microless.ui.home.fragments.homefragment.models.Brand;
import com.ixdevia.microless.ui.home.fragments.homefragment.models.ProductModel;
import com.ixdevia.microless.ui.home.fragments.homefragment.models.TopCategories;

import java.util.ArrayList;
import java.util.List;

public class Search implements Parcelable {

    /**
     * Used by Android to rebuild instances from a Parcel through the protected constructor.
     */
    public static final Parcelable.Creator<Search> CREATOR = new Parcelable.Creator<Search>() {
        @Override
        public Search createFromParcel(Parcel source) {
            return new Search(source);
        }

        @Override
        public Search[] newArray(int size) {
            return new Search[size];
        }
    };
    /**
     * Not parcelled, so an unparcelled instance always has an empty list here.
     */
    private ArrayList<JsonObject> page_layout = new ArrayList<>();
    @SerializedName("query")
    @Expose
    private Object query;
    @SerializedName("includeNoStock")
    @Expose
    private Boolean includeNoStock;
    @SerializedName("index_start")
    @Expose
    private Integer indexStart;
    @SerializedName("index_end")
    @Expose
    private Integer indexEnd;
    @SerializedName("total_count")
    @Expose
    private Integer totalCount;
    @SerializedName("downloads")
    @Expose
    private List<Object> downloads = null;
    /**
     * brands and filters start as empty lists because the Parcel constructor calls readTypedList,
     * which fills an existing list. Field initializers run before the constructor body, so these
     * lists exist when it runs.
     */
    @SerializedName("brands")
    @Expose
    private ArrayList<Brand> brands = new ArrayList<>();
    @SerializedName("current_brands")
    @Expose
    private List<Object> currentBrands = null;
    @SerializedName("bestsellers")
    @Expose
    private List<Bestseller> bestsellers = null;
    @SerializedName("filters")
    @Expose
    private ArrayList<Filter> filters = new ArrayList<>();
    @SerializedName("children")
    @Expose
    private List<Object> children = null;
    @SerializedName("parents")
    @Expose
    private List<Parent> parents = null;
    @SerializedName("category")
    @Expose
    private TopCategories category;
    @SerializedName("products")
    @Expose
    private ArrayList<ProductModel> products;
    @SerializedName("pagination")
    @Expose
    private List<Pagination> pagination = null;

    /**
     * Reads back in exactly the order writeToParcel wrote: category, products, the Boolean byte,
     * the three optional ints, then brands and filters.
     */
    protected Search(Parcel in) {
        this.category = in.readParcelable(TopCategories.class.getClassLoader());
        this.products = in.createTypedArrayList(ProductModel.CREATOR);
        byte tmpIncludeNoStock = in.readByte();
        // Decodes the three-state byte: 0 becomes null, 1 becomes true, and any other value
        // becomes false. writeToParcel writes 2 for false.
        this.includeNoStock = tmpIncludeNoStock == 0 ? null : tmpIncludeNoStock == 1;
        // A presence byte comes before each optional int. 0 means null and no int follows.
        if (in.readByte() == 0) {
            this.indexStart = null;
        } else {
            this.indexStart = in.readInt();
        }
        if (in.readByte() == 0) {
            this.indexEnd = null;
        } else {
            this.indexEnd = in.readInt();
        }
        if (in.readByte() == 0) {
            this.totalCount = null;
        } else {
            this.totalCount = in.readInt();
        }
        // readTypedList adds the read items into the lists created by the field initializers.
        in.readTypedList(this.brands, Brand.CREATOR);
        in.readTypedList(this.filters, Filter.CREATOR);
    }

    public Object getQuery() {
        return query;
    }

    public void setQuery(Object query) {
        this.query = query;
    }

    public Boolean getIncludeNoStock() {
        return includeNoStock;
    }

    public void setIncludeNoStock(Boolean includeNoStock) {
        this.includeNoStock = includeNoStock;
    }

    public Integer getIndexStart() {
        return indexStart;
    }

    public void setIndexStart(Integer indexStart) {
        this.indexStart = indexStart;
    }

    public Integer getIndexEnd() {
        return indexEnd;
    }

    public void setIndexEnd(Integer indexEnd) {
        this.indexEnd = indexEnd;
    }

    public Integer getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(Integer totalCount) {
        this.totalCount = totalCount;
    }

    public List<Object> getDownloads() {
        return downloads;
    }

    public void setDownloads(List<Object> downloads) {
        this.downloads = downloads;
    }

    public List<Object> getCurrentBrands() {
        return currentBrands;
    }

    public void setCurrentBrands(List<Object> currentBrands) {
        this.currentBrands = currentBrands;
    }

    public List<Pagination> getPagination() {
        return pagination;
    }

    public void setPagination(List<Pagination> pagination) {
        this.pagination = pagination;
    }

    public List<Parent> getParents() {
        return parents;
    }

    public void setParents(List<Parent> parents) {
        this.parents = parents;
    }

    public ArrayList<Filter> getFilters() {
        return filters;
    }

    public void setFilters(ArrayList<Filter> filters) {
        this.filters = filters;
    }

    public List<Bestseller> getBestsellers() {
        return bestsellers;
    }

    public void setBestsellers(List<Bestseller> bestsellers) {
        this.bestsellers = bestsellers;
    }

    public TopCategories getCategory() {
        return category;
    }

    public void setCategory(TopCategories category) {
        this.category = category;
    }

    public ArrayList<ProductModel> getProducts() {
        return products;
    }

    public void setProducts(ArrayList<ProductModel> products) {
        this.products = products;
    }

    public ArrayList<Brand> getBrands() {
        return brands;
    }

    public void setBrands(ArrayList<Brand> brands) {
        this.brands = brands;
    }

    public List<Object> getChildren() {
        return children;
    }

    public void setChildren(List<Object> children) {
        this.children = children;
    }

    @Override
    public int describeContents() {
        // Reports no special contents such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.category, flags);
        dest.writeTypedList(this.products);
        // Encodes the Boolean as one byte: null as 0, true as 1, false as 2. This keeps null
        // distinct from false.
        dest.writeByte((byte) (this.includeNoStock == null ? 0 : this.includeNoStock ? 1 : 2));
        // Writes a presence byte before each Integer so that a null survives the round trip.
        // Writing the int alone would fail when unboxing null.
        if (this.indexStart == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.indexStart);
        }
        if (this.indexEnd == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.indexEnd);
        }
        if (this.totalCount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.totalCount);
        }
        // These lists are written last, matching the reading order in the Parcel constructor.
        dest.writeTypedList(this.brands);
        dest.writeTypedList(this.filters);
    }

    public ArrayList<JsonObject> getPage_layout() {
        return page_layout;
    }

    public void setPage_layout(ArrayList<JsonObject> page_layout) {
        this.page_layout = page_layout;
    }
}
