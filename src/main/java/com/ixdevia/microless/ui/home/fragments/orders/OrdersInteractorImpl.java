/*
 * Fetches one page of orders through the Retrofit API, passing the current language id, and
 * enqueues the call asynchronously. Each outcome maps to exactly one listener call: onSuccess for
 * a success status with data, onError for a null body or any other status, and onFailur for a
 * failed call.
 */
package com.ixdevia.microless.ui.home.fragments.orders;

import com.ixdevia.microless.network.RestClient;
import com.ixdevia.microless.ui.home.fragments.orders.models.OrderHistoryResponse;
import com.ixdevia.microless.util.CommonMethods;
import com.ixdevia.microless.util.Constant;
import com.ixdevia.microless.util.LocaleHelper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OrdersInteractorImpl implements OrdersInteractor {


    @Override
    public void getOrders(int page, OrdersInteractor.OrdersListener ordersListener) {
        RestClient.getApiInterface().getOrders(page, LocaleHelper.getLanguageId()).enqueue(new Callback<OrderHistoryResponse>() {
            @Override
            public void onResponse(Call<OrderHistoryResponse> call, Response<OrderHistoryResponse> response) {
                // Retrofit gives a null body for unsuccessful HTTP responses, and those are
                // reported with the generic error constant.
                if (response.body() != null) {
                    OrderHistoryResponse data = response.body();
                    // The status must be non-null. Success also requires non-null data; otherwise
                    // the status string itself is passed on as the error text.
                    if (data.getStatus().equalsIgnoreCase(Constant.SUCCESS) && data.getData() != null) {
                        ordersListener.onSuccess(data.getData());
                    } else {
                        ordersListener.onError(data.getStatus());
                    }
                } else {
                    ordersListener.onError(Constant.SomeThing_ent_wrong);
                }
            }

            @Override
            public void onFailure(Call<OrderHistoryResponse> call, Throwable t) {
                CommonMethods.showErrorLogs("========error", "=====getOrders api error " + t.getMessage());
                // Network or conversion failures go to the listener as a Throwable, and the view
                // turns them into a generic message.
                ordersListener.onFailur(t);
            }
        });
    }
}
