package com.ixdevia.microless.ui.order_summary;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixdevia.microless.R;
import com.ixdevia.microless.databinding.ActivityOrderSummaryBinding;
import com.ixdevia.microless.ui.checkout.adapters.OrderSummaryAdapter;
import com.ixdevia.microless.ui.home.HomeActivity;
import com.ixdevia.microless.ui.home.fragments.cart.model.Item;
import com.ixdevia.microless.ui.home.fragments.orderhistory_detail.models.Order;
import com.ixdevia.microless.ui.store_locator.models.Store;
import com.ixdevia.microless.util.CommonMethods;
import com.ixdevia.microless.util.Constant;
import com.ixdevia.microless.util.LocaleHelper;
import com.ixdevia.microless.util.PlaceOrder;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Order confirmation shown once checkout has made the order. Checkout opens it with a cleared task,
 * so there is no screen behind it: continue shopping and Back both start the home screen afresh.
 */
public class OrderSummaryActivity extends AppCompatActivity implements View.OnClickListener {

    private ActivityOrderSummaryBinding binding;
    private Order order;
    /**
     * The checkout's "from" for orders placed without online payment (cash, bank transfer, card on
     * delivery, nothing to pay). Null when the order was just paid by card on the payment page.
     */
    private String from;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_order_summary);

        // No back arrow: the order is made, and there is no checkout to go back to.
        binding.toolbar.ivLogo.setVisibility(View.GONE);
        binding.toolbar.ivBackToolbar.setVisibility(View.GONE);
        binding.toolbar.tvTitle.setVisibility(View.VISIBLE);
        binding.toolbar.tvTitle.setText(getString(R.string.cart_order_summary));

        // An order is made: from now on HomeActivity may ask for the in-app review.
        CommonMethods.saveOrderDone(this);

        // Without the bundle, order stays null. Only the item list is then filled, and the order
        // details keep their layout values.
        if (getIntent() != null && getIntent().hasExtra(Constant.BUNDLE)) {
            Bundle bundle = getIntent().getBundleExtra(Constant.BUNDLE);
            order = bundle.getParcelable(Constant.ORDER_SUMMARY);
            // A missing "from" also counts as a card payment, so the full total is shown as
            // received.
            from = bundle.getString("from");
        }
        if (order != null) {
            updateUI();
        }
        // Runs even without an order, because the items come from PlaceOrder, not from the intent.
        setAdapter();

        binding.btnContinueShopping.setOnClickListener(this);
    }

    /**
     * The items are the cart that checkout showed, kept in PlaceOrder; the local cart itself is
     * already cleared when this screen opens.
     */
    private void setAdapter() {
        ArrayList<Item> list_cart = PlaceOrder.getInstance().placeOrderModel.getList_cartItems();
        OrderSummaryAdapter orderSummaryAdapter = new OrderSummaryAdapter(this, list_cart);
        binding.reviewYourorders.setLayoutManager(new LinearLayoutManager(this));
        binding.reviewYourorders.setAdapter(orderSummaryAdapter);
    }

    private void updateUI() {
        // Locale.US keeps the "#" order number in Western digits whatever the app language is.
        binding.tvOrderId.setText(String.format(Locale.US, "%s #%d", getString(R.string.orderid), order.getId()));

        updateShippingInfo();

        if (order.getPayment_method() != null) {
            binding.paymentMethod.setText(order.getPayment_method().getName());
            if (order.getPayment_method().getCode() != null) {
                binding.ivPaymentIcon.setImageResource(CommonMethods.getCardIcon(order.getPayment_method().getCode()));
            }
        }

        binding.subtotal.setText(String.format(Locale.US, "%s", order.getSub_total_formatted()));
        binding.shipping.setText(String.format(Locale.US, "%s", order.getDelivery_charge_formatted()));
        // A charge shown as the localized "free" string is drawn in green, any other in black.
        if (getString(R.string.free).equalsIgnoreCase(order.getDelivery_charge_formatted())) {
            binding.shipping.setTextColor(getResources().getColor(R.color.greenText));
        } else {
            binding.shipping.setTextColor(getResources().getColor(R.color.colorBlack));
        }

        // Only a charge above zero shows the row. Null or 0 hides it.
        if (order.getProcessing_charge() != null && order.getProcessing_charge() > 0) {
            binding.layoutProcessingFee.setVisibility(View.VISIBLE);
            binding.processingFeesValue.setText(String.format(Locale.US, "%s", order.getProcessing_charge_formatted()));
        } else {
            binding.layoutProcessingFee.setVisibility(View.GONE);
        }

        // Any non-zero discount is shown, negative included. The fee rows need a value above zero.
        if (order.getDiscount() != null && order.getDiscount() != 0) {
            binding.layoutDiscount.setVisibility(View.VISIBLE);
            binding.discountValue.setText(String.format(Locale.US, "%s", order.getDiscount_formatted()));
        } else {
            binding.layoutDiscount.setVisibility(View.GONE);
        }

        if (order.getImport_fee() != null && order.getImport_fee() > 0) {
            binding.importFeesParent.setVisibility(View.VISIBLE);
            binding.importFeesValue.setText(order.getImport_fee_formatted());
        } else {
            binding.importFeesParent.setVisibility(View.GONE);
        }

        binding.totalAmount.setText(String.format(Locale.US, "%s", order.getGrand_total_formatted()));
        // The VAT row is always shown, even when the amount is zero.
        binding.layoutEstimatedVat.setVisibility(View.VISIBLE);
        binding.estimatedVatAmount.setText(String.format(Locale.US, "%s", order.getVat_amount_formatted()));

        // The order was handed over when it was made, before a card payment went through, so its
        // own paid amount is still zero then: after a card payment the whole total was received.
        if (from == null) {
            binding.paymentReceivedValue.setText(String.format(Locale.US, "%s", order.getGrand_total_formatted()));
            binding.balanceDue.setVisibility(View.GONE);
            binding.balanceDueAmount.setVisibility(View.GONE);
        } else {
            binding.paymentReceivedValue.setText(String.format(Locale.US, "%s", order.getTotal_paid_formatted()));
            // A balance of 0 or less, or a null one, hides both balance views.
            if (order.getBalance_due() != null && order.getBalance_due() > 0) {
                binding.balanceDue.setVisibility(View.VISIBLE);
                binding.balanceDueAmount.setVisibility(View.VISIBLE);
                binding.balanceDueAmount.setText(String.format(Locale.US, "%s", order.getBalance_due_formatted()));
            } else {
                binding.balanceDue.setVisibility(View.GONE);
                binding.balanceDueAmount.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Self collection shows the pick-up store, as checkout does; delivery shows the address and the
     * shipping handler. An order with nothing to ship has no address and no handler, so only the
     * buyer's name and phone are shown.
     */
    private void updateShippingInfo() {
        Store store = order.getStore();
        // Comparing on the constant makes a null method count as delivery. Self collection without
        // a store also falls through to the delivery layout.
        if (Constant.self_collection.equalsIgnoreCase(order.getCollection_method()) && store != null) {
            binding.shippingHandlerGloParent.setVisibility(View.GONE);
            binding.nameAddress.setText(store.getName());
            // For example "Plot 4, Main Rd,\nCity, Country": the street line, then city and
            // country.
            binding.address.setText(String.format(Locale.US, "%s,\n%s, %s", store.getAddress(), store.getCity(), store.getCountry()));
            binding.address1.setText(store.getPhone());
            // Returns early so the delivery address and handler never overwrite the store's lines.
            return;
        }

        binding.nameAddress.setText(joinParts(" ", order.getFirst_name(), order.getLast_name()));
        String street = joinParts(", ", order.getApartment(), order.getBuilding(), order.getStreet());
        String city = joinParts(", ", order.getCity(), order.getCountry());
        // For example street "Flat 3, Main St" and city "Town, Land" give "Flat 3, Main St,\nTown,
        // Land".
        String address = joinParts(",\n", street, city);
        // All address parts empty, as for an order with nothing to ship, hides the line instead of
        // leaving a blank row.
        if (address.isEmpty()) {
            binding.address.setVisibility(View.GONE);
        } else {
            binding.address.setVisibility(View.VISIBLE);
            binding.address.setText(address);
        }
        binding.address1.setText(order.getTelephone());

        if (order.getShipping_handler() != null) {
            binding.shippingHandlerGloParent.setVisibility(View.VISIBLE);
            binding.shipingHandlerName.setText(order.getShipping_handler().getName());
            binding.shipingEstimatedDelivery.setText(order.getEstimated_delivery_date_formatted());
        } else {
            binding.shippingHandlerGloParent.setVisibility(View.GONE);
        }
    }

    /**
     * Joins the non-empty parts, so missing address fields leave no stray separators.
     */
    private static String joinParts(String separator, String... parts) {
        StringBuilder sb = new StringBuilder();
        for (String part : parts) {
            // Whitespace-only parts are skipped too. For example (", ", " 5 ", "", "Main St")
            // gives "5, Main St".
            if (!TextUtils.isEmpty(part) && !TextUtils.isEmpty(part.trim())) {
                // Adds the separator only between kept parts, so there is none at the start or
                // end.
                if (sb.length() > 0) {
                    sb.append(separator);
                }
                sb.append(part.trim());
            }
        }
        return sb.toString();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btn_continue_shopping) {
            openHomeScreen();
        }
    }

    @Override
    public void onBackPressed() {
        // Does not call super: finishing alone would leave an empty task, since checkout cleared
        // the screens behind this one.
        openHomeScreen();
    }

    /**
     * Starts the home screen in a fresh task, as checkout cleared the old one, and closes this one.
     */
    private void openHomeScreen() {
        Intent intent = new Intent(this, HomeActivity.class);
        // Home becomes the only activity, so Back from home leaves the app instead of returning to
        // this confirmation.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        // Must follow startActivity for the transition to apply to this switch.
        overridePendingTransition(R.anim.slide_in_from_left, R.anim.slide_out_to_right);
        finish();
    }

    @Override
    protected void attachBaseContext(Context base) {
        // Applies the stored language before the base context is attached, so resources load in
        // that language.
        LocaleHelper.setLocale(base, LocaleHelper.getLanguage(base));
        super.attachBaseContext(base);
    }
}
