/*
 * Mutable holder that groups the home screen's currency, notifications, menu, product data,
 * delivery target, language and latest Android version code. Each getter returns exactly what its
 * setter last stored, with no validation or copying, so null passes through unchanged. The version
 * code is a primitive and reads 0 until it is set.
 */
package com.ixdevia.microless.ui.home.models;

import com.ixdevia.microless.ui.currency.CurrencyModel;
import com.ixdevia.microless.ui.home.fragments.homefragment.models.HomeNotifications;
import com.ixdevia.microless.ui.home.fragments.homefragment.models.ProductsData;

import java.util.ArrayList;

public class HomeModel {

    private CurrencyModel currency;
    private ArrayList<HomeNotifications> Notifications;
    private Menu menu;
    private ProductsData productsData;
    private int latestAndroidVersionCode;
    private DeliverTo deliver_to;
    private Language language;

    public CurrencyModel getCurrency() {
        return currency;
    }

    public void setCurrency(CurrencyModel currency) {
        this.currency = currency;
    }

    public ArrayList<HomeNotifications> getNotifications() {
        return Notifications;
    }

    /**
     * Assigns the capitalised Notifications field directly, which is why no this prefix is needed
     * here.
     */
    public void setNotifications(ArrayList<HomeNotifications> notifications) {
        Notifications = notifications;
    }

    public Menu getMenu() {
        return menu;
    }

    public void setMenu(Menu menu) {
        this.menu = menu;
    }

    public ProductsData getProductsData() {
        return productsData;
    }

    public void setProductsData(ProductsData productsData) {
        this.productsData = productsData;
    }

    public int getLatestAndroidVersionCode() {
        return latestAndroidVersionCode;
    }

    public void setLatestAndroidVersionCode(int latestAndroidVersionCode) {
        this.latestAndroidVersionCode = latestAndroidVersionCode;
    }

    public DeliverTo getDeliver_to() {
        return deliver_to;
    }

    public void setDeliver_to(DeliverTo deliver_to) {
        this.deliver_to = deliver_to;
    }

    public Language getLanguage() {
        return language;
    }

    public void setLanguage(Language language) {
        this.language = language;
    }
}
