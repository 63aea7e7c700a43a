/*
 * Declares the search requests a screen makes. They match the interactor's but take no listener,
 * because results go to the TopCategoryView instead. BasePresenter supplies the attach and detach
 * calls that decide whether those results are delivered.
 */
package com.ixdevia.microless.ui.home.fragments.topcategory;

import com.ixdevia.microless.baseinterface.BasePresenter;

import java.util.HashMap;

public interface TopCategoryPresenter extends BasePresenter {

    void SearchProductTopCategory(int category_id, int page, final String sortBy, int min_price, final String sortOrder, String max_price);

    void SearchProductTopCategorySortByPrice(int category_id, int page, String sortBy, String sortOrder, int min_price, String max_price, String product);

    void SortSearchedProduct(String productName, String sortBy, int page, HashMap<String, Object> searchMap);

    void SortSearchedProductSortByPrice(String priceFrom, String priceTo, String sortOrder, int page, HashMap<String, Object> searchMap);

    /**
     * The map may be changed before it is sent, because the implementation hands it to a
     * CommonMethods helper and the interactor adds an offset entry.
     */
    void getProductsByHaspMap(HashMap<String, Object> searchMap);
}
