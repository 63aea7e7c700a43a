/*
 * Sends the product search request asynchronously through Retrofit and sorts the reply into
 * success, error status or call failure. Before sending, it copies the caller's parameters, adds
 * time_zone_offset, and passes the current language id with the request.
 */
package com.ixdevia.microless.ui.home.fragments.introfragment;

import com.ixdevia.microless.network.RestClient;
import com.ixdevia.microless.ui.home.fragments.topcategory.model.SearchResponse;
import com.ixdevia.microless.util.CommonMethods;
import com.ixdevia.microless.util.Constant;
import com.ixdevia.microless.util.LocaleHelper;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class IntroFragmentInteractorImpl implements IntroFragmentInteractor {

    @Override
    public void getProductByQueryAndCategory(Map<String, Object> map, final SearchProductListener searchProductListener) {

        // The copy keeps the added time_zone_offset out of the caller's map.
        Map<String, Object> map1 = new HashMap<>(map);
        map1.put("time_zone_offset", CommonMethods.getTimeOffSet());

        // enqueue returns at once, and the listener is called later from the Retrofit callback.
        RestClient.getApiInterface().searchProductByQueryMap(map1, LocaleHelper.getLanguageId()).enqueue(new Callback<SearchResponse>() {
            @Override
            public void onResponse(Call<SearchResponse> call, Response<SearchResponse> response) {
                CommonMethods.showErrorLogs("====", "response" + response.body());
                // The body is null for non-2xx responses, so those are reported with the generic
                // error constant.
                if (response.body() != null) {
                    SearchResponse searchResponse = response.body();

                    // A null status would throw here. Any status other than Constant.SUCCESS,
                    // ignoring case, is itself passed on as the error text.
                    if (searchResponse.getStatus().equalsIgnoreCase(Constant.SUCCESS)) {
                        searchProductListener.onSuccess(searchResponse.getData());
                    } else {
                        searchProductListener.onError(searchResponse.getStatus());
                    }

                } else {
                    searchProductListener.onError(Constant.SomeThing_ent_wrong);
                }
            }

            @Override
            public void onFailure(Call<SearchResponse> call, Throwable t) {
                // Covers calls that never produced a response, such as network errors or an
                // unreadable body.
                searchProductListener.onFailur(t);
            }
        });
    }

}
