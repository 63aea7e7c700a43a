/*
 * Holds one group's status text, its items and its shipment, as Gson reads them. The items list
 * starts empty, so a group with no items key gives an empty list, while an absent shipment stays
 * null.
 */
package com.ixdevia.microless.ui.home.fragments.orders.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixdevia.microless.ui.home.fragments.orderhistory_detail.models.Shipments;

import java.util.ArrayList;

/**
 * A group of an order's items that share one status and, once shipped, one shipment.
 */
public class ItemGroups {

    @SerializedName("status_text")
    @Expose
    private String status_text;

    /**
     * Starts empty, so callers can iterate it when the key is missing; an explicit null in the
     * reply still replaces it.
     */
    @SerializedName("items")
    @Expose
    private ArrayList<OrderProduct> items = new ArrayList<>();

    @SerializedName("shipment")
    @Expose
    private Shipments shipment;

    public String getStatus_text() {
        return status_text;
    }

    public void setStatus_text(String status_text) {
        this.status_text = status_text;
    }

    public ArrayList<OrderProduct> getItems() {
        return items;
    }

    public void setItems(ArrayList<OrderProduct> items) {
        this.items = items;
    }

    public Shipments getShipment() {
        return shipment;
    }

    public void setShipment(Shipments shipment) {
        this.shipment = shipment;
    }
}
