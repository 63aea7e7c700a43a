package com.ixdevia.microless.ui.shipping_options;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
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
import com.ixdevia.microless.databinding.ActivityShippingOptionsBinding;
import com.ixdevia.microless.ui.checkout.CheckoutActivity;
import com.ixdevia.microless.ui.checkout.interfaces.PaymentMethodNotFound;
import com.ixdevia.microless.ui.home.HomeActivity;
import com.ixdevia.microless.ui.select_address.models.Address;
import com.ixdevia.microless.ui.shipping_options.adapter.ShippingOptionsAdapter;
import com.ixdevia.microless.ui.shipping_options.interfaces.ShippingHandlerSelectListener;
import com.ixdevia.microless.ui.shipping_options.models.ShippingHandler;
import com.ixdevia.microless.util.Constant;
import com.ixdevia.microless.util.PlaceOrder;

import java.util.ArrayList;

/**
 * Fragment opened by SelectAddressActivity when an address has more than one shipping handler.
 * The user picks one; Continue records it with the address on the shared PlaceOrder model and
 * opens checkout, as the single-handler path of SelectAddressActivity does.
 * Arguments: "user_address" (Address) and "list_shipping_options" (ArrayList of ShippingHandler).
 */
public class ShippingOptionsActivity extends Fragment implements View.OnClickListener,
        ShippingHandlerSelectListener, PaymentMethodNotFound {

    private ActivityShippingOptionsBinding binding;
    /**
     * Set only when the host is a HomeActivity; onCreateView uses it without a check.
     */
    private HomeActivity context;
    private Address userAddress;
    private ArrayList<ShippingHandler> list_shipping_options;
    /**
     * Kept on the fragment, so coming back from checkout shows the same handler selected.
     */
    private ShippingHandler selectedShippingHandler;

    /**
     * Precondition: the host must be a HomeActivity, since every later step reaches the toolbar
     * and fragment methods through context.
     */
    @Override
    public void onAttach(@NonNull Context mContext) {
        super.onAttach(mContext);
        if (mContext instanceof HomeActivity)
            this.context = (HomeActivity) mContext;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.activity_shipping_options, container, false);
        // Hosted in HomeActivity, whose toolbar carries the title and the back button, so the
        // layout's own header stays hidden.
        binding.toolbar.getRoot().setVisibility(View.GONE);
        updateUI();

        // The list stays on the fragment when its view is rebuilt, as on return from checkout.
        // Arguments are read and the default chosen only the first time.
        if (list_shipping_options == null) {
            list_shipping_options = new ArrayList<>();
            if (getArguments() != null) {
                userAddress = getArguments().getParcelable("user_address");
                ArrayList<ShippingHandler> handlers = getArguments().getParcelableArrayList("list_shipping_options");
                // A missing handler list leaves the screen empty with nothing selected, and
                // Continue then does nothing.
                if (handlers != null) {
                    list_shipping_options.addAll(handlers);
                }
            }
            // The first handler is selected to begin with, so Continue always has a choice.
            if (list_shipping_options.size() > 0) {
                selectedShippingHandler = list_shipping_options.get(0);
            }
        }
        setAdapter();
        binding.btnContinue.setOnClickListener(this);
        return binding.getRoot();
    }

    private void updateUI() {
        context.hideToggleButton();
        context.hideSearchIcon();
        context.hideCartButton();
        context.showBackButton();
        context.setTitle(getString(R.string.select_shipping_option));
    }

    private void setAdapter() {
        // The adapter gets the same instances the selection came from. It compares handlers by
        // reference, so a copy would mark no row.
        ShippingOptionsAdapter shippingOptionsAdapter = new ShippingOptionsAdapter(context, list_shipping_options, selectedShippingHandler, this);
        binding.recyclerShippingOptions.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerShippingOptions.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerShippingOptions.setAdapter(shippingOptionsAdapter);
    }

    @Override
    public void onShippingHandlerSelect(ShippingHandler shippingHandler) {
        // Only the fragment's pick changes here; the adapter updates its own mark and rows.
        selectedShippingHandler = shippingHandler;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_continue) {
            // With no handler, as on an empty list, the click is ignored.
            if (selectedShippingHandler != null) {
                // Same as SelectAddressActivity's single-handler path: the address and handler go
                // to the order model, and checkout opens with this screen as its
                // payment-method callback.
                if (userAddress != null) {
                    // Set only when an address came in the arguments; otherwise the order model
                    // keeps the address it already holds.
                    PlaceOrder.getInstance().placeOrderModel.setAddress(userAddress);
                }
                PlaceOrder.getInstance().placeOrderModel.setShippingHandler(selectedShippingHandler);
                CheckoutActivity checkoutActivity = new CheckoutActivity();
                // Checkout reports a missing payment method back through noPaymentMethodFound on
                // this fragment.
                checkoutActivity.paymentMethodNotFound = this;
                Bundle bundle = new Bundle();
                bundle.putString("from", Constant.SELECT_ADDRESS_ACTIVITY);
                checkoutActivity.setArguments(bundle);
                context.replaceFragmentWithAnimation(checkoutActivity, getString(R.string.tag_checkoutScreen));
            }
        }
    }

    @Override
    public void noPaymentMethodFound() {
        showAlertDialog(context.getString(R.string.no_payment_option));
    }

    public void showAlertDialog(String message) {
        AlertDialog alertDialog = new AlertDialog.Builder(context).create();
        alertDialog.setMessage(message);
        // Not cancelable: only the OK button closes the alert.
        alertDialog.setCancelable(false);
        alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, getString(R.string.ok),
                (DialogInterface.OnClickListener) (dialog, which) -> {
                    dialog.dismiss();
                });
        alertDialog.show();
    }
}
