/*
 * Lists pickup stores inside HomeActivity and moves to the contact-detail step once one is picked.
 * onCreateView sets up the host toolbar and binds an empty list to SelfCollectionStoreAdapter. It
 * then asks StorePresenterImpl for stores if online, or opens NoInternetActivity otherwise. The
 * presenter answers through result_StoreList, onFailur or onError, which either refill the shared
 * list or show a toast. A store tap records the store and the self-collection method in the
 * PlaceOrder singleton. It then swaps in ContactDetailActivity with the country code saved from
 * the last result.
 */
package com.ixdevia.microless.ui.selfcollection_stores;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixdevia.microless.R;
import com.ixdevia.microless.custom_dialogs.ProgressDialog;
import com.ixdevia.microless.databinding.ActivitySelfCollectionStoreBinding;
import com.ixdevia.microless.ui.contact_detail.ContactDetailActivity;
import com.ixdevia.microless.ui.home.HomeActivity;
import com.ixdevia.microless.ui.home.models.Extras;
import com.ixdevia.microless.ui.nointernet.NoInternetActivity;
import com.ixdevia.microless.ui.store_locator.StorePresenter;
import com.ixdevia.microless.ui.store_locator.StorePresenterImpl;
import com.ixdevia.microless.ui.store_locator.StoreView;
import com.ixdevia.microless.ui.store_locator.interfaces.StoreClickListener;
import com.ixdevia.microless.ui.store_locator.models.Store;
import com.ixdevia.microless.util.CommonMethods;
import com.ixdevia.microless.util.Constant;
import com.ixdevia.microless.util.InternetConnection;
import com.ixdevia.microless.util.PlaceOrder;

import java.util.ArrayList;
import java.util.List;

public class SelfCollectionStoreActivity extends Fragment implements StoreView, StoreClickListener {

    private StorePresenter storePresenter;
    private ArrayList<Store> list_stores;
    private SelfCollectionStoreAdapter storeListAdapter;
    private ActivitySelfCollectionStoreBinding binding;
    /**
     * Set only when the host is a HomeActivity. onCreateView uses it without a check, so the
     * fragment must be attached to a HomeActivity.
     */
    private HomeActivity context;
    /**
     * Stays null until a result carries deliver_to, so a store picked before that passes a null
     * country code.
     */
    private String extraCountryCode;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof HomeActivity) {
            this.context = (HomeActivity) context;
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.activity_self_collection_store, container, false);

        context.hideToggleButton();
        context.setTitle(getString(R.string.select_pickup_location));
        context.hideToggleButton();
        context.hideSearchIcon();
        context.hideCartButton();
        context.showBackButton();


        // The adapter must exist before the presenter call, because result_StoreList fills this
        // same list instance and notifies that adapter.
        list_stores = new ArrayList<>();
        setAdapter();
        storePresenter = new StorePresenterImpl(this);
        if (InternetConnection.isInternetConnected(context)){
            storePresenter.getStoreList();
        }else {
            showNoInternetView();
        }
        return binding.getRoot();
    }

    private void setAdapter() {
        storeListAdapter = new SelfCollectionStoreAdapter(context, list_stores, this);
        binding.recyclerStores.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerStores.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerStores.setAdapter(storeListAdapter);
    }

    @Override
    public void showProgress() {
        ProgressDialog.showProgressDialog(context);
    }

    @Override
    public void hideProgress() {
        ProgressDialog.dismissProgressDialog();
    }

    @Override
    public void result_StoreList(List<Store> list_store,Extras extras) {
        // Cleared and refilled in place rather than reassigned, because the adapter holds this
        // list reference. A null result leaves the list empty.
        list_stores.clear();
        if (list_store!=null) {
            list_stores.addAll(list_store);
        }
        storeListAdapter.notifyDataSetChanged();

        if (extras!=null) {
            if (extras.getDeliver_to() != null) {
                extraCountryCode = extras.getDeliver_to().getCountry_code();
            }
        }

    }

    @Override
    public void onFailur(Throwable t) {
        ProgressDialog.dismissProgressDialog();
        CommonMethods.showToast(context,getString(R.string.something_wrong));
    }

    @Override
    public void onError(String err) {
        ProgressDialog.dismissProgressDialog();
        CommonMethods.showToast(context,err);
    }

    @Override
    public void onStoreClick(Store store) {
        // Order details are written only when online. Otherwise the no-internet screen opens and
        // the tap has no other effect.
        if (InternetConnection.isInternetConnected(context)){
            Store selectedStore =store;
            PlaceOrder.getInstance().placeOrderModel.setStore_detail(selectedStore);

            PlaceOrder.getInstance().placeOrderModel.setCollection_method(Constant.self_collection);

            ContactDetailActivity fragment = new ContactDetailActivity();
            Bundle bundle = new Bundle();
            bundle.putString(Constant.DELIVER_TO_COUNTRY_CODE,extraCountryCode);
            fragment.setArguments(bundle);

            context.replaceFragmentWithAnimation(fragment, getString(R.string.tag_contact_detail));


        }else {
            showNoInternetView();
        }
    }

    private void showNoInternetView() {
        // onActivityResult matches this request code, and a RESULT_OK return reloads the store
        // list.
        startActivityForResult(new Intent(context, NoInternetActivity.class), 12345);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == 12345) {
            storePresenter.getStoreList();
        }
    }
}
