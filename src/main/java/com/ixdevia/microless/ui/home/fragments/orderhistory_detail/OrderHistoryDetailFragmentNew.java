/*
 * Shows one order's details and lets the user pay any balance still due on it. On view creation it
 * reads the order id from the arguments and asks the presenter for the order, and updateUI fills
 * the header, address, charges, products, shipments and status timeline from the returned model.
 * When a balance is due, the pay button fetches the order's payment options over REST, keeps four
 * accepted codes, preselects the first and slides up a bottom sheet. Placing the payment opens a
 * web-view activity under request code 102, whose success result reloads the order and tells the
 * opening list. With no connection a no-internet activity is opened under request code 12345, and
 * its OK result retries the load.
 */
package com.ixdevia.microless.ui.home.fragments.orderhistory_detail;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixdevia.microless.R;
import com.ixdevia.microless.custom_dialogs.ProgressDialog;
import com.ixdevia.microless.databinding.FragmentOrderHistoryDetailBinding;
import com.ixdevia.microless.network.RestClient;
import com.ixdevia.microless.ui.checkout.CheckoutBaseFragment;
import com.ixdevia.microless.ui.checkout.CheckoutView;
import com.ixdevia.microless.ui.checkout.adapters.PaymentMethodAdapter;
import com.ixdevia.microless.ui.checkout.interfaces.PaymentMethodSelectListener;
import com.ixdevia.microless.ui.checkout.models.NotifyPayfortTransactionResponse;
import com.ixdevia.microless.ui.checkout.models.PaymentOptionData;
import com.ixdevia.microless.ui.checkout.models.PaymentOptionNewResponse;
import com.ixdevia.microless.ui.checkout.models.PaymentOptionValue;
import com.ixdevia.microless.ui.checkout.models.PlaceOrderResponse;
import com.ixdevia.microless.ui.checkout.models.UpdateCheckoutAmountResponse;
import com.ixdevia.microless.ui.checkout.paymentwebview.PaymentFromWebView;
import com.ixdevia.microless.ui.home.HomeActivity;
import com.ixdevia.microless.ui.home.fragments.cart.model.ApplyCouponResponse;
import com.ixdevia.microless.ui.home.fragments.detailfragment.ProductDetailFragment;
import com.ixdevia.microless.ui.home.fragments.homefragment.interfaces.ProductItemClickListener;
import com.ixdevia.microless.ui.home.fragments.homefragment.models.ProductModel;
import com.ixdevia.microless.ui.home.fragments.orderhistory_detail.models.OrderHistoryDetailResponse;
import com.ixdevia.microless.ui.home.fragments.orderhistory_detail.models.Shipments;
import com.ixdevia.microless.ui.home.fragments.orderhistory_detail.models.Statuses;
import com.ixdevia.microless.ui.home.fragments.orders.interfaces.PaymentMadeRefreshLocal;
import com.ixdevia.microless.ui.home.fragments.orders.models.OrdersModel;
import com.ixdevia.microless.ui.nointernet.NoInternetActivity;
import com.ixdevia.microless.util.CommonMethods;
import com.ixdevia.microless.util.Constant;
import com.ixdevia.microless.util.InternetConnection;
import com.ixdevia.microless.util.LocaleHelper;

import java.util.ArrayList;
import java.util.Locale;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as the presenter's view for the order detail, as the product click target for the items
 * list, and as the checkout view and payment-method listener for the bottom sheet, so one instance
 * is handed to every adapter and presenter it creates.
 */
public class OrderHistoryDetailFragmentNew extends CheckoutBaseFragment implements OrderHistoryDetailView, ProductItemClickListener, CheckoutView, PaymentMethodSelectListener {

    /**
     * With this constructor paymentMadeRefreshLocal stays null, so a successful payment reloads
     * only this screen and notifies no list.
     */
    public OrderHistoryDetailFragmentNew() {
    }

    /**
     * Opened from the orders list, which is told through this callback when the balance is paid
     * here, so it reloads its first page.
     */
    public OrderHistoryDetailFragmentNew(PaymentMadeRefreshLocal paymentMadeRefreshLocal) {
        this.paymentMadeRefreshLocal = paymentMadeRefreshLocal;
    }

    /**
     * Set in onCreateView and read by every UI method, so none of them may run before the view
     * exists.
     */
    private FragmentOrderHistoryDetailBinding binding;
    /**
     * Assigned only when the host is a HomeActivity; onCreateView and most handlers use it
     * unguarded to reach the toolbar and resources.
     */
    private HomeActivity context;
    private OrderHistoryDetailPresenter orderHistoryDetailPresenter;
    /**
     * Stays 0 when no arguments were given; it is sent as-is to the detail and payment-option
     * requests and as the merchant reference.
     */
    private int order_id = 0;
    /**
     * Read once when the view is created; later checks in hitApi and the pay button use this
     * cached value, while the no-internet retry reads a fresh token.
     */
    private String auth_token;
    PaymentMadeRefreshLocal paymentMadeRefreshLocal;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof HomeActivity) {
            this.context = (HomeActivity) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The binding must exist before setAdapter and the listeners below, which all reach views
        // through it.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_order_history_detail, container, false);
        View view = binding.getRoot();

        // Hide hamburger and show back button
        context.hideToggleButton();
        context.hideSearchIcon();
        context.hideCartButton();
        context.showBackButton();

        //set title
        context.setTitle(getString(R.string.order_details));

        // The list is created before setAdapter so the payment adapter holds this same instance,
        // which getPaymentOption later clears and refills in place.
        payment_options = new ArrayList<PaymentOptionValue>();
        setAdapter();

        // Bundle.getInt returns 0 when the key is missing, so an argument bundle without ORDER_ID
        // also leaves the id at 0.
        order_id = 0;
        if (getArguments() != null) {
            order_id = getArguments().getInt(Constant.ORDER_ID);
        }

        auth_token = CommonMethods.getAccessToken(getActivity()).getAccessToken();
        // The presenter is attached here and again in onResume, and detached in onDestroyView,
        // pairing its lifetime with this view.
        orderHistoryDetailPresenter = new OrderHistoryDetailPresenterImpl(this);
        orderHistoryDetailPresenter.onAttach();

        //call order detail api
        hitApi();

        // Records the order id and marks the payment as coming from the order detail before
        // loading options; with an empty or null token the tap does nothing and shows no message.
        binding.btnPay.setOnClickListener(v -> {
            if (InternetConnection.isInternetConnected(context)) {
                if (auth_token != null && !auth_token.isEmpty()) {
                    CommonMethods.setActualOrderID(String.valueOf(order_id));
                    Constant.isPaymentFrom = Constant.PaymentFromType.ORDER_DETAIL.ordinal();
                    getPaymentOption();
                }
            } else {
                showNoInternetView();
            }
        });

        // Both views end INVISIBLE rather than GONE, which keeps them laid out so slideUp can read
        // the panel's measured height when it first opens.
        binding.bottomSheet.setVisibility(View.VISIBLE);
        binding.paymentOptionParent.setVisibility(View.VISIBLE);
        binding.bottomSheet.setVisibility(View.INVISIBLE);
        binding.paymentOptionParent.setVisibility(View.INVISIBLE);

        // Tapping the dimmed backdrop closes the panel the same way a failed payment does.
        binding.bottomSheet.setOnClickListener(v -> slideDown(binding.paymentOptionParent));
        // Card options need a CVV of at least three characters before the web view opens; for
        // example "12" shows a toast while "123" launches it. An option with no card type skips
        // the CVV check and opens the web view at once. Both paths use request code 102, which
        // onActivityResult handles.
        binding.btnPlaceOrder.setOnClickListener(v -> {
            if (selectedPaymentOption.getCard_type() != null && !selectedPaymentOption.getCard_type().equalsIgnoreCase("")) {
                if (selectedPaymentOption.getSelected_CVV() != null && !selectedPaymentOption.getSelected_CVV().equalsIgnoreCase("")) {
                    if (selectedPaymentOption.getSelected_CVV().length() < 3) {
                        CommonMethods.showToast(context, getString(R.string.enter_valid_cvv));
                    } else {
                        Intent intent = new Intent(context, PaymentFromWebView.class);
                        intent.putExtra("PAYMENT_OPTION_TYPE", selectedPaymentOption);
                        intent.putExtra("MERCHANT_REF", String.valueOf(order_id));
                        startActivityForResult(intent, 102);
                        getActivity().overridePendingTransition(R.anim.slide_in_from_bottom, R.anim.slide_out_to_top);
                    }
                } else {
                    CommonMethods.showToast(context, getString(R.string.please_enter_cvv));
                }
            } else {
                Intent intent = new Intent(context, PaymentFromWebView.class);
                intent.putExtra("PAYMENT_OPTION_TYPE", selectedPaymentOption);
                intent.putExtra("MERCHANT_REF", String.valueOf(order_id));
                startActivityForResult(intent, 102);
                getActivity().overridePendingTransition(R.anim.slide_in_from_bottom, R.anim.slide_out_to_top);
            }
        });

        return view;
    }

    /**
     * Loads the order only when the fragment is attached, the device is online and a token exists;
     * offline it opens the no-internet screen, and with no token it silently does nothing.
     */
    private void hitApi() {
        //Firebase Crash Log
        CommonMethods.setFirebaseCrashKey("OrdersHistoryDetailFragment orderId", order_id);

        if (getActivity() != null) {
            if (InternetConnection.isInternetConnected(getActivity())) {
                if (auth_token != null && !auth_token.isEmpty()) {
                    orderHistoryDetailPresenter.getOrderHistoryDetail(order_id);
                }
            } else {
                showNoInternetView();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-attaching on each resume lets the presenter deliver results again after it was
        // detached in onDestroyView.
        orderHistoryDetailPresenter.onAttach();
    }

    // hide internet view
    private void hideNoInternetView() {
        // Called once the no-internet screen returns OK, just before the retry request.
        binding.scrollview.setVisibility(View.VISIBLE);
    }

    // show internet view
    private void showNoInternetView() {
        // The result comes back in onActivityResult under request code 12345, where an OK result
        // retries the load.
        Intent intent = new Intent(getActivity(), NoInternetActivity.class);
        startActivityForResult(intent, 12345);
    }

    @Override
    public void showProgress() {
        // The dialog needs a live activity, so a call made after detaching shows nothing.
        if (getActivity() != null) {
            ProgressDialog.showProgressDialog(getActivity());
        }
    }

    @Override
    public void hideProgress() {
        ProgressDialog.dismissProgressDialog();
    }

    @Override
    public void onError(String message) {
        ProgressDialog.dismissProgressDialog();
        // The presenter's message is shown as given, after the progress dialog is closed.
        CommonMethods.showToast(getActivity(), message);
    }

    @Override
    public void result_OrdersDetail(OrderHistoryDetailResponse data) {
        // A response without an order leaves layoutRoot in whatever visibility the layout gives
        // it, so nothing is drawn.
        if (data.getOrder() != null) {
            binding.layoutRoot.setVisibility(View.VISIBLE);
            updateUI(data.getOrder());
        }
    }

    @Override
    public void invoiceDownloadError(String message) {

    }

    @Override
    public void invoiceDownloadSuccess(ResponseBody data) {

    }

    /**
     * Each optional section is set to VISIBLE or GONE on every call, so a reload after payment
     * updates the rows rather than only adding to them.
     */
    private void updateUI(OrdersModel order) {
        // Produces the label, a space, "#" and the id; an order with id 1042 shows "<order id
        // label> #1042".
        binding.tvOrderId.setText(String.format(Locale.US, "%s #%d", getString(R.string.orderid), order.getId()));

        binding.tvRemarks.setText(order.getRemarks());

        binding.tvPlacedOn.setText(String.format(Locale.US, "%s %s", getString(R.string.placed_on), order.getCreatedAtFormatted()));

        // Self-collection orders show the store's name, address and phone; if the order has no
        // store, only the order's own address is set and the name and phone rows keep their
        // previous content.
        if (order.getCollectionMethod().equalsIgnoreCase(Constant.self_collection)) {
            binding.labelShipppingAddress.setText(getString(R.string.self_collection));
            if (order.getStore() != null) {
                binding.tvName.setText(order.getStore().getName());
                // The address is prefixed with the app name, giving "<app name>, <store address>,
                // <city>, <country>".
                String address = String.format(Locale.US, "%s, %s, %s, %s", context.getString(R.string.app_name), order.getStore().getAddress(), order.getStore().getCity(), order.getStore().getCountry());
                binding.shippingAddress.setText(address);

                if (order.getStore().getPhone() != null && !order.getStore().getPhone().isEmpty()) {
                    binding.tvMobile.setVisibility(View.VISIBLE);
                    binding.tvMobile.setText(order.getStore().getPhone());
                } else {
                    binding.tvMobile.setVisibility(View.GONE);
                }
            } else {
                // Empty fields leave extra spaces that trim and a single pass of double-space
                // replacement tidy; for example an empty apartment with building "B2", street
                // "Main St", city "X" and country "Y" gives "B2 Main St X Y".
                String address = String.format(Locale.US, "%s %s %s %s %s", order.getApartment(), order.getBuilding(), order.getStreet(), order.getCity(), order.getCountry()).trim().replace("  ", " ");
                binding.shippingAddress.setText(address);
            }
        } else {
            binding.tvName.setText(String.format(Locale.US, "%s %s", order.getFirstName(), order.getLastName()));
            binding.labelShipppingAddress.setText(getString(R.string.shipping_address));

            // Delivery addresses place a comma before the country, so the same fields give "B2
            // Main St X, Y".
            String address = String.format(Locale.US, "%s %s %s %s, %s", order.getApartment(), order.getBuilding(), order.getStreet(), order.getCity(), order.getCountry()).trim().replace("  ", " ");
            binding.shippingAddress.setText(address);

            if (order.getTelephone() != null && !order.getTelephone().isEmpty()) {
                binding.tvMobile.setVisibility(View.VISIBLE);
                binding.tvMobile.setText(order.getTelephone());
            } else {
                binding.tvMobile.setVisibility(View.GONE);
            }
        }

        binding.tvSubtotal.setText(String.format(Locale.US, "%s", order.getSub_total_formatted()));
        binding.tvShippingFee.setText(String.format(Locale.US, "%s", order.getDelivery_charge_formatted()));

        // The fee is green only when its formatted text equals the localized "free" string, so
        // matching depends on the server using the same wording as the app's language.
        if (order.getDelivery_charge_formatted().equalsIgnoreCase(getString(R.string.free))) {
            binding.tvShippingFee.setTextColor(getResources().getColor(R.color.greenText));
        } else {
            binding.tvShippingFee.setTextColor(getResources().getColor(R.color.colorBlack));
        }

        // A null discount and a zero discount both hide the row and clear its text.
        if (order.getDiscount() != null && order.getDiscount().floatValue() != 0.0f) {
            binding.layoutDiscount.setVisibility(View.VISIBLE);
            binding.discountValue.setText(String.format(Locale.US, "%s", order.getDiscount_formatted()));
        } else {
            binding.discountValue.setText("");
            binding.layoutDiscount.setVisibility(View.GONE);
        }

        if (order.getImportFee() > 0) {
            binding.layoutImportFees.setVisibility(View.VISIBLE);
            binding.importFeesCharge.setText(order.getImport_fee_formatted());
        } else {
            binding.layoutImportFees.setVisibility(View.GONE);
        }

        // The charge comes as a decimal string such as "0.00" or "10.00". A value that can't be
        // parsed shows the row anyway, so only one that parses to 0 or less hides it.
        try{
            if(Double.parseDouble(order.getProcessingCharge()) > 0){
                binding.layoutProcessingFee.setVisibility(View.VISIBLE);
                binding.processingCharge.setText(String.format(Locale.US, "%s", order.getProcessing_charge_formatted()));
            } else {
                binding.layoutProcessingFee.setVisibility(View.GONE);
            }
        } catch (Exception ex){
            ex.printStackTrace();
            binding.layoutProcessingFee.setVisibility(View.VISIBLE);
            binding.processingCharge.setText(String.format(Locale.US, "%s", order.getProcessing_charge_formatted()));
        }

        binding.total.setText(String.format(Locale.US, "%s", order.getGrand_total_formatted()));
        binding.estimatedVat.setText(String.format(Locale.US, "%s", order.getVat_amount_formatted()));
        binding.paymentReceived.setText(String.format(Locale.US, "%s", order.getTotal_paid_formatted()));
        binding.balanceDue.setText(String.format(Locale.US, "%s", order.getBalance_due_formatted()));

        // Without a payment method the name and icon keep whatever the layout shows.
        if (order.getPaymentMethod() != null) {
            binding.paymentMethod.setText(order.getPaymentMethod().getName());
            binding.ivPaymentIcon.setImageResource(CommonMethods.getCardIcon(order.getPaymentMethod().getCode()));
        }

        // The products adapter is only replaced when the order has items; with none, the list
        // keeps its earlier adapter.
        if (order.getOrderProducts() != null && order.getOrderProducts().size() > 0) {
            ordersItemsAdapter1 adapter = new ordersItemsAdapter1(getActivity(), order.getOrderProducts(), this);
            binding.recyclerviewOrders.setLayoutManager(new LinearLayoutManager(getActivity()));
            binding.recyclerviewOrders.setItemAnimator(new DefaultItemAnimator());
            binding.recyclerviewOrders.setAdapter(adapter);
        }
        // A positive balance shows the pay button labelled "<pay> <formatted balance>"; a null or
        // zero balance hides the button and its separator.
        if (order.getBalanceDue() != null && order.getBalanceDue() > 0) {
            binding.btnPay.setVisibility(View.VISIBLE);
            binding.btnPay.setText(String.format(Locale.US, "%s %s", getString(R.string.pay), order.getBalance_due_formatted()));
            binding.seperatorBalance.setVisibility(View.VISIBLE);
        } else {
            binding.seperatorBalance.setVisibility(View.GONE);
            binding.btnPay.setVisibility(View.GONE);
        }

        if (order.getShipments() != null && order.getShipments().size() > 0) {
            binding.recyclerShipments.setVisibility(View.VISIBLE);
            // The shipments adapter is given the fragment and the whole order;
            // onTrackShipmentClick and onCallButtonClicked are public so they can be reached from
            // outside this class.
            ShipmentsAdapter adapter = new ShipmentsAdapter(this, order);
            binding.recyclerShipments.setLayoutManager(new LinearLayoutManager(getActivity()));
            binding.recyclerShipments.setItemAnimator(new DefaultItemAnimator());
            binding.recyclerShipments.setAdapter(adapter);
        } else {
            binding.recyclerShipments.setVisibility(View.GONE);
        }

        // The label switches between "can be collected on" and "arriving on" by collection method,
        // while the formatted date is shown unchanged.
        if (order.getEstimated_delivery_date_formatted() != null && !order.getEstimated_delivery_date_formatted().isEmpty()) {
            binding.tvArrivingOn.setVisibility(View.VISIBLE);
            binding.arrivingOn.setVisibility(View.VISIBLE);
            if (order.getCollectionMethod().equalsIgnoreCase(Constant.self_collection)) {
                binding.tvArrivingOn.setText(getString(R.string.canBeCollectedOn));
            } else {
                binding.tvArrivingOn.setText(getString(R.string.arrivingOn));
            }
            binding.arrivingOn.setText(order.getEstimated_delivery_date_formatted());
        } else {
            binding.tvArrivingOn.setVisibility(View.GONE);
            binding.arrivingOn.setVisibility(View.GONE);
        }

        String status = order.getStatus().getName();
        binding.orderStatus.setText(status);
        // Status names are compared with localized strings, case-insensitively; delivered, shipped
        // and ready for collection turn green, cancelled gets its own color, and processing as
        // well as any unmatched name use the processing color.
        if (!status.isEmpty() && status.equalsIgnoreCase(context.getString(R.string.cancelled))) {
            binding.orderStatus.setTextColor(context.getResources().getColor(R.color.status_cancelled));
        } else if (!status.isEmpty() && status.equalsIgnoreCase(context.getString(R.string.processing))) {
            binding.orderStatus.setTextColor(context.getResources().getColor(R.color.status_processing));
        } else if (!status.isEmpty() && status.equalsIgnoreCase(context.getString(R.string.delivered))) {
            binding.orderStatus.setTextColor(context.getResources().getColor(R.color.app_green));
        } else if (!status.isEmpty() && (status.equalsIgnoreCase(context.getString(R.string.shipped)) || status.equalsIgnoreCase(context.getString(R.string.ready_for_collection)))) {
            binding.orderStatus.setTextColor(context.getResources().getColor(R.color.app_green));
        } else {
            binding.orderStatus.setTextColor(context.getResources().getColor(R.color.status_processing));
        }

        // The status timeline and its heading appear only when the order carries at least one
        // status entry.
        if (order.getStatuses() != null && order.getStatuses().size() > 0) {
            binding.tvOrderStatus.setVisibility(View.VISIBLE);
            binding.layoutOrderStatus.setVisibility(View.VISIBLE);
            setAdapter(order.getStatuses());
        } else {
            binding.tvOrderStatus.setVisibility(View.GONE);
            binding.layoutOrderStatus.setVisibility(View.GONE);
        }
    }

    /**
     * Opens the tracking link in whatever app handles the URL; any failure, such as no app being
     * able to handle it, is shown as a toast with the exception message.
     */
    public void onTrackShipmentClick(String url) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            Uri data = Uri.parse(url);
            intent.setData(data);
            startActivity(intent);
        } catch (Exception e) {
            CommonMethods.showToast(getActivity(), e.getMessage());
        }
    }

    /**
     * Request code that ties the permission request in onCallButtonClicked to its result in
     * onRequestPermissionsResult.
     */
    private final int PERMISSION_CALL = 11111;
    /**
     * Holds the shipment whose courier is to be called while the permission dialog is open, since
     * the result callback carries no shipment.
     */
    private Shipments shipmentsForCall;

    /**
     * If CALL_PHONE is already granted the call starts at once; otherwise the shipment is stored
     * and the system dialog is shown, and the call is placed later from the permission result.
     */
    public void onCallButtonClicked(Shipments shipments) {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            shipmentsForCall = shipments;
            ActivityCompat.requestPermissions(context, new String[]{Manifest.permission.CALL_PHONE}, PERMISSION_CALL);
        } else {
            makeCallShipment(shipments);
        }
    }

    /**
     * ACTION_CALL dials straight away and needs CALL_PHONE; a shipment with no courier, or a
     * courier with no telephone, does nothing.
     */
    void makeCallShipment(Shipments shipments) {
        if (shipments.getCourier() != null) {
            if (shipments.getCourier().getTelephone() != null) {
                String contact = shipments.getCourier().getTelephone();
                Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + contact));
                context.startActivity(intent);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PERMISSION_CALL) {
            // Only a single granted result places the call; a denial, or an empty result array
            // from a cancelled dialog, shows the permission toast.
            if (grantResults.length == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                makeCallShipment(shipmentsForCall);
            } else {
                CommonMethods.showToast(context, getString(R.string.permission_call_required));
            }
        }
    }

    /**
     * Builds the status timeline list from the order's status entries.
     */
    private void setAdapter(ArrayList<Statuses> list) {
        OrderStatusAdapter adapter = new OrderStatusAdapter(getActivity(), list);
        binding.recyclerStatus.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerStatus.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerStatus.setAdapter(adapter);
    }

    @Override
    public void onFailur(Throwable message) {
        ProgressDialog.dismissProgressDialog();
        // Every network failure shows the same generic message; the throwable is not shown.
        CommonMethods.showToast(getActivity(), getString(R.string.something_wrong));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        orderHistoryDetailPresenter.onDetach();
    }

    /**
     * On product item click
     *
     * @param productModel holds clicked product data
     */
    @Override
    public void onProductItemClick(ProductModel productModel) {

        //Firebase Crash Log
        CommonMethods.setFirebaseCrashKey("OrdersHistoryDetailFragment productId", productModel.getId());

        // The product is passed to the detail screen under the "product_model" key and pushed
        // through HomeActivity with the product-detail tag.
        ProductDetailFragment fragment = new ProductDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("product_model", productModel);
        fragment.setArguments(bundle);
        if (getActivity() != null) {
            ((HomeActivity) getActivity()).addFragment(fragment, getString(R.string.tag_product_detail));
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 12345 is the no-internet screen: only RESULT_OK retries, reading a fresh token rather
        // than the cached auth_token.
        if (resultCode == Activity.RESULT_OK && requestCode == 12345) {
            String token = CommonMethods.getAccessToken(getActivity()).getAccessToken();
            if (getActivity() != null) {
                hideNoInternetView();
                if (token != null && !token.isEmpty()) {
                    orderHistoryDetailPresenter.getOrderHistoryDetail(order_id);
                }
            }
        } else if (requestCode == 102) {
            // For the payment web view a result code of 1 counts as success; any other code,
            // including a user cancel, slides the panel down and reports failed authentication.
            if (resultCode == 1) {
                // Reloading shows the new payment received and balance, and hiding both sheet
                // views with GONE closes the panel without animating.
                hitApi();
                binding.bottomSheet.setVisibility(View.GONE);
                binding.paymentOptionParent.setVisibility(View.GONE);

                // Lets the orders list reload its first page so it shows the payment as well.
                if (paymentMadeRefreshLocal != null) {
                    paymentMadeRefreshLocal.paymentMadeSuccess();
                }
            } else {
                slideDown(binding.paymentOptionParent);
                showAlertDialog(context.getString(R.string.authentication_failed));
            }
        }

    }

    /*-----------------------Bottom Sheet and Payment Method----------------------------*/
    private PaymentMethodAdapter paymentMethodAdapter;
    /**
     * Set to the first option when the list loads and replaced by onPaymentMethodSelect whenever
     * the adapter reports a choice; the place-order button reads it.
     */
    public PaymentOptionValue selectedPaymentOption;
    /**
     * Shared with the payment adapter; it is cleared and refilled rather than replaced, so
     * notifyDataSetChanged acts on the list the adapter already holds.
     */
    private ArrayList<PaymentOptionValue> payment_options;

    @Override
    public void result_paymentOptions(PaymentOptionData data) {

    }


    @Override
    public void result_notifypayfortTransation(NotifyPayfortTransactionResponse data) {
        // A SUCCESS status reloads the order; any other status text is shown to the user as a
        // toast.
        if (data.getStatus().equalsIgnoreCase(Constant.SUCCESS)){
            hitApi();
        } else {
            CommonMethods.showToast(context,data.getStatus());
        }
    }
    @Override
    public void result_placeOrder(PlaceOrderResponse data) {

    }

    @Override
    public void result_updateCheckoutAmount(UpdateCheckoutAmountResponse data) {

    }

    @Override
    public void result_ApplyCoupon(ApplyCouponResponse data) {

    }

    @Override
    public void result_ApplyCouponError(String message) {

    }

    /**
     * Must run before any options arrive, since getPaymentOption only notifies this adapter and
     * never creates one.
     */
    private void setAdapter() {
        paymentMethodAdapter = new PaymentMethodAdapter(this, payment_options, this);
        binding.paymentRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.paymentRecyclerView.setAdapter(paymentMethodAdapter);
    }

    /**
     * The list is rebuilt on every tap of the pay button, so options from an earlier tap never
     * remain. A null body only closes the progress dialog; a non-success status, missing data or
     * an empty filtered list each end in the same "no payment option" alert.
     */
    void getPaymentOption() {
        ProgressDialog.showProgressDialog(context);
        RestClient.getApiInterface().getPaymentOptionsUsingOrderId(order_id, LocaleHelper.getLanguageId()).enqueue(new Callback<PaymentOptionNewResponse>() {
            @Override
            public void onResponse(Call<PaymentOptionNewResponse> call, Response<PaymentOptionNewResponse> response) {
                ProgressDialog.dismissProgressDialog();
                if (response.body() != null) {
                    PaymentOptionNewResponse body = response.body();
                    if (body.getStatus().equalsIgnoreCase(Constant.SUCCESS)) {

                        if (body.getData() != null) {
                            payment_options.clear();
                            if (body.getData().getPayment_options() != null && body.getData().getPayment_options().size() > 0) {

                                for (int i = 0; i < body.getData().getPayment_options().size(); i++) {

                                    // Only four codes are kept, compared without case; any other
                                    // option from the server is dropped, so a response holding
                                    // only other codes ends in the "no payment option" alert.
                                    if (body.getData().getPayment_options().get(i).getCode().equalsIgnoreCase("CREDIT CARD FULL") ||
                                            body.getData().getPayment_options().get(i).getCode().equalsIgnoreCase("CHECKOUT CREDIT CARD") ||
                                            body.getData().getPayment_options().get(i).getCode().equalsIgnoreCase("CONTACT PAY CREDIT CARD") ||
                                            body.getData().getPayment_options().get(i).getCode().equalsIgnoreCase("BITPAY") ) {
                                        payment_options.add(body.getData().getPayment_options().get(i));
                                    }
                                }

                                if (payment_options != null && payment_options.size() != 0) {

                                    // The default has to be chosen before notifying, so the first
                                    // row is drawn already marked as selected.
                                    getSelectedPaymentOption();
                                    paymentMethodAdapter.notifyDataSetChanged();


                                    // Both views are made visible before slideUp so the backdrop
                                    // fade and the panel slide can be seen.
                                    binding.bottomSheet.setVisibility(View.VISIBLE);
                                    binding.paymentOptionParent.setVisibility(View.VISIBLE);
                                    slideUp(binding.paymentOptionParent);
                                } else {
                                    showAlertDialog(context.getString(R.string.no_payment_option));
                                }
                            } else {
                                showAlertDialog(context.getString(R.string.no_payment_option));
                            }
                        } else {
                            showAlertDialog(context.getString(R.string.no_payment_option));
                        }

                    } else {
                        showAlertDialog(context.getString(R.string.no_payment_option));
                    }
                }
            }

            @Override
            public void onFailure(Call<PaymentOptionNewResponse> call, Throwable t) {
                // A failed request only closes the progress dialog; the user sees no message and
                // the panel stays closed.
                ProgressDialog.dismissProgressDialog();
            }
        });
    }

    @Override
    public void onPaymentMethodSelect(PaymentOptionValue paymentOptionValue) {
        // Called by the payment adapter when the user picks a row.
        this.selectedPaymentOption = paymentOptionValue;
    }

    /**
     * The first option becomes both the selected option and the one flagged as default; an empty
     * list changes nothing.
     */
    private void getSelectedPaymentOption() {

        if (payment_options.size() > 0) {
            selectedPaymentOption = payment_options.get(0);
            payment_options.get(0).setIs_default(true);
        }
    }

    /**
     * slide the view from below itself to the current position
     */
    public void slideUp(View view) {

        binding.bottomSheet.setVisibility(View.VISIBLE);
        // Starting from alpha 0 fades the backdrop in over 400 ms, which also undoes the alpha 0
        // left by slideDown.
        binding.bottomSheet.setAlpha(0.0f);

        binding.bottomSheet.animate()
                .alpha(1.0f)
                .setDuration(400)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {

                    }
                });

        CommonMethods.showInfoLogs("ViewHeight", String.valueOf(view.getHeight()));
        // The panel starts its Y position plus its height below where it rests and moves up to it
        // over 700 ms; for example Y of 800 and height of 600 start it 1400 pixels lower.
        TranslateAnimation animate = new TranslateAnimation(0, 0, view.getY() + view.getHeight(), 0); // toYDelta
        animate.setDuration(700);
        // With fillAfter off the view ends at its laid-out position, which is where the panel
        // should rest while open.
        animate.setFillAfter(false);
        view.startAnimation(animate);
        animate.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

    }

    /**
     * slide the view from its current position to below itself
     */
    public void slideDown(View view) {
        // The panel must be visible while it slides, even when it is called on an already hidden
        // panel.
        view.setVisibility(View.VISIBLE);
        binding.bottomSheet.setAlpha(1.0f);
        binding.bottomSheet.setVisibility(View.VISIBLE);

        binding.bottomSheet.animate()
                .alpha(0.0f)
                .setDuration(400)
                .setListener(null);

        // Moves the panel down by its own height over 700 ms while the backdrop fades out in 400
        // ms.
        TranslateAnimation animate = new TranslateAnimation(0, 0, 0, view.getHeight()); // toYDelta
        animate.setDuration(700);
        // fillAfter keeps the panel at the lowered position until onAnimationEnd hides it, so it
        // does not jump back up for a frame.
        animate.setFillAfter(true);
        view.startAnimation(animate);
        animate.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Both views end INVISIBLE, the same state onCreateView leaves them in, so the
                // next slideUp can measure the panel again.
                binding.paymentOptionParent.setVisibility(View.INVISIBLE);
                binding.bottomSheet.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

    }
}
