/*
 * Shows the user's saved addresses inside a HomeActivity and leads from a chosen address to
 * shipping options and checkout. Signed-in users (non-empty access token) load, delete and
 * re-prioritise addresses through SelectAddresPresenter, which answers through the result
 * callbacks below; guests keep a single address as JSON in preferences and edit it locally.
 * Choosing an address stores it in the shared PlaceOrder model and asks for shipping options, and
 * the reply opens either the shipping-options screen or checkout. list_address is the list the
 * adapter was built with, so every change clears and refills it in place and then calls
 * notifyDataSetChanged.
 */
package com.ixdevia.microless.ui.select_address;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.ixdevia.microless.R;
import com.ixdevia.microless.custom_dialogs.ProgressDialog;
import com.ixdevia.microless.databinding.ActivitySelectAddressBinding;
import com.ixdevia.microless.interfaces.ConfirmationDialogClickListener;
import com.ixdevia.microless.ui.add_address.AddNewAddressActivity;
import com.ixdevia.microless.ui.checkout.CheckoutActivity;
import com.ixdevia.microless.ui.checkout.interfaces.PaymentMethodNotFound;
import com.ixdevia.microless.ui.home.HomeActivity;
import com.ixdevia.microless.ui.home.fragments.cart.model.Item;
import com.ixdevia.microless.ui.home.fragments.detailfragment.models.AddToCartRequest;
import com.ixdevia.microless.ui.nointernet.NoInternetActivity;
import com.ixdevia.microless.ui.select_address.adapter.AddressAdapter;
import com.ixdevia.microless.ui.select_address.models.Address;
import com.ixdevia.microless.ui.select_address.models.AddressModel;
import com.ixdevia.microless.ui.selfcollection_stores.SelfCollectionStoreActivity;
import com.ixdevia.microless.ui.shipping_options.ShippingOptionsActivity;
import com.ixdevia.microless.ui.shipping_options.models.ShippingHandler;
import com.ixdevia.microless.ui.shipping_options.models.ShippingOptionRequest;
import com.ixdevia.microless.ui.shipping_options.models.ShippingOptionResponse;
import com.ixdevia.microless.util.CommonMethods;
import com.ixdevia.microless.util.Constant;
import com.ixdevia.microless.util.InternetConnection;
import com.ixdevia.microless.util.PlaceOrder;

import java.util.ArrayList;

public class SelectAddressActivity extends Fragment implements View.OnClickListener,
        SelectAddresView, AddressAction, PaymentMethodNotFound {

    private ActivitySelectAddressBinding binding;
    private HomeActivity context;
    /**
     * Used for both adding and editing, so onActivityResult reloads the list after either one
     * returns RESULT_OK.
     */
    private final int REQUESTCODE_ADDADDRESS = 111;
    /**
     * Created once in onCreateView and handed to AddressAdapter; later code only clears and
     * refills it, never assigns a new list.
     */
    private ArrayList<Address> list_address;
    private AddressAdapter addressAdapter;
    /**
     * Ordinal of Constant.SelectAddressOpenFrom read from the "from" argument; it is -1 when the
     * key is missing and stays 0 when there are no arguments at all.
     */
    private int from;
    private SelectAddresPresenter selectAddresPresenter;
    /**
     * Cached by hitApi and read by the continue button and shippingOptionRequest; an empty or null
     * value means guest mode.
     */
    private String auth;
    /**
     * selectedAddress is the address whose shipping options are requested and forwarded;
     * deleteAddress remembers the address between the delete request and resultDeleteAddress.
     */
    private Address selectedAddress, deleteAddress;


    @Override
    public void onAttach(@NonNull Context mContext) {
        super.onAttach(mContext);
        // context stays null for any other host, yet updateUI and the rest call it without a
        // check, so the fragment depends on being attached to a HomeActivity.
        if (mContext instanceof HomeActivity)
            this.context = (HomeActivity) mContext;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (ActivitySelectAddressBinding) DataBindingUtil.inflate(inflater, R.layout.activity_select_address, container, false);
        binding.layoutAddNewAddress.setOnClickListener(this);
        binding.layoutSelfCollection.setOnClickListener(this);
        list_address = new ArrayList<>();
        if (getArguments() != null) {
            from = getArguments().getInt("from", -1);
        }
        // from must be read before updateUI, and the adapter must exist before hitApi, because the
        // guest branch of hitApi calls notifyDataSetChanged straight away.
        updateUI();
        setAdapter();
        selectAddresPresenter = new SelectAddresPresenterImpl(this);
        hitApi();
        return binding.getRoot();
    }

    /**
     * For a signed-in user the list arrives later through resultAddresses; for a guest the stored
     * JSON is parsed with Gson into one Address, and the add button is hidden while that address
     * exists, since a guest holds at most one.
     */
    private void hitApi() {
        auth = CommonMethods.getAccessToken(context).getAccessToken();
        if (auth != null && !auth.isEmpty()) {
            if (InternetConnection.isInternetConnected(context)) {
                selectAddresPresenter.getAddresses(auth);
            } else {
                showNoInternetView();
            }
        } else {
            // Guest user: the single address is kept in preferences
            String address = CommonMethods.getAddressFromPref(context);
            if (address != null && !address.isEmpty()) {
                Address address_model = new Gson().fromJson(address, Address.class);
                list_address.clear();
                list_address.add(address_model);
                addressAdapter.notifyDataSetChanged();
                binding.layoutAddNewAddress.setVisibility(View.GONE);
                binding.line.setVisibility(View.VISIBLE);
            } else {
                binding.layoutAddNewAddress.setVisibility(View.VISIBLE);
                binding.line.setVisibility(View.GONE);
            }
        }
    }


    private void setAdapter() {
        addressAdapter = new AddressAdapter(context, list_address, this, from);
        binding.recyclerAddress.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerAddress.setAdapter(addressAdapter);
    }

    private void updateUI() {
        context.hideToggleButton();
        context.hideSearchIcon();
        context.hideCartButton();
        context.showBackButton();

        // Self collection is offered only in the cart flow; if from matches neither MENU nor
        // ADD_TO_CART, neither branch runs and the layout keeps its default visibility and title.
        if (from == Constant.SelectAddressOpenFrom.MENU.ordinal()) {
            binding.layoutSelfCollection.setVisibility(View.GONE);
            context.setTitle(getString(R.string.menu_addresses));
        } else if (from == Constant.SelectAddressOpenFrom.ADD_TO_CART.ordinal()) {
            binding.layoutSelfCollection.setVisibility(View.VISIBLE);
            context.setTitle(getString(R.string.select_shipping_address));
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layout_add_new_address:
                Intent addNewAddress = new Intent(context, AddNewAddressActivity.class);
                addNewAddress.putExtra("from", from);
                startActivityForResult(addNewAddress, REQUESTCODE_ADDADDRESS);
                context.overridePendingTransition(R.anim.slide_in_from_bottom, R.anim.slide_out_to_top);
                break;

            case R.id.layout_self_collection:
                context.replaceFragmentWithAnimation(new SelfCollectionStoreActivity(), getString(R.string.tag_selfCollectionStore));
                break;

            // With one address it is used directly; with several the primary one is used, e.g.
            // three addresses where the second has primary flag 1 yield the second.
            case R.id.btn_continue:
                if (InternetConnection.isInternetConnected(context)) {
                    if (auth != null && !auth.isEmpty()) {
                        if (list_address != null && list_address.size() > 0) {
                            if (list_address.size() == 1)
                                selectedAddress = list_address.get(0);
                            else
                                selectedAddress = getPrimaryAddress();

                            shippingOptionRequest();
                        }
                    } else {
                        if (list_address != null && list_address.size() > 0) {
                            selectedAddress = list_address.get(0);
                            shippingOptionRequest();
                        }
                    }
                    // Add address to model
                    PlaceOrder.getInstance().placeOrderModel.setAddress(selectedAddress);

                } else {
                    showNoInternetView();
                }
                break;
        }
    }

    /**
     * Returns the first address whose primary flag equals 1, otherwise the first address; the list
     * must be non-empty or get(0) throws.
     */
    private Address getPrimaryAddress() {
        Address address_selected = null;
        for (Address address : list_address) {
            if (address.getPrimaryAddress() != null && address.getPrimaryAddress().equals(1)) {
                address_selected = address;
                break;
            }
        }
        if (address_selected == null) {
            address_selected = list_address.get(0);
        }
        return address_selected;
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
    public void resultAddresses(AddressModel addressModel) {
        // Cleared first so that entries which no longer exist on the server disappear even when
        // the reply holds no addresses; the divider line is shown only when there is at least one.
        list_address.clear();
        ArrayList<Address> addresses = addressModel.getAddresses();
        if (addresses != null && addresses.size() > 0) {
            binding.line.setVisibility(View.VISIBLE);
            list_address.addAll(addresses);
            addressAdapter.notifyDataSetChanged();
        } else {
            binding.line.setVisibility(View.GONE);
            addressAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void resultMakePrimary(AddressModel addressModel) {
        // The reply to a make-primary request carries the full updated list, which replaces the
        // local one.
        list_address.clear();
        if (addressModel.getAddresses() != null) {
            list_address.addAll(addressModel.getAddresses());
        }
        addressAdapter.notifyDataSetChanged();
    }


    @Override
    public void resultDeleteAddress() {
        // The stored deliver-to id is a string, compared case-insensitively with the deleted
        // address id; when they match, the stored id is cleared, home and product detail are
        // flagged for reload and SITE_ID is reset. The list is reloaded from the server afterwards
        // in every case.
        if (deleteAddress != null && list_address.contains(deleteAddress)) {
            String savedAddress = CommonMethods.getValueFromPref(requireContext(), Constant.DELIVER_TO_ADDRESS_ID);
            if (!TextUtils.isEmpty(savedAddress)) {
                if (savedAddress.equalsIgnoreCase(deleteAddress.getId().toString())) {
                    CommonMethods.saveValueInPref(requireContext(), Constant.DELIVER_TO_ADDRESS_ID, null);
                    Constant.isHomeScreenReloadRequired = true;
                    Constant.isProductDetailScreenReloadRequired = true;
                    Constant.SITE_ID = "";
                }
            }
            list_address.remove(deleteAddress);
            deleteAddress = null;
            addressAdapter.notifyDataSetChanged();
        }
        hitApi();
    }

    @Override
    public void resultShippingOptions(ShippingOptionResponse shippingOptionResponse) {
        // More than one handler opens the shipping-options screen with the address and the
        // handlers; exactly one is stored in the PlaceOrder model and checkout opens directly,
        // with this fragment registered as its PaymentMethodNotFound listener; none or a null list
        // shows the no-shipping dialog.
        if (shippingOptionResponse.getShippingHandlers() != null && shippingOptionResponse.getShippingHandlers().size() > 0) {
            if (shippingOptionResponse.getShippingHandlers().size() > 1) {
                ShippingOptionsActivity shippingOptionsActivity = new ShippingOptionsActivity();
                Bundle bundle = new Bundle();
                bundle.putParcelable("user_address", selectedAddress);
                bundle.putParcelableArrayList("list_shipping_options", shippingOptionResponse.getShippingHandlers());
                shippingOptionsActivity.setArguments(bundle);
                context.replaceFragmentWithAnimation(shippingOptionsActivity, getString(R.string.tag_shipping_handler));
            } else {
                ShippingHandler shippingHandler = shippingOptionResponse.getShippingHandlers().get(0);
                PlaceOrder.getInstance().placeOrderModel.setShippingHandler(shippingHandler);
                CheckoutActivity checkoutActivity = new CheckoutActivity();
                checkoutActivity.paymentMethodNotFound = this;
                Bundle bundle = new Bundle();
                bundle.putString("from", Constant.SELECT_ADDRESS_ACTIVITY);
                checkoutActivity.setArguments(bundle);
                context.replaceFragmentWithAnimation(checkoutActivity, getString(R.string.tag_checkoutScreen));
            }
        } else {
            showDialog();
        }
    }

    @Override
    public void noPaymentMethodFound() {
        showAlertDialog(context.getString(R.string.no_payment_option));
    }

    /**
     * Builds the dialog from getActivity(), while the other dialogs use the cached context; all of
     * them are non-cancelable, so only the OK button dismisses them.
     */
    public void showAlertDialog(String messgae) {
        AlertDialog alertDialog = new AlertDialog.Builder(getActivity()).create();
        alertDialog.setMessage(messgae);
        alertDialog.setCancelable(false);
        alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, getString(R.string.ok),
                (DialogInterface.OnClickListener) (dialog, which) -> {
                    dialog.dismiss();
                });
        alertDialog.show();
    }

    private void showDialog() {
        AlertDialog alertDialog = new AlertDialog.Builder(context).create();
        alertDialog.setMessage(getString(R.string.no_shipping_option_msg));
        alertDialog.setCancelable(false);
        alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, getString(R.string.ok),
                (DialogInterface.OnClickListener) (dialog, which) -> {
                    dialog.dismiss();
                });
        alertDialog.show();
    }

    private void incompleteAddress() {
        AlertDialog alertDialog = new AlertDialog.Builder(context).create();
        alertDialog.setMessage(getString(R.string.incomplete_address));
        alertDialog.setCancelable(false);
        alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, getString(R.string.ok),
                (DialogInterface.OnClickListener) (dialog, which) -> {
                    dialog.dismiss();
                });
        alertDialog.show();
    }

    @Override
    public void onFailur(Throwable e) {
        ProgressDialog.dismissProgressDialog();
        CommonMethods.showToast(context, getString(R.string.something_wrong));
    }

    @Override
    public void onError() {
        ProgressDialog.dismissProgressDialog();
        CommonMethods.showToast(context, getString(R.string.something_wrong));
    }


    @Override
    public void onEdit(Address address) {
        Intent addNewAddress = new Intent(context, AddNewAddressActivity.class);
        addNewAddress.putExtra(Constant.ADDRESS, address);
        addNewAddress.putExtra("from", from);
        startActivityForResult(addNewAddress, REQUESTCODE_ADDADDRESS);
        context.overridePendingTransition(R.anim.slide_in_from_bottom, R.anim.slide_out_to_top);
    }

    @Override
    public void onDelete(Address address) {
        // The address is deleted only when the user confirms; cancelling leaves everything
        // unchanged.
        CommonMethods.showConfirmationDialog(context, getString(R.string.delete_address_confirm), getString(R.string.yes_delete), getString(R.string.cancel), new ConfirmationDialogClickListener() {
            @Override
            public void response(boolean isYesClicked) {
                if (isYesClicked) {
                    deleteAddress(address);
                }
            }
        });
    }

    private void deleteAddress(Address address) {
        // Stored before the request so that resultDeleteAddress can find and remove this exact
        // entry.
        deleteAddress = address;
        if (address != null) {
            String auth = CommonMethods.getAccessToken(context).getAccessToken();
            if (auth != null && !auth.isEmpty()) {
                if (InternetConnection.isInternetConnected(context)) {
                    selectAddresPresenter.deleteAddress(auth, address.getId());
                } else {
                    showNoInternetView();
                }
            } else {
                // Guests have no server copy: the stored address is cleared, the list is emptied
                // locally and the add button is shown again.
                CommonMethods.saveAddressInPref(context, null);
                list_address.clear();
                addressAdapter.notifyDataSetChanged();
                binding.layoutAddNewAddress.setVisibility(View.VISIBLE);
                binding.line.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onMakePrimary(Address address) {
        if (address != null) {
            String auth = CommonMethods.getAccessToken(context).getAccessToken();
            // Primary status is only sent for signed-in users; for guests this does nothing.
            if (auth != null && !auth.isEmpty()) {
                if (InternetConnection.isInternetConnected(context)) {
                    selectAddresPresenter.makeAddressPrimary(auth, address.getId());
                } else {
                    showNoInternetView();
                }
            }
        }
    }

    @Override
    public void onAddressSelect(Address address) {
        // Connectivity is checked first; an address flagged incomplete only shows a dialog and
        // requests no shipping options.
        if (InternetConnection.isInternetConnected(context)) {
            if (address.getIncomplete() != null && address.getIncomplete()) {
                incompleteAddress();
            } else {
                selectedAddress = address;
                // Add address to model
                PlaceOrder.getInstance().placeOrderModel.setAddress(selectedAddress);
                shippingOptionRequest();
            }
        } else {
            showNoInternetView();
        }
    }

    private void shippingOptionRequest() {
        // selectedAddress must be non-null here, since its country code and city form the request.
        ShippingOptionRequest shippingOptionRequest = new ShippingOptionRequest(selectedAddress.getCountryCode(), selectedAddress.getCity());
        if (auth != null && !auth.isEmpty()) {
            selectAddresPresenter.getShippingOptions(auth, shippingOptionRequest);
        } else {
            // Guest user: send the local cart items along with the request
            ArrayList<Item> local_cart_list = CommonMethods.getLocalCartList(context);
            ArrayList<AddToCartRequest> list_product = new ArrayList<>();
            if (local_cart_list != null && local_cart_list.size() > 0) {
                for (Item item : local_cart_list) {
                    AddToCartRequest request = new AddToCartRequest();
                    request.setProduct_id(item.getProductId());
                    request.setQuantity(item.getQuantity());
                    request.setProduct_offer_id(item.getProduct_offer_id());
                    if (item.getExtended_warranty_id() != null && item.getExtended_warranty_id() > 0) {
                        request.setExtended_warranty_id(item.getExtended_warranty_id());
                    }
                    list_product.add(request);
                }
            }
            shippingOptionRequest.setItems(list_product);
            selectAddresPresenter.getShippingOptions("", shippingOptionRequest);
        }
    }

    private void showNoInternetView() {
        Intent noInternetIntent = new Intent(context, NoInternetActivity.class);
        // Request code 12345 is not handled in onActivityResult, so returning from this screen
        // does not reload the list.
        startActivityForResult(noInternetIntent, 12345);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful add or edit refreshes the list; a cancelled one leaves it as it was.
        if (requestCode == REQUESTCODE_ADDADDRESS) {
            if (resultCode == Activity.RESULT_OK) {
                hitApi();
            }
        }
    }
}
