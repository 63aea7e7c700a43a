/*
 * Runs the order-detail and invoice requests through RestClient and turns each outcome into
 * exactly one listener call. A detail reply counts as success only when it has a body, a status
 * equal to Constant.SUCCESS and non-null data. Other replies go to onError, and network failures
 * go to onFailure with a log line. The invoice download hands the raw body to the listener for any
 * successful HTTP reply.
 */
package com.ixdevia.microless.ui.home.fragments.orderhistory_detail;

import com.ixdevia.microless.network.RestClient;
import com.ixdevia.microless.ui.home.fragments.orderhistory_detail.models.OrderHistoryDetailNewResponse;
import com.ixdevia.microless.util.CommonMethods;
import com.ixdevia.microless.util.Constant;
import com.ixdevia.microless.util.LocaleHelper;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OrderHistoryDetailInteractorImpl implements OrderHistoryDetailInteractor {
    @Override
    public void getOrderHistoryDetail(int id, OrderHistoryDetailListener orderHistoryDetailListener) {


        RestClient.getApiInterface().getOrderHistoryDetail(id, LocaleHelper.getLanguageId()).enqueue(new Callback<OrderHistoryDetailNewResponse>() {
            @Override
            public void onResponse(Call<OrderHistoryDetailNewResponse> call, Response<OrderHistoryDetailNewResponse> response) {
                if (response.body() != null) {
                    OrderHistoryDetailNewResponse response1 = response.body();
                    // The status comparison ignores case. A successful status with null data still
                    // goes to onError, passing the status string itself as the message.
                    if (response1.getStatus().equalsIgnoreCase(Constant.SUCCESS) && response1.getData() != null) {
                        orderHistoryDetailListener.onSuccess(response1.getData());
                    } else {
                        orderHistoryDetailListener.onError(response1.getStatus());
                    }
                } else {
                    // A null body happens, for example, on a non-2xx reply, where Retrofit leaves
                    // the content in errorBody; the listener then gets the generic message.
                    orderHistoryDetailListener.onError(Constant.SomeThing_ent_wrong);
                }
            }

            @Override
            public void onFailure(Call<OrderHistoryDetailNewResponse> call, Throwable t) {
                orderHistoryDetailListener.onFailure(t);
                CommonMethods.showErrorLogs("=========", "====getOrderHistoryDetail=====" + t.getMessage());
            }
        });


    }

    @Override
    public void downloadInvoice(int id, String invoiceUrl, DownloadInvoiceListener downloadInvoiceListener) {


        // The request goes to invoiceUrl exactly as given.
        RestClient.getApiInterface().downloadInvoice(invoiceUrl).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // isSuccessful covers any 2xx code; the body is passed on unread, leaving the
                // stream for the listener to consume.
                if (response.isSuccessful()) {
                    CommonMethods.showInfoLogs("==========", "server contacted and has file downloaded");
                    downloadInvoiceListener.onSuccess(response.body());
                } else {
                    downloadInvoiceListener.onError("Invoice downloading Failed please try again.");
                    CommonMethods.showInfoLogs("==========", "server contact failed");
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                downloadInvoiceListener.onFailure(t);
            }
        });


    }

}
