/*
 * Declares the asynchronous product searches, by category or by a free-text map. Each result comes
 * back through a SearchListerner: onSuccess with the parsed Search, onFailur with the throwable
 * when the call itself fails, and onError when a response arrives but cannot be used.
 */
package com.ixdevia.microless.ui.home.fragments.topcategory;

import com.ixdevia.microless.ui.home.fragments.topcategory.model.Search;

import java.util.HashMap;

public interface TopCategoryInteractor {

    public interface SearchListerner {

        public void onSuccess(Search search);

        public void onFailur(Throwable t);

        public void onError();
    }


    void SearchProductTopCategory(int category_id, int page, final String sortBy, final int min_price, final String sortOrder, String max_price, final SearchListerner listener);

    void SearchProductTopCategorySortByPrice(int category_id, int page, String sortOrder, String priceTo, int min_price, String max_price, String product, SearchListerner listener);

    void SortSearchedProduct(String productName,String sortBy, int page, HashMap<String, Object> searchMap, SearchListerner listener);

    void SortSearchedProductSortByPrice(String productName,String priceTo, String sortOrder, int page, HashMap<String, Object> searchMap, SearchListerner listener);

    /**
     * The implementation adds its own time_zone_offset entry to the searchMap it is given.
     */
    void getProductsByHashMap(HashMap<String, Object> searchMap, SearchListerner listener);

}
