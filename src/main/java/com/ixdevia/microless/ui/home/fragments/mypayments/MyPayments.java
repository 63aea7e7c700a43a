/*
 * Shows the signed-in user's saved payment cards and lets them delete one after a confirmation
 * dialog. onCreateView reads the access token. When a token is present and the device is online,
 * it loads the cards; when a token is present but the device is offline, it opens
 * NoInternetActivity instead. It then binds an adapter to the shared mycards list. getMyPayments
 * refills that list in place from the server and switches between the list and empty layouts. The
 * adapter calls onRemove, and a confirmed removeCard deletes on the server and reloads through
 * getMyPayments.
 */
package com.ixdevia.microless.ui.home.fragments.mypayments;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.ixdevia.microless.R;
import com.ixdevia.microless.custom_dialogs.ProgressDialog;
import com.ixdevia.microless.databinding.FragmentMyPaymentsBinding;
import com.ixdevia.microless.network.RestClient;
import com.ixdevia.microless.ui.home.fragments.mypayments.adapter.MyPaymentAdaptor;
import com.ixdevia.microless.ui.home.fragments.mypayments.interfaces.PaymentInfoClickListener;
import com.ixdevia.microless.ui.home.fragments.mypayments.model.CardInfoObj;
import com.ixdevia.microless.ui.home.fragments.mypayments.model.CardInfoListData;
import com.ixdevia.microless.ui.nointernet.NoInternetActivity;
import com.ixdevia.microless.util.CommonMethods;
import com.ixdevia.microless.util.InternetConnection;
import com.ixdevia.microless.util.LocaleHelper;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyPayments extends Fragment implements PaymentInfoClickListener {
    private String auth_token;
    private FragmentMyPaymentsBinding binding;
    private MyPaymentAdaptor myPaymentAdaptor;
    /**
     * The adapter holds this exact list, so it must only be changed in place (clear/addAll) and
     * never reassigned after setAdapter, or the rows would stop reflecting the data.
     */
    private ArrayList<CardInfoObj> mycards;


    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_payments, container, false);
        View root = binding.getRoot();
        mycards = new ArrayList<>();
        auth_token = CommonMethods.getAccessToken(getActivity()).getAccessToken();
        // With a null or empty token, nothing is requested, the list stays empty, and neither the
        // list nor the empty layout is toggled, because that switch happens only in onResponse.
        if (auth_token != null && !auth_token.isEmpty() && getActivity() != null) {
            if (InternetConnection.isInternetConnected(getActivity()))
                getMyPayments(auth_token);
            else
                showNoInternetView(12345);
        }
        // The request is only enqueued above, and Retrofit delivers Android callbacks on the main
        // thread after onCreateView returns, so myPaymentAdaptor already exists when onResponse
        // uses it.
        setAdapter();


        return root;
    }

    private void setAdapter() {
        // The fragment itself is passed as the PaymentInfoClickListener, so a row's remove tap
        // comes back to onRemove.
        myPaymentAdaptor = new MyPaymentAdaptor(getActivity(), mycards, this);
        binding.recyclerWishlist.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerWishlist.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerWishlist.setAdapter(myPaymentAdaptor);

    }

    public void getMyPayments(String auth_token) {
        ProgressDialog.showProgressDialog(getActivity());
        RestClient.getApiInterface().getPaymentOptions(LocaleHelper.getLanguageId()).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                ProgressDialog.dismissProgressDialog();
                // A null body, as with a non-2xx reply, leaves the shown cards and layout
                // visibility unchanged; only the progress dialog is closed.
                if (response.body() != null) {
                    JsonObject jsonObject = response.body();

                    Gson gson = new Gson();
                    CardInfoListData myPaymentsModel = gson.fromJson(jsonObject, CardInfoListData.class);
                    // The server's cards replace those shown, so a reload after a delete does not
                    // repeat them.
                    mycards.clear();
                    mycards.addAll(myPaymentsModel.getData());

                    // For example, deleting the last card makes the reload return zero items,
                    // which hides layoutPayments and shows emptyPayments.
                    if (myPaymentsModel.getData().size() == 0) {
                        binding.layoutPayments.setVisibility(View.GONE);
                        binding.emptyPayments.setVisibility(View.VISIBLE);
                    } else {
                        binding.layoutPayments.setVisibility(View.VISIBLE);
                        binding.emptyPayments.setVisibility(View.GONE);
                    }
                    myPaymentAdaptor.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                ProgressDialog.dismissProgressDialog();

            }
        });


    }

    private void showNoInternetView(int request_code_no_internet_screen) {
        Intent intent = new Intent(getActivity(), NoInternetActivity.class);
        startActivityForResult(intent, request_code_no_internet_screen);
    }

    @Override
    public void onRemove(CardInfoObj obj) {
        // A new dialog is built on each tap; the card is deleted only through the yes button, and
        // cancel just closes it.
        Dialog dialog = new Dialog(getActivity());
        dialog.setContentView(R.layout.custom_dialog);
        TextView tvText = dialog.findViewById(R.id.message);
        Button btn_no = dialog.findViewById(R.id.btn_no);
        btn_no.setText(getString(R.string.cancel));
        Button btn_yes = dialog.findViewById(R.id.btn_yes);
        btn_yes.setText(getString(R.string.yes_delete));
        tvText.setText(getString(R.string.delete_card_confirm));
        btn_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                removeCard(obj);
                dialog.dismiss();
            }
        });
        btn_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    void removeCard(CardInfoObj obj) {
        ProgressDialog.showProgressDialog(getActivity());
        // The local list is not touched here; the card disappears only when the following reload
        // succeeds, so a null body or a network failure leaves it on screen.
        RestClient.getApiInterface().deleteCard(obj.getId(),LocaleHelper.getLanguageId()).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                ProgressDialog.dismissProgressDialog();
                if (response.body() != null) {
                    // reload the list after a successful delete
                    getMyPayments(auth_token);
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                ProgressDialog.dismissProgressDialog();

            }
        });

    }


}
