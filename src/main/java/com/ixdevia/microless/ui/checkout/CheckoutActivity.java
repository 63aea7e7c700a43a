/*
 * Runs the checkout step of the order flow: it reads the order in progress from the shared
 * PlaceOrder model (cart, shipping handler, address or pickup store, promo codes), asks the
 * presenter for payment options for the chosen delivery method, and shows the totals the server
 * sends back. Presenter results come back through the CheckoutView callbacks;
 * result_paymentOptions filters the options, picks the first one and asks for amounts, and
 * result_updateCheckoutAmount redraws the totals. Applying or removing a coupon, or picking
 * another payment method, rebuilds the same request and asks for amounts again. Placing the order
 * goes through the presenter; result_placeOrder then either opens the order summary at once or
 * opens the payment web view, whose outcome arrives in onActivityResult. onAttach must run before
 * onCreateView, because setup and every callback use the host activity kept there.
 */
package com.ixdevia.microless.ui.checkout;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.ixdevia.microless.R;
import com.ixdevia.microless.custom_dialogs.ProgressDialog;
import com.ixdevia.microless.databinding.ActivityCheckoutBinding;
import com.ixdevia.microless.ui.checkout.adapters.CheckoutOrderAdapter;
import com.ixdevia.microless.ui.checkout.adapters.PaymentMethodAdapter;
import com.ixdevia.microless.ui.checkout.interfaces.PaymentMethodNotFound;
import com.ixdevia.microless.ui.checkout.interfaces.PaymentMethodSelectListener;
import com.ixdevia.microless.ui.checkout.models.CheckoutAmountInfo;
import com.ixdevia.microless.ui.checkout.models.NotifyPayfortTransactionResponse;
import com.ixdevia.microless.ui.checkout.models.PaymentOptionData;
import com.ixdevia.microless.ui.checkout.models.PaymentOptionValue;
import com.ixdevia.microless.ui.checkout.models.PlaceOrderRequest;
import com.ixdevia.microless.ui.checkout.models.PlaceOrderResponse;
import com.ixdevia.microless.ui.checkout.models.UpdateCheckoutAmountResponse;
import com.ixdevia.microless.ui.checkout.paymentwebview.PaymentFromWebView;
import com.ixdevia.microless.ui.home.HomeActivity;
import com.ixdevia.microless.ui.home.fragments.cart.adapter.AppliedCouponClickListener;
import com.ixdevia.microless.ui.home.fragments.cart.adapter.CouponAppliedAdapter;
import com.ixdevia.microless.ui.home.fragments.cart.model.ApplyCouponData;
import com.ixdevia.microless.ui.home.fragments.cart.model.ApplyCouponResponse;
import com.ixdevia.microless.ui.home.fragments.cart.model.CartRequestForGuest;
import com.ixdevia.microless.ui.home.fragments.cart.model.Item;
import com.ixdevia.microless.ui.home.fragments.detailfragment.models.AddToCartRequest;
import com.ixdevia.microless.ui.home.models.User;
import com.ixdevia.microless.ui.nointernet.NoInternetActivity;
import com.ixdevia.microless.ui.order_summary.OrderSummaryActivity;
import com.ixdevia.microless.ui.select_address.models.Address;
import com.ixdevia.microless.ui.shipping_options.models.ShippingHandler;
import com.ixdevia.microless.ui.store_locator.models.Store;
import com.ixdevia.microless.util.CommonMethods;
import com.ixdevia.microless.util.Constant;
import com.ixdevia.microless.util.InternetConnection;
import com.ixdevia.microless.util.PlaceOrder;

import java.util.ArrayList;
import java.util.Locale;

/**
 * A fragment despite its name. It takes presenter callbacks, payment method taps, coupon removal
 * taps and the first-time payment failure hook. All of them read and write the fields below.
 */
public class CheckoutActivity extends CheckoutBaseFragment implements AppliedCouponClickListener, View.OnClickListener, CheckoutView, PaymentMethodSelectListener, PaymentFailureFirstTime {

    /**
     * Set only when the host is a HomeActivity. Toolbar calls, toasts, intents and storage reads
     * all go through it.
     */
    private HomeActivity context;
    private ActivityCheckoutBinding binding;
    private CheckoutPresenter checkoutPresenter;
    /**
     * Overwritten on each isUserLogin call, so it always holds the token read most recently.
     */
    private String auth_token;
    /**
     * city_id and country_code are set only when delivering to a selected address. In the other
     * layouts they stay null and are sent as null to getPaymentOptions.
     */
    private Integer city_id;
    private String country_code;
    private ArrayList<Item> list_cart;
    private CheckoutOrderAdapter orderSummaryAdapter;
    private ArrayList<PaymentOptionValue> list_payment_options;
    private PaymentMethodAdapter paymentMethodAdapter;
    private ShippingHandler shippingHandler;
    private Address selectedAddress;
    private User userDetail;
    /**
     * Built up by getTotalPrice. The final zero fields are only added to it in updateUI's fallback
     * branch, before any server amounts exist.
     */
    private float sub_total = 0;
    private final float shipping_amount = 0;
    private final float estimated_vat = 0;
    private float total_amount = 0;
    /**
     * Null until the first amount response arrives. After that it holds the server grand total,
     * and a value of exactly zero lets an order go through without a payment method.
     */
    private Float grand_total;

    /**
     * Starts null, so the place order button does nothing until the options load. It is then set
     * to the first filtered option, and a tap on another option replaces it.
     */
    public PaymentOptionValue selectedPaymentOption;
    /**
     * Holds the latest server amounts. While it is null, updateUI clears the total fields instead
     * of showing figures.
     */
    private CheckoutAmountInfo checkoutAmountInfo;
    private CouponAppliedAdapter couponAppliedAdapter;
    /**
     * The coupon adapter holds this same instance. Changes must be made in place and followed by
     * notifyDataSetChanged, and the promo codes in the shared model are rebuilt from it.
     */
    private final ArrayList<ApplyCouponData> list_appliedcoupens = new ArrayList<>();

    private static final int REQUEST_CODE_EDITADDRESS = 101;
    /**
     * Kept so onActivityResult and saveOrderSummary can reach the placed order after the payment
     * web view returns.
     */
    private PlaceOrderResponse orderSummary;
    /**
     * Starts as an empty string so the equalsIgnoreCase checks below have a value when there are
     * no arguments. It chooses between delivery without shipping info, store pickup and delivery
     * to an address.
     */
    private String from = "";
    /**
     * Holds either Constant.delivery or Constant.self_collection. creatPlaceOrderRequest builds a
     * different request body for each value.
     */
    private String delivery_method;
    /**
     * Called when filtering leaves no usable payment option, so it must be set before the payment
     * options response arrives.
     */
    public PaymentMethodNotFound paymentMethodNotFound;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Any other host leaves context null, and the setup that follows depends on it.
        if (context instanceof HomeActivity) {
            this.context = (HomeActivity) context;
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment returns the root view itself and the
        // container attaches it.
        binding = DataBindingUtil.inflate(inflater, R.layout.activity_checkout, container, false);
        initilizePayFortSDK();
        if (getArguments() != null) {
            from = getArguments().getString("from");
        }
        shippingHandler = PlaceOrder.getInstance().placeOrderModel.getShippingHandler();
        selectedAddress = PlaceOrder.getInstance().placeOrderModel.getAddress();
        checkoutPresenter = new CheckoutPresenterImpl(this);
        // The locally stored cart is only a fallback. The next call replaces it with the shared
        // model's item list whenever that model exists, and also reads the address again.
        list_cart = CommonMethods.getLocalCartList(context);
        getCartListFromPlaceOrderModel();
        list_payment_options = new ArrayList<>();
        // checkoutAmountInfo is still null at this point, so updateUI only sets up the toolbar and
        // shipping handler text and leaves the VAT and total fields blank.
        getTotalPrice();
        updateUI();
        // The adapters are built from the same list instances that later callbacks clear and
        // refill. They must not be given copies.
        setAdapter();
        binding.btnPlaceOrder.setOnClickListener(this);

        // In this delivery layout there is no address card, and no city or country is sent with
        // the options request.
        if (from.equalsIgnoreCase(Constant.REQUIRED_SHIPPING_FALSE)) {
            binding.shippingHandlerGloParent.setVisibility(View.VISIBLE);
            binding.estimatedDelivery.setVisibility(View.VISIBLE);
            binding.shipTo.setText(getString(R.string.shipping_info));
            delivery_method = Constant.delivery;
            binding.shipTo.setVisibility(View.GONE);
            binding.layoutShippingInfo.setVisibility(View.GONE);

            // Logged-in users pass null as the cart argument. Guests send their locally stored
            // cart as request items in its place, and the same split appears in every branch
            // below.
            if (this.isUserLogin()) {
                checkoutPresenter.getPaymentOptions(country_code, city_id, delivery_method, null);
            } else {
                CartRequestForGuest cartRequestForGuest = getcartListForGuest();
                checkoutPresenter.getPaymentOptions(country_code, city_id, delivery_method, cartRequestForGuest);
            }

        } else {
            if (from.equalsIgnoreCase(Constant.ContactDetailActivity)) {
                binding.shippingHandlerGloParent.setVisibility(View.GONE);
                binding.estimatedDelivery.setVisibility(View.GONE);
                binding.shipTo.setText(getString(R.string.self_collection));
                // The store address is shown as "address,\ncity, country" and the phone number as
                // plain text.
                Store store = PlaceOrder.getInstance().placeOrderModel.getStore_detail();
                binding.addressName.setText(store.getName());
                String address = store.getAddress() + ",\n" + store.getCity() + ", " + store.getCountry();
                binding.address.setText(address);
                binding.address1.setText(String.format(Locale.US, "%s", store.getPhone()));
                delivery_method = Constant.self_collection;

                if (this.isUserLogin()) {
                    checkoutPresenter.getPaymentOptions(country_code, city_id, delivery_method, null);
                } else {
                    CartRequestForGuest cartRequestForGuest = getcartListForGuest();
                    checkoutPresenter.getPaymentOptions(country_code, city_id, delivery_method, cartRequestForGuest);
                }

            } else {
                binding.shippingHandlerGloParent.setVisibility(View.VISIBLE);
                binding.estimatedDelivery.setVisibility(View.VISIBLE);
                binding.shipTo.setText(getString(R.string.shipping_info));
                delivery_method = Constant.delivery;
                // The destination's city and country go with the options request, so the options
                // returned match the address being delivered to.
                if (selectedAddress != null) {
                    city_id = selectedAddress.getCityId();
                    country_code = selectedAddress.getCountryCode();
                    if (this.isUserLogin()) {
                        checkoutPresenter.getPaymentOptions(country_code, city_id, delivery_method, null);
                    } else {
                        CartRequestForGuest cartRequestForGuest = getcartListForGuest();
                        checkoutPresenter.getPaymentOptions(country_code, city_id, delivery_method, cartRequestForGuest);
                    }
                    // Fills the address card only in this branch, because it is the only layout
                    // where selectedAddress is known to be non-null.
                    updateAddress();
                } else {
                    // With no address, the ship-to header and the shipping info row are hidden,
                    // and the options request carries null city and country.
                    binding.shipTo.setVisibility(View.GONE);
                    binding.layoutShippingInfo.setVisibility(View.GONE);
                    if (this.isUserLogin()) {
                        checkoutPresenter.getPaymentOptions(country_code, city_id, delivery_method, null);
                    } else {
                        CartRequestForGuest cartRequestForGuest = getcartListForGuest();
                        checkoutPresenter.getPaymentOptions(country_code, city_id, delivery_method, cartRequestForGuest);
                    }
                }
            }
        }

        // Tapping the shipping info row pops the back stack to the select-address entry. The flag
        // 0 pops only the entries above it, so the select-address screen itself is shown again.
        binding.layoutShippingInfo.setOnClickListener(view -> {
            if (!from.equalsIgnoreCase(Constant.ContactDetailActivity)) {
                // In delivery mode the jump back happens only when an address was chosen. In
                // pickup mode it always happens.
                if (selectedAddress != null && getFragmentManager() != null) {
                    getFragmentManager().popBackStack(context.saveIdentifierSelectAddress, 0);
                }
            } else {
                if (getFragmentManager() != null) {
                    getFragmentManager().popBackStack(context.saveIdentifierSelectAddress, 0);
                }

            }
        });

        binding.apply.setOnClickListener(this);
        return binding.getRoot();
    }

    /**
     * The postal code and its trailing ", " are added only when it is non-empty. For example,
     * apartment "4", building "B", street "Main", an empty postal code, city "X" and country "Y"
     * give "4, B, Main,\nX, Y".
     */
    private void updateAddress() {
        binding.addressName.setText(selectedAddress.getName());
        String postalCode = "";
        if (!TextUtils.isEmpty(selectedAddress.getPostalCode())) {
            postalCode = selectedAddress.getPostalCode() + ", ";
        }
        String address = selectedAddress.getApartment() + ", " + selectedAddress.getBuilding() + ", " + selectedAddress.getStreet() + ",\n" + postalCode + selectedAddress.getCity() + ", " + selectedAddress.getCountry();
        binding.address.setText(address);
        binding.address1.setText(selectedAddress.getTelephone());
    }

    /**
     * Always built from local storage, not from list_cart. An empty or missing local cart returns
     * a request whose item list was never set.
     */
    private CartRequestForGuest getcartListForGuest() {
        CartRequestForGuest cartRequestForGuest = new CartRequestForGuest();

        ArrayList<Item> local_cart_list = CommonMethods.getLocalCartList(context);
        ArrayList<AddToCartRequest> amsList = new ArrayList<>();
        if (local_cart_list != null && local_cart_list.size() > 0) {
            for (Item item : local_cart_list) {
                AddToCartRequest addToCartRequest = new AddToCartRequest();
                addToCartRequest.setProduct_id(item.getProduct().getId());
                // The offer and warranty ids are copied only when non-null. Otherwise the request
                // field keeps its default.
                if (item.getProduct_offer_id() != null) {
                    addToCartRequest.setProduct_offer_id(item.getProduct_offer_id());
                }
                if (item.getExtended_warranty_id() != null) {
                    addToCartRequest.setExtended_warranty_id(item.getExtended_warranty_id());
                }
                addToCartRequest.setQuantity(item.getQuantity());
                amsList.add(addToCartRequest);
            }
            cartRequestForGuest.setCart_items(amsList);
        }
        return cartRequestForGuest;
    }

    /**
     * Used both for the amount preview and for the real order, so the preview reflects the same
     * address, store, promo codes and payment code the order will carry. For delivery, a logged-in
     * user's email and name come from the stored user details; the name is then overwritten by the
     * address name when an address exists. For pickup, the contact details and store id come from
     * the shared model. Guests always send their cart items.
     */
    private PlaceOrderRequest creatPlaceOrderRequest() {

        PlaceOrderRequest placeOrderRequest = new PlaceOrderRequest();
        if (delivery_method.equalsIgnoreCase(Constant.delivery)) {
            if (this.isUserLogin()) {
                userDetail = CommonMethods.getUserDetail(context);
                if (userDetail != null) {
                    placeOrderRequest.setEmail(userDetail.getEmail());
                    placeOrderRequest.setName(userDetail.getName());

                }
            } else {
                // On this path the guest's details come from selectedAddress, when one is set.
                if (selectedAddress != null) {
                    placeOrderRequest.setName(selectedAddress.getName());
                    placeOrderRequest.setEmail(selectedAddress.getEmail());
                    placeOrderRequest.setPhone(selectedAddress.getTelephone());
                }
                placeOrderRequest.setCart_items(getItemsList());
            }
            // This runs for logged-in users and guests alike, so the recipient name and phone come
            // from the address whenever one is set.
            if (selectedAddress != null) {
                placeOrderRequest.setName(selectedAddress.getName());
                placeOrderRequest.setPhone(selectedAddress.getTelephone());
                placeOrderRequest.setCity_id(selectedAddress.getCityId());
                placeOrderRequest.setApartment(selectedAddress.getApartment());
                placeOrderRequest.setCountry_code(selectedAddress.getCountryCode());
                placeOrderRequest.setBuilding(selectedAddress.getBuilding());
                placeOrderRequest.setStreet(selectedAddress.getStreet());
            }
            // A delivery order carries no store. The shipping handler id goes as a string only
            // when a handler was chosen.
            placeOrderRequest.setStore_id(null);
            if (shippingHandler != null) {
                placeOrderRequest.setShipping_handler(shippingHandler.getId().toString());
            }
        } else {
            placeOrderRequest.setName(PlaceOrder.getInstance().placeOrderModel.getContactName());
            placeOrderRequest.setEmail(PlaceOrder.getInstance().placeOrderModel.getContactEmail());
            placeOrderRequest.setPhone(PlaceOrder.getInstance().placeOrderModel.getContactPhoneNumber());
            if (!this.isUserLogin()) {
                placeOrderRequest.setCart_items(getItemsList());
            }
            // In pickup mode the store must be present in the shared model, because its id is read
            // without a check.
            placeOrderRequest.setStore_id(PlaceOrder.getInstance().placeOrderModel.getStore_detail().getId().toString());
            placeOrderRequest.setShipping_handler(null);
        }
        placeOrderRequest.setPromo_codes(PlaceOrder.getInstance().placeOrderModel.getPromo_codes());
        placeOrderRequest.setCollection_method(delivery_method);
        // Needs selectedPaymentOption to be set. Both callers run only after result_paymentOptions
        // has picked one.
        placeOrderRequest.setPayment_method(selectedPaymentOption.getCode());
        return placeOrderRequest;
    }

    /**
     * Reads the model only when it exists, leaving list_cart and selectedAddress unchanged
     * otherwise.
     */
    private void getCartListFromPlaceOrderModel() {
        if (PlaceOrder.getInstance().placeOrderModel != null) {
            list_cart = PlaceOrder.getInstance().placeOrderModel.getList_cartItems();
            selectedAddress = PlaceOrder.getInstance().placeOrderModel.getAddress();
        }
    }

    private void updateUI() {
        context.setTitle(getString(R.string.secure_checkout));
        context.hideToggleButton();
        context.hideSearchIcon();
        context.hideCartButton();
        context.showBackButton();
        // The shipping row first shows the handler's charge. It is shown only when the handler has
        // a charge, and turns green when the formatted text equals the "free" string.
        if (shippingHandler != null) {
            binding.shipingHandlerName.setText(shippingHandler.getName());
            binding.shipingEstimatedDelivery.setText(shippingHandler.getEstimated_delivery_date_formatted());
            binding.shippingAmount.setText(String.format(Locale.US, "%s", shippingHandler.getShipping_charge_formatted()));
            if (shippingHandler.getShippingCharge() != null) {
                binding.layoutShipping.setVisibility(View.VISIBLE);
                binding.shippingAmount.setText(String.format(Locale.US, "%s", shippingHandler.getShipping_charge_formatted()));
                if (shippingHandler.getShipping_charge_formatted().equalsIgnoreCase(getString(R.string.free))) {
                    binding.shippingAmount.setTextColor(getResources().getColor(R.color.greenText));
                } else {
                    binding.shippingAmount.setTextColor(getResources().getColor(R.color.colorBlack));
                }
            } else {
                binding.layoutShipping.setVisibility(View.GONE);
            }
        }
        if (checkoutAmountInfo != null) {
            // A null import fee shows the "may be charged" notice. A positive fee shows its
            // formatted amount. A zero fee hides the row, and a negative fee leaves the row as it
            // was.
            if (checkoutAmountInfo.getImportFee() == null) {
                binding.layoutImportFee.setVisibility(View.VISIBLE);
                binding.importfeeValue.setText(getString(R.string.custom_and_import_fees_may_be));
            } else if (checkoutAmountInfo.getImportFee() != 0 && checkoutAmountInfo.getImportFee() != 0) {
                if (checkoutAmountInfo.getImportFee() > 0) {
                    binding.layoutImportFee.setVisibility(View.VISIBLE);
                    binding.importfeeValue.setText(checkoutAmountInfo.getImport_fee_formatted());
                }
            } else {
                binding.layoutImportFee.setVisibility(View.GONE);
            }
            // The VAT row is made visible in both branches. Only the text differs, and both use
            // the formatted VAT.
            if (checkoutAmountInfo.getVat() != null && checkoutAmountInfo.getVat() > 0) {
                binding.layoutEstimatedVat.setVisibility(View.VISIBLE);
                binding.estimatedVatAmount.setText(String.format(Locale.US, "%s", checkoutAmountInfo.getVat_formatted()));

            } else {
                binding.estimatedVatAmount.setText(String.format(Locale.US, "%s", checkoutAmountInfo.getVat_formatted()));
                binding.layoutEstimatedVat.setVisibility(View.VISIBLE);
            }
            // Any non-zero discount is shown, including a negative one. Null or zero hides the row
            // and clears its text.
            if (checkoutAmountInfo.getDiscount() != null && checkoutAmountInfo.getDiscount() != 0) {
                binding.layoutDiscount.setVisibility(View.VISIBLE);
                binding.discountValue.setText(String.format(Locale.US, "%s", checkoutAmountInfo.getDiscount_formatted()));
            } else {

                binding.discountValue.setText("");
                binding.layoutDiscount.setVisibility(View.GONE);
            }

            binding.subtotalAmount.setText(String.format(Locale.US, "%s", checkoutAmountInfo.getCart_total_formatted()));
            binding.totalAmount.setText(String.format(Locale.US, "%s", checkoutAmountInfo.getGrand_total_formatted()));


            // The server's delivery charge text replaces the handler's shipping text set above,
            // and gets the same green or black coloring rule.
            binding.shippingAmount.setText(String.format(Locale.US, "%s", checkoutAmountInfo.getDelivery_charge_formatted()));
            if (checkoutAmountInfo.getDelivery_charge_formatted().equalsIgnoreCase(getString(R.string.free))) {
                binding.shippingAmount.setTextColor(getResources().getColor(R.color.greenText));
            } else {
                binding.shippingAmount.setTextColor(getResources().getColor(R.color.colorBlack));
            }

            // The processing fee row appears only for a positive charge.
            if (checkoutAmountInfo.getProcessingCharge() != null && checkoutAmountInfo.getProcessingCharge() > 0) {
                binding.layoutProcessingFee.setVisibility(View.VISIBLE);
                binding.processingFeesValue.setText(String.format(Locale.US, "%s", checkoutAmountInfo.getProcessing_charge_formatted()));

            } else {
                binding.layoutProcessingFee.setVisibility(View.GONE);
            }
            // Unboxed for the comparison. A total of zero hides the payment method list, and
            // onClick then places the order with an empty payment method.
            grand_total = checkoutAmountInfo.getGrandTotal();
            if (grand_total > 0) {
                binding.tvPaymentMethod.setVisibility(View.VISIBLE);
                binding.recyclerPaymentMethod.setVisibility(View.VISIBLE);
            } else {
                binding.tvPaymentMethod.setVisibility(View.GONE);
                binding.recyclerPaymentMethod.setVisibility(View.GONE);
            }
        } else {
            // Reached only before the first amount response. The total is computed locally, but
            // the screen shows blank total text.
            binding.estimatedVatAmount.setText("");
            total_amount = sub_total + shipping_amount + estimated_vat;
            binding.totalAmount.setText("");
        }
    }


    /**
     * The payment and coupon adapters get this fragment as their listener, so taps come back to
     * onPaymentMethodSelect and onRemove.
     */
    private void setAdapter() {
        paymentMethodAdapter = new PaymentMethodAdapter(this, list_payment_options, this);
        binding.recyclerPaymentMethod.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerPaymentMethod.setAdapter(paymentMethodAdapter);


        orderSummaryAdapter = new CheckoutOrderAdapter(context, list_cart);
        binding.recyclerOrderSummary.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerOrderSummary.setAdapter(orderSummaryAdapter);

        couponAppliedAdapter = new CouponAppliedAdapter(this, list_appliedcoupens, this);
        binding.recyclerCouponApplied.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerCouponApplied.setAdapter(couponAppliedAdapter);

    }

    /**
     * Adds each product's unit price to sub_total and skips items without a product or price. For
     * example, items priced 10 and 5 add 15. The field is never reset here.
     */
    private void getTotalPrice() {
        if (list_cart != null) {
            for (Item item : list_cart) {
                if (item.getProduct() != null && item.getProduct().getPrice() != null) {
                    sub_total += item.getProduct().getPrice();
                }
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.apply:
                // The previous coupon error is cleared before each new attempt.
                binding.tvCouponError.setText("");
                binding.tvCouponError.setVisibility(View.GONE);

                // Trimmed and checked against the applied list, ignoring case, so "abc" after
                // "ABC" is rejected without a network call.
                String code = binding.etCode.getText().toString().trim();
                if (code.isEmpty()) {
                    CommonMethods.showToast(getActivity(), getString(R.string.invalid_code));
                } else {
                    if (isCodeAlreadyApplied(code)) {
                        CommonMethods.showToast(getActivity(), getString(R.string.code_already_applied));
                    } else {
                        // If the fragment is detached, the tap is dropped with no message.
                        if (getActivity() != null) {
                            if (InternetConnection.isInternetConnected(getActivity())) {
                                checkoutPresenter.applyCoupon(code);
                            } else {
                                showNoInternetView();
                            }
                        }
                    }
                }
                break;
            case R.id.btn_place_order:
                if (selectedPaymentOption == null) {
                    break;
                }
                // Records in a shared static that this payment started from the cart.
                Constant.isPaymentFrom = Constant.PaymentFromType.CART.ordinal();
                if (InternetConnection.isInternetConnected(context)) {
                    PlaceOrderRequest placeOrderRequest = creatPlaceOrderRequest();
                    // The request is stored before the branches below, and the zero-total branch
                    // then blanks the payment method on this same object.
                    CommonMethods.setPlaceOrderRequest(placeOrderRequest);
                    // A null grand_total, meaning no amounts have arrived yet, does not count as
                    // zero and falls through to the payment-method checks.
                    if (grand_total != null && grand_total == 0) {
                        placeOrderRequest.setPayment_method("");
                        if (this.isUserLogin()) {
                            checkoutPresenter.placeOrderAsLogedInUser(placeOrderRequest);
                        } else {
                            checkoutPresenter.placeOrderAsGuest(placeOrderRequest);
                        }
                    } else if (selectedPaymentOption.getCode().equals("COD") || selectedPaymentOption.getCode().equals("BANK TRANSFER") || selectedPaymentOption.getCode().equalsIgnoreCase("CARD ON DELIVERY")) {
                        if (this.isUserLogin()) {
                            checkoutPresenter.placeOrderAsLogedInUser(placeOrderRequest);
                        } else {

                            checkoutPresenter.placeOrderAsGuest(placeOrderRequest);
                        }
                    } else {
                        // An option with a card type, such as a saved card, needs a CVV of at
                        // least three characters. "12" is rejected and the field is focused, while
                        // "123" proceeds. Options without a card type go straight on.
                        if (selectedPaymentOption.getCard_type() != null && !selectedPaymentOption.getCard_type().equalsIgnoreCase("")) {
                            if (selectedPaymentOption.getSelected_CVV() != null && !selectedPaymentOption.getSelected_CVV().equalsIgnoreCase("")) {
                                if (selectedPaymentOption.getSelected_CVV().length() < 3) {
                                    CommonMethods.showToast(context, getString(R.string.enter_valid_cvv));
                                    paymentMethodAdapter.maketextFieldFocused();
                                } else {
                                    startPaymentFromWebview(placeOrderRequest);
                                }
                            } else {
                                CommonMethods.showToast(context, getString(R.string.please_enter_cvv));
                                paymentMethodAdapter.maketextFieldFocused();
                            }
                        } else {
                            startPaymentFromWebview(placeOrderRequest);
                        }
                    }
                } else {
                    showNoInternetView();
                }

                break;
        }
    }

    /**
     * Compares codes ignoring case and returns false for an empty list.
     */
    private boolean isCodeAlreadyApplied(String code) {
        if (list_appliedcoupens.size() > 0) {
            for (ApplyCouponData data : list_appliedcoupens) {
                if (data.getCode().equalsIgnoreCase(code)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Despite its name, it only places the order. The web view is opened later by
     * result_placeOrder, once the server has returned an order id to use as the merchant
     * reference.
     */
    void startPaymentFromWebview(PlaceOrderRequest placeOrderRequest) {

        if (this.isUserLogin()) {
            checkoutPresenter.placeOrderAsLogedInUser(placeOrderRequest);
        } else {

            checkoutPresenter.placeOrderAsGuest(placeOrderRequest);
        }
    }

    @Override
    public void transactionFailedForFirstTime() {
        // Replays the place order tap, so the selection, network and CVV checks all run again.
        binding.btnPlaceOrder.performClick();
    }

    @Override
    public void result_placeOrder(PlaceOrderResponse orderSummary) {
        this.orderSummary = orderSummary;
        if (orderSummary.getOrder() != null) {
            if (selectedPaymentOption.getCode().equals("COD") || selectedPaymentOption.getCode().equals("BANK TRANSFER") || selectedPaymentOption.getCode().equalsIgnoreCase("CARD ON DELIVERY")) {
                CommonMethods.clearCartLocal(context);

                Intent intent = new Intent(context, OrderSummaryActivity.class);
                Bundle bundle = new Bundle();
                bundle.putParcelable(Constant.ORDER_SUMMARY, orderSummary.getOrder());
                bundle.putString("from", from);
                intent.putExtra(Constant.BUNDLE, bundle);
                // NEW_TASK with CLEAR_TASK drops the whole back stack, so pressing back cannot
                // return to checkout after the order is placed.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                saveOrderSummary();
            } else {
                if (grand_total != null && grand_total == 0) {
                    CommonMethods.clearCartLocal(context);
                    Intent intent = new Intent(context, OrderSummaryActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putParcelable(Constant.ORDER_SUMMARY, orderSummary.getOrder());
                    bundle.putString("from", from);
                    intent.putExtra(Constant.BUNDLE, bundle);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                    saveOrderSummary();
                } else {
                    if (selectedPaymentOption.getCard_type() != null && !selectedPaymentOption.getCard_type().equalsIgnoreCase("")) {
                        if (selectedPaymentOption.getSelected_CVV() != null && !selectedPaymentOption.getSelected_CVV().equalsIgnoreCase("")) {
                            if (selectedPaymentOption.getSelected_CVV().length() < 3) {
                                CommonMethods.showToast(context, getString(R.string.enter_valid_cvv));
                            } else {
                                Intent intent = new Intent(context, PaymentFromWebView.class);
                                intent.putExtra("PAYMENT_OPTION_TYPE", selectedPaymentOption);
                                intent.putExtra("MERCHANT_REF", String.valueOf(orderSummary.getOrder().getId()));
                                // Request code 102 is the case onActivityResult handles for the
                                // web view result.
                                startActivityForResult(intent, 102);
                                getActivity().overridePendingTransition(R.anim.slide_in_from_bottom, R.anim.slide_out_to_top);
                            }
                        } else {
                            CommonMethods.showToast(context, getString(R.string.please_enter_cvv));
                        }
                    } else {
                        Intent intent = new Intent(context, PaymentFromWebView.class);
                        intent.putExtra("PAYMENT_OPTION_TYPE", selectedPaymentOption);
                        intent.putExtra("MERCHANT_REF", String.valueOf(orderSummary.getOrder().getId()));
                        startActivityForResult(intent, 102);
                        getActivity().overridePendingTransition(R.anim.slide_in_from_bottom, R.anim.slide_out_to_top);
                    }
                }

            }

        }
        // The response was already stored at the top of this method, so this assignment leaves the
        // field unchanged.
        this.orderSummary = orderSummary;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Result of the payment web view
            case 102:
                // Only result code 1 counts as a completed payment. Any other code, including a
                // cancelled web view, shows the authentication failed dialog, and the cart stays
                // in local storage.
                if (resultCode == 1) {
                    CommonMethods.clearCartLocal(context);

                    Intent intent = new Intent(context, OrderSummaryActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putParcelable(Constant.ORDER_SUMMARY, orderSummary.getOrder());
                    intent.putExtra(Constant.BUNDLE, bundle);
                    // NO_HISTORY is added here, unlike the direct paths in result_placeOrder, so
                    // the summary screen is not kept in history once the user leaves it.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                    saveOrderSummary();
                } else {
                    showAlertDialog(context.getString(R.string.authentication_failed));
                }
                break;
        }
    }

    /**
     * Logs a purchase event to Firebase Analytics. It uses one bundle per item in list_cart,
     * holding the item id, title and a formatted price. The transaction id and formatted grand
     * total are added only when a placed order is known.
     */
    void saveOrderSummary() {
        // The array has one slot for each cart item, so i stays within its bounds.
        Parcelable[] itemsParcelables = new Parcelable[list_cart.size()];
        int i = 0;
        for (Item item : list_cart) {
            Bundle b = new Bundle();

            b.putInt(FirebaseAnalytics.Param.ITEM_ID, item.getProductId());
            b.putString(FirebaseAnalytics.Param.ITEM_NAME, item.getProduct().getTitle());
            if (item.getProduct().getActiveOffer() != null) {
                b.putString(FirebaseAnalytics.Param.PRICE, item.getProduct().getActiveOffer().getOriginalPriceFormatted());
            } else if (item.getProduct().getProduct_offer() != null) {
                b.putString(FirebaseAnalytics.Param.CURRENCY, item.getProduct().getProduct_offer().getOriginalPriceFormatted());
            }
            itemsParcelables[i] = b;
            i++;
        }
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
        Bundle bundle = new Bundle();
        if (orderSummary != null && orderSummary.getOrder() != null) {
            bundle.putInt(FirebaseAnalytics.Param.TRANSACTION_ID, orderSummary.getOrder().getId());
            bundle.putString(FirebaseAnalytics.Param.CURRENCY, orderSummary.getOrder().getGrand_total_formatted());
        }
        bundle.putParcelableArray(FirebaseAnalytics.Param.ITEMS, itemsParcelables);
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.PURCHASE, bundle);
    }

    /**
     * Built from list_cart, which an amount response may already have refilled with the server's
     * items. The offer id is always copied, and the warranty id only when it is positive.
     */
    private ArrayList<AddToCartRequest> getItemsList() {
        ArrayList<AddToCartRequest> amsList = new ArrayList<>();
        if (list_cart != null && list_cart.size() > 0) {
            for (Item item : list_cart) {
                AddToCartRequest addToCartRequest = new AddToCartRequest();
                addToCartRequest.setProduct_id(item.getProductId());
                addToCartRequest.setQuantity(item.getQuantity());
                addToCartRequest.setProduct_offer_id(item.getProduct_offer_id());
                if (item.getExtended_warranty_id() != null && item.getExtended_warranty_id() > 0) {
                    addToCartRequest.setExtended_warranty_id(item.getExtended_warranty_id());
                }
                amsList.add(addToCartRequest);
            }
        }
        return amsList;
    }

    /**
     * Reads the stored token on every call. Any non-empty token counts as logged in, and the token
     * is kept in auth_token as a side effect.
     */
    private boolean isUserLogin() {
        auth_token = CommonMethods.getAccessToken(context).getAccessToken();
        return auth_token != null && !auth_token.isEmpty();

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
    public void onError(String message) {
        // The progress dialog is dismissed before the toast, so a failed request never leaves the
        // screen blocked.
        ProgressDialog.dismissProgressDialog();
        CommonMethods.showToast(context, message);
    }

    @Override
    public void onFailur(Throwable t) {
        ProgressDialog.dismissProgressDialog();
        CommonMethods.showToast(context, t.getMessage());
    }

    @Override
    public void result_paymentOptions(PaymentOptionData paymentOptionData) {
        if (paymentOptionData != null && paymentOptionData.getPayment_options() != null) {
            list_payment_options.clear();
            list_payment_options.addAll(paymentOptionData.getPayment_options());
            ArrayList<PaymentOptionValue> list_payment_options_temp = new ArrayList<>();
            for (PaymentOptionValue paymentOptionValue : list_payment_options) {
                if (paymentOptionValue.getCode().equalsIgnoreCase("CREDIT CARD FULL") ||
                        paymentOptionValue.getCode().equalsIgnoreCase("CHECKOUT CREDIT CARD") ||
                        paymentOptionValue.getCode().equalsIgnoreCase("CONTACT PAY CREDIT CARD") ||
                        paymentOptionValue.getCode().equalsIgnoreCase("BITPAY") ||
                        paymentOptionValue.getCode().equalsIgnoreCase("COD") || paymentOptionValue.getCode().equalsIgnoreCase("BANK TRANSFER") || paymentOptionValue.getCode().equalsIgnoreCase("CARD ON DELIVERY")) {
                    list_payment_options_temp.add(paymentOptionValue);
                }
            }
            list_payment_options.clear();
            list_payment_options.addAll(list_payment_options_temp);
            // With nothing left, the toolbar back button is pressed to leave checkout, and the
            // not-found listener is told.
            if (list_payment_options == null || list_payment_options.size() == 0) {
                context.iv_back_toolbar.performClick();
                paymentMethodNotFound.noPaymentMethodFound();

            } else {
                paymentMethodAdapter.notifyDataSetChanged();
                // The first option must be selected before the amount request, because
                // creatPlaceOrderRequest reads its payment code.
                getSelectedPaymentOption();
                hitApiForUpdatingCheckoutAmount();
            }
        }
    }

    private void getSelectedPaymentOption() {
        // Always picks the first filtered option and marks it as the default on the same object
        // the adapter displays. It is called only when the list is non-empty.
        selectedPaymentOption = list_payment_options.get(0);
        list_payment_options.get(0).setIs_default(true);
    }

    private void hitApiForUpdatingCheckoutAmount() {
        // Uses the same request builder as placing the order, so the previewed totals match what
        // will be charged.
        PlaceOrderRequest placeOrderRequest = creatPlaceOrderRequest();
        if (this.isUserLogin()) {
            checkoutPresenter.getCheckoutAmountForLoginUser(placeOrderRequest);
        } else {
            checkoutPresenter.getCheckoutAmountForGuest(placeOrderRequest);
        }
    }

    @Override
    public void result_updateCheckoutAmount(UpdateCheckoutAmountResponse updateCheckoutAmountResponse) {

        // The amounts are always replaced. The cart is refilled in place only when the response
        // has items, so an empty item list keeps the current cart and the order summary adapter
        // stays in sync.
        if (updateCheckoutAmountResponse != null && updateCheckoutAmountResponse.getData() != null) {
            checkoutAmountInfo = updateCheckoutAmountResponse.getData();
            if (updateCheckoutAmountResponse.getData().getCart_items() != null && updateCheckoutAmountResponse.getData().getCart_items().size() > 0) {
                if (list_cart != null) {
                    list_cart.clear();
                    list_cart.addAll(updateCheckoutAmountResponse.getData().getCart_items());
                    orderSummaryAdapter.notifyDataSetChanged();
                }
            }
            updateUI();
        }
    }

    private boolean isCardPaymentOptionSelected() {
        // True only for the full credit card code, ignoring case.
        return selectedPaymentOption.getCode().equalsIgnoreCase("CREDIT CARD FULL");

    }

    @Override
    public void onPaymentMethodSelect(PaymentOptionValue paymentOptionValue) {
        // When offline, the selection stays as it was and the no-internet screen opens. When
        // online, amounts are requested again with the new payment code.
        if (InternetConnection.isInternetConnected(context)) {
            selectedPaymentOption = paymentOptionValue;
            CommonMethods.showErrorLogs("==payment method", "payment method" + paymentOptionValue.getName());
            binding.btnPlaceOrder.setText(getString(R.string.place_order));
            hitApiForUpdatingCheckoutAmount();
        } else {
            showNoInternetView();
        }

    }

    @Override
    public void result_notifypayfortTransation(NotifyPayfortTransactionResponse response) {
        // The status is compared with Constant.SUCCESS ignoring case. On success, the order
        // summary opens with the order taken from this response rather than the stored one. Any
        // other status is shown as a toast.
        if (response.getStatus().equalsIgnoreCase(Constant.SUCCESS)) {
            CommonMethods.clearCartLocal(context);
            Intent intent = new Intent(context, OrderSummaryActivity.class);
            Bundle bundle = new Bundle();
            bundle.putParcelable(Constant.ORDER_SUMMARY, response.getData().getOrder());
            intent.putExtra(Constant.BUNDLE, bundle);
            intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            saveOrderSummary();
        } else {
            CommonMethods.showToast(context, response.getStatus());
        }

    }

    @Override
    public void result_ApplyCoupon(ApplyCouponResponse applyCouponResponse) {
        // The input is cleared whatever the response was. A coupon is kept only when the response
        // carries a code, and the promo codes in the shared model are then rebuilt from every
        // applied coupon.
        binding.etCode.setText("");
        if (applyCouponResponse.getData() != null && applyCouponResponse.getData().getCode() != null) {
            list_appliedcoupens.add(applyCouponResponse.getData());
            couponAppliedAdapter.notifyDataSetChanged();
            String coupon_code = applyCouponResponse.getData().getCode();
            ArrayList<String> list_codes = new ArrayList<>();
            for (ApplyCouponData data : list_appliedcoupens) {
                list_codes.add(data.getCode());
            }
            PlaceOrder.getInstance().placeOrderModel.setPromo_codes(list_codes);

        }
        // Amounts are requested again even when no coupon was added.
        hitApiForUpdatingCheckoutAmount();
    }

    @Override
    public void result_ApplyCouponError(String errorMessage) {
        // A rejected coupon leaves the promo codes in the shared model as they are, so the coupons
        // applied earlier still count, as the applied list on screen shows.
        binding.tvCouponError.setVisibility(View.VISIBLE);
        binding.tvCouponError.setText(errorMessage);
    }

    private void showNoInternetView() {
        // Request code 12345 has no case in onActivityResult, so returning from this screen
        // triggers nothing here.
        Intent intent1 = new Intent(context, NoInternetActivity.class);
        startActivityForResult(intent1, 12345);
    }

    @Override
    public void onRemove(ApplyCouponData applyCouponData, int position) {
        // Removes by adapter position and then rebuilds the shared promo codes from what remains,
        // so the next amount request no longer includes the removed coupon.
        list_appliedcoupens.remove(position);
        couponAppliedAdapter.notifyDataSetChanged();

        ArrayList<String> list_codes = new ArrayList<>();
        for (ApplyCouponData data : list_appliedcoupens) {
            list_codes.add(data.getCode());
        }
        PlaceOrder.getInstance().placeOrderModel.setPromo_codes(list_codes);

        hitApiForUpdatingCheckoutAmount();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the shared promo codes whenever the view is torn down, so coupons are not sent
        // with a later checkout.
        PlaceOrder.getInstance().placeOrderModel.setPromo_codes(new ArrayList<>());
    }
}
