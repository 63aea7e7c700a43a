/*
 * Store list screen that asks StorePresenterImpl for stores and shows them in a RecyclerView
 * through a list it shares with the adapter. Results come back through the StoreView callbacks,
 * which refill that list in place or show a toast. Tapping a store opens StoreDetailActivity with
 * the store in a Bundle. When the device is offline at start, NoInternetActivity is opened for a
 * result, and the fetch is retried only if it returns RESULT_OK.
 */
package com.ixdevia.microless.ui.store_locator;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixdevia.microless.R;
import com.ixdevia.microless.custom_dialogs.ProgressDialog;
import com.ixdevia.microless.databinding.ActivityStoreLocatorBinding;
import com.ixdevia.microless.ui.home.models.Extras;
import com.ixdevia.microless.ui.nointernet.NoInternetActivity;
import com.ixdevia.microless.ui.store_detail.StoreDetailActivity;
import com.ixdevia.microless.ui.store_locator.adapters.StoreListAdapter;
import com.ixdevia.microless.ui.store_locator.interfaces.StoreClickListener;
import com.ixdevia.microless.ui.store_locator.models.Store;
import com.ixdevia.microless.util.CommonMethods;
import com.ixdevia.microless.util.Constant;
import com.ixdevia.microless.util.InternetConnection;
import com.ixdevia.microless.util.LocaleHelper;

import java.util.ArrayList;
import java.util.List;

public class StoreLocatorActivity extends AppCompatActivity implements StoreView, StoreClickListener {

    private ActivityStoreLocatorBinding binding;

    private StorePresenter storePresenter;

    /**
     * The adapter holds this same instance, so results must be copied into it rather than
     * replacing the reference, or the adapter would keep showing the old list.
     */
    private ArrayList<Store> list_stores;
    private StoreListAdapter storeListAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_store_locator);
        binding.toolbar.ivLogo.setVisibility(View.GONE);
        binding.toolbar.ivBackToolbar.setVisibility(View.VISIBLE);
        binding.toolbar.tvTitle.setVisibility(View.VISIBLE);
        binding.toolbar.tvTitle.setText(getString(R.string.store_list));

        // Created before setAdapter because the adapter is built around this list.
        list_stores = new ArrayList<>();
        setAdapter();
        storePresenter = new StorePresenterImpl(this);


        binding.toolbar.ivBackToolbar.setOnClickListener(view -> {
            this.onBackPressed();
        });

        // No request is made while offline; loading then waits for the no-internet screen to
        // return.
        if (InternetConnection.isInternetConnected(this)) {
            storePresenter.getStoreList();
        } else
            showNoInternetView();


    }

    private void setAdapter() {
        storeListAdapter = new StoreListAdapter(this, list_stores, this);
        binding.recyclerStores.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerStores.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerStores.setAdapter(storeListAdapter);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_in_from_left, R.anim.slide_out_to_right);
        finish();
    }


    @Override
    public void showProgress() {
        ProgressDialog.showProgressDialog(this);
    }

    @Override
    public void hideProgress() {
        ProgressDialog.dismissProgressDialog();
    }

    @Override
    public void result_StoreList(List<Store> storelist, Extras extras) {
        // Clearing first means a null result leaves an empty list rather than stale stores.
        list_stores.clear();

        if (storelist != null) {
            list_stores.addAll(storelist);
        }

        storeListAdapter.notifyDataSetChanged();
    }

    @Override
    public void onFailur(Throwable t) {
        // The presenter has already called hideProgress, so this extra dismissal only guarantees
        // that the dialog is gone.
        ProgressDialog.dismissProgressDialog();
        CommonMethods.showToast(getApplicationContext(), getString(R.string.something_wrong));
    }

    @Override
    public void onError(String errorMsg) {
        ProgressDialog.dismissProgressDialog();
        CommonMethods.showToast(getApplicationContext(), errorMsg);
    }

    @Override
    public void onStoreClick(Store store) {


        // StoreDetailActivity reads getBundleExtra(BUNDLE) and then the STORE parcelable, so the
        // store must be nested in a Bundle under these exact keys.
        Intent intent = new Intent(this, StoreDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable(Constant.STORE, store);
        intent.putExtra(Constant.BUNDLE, bundle);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_to_left);

    }


    //It calls when there is no internet connectivity
    private void showNoInternetView() {
        // Request code 12345 is matched in onActivityResult to trigger the retry.
        startActivityForResult(new Intent(this, NoInternetActivity.class), 12345);
    }


    //after no internet connectivity dialog screen dismiss we are performing required action
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


        // Any result other than RESULT_OK, for example backing out, leaves the list empty with no
        // further request.
        if (resultCode == RESULT_OK && requestCode == 12345) {
            storePresenter.getStoreList();
        }

    }

    @Override
    protected void attachBaseContext(Context base) {
        // Applies the saved language to the base context before super, so this screen's strings
        // use that language.
        LocaleHelper.setLocale(base,LocaleHelper.getLanguage(base));
        super.attachBaseContext(base);
    }
}
