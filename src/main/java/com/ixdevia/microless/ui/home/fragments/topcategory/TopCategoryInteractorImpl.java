/*
 * Sends the product search and sort requests through the Retrofit API interface and turns each
 * response into one of the three SearchListerner outcomes. Each request carries the device's
 * current UTC offset and the LocaleHelper language id. Requests are enqueued, so the listener is
 * called later on Retrofit's callback executor, which on Android is the main thread. A null body,
 * which Retrofit returns for a non-2xx HTTP status, or a status other than Constant.SUCCESS leads
 * to onError, and a transport or conversion failure leads to onFailur. The two price-sorted calls
 * and SortSearchedProduct also require non-null data, while the category search and
 * getProductsByHashMap can pass null data to onSuccess.
 */
package com.ixdevia.microless.ui.home.fragments.topcategory;

import com.ixdevia.microless.network.RestClient;
import com.ixdevia.microless.ui.home.fragments.topcategory.model.SearchResponse;
import com.ixdevia.microless.util.CommonMethods;
import com.ixdevia.microless.util.Constant;
import com.ixdevia.microless.util.LocaleHelper;

import java.util.HashMap;
import java.util.TimeZone;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TopCategoryInteractorImpl implements TopCategoryInteractor {


    /**
     * Offset in milliseconds, not minutes. DST savings are added only while DST is in effect. For
     * example, a zone at UTC+4 with no DST gives "14400000".
     */
    private String getTimeOffSet() {
        long time_offset = TimeZone.getDefault().getOffset(System.currentTimeMillis());
        return String.valueOf(time_offset);
    }


    @Override
    public void SearchProductTopCategory(int category_id, int page, final String sortBy, int min_price, final String sortOrder, String max_price, final SearchListerner listener) {

        // The first query argument is the literal empty string; the offset and the language id are
        // computed again for every call.
        RestClient.getApiInterface().searchProductByCategory("", getTimeOffSet(), category_id, page, sortBy, min_price, sortOrder, max_price, LocaleHelper.getLanguageId()).enqueue(new Callback<SearchResponse>() {
            @Override
            public void onResponse(Call<SearchResponse> call, Response<SearchResponse> response) {
                // The body is logged before any check, so a null body is logged as the text
                // "responsenull".
                CommonMethods.showErrorLogs("====", "response" + String.valueOf(response.body()));
                if (response.body() != null) {
                    SearchResponse searchResponse = response.body();
                    // Only the status is checked here, so a success status with null data reaches
                    // onSuccess as null.
                    if (searchResponse.getStatus().equalsIgnoreCase(Constant.SUCCESS)) {
                        listener.onSuccess(searchResponse.getData());
                    } else {
                        listener.onError();
                    }
                } else {
                    listener.onError();
                }
            }

            @Override
            public void onFailure(Call<SearchResponse> call, Throwable t) {
                // Reached for network errors or a body that could not be converted, not for HTTP
                // error codes, which arrive in onResponse with a null body.
                listener.onFailur(t);
            }
        });
    }


    @Override
    public void SearchProductTopCategorySortByPrice(int category_id, int page, String sortOrder, String priceTo, int min_price, String max_price, String product, SearchListerner listener) {

        // In this call the category id comes before the time offset, and the product string is
        // sent as given.
        RestClient.getApiInterface().searchProductByCategorySortByPrice(category_id, getTimeOffSet(), page, sortOrder, priceTo, min_price, max_price, product, LocaleHelper.getLanguageId()).enqueue(new Callback<SearchResponse>() {
            @Override
            public void onResponse(Call<SearchResponse> call, Response<SearchResponse> response) {
                CommonMethods.showErrorLogs("====", "response" + String.valueOf(response.body()));
                if (response.body() != null) {
                    SearchResponse searchResponse = response.body();
                    // This success check also requires data. If the status is non-success, or the
                    // data is null, onError is called.
                    if (searchResponse.getStatus().equalsIgnoreCase(Constant.SUCCESS) && searchResponse.getData() != null) {
                        listener.onSuccess(searchResponse.getData());
                    } else {
                        listener.onError();
                    }
                } else {
                    listener.onError();
                }
            }

            @Override
            public void onFailure(Call<SearchResponse> call, Throwable t) {
                listener.onFailur(t);
            }
        });
    }


    @Override
    public void SortSearchedProduct(String productName, String sortBy, int page, HashMap<String, Object> searchMap, SearchListerner listener) {
        // The caller's searchMap goes out next to the product name, sort key and page; here the
        // offset travels as its own argument and is not put into the map.
        RestClient.getApiInterface().sortSearchProduct(productName, getTimeOffSet(), sortBy, page, searchMap, LocaleHelper.getLanguageId()).enqueue(new Callback<SearchResponse>() {
            @Override
            public void onResponse(Call<SearchResponse> call, Response<SearchResponse> response) {
                CommonMethods.showErrorLogs("====", "response" + String.valueOf(response.body()));

                if (response.body() != null) {
                    SearchResponse searchResponse = response.body();
                    // Same as the price variant: a non-success status or null data reports
                    // onError.
                    if (searchResponse.getStatus().equalsIgnoreCase(Constant.SUCCESS) && searchResponse.getData() != null) {
                        listener.onSuccess(searchResponse.getData());
                    } else {
                        listener.onError();
                    }
                } else {
                    listener.onError();
                }
            }

            @Override
            public void onFailure(Call<SearchResponse> call, Throwable t) {
                listener.onFailur(t);
            }
        });
    }

    @Override
    public void SortSearchedProductSortByPrice(String productName, String priceTo, String sortOrder, int page, HashMap<String, Object> searchMap, SearchListerner listener) {
        // priceTo is sent right after the product name and before the offset, with the caller's
        // map unchanged.
        RestClient.getApiInterface().sortSearchProductByPrice(productName, priceTo, getTimeOffSet(), sortOrder, page, searchMap, LocaleHelper.getLanguageId()).enqueue(new Callback<SearchResponse>() {
            @Override
            public void onResponse(Call<SearchResponse> call, Response<SearchResponse> response) {
                CommonMethods.showErrorLogs("====", "response" + String.valueOf(response.body()));
                if (response.body() != null) {
                    SearchResponse searchResponse = response.body();
                    if (searchResponse.getStatus().equalsIgnoreCase(Constant.SUCCESS) && searchResponse.getData() != null) {
                        listener.onSuccess(searchResponse.getData());
                    } else {
                        listener.onError();
                    }
                } else {
                    listener.onError();
                }
            }

            @Override
            public void onFailure(Call<SearchResponse> call, Throwable t) {
                listener.onFailur(t);
            }
        });
    }


    @Override
    public void getProductsByHashMap(HashMap<String, Object> searchMap, SearchListerner listener) {

        // Writes into the caller's map, so the key stays there after the call, and a later call on
        // the same map overwrites it; this offset comes from CommonMethods.getTimeOffSet, not from
        // this class's own helper.
        searchMap.put("time_zone_offset", CommonMethods.getTimeOffSet());
        RestClient.getApiInterface().searchProductByQueryMap(searchMap, LocaleHelper.getLanguageId()).enqueue(new Callback<SearchResponse>() {
            @Override
            public void onResponse(Call<SearchResponse> call, Response<SearchResponse> response) {
                CommonMethods.showErrorLogs("====", "response" + String.valueOf(response.body()));
                if (response.body() != null) {
                    SearchResponse searchResponse = response.body();
                    // As in the category search, only the status is checked, so onSuccess can
                    // receive null data.
                    if (searchResponse.getStatus().equalsIgnoreCase(Constant.SUCCESS)) {
                        listener.onSuccess(searchResponse.getData());
                    } else {
                        listener.onError();
                    }
                } else {
                    listener.onError();
                }
            }

            @Override
            public void onFailure(Call<SearchResponse> call, Throwable t) {
                listener.onFailur(t);
            }
        });
    }

}
