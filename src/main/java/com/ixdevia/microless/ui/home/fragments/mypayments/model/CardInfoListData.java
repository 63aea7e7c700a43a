/*
 * Gson target for the payment-options response; the JSON "data" array becomes this list of cards.
 */
package com.ixdevia.microless.ui.home.fragments.mypayments.model;

import java.util.ArrayList;

public class CardInfoListData {
    private ArrayList<CardInfoObj>data;

    public ArrayList<CardInfoObj> getData() {
        return data;
    }

    public void setData(ArrayList<CardInfoObj> data) {
        this.data = data;
    }
}
