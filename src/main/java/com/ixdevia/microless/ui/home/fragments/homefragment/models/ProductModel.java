/*
 * Holds one product record that Gson fills from JSON through the @SerializedName keys, and that
 * Android components pass to each other as a Parcelable. The Parcel constructor and writeToParcel
 * form a pair: writeToParcel emits fields in a fixed order and the constructor reads them back in
 * exactly that order, so the two must change together. Nullable numbers and Booleans carry a
 * leading marker byte, and strings rely on Parcel's own null handling. Nested lists and objects
 * delegate to their own CREATORs, and the similar and bought-together product lists reuse this
 * class's CREATOR. Some JSON-mapped fields are not written to the parcel at all.
 */
package com.ixdevia.microless.ui.home.fragments.homefragment.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixdevia.microless.ui.home.fragments.cart.model.ProductOffer;
import com.ixdevia.microless.ui.home.fragments.detailfragment.models.Extended_WarrantyOption;
import com.ixdevia.microless.ui.home.fragments.detailfragment.models.GiftCardAmountOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * Plain data holder whose setters do no validation, so every boxed field may be null and callers
 * must check before unboxing. For example, assigning a null getPrice() to a float throws a
 * NullPointerException.
 */
public class ProductModel implements Parcelable {

    /**
     * product_offer has no JSON key annotation. It is filled by the setter, by Gson mapping on the
     * field name, or by the Parcel constructor.
     */
    public ProductOffer getProduct_offer() {
        return product_offer;
    }

    /**
     * Stores the reference as given; a null offer is written to the parcel as a null marker and
     * read back as null.
     */
    public void setProduct_offer(ProductOffer product_offer) {
        this.product_offer = product_offer;
    }

    @Expose
    @SerializedName("id")
    private Integer id;
    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("price")
    private Float price;
    @Expose
    @SerializedName("regular_price")
    private Float regularPrice;
    /**
     * salePrice is a String while price and regularPrice are Floats, and nothing here converts
     * between them.
     */
    @Expose
    @SerializedName("sale_price")
    private String salePrice;
    @Expose
    @SerializedName("category_id")
    private Integer categoryId;
    @Expose
    @SerializedName("url")
    private String url;
    @Expose
    @SerializedName("free_delivery")
    private Integer freeDelivery;
    @Expose
    @SerializedName("condition")
    private String condition;
    @Expose
    @SerializedName("stock")
    private Integer stock;
    @Expose
    @SerializedName("tags")
    private String tags;
    @Expose
    @SerializedName("SKU")
    private String sKU;
    @Expose
    @SerializedName("type")
    private String type;
    @Expose
    @SerializedName("created_at")
    private String createdAt;
    @Expose
    @SerializedName("limited_quantity")
    private Boolean limitedQuantity;
    @Expose
    @SerializedName("full_parent_path")
    private String fullParentPath;


    /**
     * Not written by writeToParcel, so a ProductModel rebuilt from a Parcel has brand null even if
     * the source had one.
     */
    @Expose
    @SerializedName("brand")
    private Brand brand;
    /**
     * Starts null rather than empty and is left out of the parcel. With the element type Object,
     * Gson fills it with generic structures such as maps, lists, strings and Double numbers.
     */
    @Expose
    @SerializedName("discounts")
    private List<Object> discounts = null;
    /**
     * Typed as Object, so its runtime class depends on the JSON value. Like brand and discounts,
     * it is not part of the parcel layout.
     */
    @Expose
    @SerializedName("available_from")
    private Object availableFrom;
    @Expose
    @SerializedName("quantity_available")
    private String quantityAvailable;
    @Expose
    @SerializedName("weight")
    private String weight;
    @Expose
    @SerializedName("width")
    private String width;
    @Expose
    @SerializedName("height")
    private String height;
    @Expose
    @SerializedName("depth")
    private String depth;
    @Expose
    @SerializedName("EAN")
    private String eAN;
    @Expose
    @SerializedName("UPC")
    private String uPC;
    @Expose
    @SerializedName("description")
    private String description;
    @Expose
    @SerializedName("requires_delivery")
    private Boolean requiresDelivery;
    @Expose
    @SerializedName("visible")
    private Boolean visible;
    @Expose
    @SerializedName("is_in_wishlist")
    private Boolean is_in_wishlist;
    @Expose
    @SerializedName("offer_text")
    private String offerText;
    @Expose
    @SerializedName("is_best_seller")
    private Boolean isBestseller;
    /**
     * Both rating values are Floats and are parceled with a presence byte. A rating count of 12
     * arrives here as 12.0f.
     */
    @Expose
    @SerializedName("average_rating")
    private Float averageRating;
    @Expose
    @SerializedName("rating_count")
    private Float ratingCount;
    /**
     * The list initializers matter on the Parcel path: readTypedList fills an existing list, so
     * images and the other list fields must be non-null before the constructor body runs. The
     * field initializers guarantee that.
     */
    @Expose
    @SerializedName("images")
    private ArrayList<Image> images = new ArrayList<>();

    /**
     * Mapped from JSON but not written to the parcel, so it is null after a Parcel round trip.
     */
    @Expose
    @SerializedName("weight_formatted")
    private String weight_formatted;

    private String cover_image_url;
    private Integer active_offers_count;

    /**
     * Holds objects of this same class. When parceled, each nested ProductModel is written in full
     * with this class's layout, so parcel size grows with every nested product and with that
     * product's own nested lists.
     */
    @Expose
    @SerializedName("similar_products")
    private ArrayList<ProductModel> similarProducts = new ArrayList<>();
    @Expose
    @SerializedName("bought_together_products")
    private ArrayList<ProductModel> boughtTogetherProducts = new ArrayList<>();
    @Expose
    @SerializedName("gift_card_amount_options")
    private ArrayList<GiftCardAmountOptions> gift_card_amount_options = new ArrayList<>();

    @Expose
    @SerializedName("attributes")
    private ArrayList<Attributes> attributes = new ArrayList<>();

    /**
     * variants, grouped_products and extended_warranty_options have no Gson annotations, so any
     * Gson mapping uses the field names as JSON keys. All three are parceled as typed lists.
     */
    private ArrayList<Varients> variants = new ArrayList<>();

    private ArrayList<GroupedProducts> grouped_products = new ArrayList<>();

    private ArrayList<Extended_WarrantyOption> extended_warranty_options = new ArrayList<>();
    @Expose
    @SerializedName("active_offer")
    private ActiveOffer activeOffer;
    /**
     * Parceled through writeParcelable as a single object, not as a typed list.
     */
    private ProductOffer product_offer;
    /**
     * Each gift-card Float has a separate String counterpart ending in _formatted, and nothing in
     * this class keeps the pairs in step.
     */
    @Expose
    @SerializedName("gift_card_default_value")
    private Float gift_card_default_value;

    @Expose
    @SerializedName("min_gift_card_value")
    private Float min_gift_card_value;

    @Expose
    @SerializedName("max_gift_card_value")
    private Float max_gift_card_value;

    @Expose
    @SerializedName("gift_card_default_value_formatted")
    private String gift_card_default_value_formatted;

    @Expose
    @SerializedName("min_gift_card_value_formatted")
    private String min_gift_card_value_formatted;

    @Expose
    @SerializedName("max_gift_card_value_formatted")
    private String max_gift_card_value_formatted;

    @Expose
    @SerializedName("other_lowest_offer_price_formatted")
    private String otherLowestOfferPriceFormatted;

    /**
     * Returns the live list, not a copy, so adding to it changes this model. Every list getter in
     * the class behaves the same way.
     */
    public ArrayList<GiftCardAmountOptions> getGift_card_amount_options() {
        return gift_card_amount_options;
    }

    /**
     * Stores the given reference without copying it, so later changes made by the caller show
     * through this model.
     */
    public void setGift_card_amount_options(ArrayList<GiftCardAmountOptions> gift_card_amount_options) {
        this.gift_card_amount_options = gift_card_amount_options;
    }

    /**
     * Returns the single static final CREATOR, so all callers share one Creator instance.
     */
    public static Creator<ProductModel> getCREATOR() {
        return CREATOR;
    }

    /**
     * Rebuilds a product from a Parcel written by writeToParcel, reading every value in the same
     * order. A presence byte of 0 means a nullable number was written as null; any other byte
     * means a value follows. A read out of order does not fail at once, but it shifts every later
     * field, so the mismatch can surface as wrong values or an exception much further down.
     */
    protected ProductModel(Parcel in) {
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readInt();
        }
        // Strings need no marker, because Parcel.writeString and readString keep null as null.
        title = in.readString();
        if (in.readByte() == 0) {
            price = null;
        } else {
            price = in.readFloat();
        }
        if (in.readByte() == 0) {
            regularPrice = null;
        } else {
            regularPrice = in.readFloat();
        }
        salePrice = in.readString();
        if (in.readByte() == 0) {
            categoryId = null;
        } else {
            categoryId = in.readInt();
        }
        url = in.readString();
        if (in.readByte() == 0) {
            freeDelivery = null;
        } else {
            freeDelivery = in.readInt();
        }
        condition = in.readString();
        if (in.readByte() == 0) {
            stock = null;
        } else {
            stock = in.readInt();
        }
        tags = in.readString();
        sKU = in.readString();
        type = in.readString();
        createdAt = in.readString();
        // Booleans use one tri-state byte: 0 for null, 1 for true, 2 for false. Any non-zero byte
        // other than 1 reads as false; for example, byte 2 makes tmpLimitedQuantity == 1 false, so
        // limitedQuantity becomes false.
        byte tmpLimitedQuantity = in.readByte();
        limitedQuantity = tmpLimitedQuantity == 0 ? null : tmpLimitedQuantity == 1;
        fullParentPath = in.readString();
        quantityAvailable = in.readString();
        weight = in.readString();
        width = in.readString();
        height = in.readString();
        // active_offers_count sits between height and depth with a presence byte. Its position
        // here must match the write side.
        if (in.readByte() == 0) {
            active_offers_count = null;
        } else {
            active_offers_count = in.readInt();
        }
        depth = in.readString();
        eAN = in.readString();
        uPC = in.readString();
        description = in.readString();
        cover_image_url = in.readString();
        // Uses the same tri-state decoding as limitedQuantity for requiresDelivery, visible and
        // is_in_wishlist, and, after offerText, for isBestseller.
        byte tmpRequiresDelivery = in.readByte();
        requiresDelivery = tmpRequiresDelivery == 0 ? null : tmpRequiresDelivery == 1;
        byte tmpVisible = in.readByte();
        visible = tmpVisible == 0 ? null : tmpVisible == 1;
        byte tmpIs_in_wishlist = in.readByte();
        is_in_wishlist = tmpIs_in_wishlist == 0 ? null : tmpIs_in_wishlist == 1;
        offerText = in.readString();
        byte tmpIsBestseller = in.readByte();
        isBestseller = tmpIsBestseller == 0 ? null : tmpIsBestseller == 1;
        if (in.readByte() == 0) {
            averageRating = null;
        } else {
            averageRating = in.readFloat();
        }
        if (in.readByte() == 0) {
            ratingCount = null;
        } else {
            ratingCount = in.readFloat();
        }
        // Reads each typed list with its element type's CREATOR, in the order writeToParcel wrote
        // them. The lists are filled in place and never reassigned, so they stay non-null on this
        // path.
        in.readTypedList(this.images, Image.CREATOR);
        // Nested products are decoded by this class's own CREATOR, which calls this constructor
        // again, so nesting depth in the parcel becomes recursion depth here.
        in.readTypedList(this.similarProducts, CREATOR);
        in.readTypedList(this.boughtTogetherProducts, CREATOR);
        in.readTypedList(this.gift_card_amount_options, GiftCardAmountOptions.CREATOR);
        in.readTypedList(this.attributes, Attributes.CREATOR);
        in.readTypedList(this.variants, Varients.CREATOR);
        in.readTypedList(this.grouped_products, GroupedProducts.CREATOR);
        in.readTypedList(this.extended_warranty_options, Extended_WarrantyOption.CREATOR);
        // readParcelable returns null when a null object was written. The class loader lets it
        // resolve the class name stored in the parcel.
        this.activeOffer = in.readParcelable(ActiveOffer.class.getClassLoader());
        this.product_offer = in.readParcelable(ProductOffer.class.getClassLoader());
        // The gift-card Floats use the same presence-byte scheme as the earlier numbers.
        if (in.readByte() == 0) {
            gift_card_default_value = null;
        } else {
            gift_card_default_value = in.readFloat();
        }
        if (in.readByte() == 0) {
            min_gift_card_value = null;
        } else {
            min_gift_card_value = in.readFloat();
        }
        if (in.readByte() == 0) {
            max_gift_card_value = null;
        } else {
            max_gift_card_value = in.readFloat();
        }
        // The four formatted strings are the last values read, so anything appended to
        // writeToParcel must be read after this point.
        gift_card_default_value_formatted = in.readString();
        min_gift_card_value_formatted = in.readString();
        max_gift_card_value_formatted = in.readString();
        otherLowestOfferPriceFormatted = in.readString();
    }

    /**
     * Parcel and Bundle code use this Creator to recreate products. createFromParcel delegates to
     * the protected constructor, and newArray allocates an array of nulls for typed array reads.
     */
    public static final Creator<ProductModel> CREATOR = new Creator<ProductModel>() {
        @Override
        public ProductModel createFromParcel(Parcel in) {
            return new ProductModel(in);
        }

        @Override
        public ProductModel[] newArray(int size) {
            return new ProductModel[size];
        }
    };

    public ActiveOffer getActiveOffer() {
        return activeOffer;
    }

    public void setActiveOffer(ActiveOffer activeOffer) {
        this.activeOffer = activeOffer;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Float getPrice() {
        return price;
    }

    public void setPrice(Float price) {
        this.price = price;
    }

    public Float getRegularPrice() {
        return regularPrice;
    }

    public void setRegularPrice(Float regularPrice) {
        this.regularPrice = regularPrice;
    }

    public String getSalePrice() {
        return salePrice;
    }

    public void setSalePrice(String salePrice) {
        this.salePrice = salePrice;
    }

    public Integer getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(Integer categoryId) {
        this.categoryId = categoryId;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public Integer getFreeDelivery() {
        return freeDelivery;
    }

    public void setFreeDelivery(Integer freeDelivery) {
        this.freeDelivery = freeDelivery;
    }

    public String getCondition() {
        return condition;
    }

    public void setCondition(String condition) {
        this.condition = condition;
    }

    public Integer getStock() {
        return stock;
    }

    public void setStock(Integer stock) {
        this.stock = stock;
    }

    public String getTags() {
        return tags;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public String getSKU() {
        return sKU;
    }

    public void setSKU(String sKU) {
        this.sKU = sKU;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public Boolean getLimitedQuantity() {
        return limitedQuantity;
    }

    public void setLimitedQuantity(Boolean limitedQuantity) {
        this.limitedQuantity = limitedQuantity;
    }

    public String getFullParentPath() {
        return fullParentPath;
    }

    public void setFullParentPath(String fullParentPath) {
        this.fullParentPath = fullParentPath;
    }

    public Brand getBrand() {
        return brand;
    }

    public void setBrand(Brand brand) {
        this.brand = brand;
    }

    /**
     * Returns null unless Gson or setDiscounts supplied a list, since the field starts null and is
     * never restored from a parcel.
     */
    public List<Object> getDiscounts() {
        return discounts;
    }

    public void setDiscounts(List<Object> discounts) {
        this.discounts = discounts;
    }

    public Object getAvailableFrom() {
        return availableFrom;
    }

    public void setAvailableFrom(Object availableFrom) {
        this.availableFrom = availableFrom;
    }

    public String getQuantityAvailable() {
        return quantityAvailable;
    }

    public void setQuantityAvailable(String quantityAvailable) {
        this.quantityAvailable = quantityAvailable;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getWidth() {
        return width;
    }

    public void setWidth(String width) {
        this.width = width;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public String getDepth() {
        return depth;
    }

    public void setDepth(String depth) {
        this.depth = depth;
    }

    public String getEAN() {
        return eAN;
    }

    public void setEAN(String eAN) {
        this.eAN = eAN;
    }

    public String getUPC() {
        return uPC;
    }

    public void setUPC(String uPC) {
        this.uPC = uPC;
    }

    public Boolean getRequiresDelivery() {
        return requiresDelivery;
    }

    public void setRequiresDelivery(Boolean requiresDelivery) {
        this.requiresDelivery = requiresDelivery;
    }

    public Boolean getVisible() {
        return visible;
    }

    public void setVisible(Boolean visible) {
        this.visible = visible;
    }

    public String getOfferText() {
        return offerText;
    }

    public void setOfferText(String offerText) {
        this.offerText = offerText;
    }

    public Boolean getIsBestseller() {
        return isBestseller;
    }

    public void setIsBestseller(Boolean isBestseller) {
        this.isBestseller = isBestseller;
    }

    public Float getAverageRating() {
        return averageRating;
    }

    public void setAverageRating(Float averageRating) {
        this.averageRating = averageRating;
    }

    public Float getRatingCount() {
        return ratingCount;
    }

    public void setRatingCount(Float ratingCount) {
        this.ratingCount = ratingCount;
    }

    /**
     * On a model rebuilt from a Parcel this list is never null, because the constructor fills the
     * initialized list instead of replacing it.
     */
    public ArrayList<Image> getImages() {
        return images;
    }

    public void setImages(ArrayList<Image> images) {
        this.images = images;
    }

    public ArrayList<ProductModel> getSimilarProducts() {
        return similarProducts;
    }

    public void setSimilarProducts(ArrayList<ProductModel> similarProducts) {
        this.similarProducts = similarProducts;
    }

    /**
     * Returns 0, the flag value meaning the parcel holds no special objects such as file
     * descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the layout the Parcel constructor reads. Nullable Integer and Float fields get a 1
     * byte followed by the value, or a lone 0 byte when null. For example, id 42 becomes byte 1
     * then int 42, while a null price becomes just byte 0. The flags argument is not used, and the
     * nested writeParcelable calls pass 0.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (id == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(id);
        }
        dest.writeString(title);
        if (price == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeFloat(price);
        }
        if (regularPrice == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeFloat(regularPrice);
        }
        dest.writeString(salePrice);
        if (categoryId == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(categoryId);
        }
        dest.writeString(url);
        if (freeDelivery == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(freeDelivery);
        }
        dest.writeString(condition);
        if (stock == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(stock);
        }
        dest.writeString(tags);
        dest.writeString(sKU);
        dest.writeString(type);
        dest.writeString(createdAt);
        // Encodes the Boolean as 0 for null, 1 for true and 2 for false. The reader maps 0 back to
        // null and 1 to true, so 2 round-trips to false.
        dest.writeByte((byte) (limitedQuantity == null ? 0 : limitedQuantity ? 1 : 2));
        dest.writeString(fullParentPath);
        dest.writeString(quantityAvailable);
        dest.writeString(weight);
        dest.writeString(width);
        dest.writeString(height);
        // Written with a presence byte, like the other nullable ints.
        if (active_offers_count == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(active_offers_count);
        }
        dest.writeString(depth);
        dest.writeString(eAN);
        dest.writeString(uPC);
        dest.writeString(description);
        dest.writeString(cover_image_url);
        // Three tri-state Booleans in a row, then offerText, then isBestseller. This order must
        // match the four reads in the constructor.
        dest.writeByte((byte) (requiresDelivery == null ? 0 : requiresDelivery ? 1 : 2));
        dest.writeByte((byte) (visible == null ? 0 : visible ? 1 : 2));
        dest.writeByte((byte) (is_in_wishlist == null ? 0 : is_in_wishlist ? 1 : 2));
        dest.writeString(offerText);
        dest.writeByte((byte) (isBestseller == null ? 0 : isBestseller ? 1 : 2));
        if (averageRating == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeFloat(averageRating);
        }
        if (ratingCount == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeFloat(ratingCount);
        }
        // Each typed list is written as an item count followed by its items. Every nested
        // ProductModel in similarProducts or boughtTogetherProducts is written by this same
        // method.
        dest.writeTypedList(this.images);
        dest.writeTypedList(this.similarProducts);
        dest.writeTypedList(this.boughtTogetherProducts);
        dest.writeTypedList(this.gift_card_amount_options);
        dest.writeTypedList(this.attributes);
        dest.writeTypedList(this.variants);
        dest.writeTypedList(this.grouped_products);
        dest.writeTypedList(this.extended_warranty_options);
        // writeParcelable records the object's class name before its data, which readParcelable
        // needs to pick the Creator. A null object is written as a null marker.
        dest.writeParcelable(this.activeOffer, 0);
        dest.writeParcelable(this.product_offer, 0);
        // The min, max and default gift-card values are written independently and are not checked
        // against each other here.
        if (gift_card_default_value == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeFloat(gift_card_default_value);
        }
        if (min_gift_card_value == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeFloat(min_gift_card_value);
        }
        if (max_gift_card_value == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeFloat(max_gift_card_value);
        }
        // The formatted strings close the layout, and otherLowestOfferPriceFormatted is the final
        // value the constructor reads.
        dest.writeString(gift_card_default_value_formatted);
        dest.writeString(min_gift_card_value_formatted);
        dest.writeString(max_gift_card_value_formatted);
        dest.writeString(otherLowestOfferPriceFormatted);
    }

    /**
     * Returns the live list; on a parceled copy its elements are new ProductModel instances
     * rebuilt by CREATOR.
     */
    public ArrayList<ProductModel> getBoughtTogetherProducts() {
        return boughtTogetherProducts;
    }

    public void setBoughtTogetherProducts(ArrayList<ProductModel> boughtTogetherProducts) {
        this.boughtTogetherProducts = boughtTogetherProducts;
    }

    public ArrayList<Attributes> getAttributes() {
        return attributes;
    }

    public void setAttributes(ArrayList<Attributes> attributes) {
        this.attributes = attributes;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * variants has no Gson annotations but is part of the parcel, so it survives a round trip.
     */
    public ArrayList<Varients> getVariants() {
        return variants;
    }

    public void setVariants(ArrayList<Varients> variants) {
        this.variants = variants;
    }

    public ArrayList<GroupedProducts> getGrouped_products() {
        return grouped_products;
    }

    public void setGrouped_products(ArrayList<GroupedProducts> grouped_products) {
        this.grouped_products = grouped_products;
    }

    public ArrayList<Extended_WarrantyOption> getExtended_warranty_options() {
        return extended_warranty_options;
    }

    public void setExtended_warranty_options(ArrayList<Extended_WarrantyOption> extended_warranty_options) {
        this.extended_warranty_options = extended_warranty_options;
    }

    public String getCover_image_url() {
        return cover_image_url;
    }

    public void setCover_image_url(String cover_image_url) {
        this.cover_image_url = cover_image_url;
    }

    /**
     * Null when the value was absent; the Parcel path keeps that null through its presence byte.
     */
    public Integer getActive_offers_count() {
        return active_offers_count;
    }

    public void setActive_offers_count(Integer active_offers_count) {
        this.active_offers_count = active_offers_count;
    }

    /**
     * weight_formatted lasts only while the object stays in memory, since it is absent from the
     * parcel layout.
     */
    public String getWeight_formatted() {
        return weight_formatted;
    }

    public void setWeight_formatted(String weight_formatted) {
        this.weight_formatted = weight_formatted;
    }

    /**
     * Returns the Boolean as stored. Null stays null through a Parcel round trip because of the 0
     * marker byte.
     */
    public Boolean getIs_in_wishlist() {
        return is_in_wishlist;
    }

    public void setIs_in_wishlist(Boolean is_in_wishlist) {
        this.is_in_wishlist = is_in_wishlist;
    }

    /**
     * Returns the raw Float. Its display string comes from a separate _formatted getter and is not
     * derived from this value.
     */
    public Float getMin_gift_card_value() {
        return min_gift_card_value;
    }

    public void setMin_gift_card_value(Float min_gift_card_value) {
        this.min_gift_card_value = min_gift_card_value;
    }

    public Float getGift_card_default_value() {
        return gift_card_default_value;
    }

    public void setGift_card_default_value(Float gift_card_default_value) {
        this.gift_card_default_value = gift_card_default_value;
    }

    public String getGift_card_default_value_formatted() {
        return gift_card_default_value_formatted;
    }

    public void setGift_card_default_value_formatted(String gift_card_default_value_formatted) {
        this.gift_card_default_value_formatted = gift_card_default_value_formatted;
    }

    public String getMin_gift_card_value_formatted() {
        return min_gift_card_value_formatted;
    }

    public void setMin_gift_card_value_formatted(String min_gift_card_value_formatted) {
        this.min_gift_card_value_formatted = min_gift_card_value_formatted;
    }

    public String getMax_gift_card_value_formatted() {
        return max_gift_card_value_formatted;
    }

    public void setMax_gift_card_value_formatted(String max_gift_card_value_formatted) {
        this.max_gift_card_value_formatted = max_gift_card_value_formatted;
    }

    public Float getMax_gift_card_value() {
        return max_gift_card_value;
    }

    public void setMax_gift_card_value(Float max_gift_card_value) {
        this.max_gift_card_value = max_gift_card_value;
    }

    /**
     * Returns the pre-formatted string as received; this class does no price formatting of its
     * own.
     */
    public String getOtherLowestOfferPriceFormatted() {
        return otherLowestOfferPriceFormatted;
    }

    public void setOtherLowestOfferPriceFormatted(String otherLowestOfferPriceFormatted) {
        this.otherLowestOfferPriceFormatted = otherLowestOfferPriceFormatted;
    }
}
