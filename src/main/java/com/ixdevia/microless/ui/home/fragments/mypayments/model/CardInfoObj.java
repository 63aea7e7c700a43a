/*
 * Carries one saved card as Gson fills it from the reply. Every value, number and expiry included,
 * is kept as the raw string and exposed through plain getters and setters that do no checks or
 * formatting.
 */
package com.ixdevia.microless.ui.home.fragments.mypayments.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One saved card of the user; the id is what the delete call sends as option_id.
 */
public class CardInfoObj {

    /**
     * Kept as a string, so the reply's value is stored exactly as given, with no numeric parsing.
     */
    @SerializedName("id")
    @Expose
    private String id;

    @SerializedName("card_number")
    @Expose
    private String card_number;

    @SerializedName("card_holder_name")
    @Expose
    private String card_holder_name;

    @SerializedName("card_type")
    @Expose
    private String card_type;

    /**
     * The expiry stays text; nothing here parses or checks it as a date, so callers get whatever
     * format the reply used.
     */
    @SerializedName("card_expiry")
    @Expose
    private String card_expiry;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCard_number() {
        return card_number;
    }

    public void setCard_number(String card_number) {
        this.card_number = card_number;
    }

    public String getCard_holder_name() {
        return card_holder_name;
    }

    public void setCard_holder_name(String card_holder_name) {
        this.card_holder_name = card_holder_name;
    }

    public String getCard_type() {
        return card_type;
    }

    public void setCard_type(String card_type) {
        this.card_type = card_type;
    }

    public String getCard_expiry() {
        return card_expiry;
    }

    public void setCard_expiry(String card_expiry) {
        this.card_expiry = card_expiry;
    }
}
