/*
 * Holds one seller offer parsed by Gson from JSON, each field bound to a snake_case key by
 * @SerializedName and marked with @Expose. Fields use boxed or Object types, so a missing key
 * leaves null rather than a primitive default; the getters and setters only read and write the
 * fields. ProductOffersAdapter shows the formatted strings as they are, uses the numeric original
 * and sale prices for the discount, and matches id against the selected offer to highlight a row.
 */
package com.ixdevia.microless.ui.home.fragments.product_offer.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixdevia.microless.ui.home.fragments.homefragment.models.Seller;

public class Offer {

    /**
     * Compared with equals against the active or product offer id to choose the highlighted row.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("seller_id")
    @Expose
    private Integer sellerId;
    @SerializedName("price")
    @Expose
    private Double price;
    /**
     * Displayed as the current price text without further formatting.
     */
    @SerializedName("price_formatted")
    @Expose
    private String priceFormatted;
    /**
     * With salePrice, this drives the discount: both must be non-null, and the sale price must be
     * above zero and below this value, for the old price to appear.
     */
    @SerializedName("original_price")
    @Expose
    private Double originalPrice;
    /**
     * Shown struck through, and only when the discount rule above holds.
     */
    @SerializedName("original_price_formatted")
    @Expose
    private String originalPriceFormatted;
    @SerializedName("sale_price")
    @Expose
    private Double salePrice;
    @SerializedName("sale_price_formatted")
    @Expose
    private String salePriceFormatted;
    /**
     * Declared Object, so Gson fills it with whatever JSON type arrives, such as a String, a
     * Double for a number or a map for an object, and null when absent.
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
    /**
     * A null value hides the condition line; any other value is shown bold after the label.
     */
    @SerializedName("item_condition_formatted")
    @Expose
    private String itemConditionFormatted;
    @SerializedName("offer_text")
    @Expose
    private String offerText;
    /**
     * When true and the seller name is not the microless string, the seller line gains the
     * fulfilled-by suffix.
     */
    @SerializedName("is_fbm")
    @Expose
    private Boolean isFbm;
    @SerializedName("processing_days")
    @Expose
    private Integer processingDays;
    /**
     * Also Object, so its runtime type follows the JSON value in the same way as the sale times.
     */
    @SerializedName("max_order_quantity")
    @Expose
    private Object maxOrderQuantity;
    @SerializedName("available_qty")
    @Expose
    private Integer availableQty;
    @SerializedName("allow_backorders")
    @Expose
    private Boolean allowBackorders;
    /**
     * Its name must be non-null and non-empty for the seller line to show.
     */
    @SerializedName("seller")
    @Expose
    private Seller seller;
    /**
     * Read with the pattern yyyy-MM-dd before being reformatted for the arrives line, so it is
     * expected in that form.
     */
    @SerializedName("delivery_date")
    @Expose
    private String delivery_date;
    /**
     * True shows the free-shipping text; false leaves the view invisible but still taking space.
     */
    @SerializedName("is_free_shipping")
    @Expose
    private Boolean is_free_shipping;

    @SerializedName("warranty")
    @Expose
    private String warranty;
    /**
     * Shown only when non-null and non-empty, bold after the warranty label; the raw warranty
     * field is not what the row displays.
     */
    @SerializedName("warranty_formatted")
    @Expose
    private String warranty_formatted;

    /**
     * Shown in the info box only when non-empty.
     */
    @SerializedName("offer_note")
    @Expose
    private String offer_note;

    public String getOffer_note() {
        return offer_note;
    }

    public void setOffer_note(String offer_note) {
        this.offer_note = offer_note;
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

    public Double getSalePrice() {
        return salePrice;
    }

    public void setSalePrice(Double salePrice) {
        this.salePrice = salePrice;
    }

    public String getSalePriceFormatted() {
        return salePriceFormatted;
    }

    public void setSalePriceFormatted(String salePriceFormatted) {
        this.salePriceFormatted = salePriceFormatted;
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

    public Object getMaxOrderQuantity() {
        return maxOrderQuantity;
    }

    public void setMaxOrderQuantity(Object maxOrderQuantity) {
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

    public Boolean getIs_free_shipping() {
        return is_free_shipping;
    }

    public void setIs_free_shipping(Boolean is_free_shipping) {
        this.is_free_shipping = is_free_shipping;
    }

    public String getWarranty() {
        return warranty;
    }

    public void setWarranty(String warranty) {
        this.warranty = warranty;
    }

    public String getWarranty_formatted() {
        return warranty_formatted;
    }

    public void setWarranty_formatted(String warranty_formatted) {
        this.warranty_formatted = warranty_formatted;
    }

    public String getItemConditionFormatted() {
        return itemConditionFormatted;
    }

    public void setItemConditionFormatted(String itemConditionFormatted) {
        this.itemConditionFormatted = itemConditionFormatted;
    }


}
