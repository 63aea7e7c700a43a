/*
 * Lists payment options and keeps one of them selected, using each option's is_default flag as the
 * selection state. Binding styles the flagged row as selected and stores it in
 * selected_payment_option and in the hosting screen's field. For a saved card it also shows the
 * holder name, the expiry and a CVV field. Tapping an unselected row moves the flag, tells the
 * listener and rebinds every row. Typed CVV text is written back to the option by MyTextWatcher,
 * and maketextFieldFocused focuses the CVV field bound most recently.
 */
package com.ixdevia.microless.ui.checkout.adapters;

import android.content.Context;
import android.graphics.PorterDuff;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ixdevia.microless.R;
import com.ixdevia.microless.ui.checkout.CheckoutActivity;
import com.ixdevia.microless.ui.checkout.interfaces.PaymentMethodSelectListener;
import com.ixdevia.microless.ui.checkout.models.PaymentOptionValue;
import com.ixdevia.microless.ui.home.fragments.orderhistory_detail.OrderHistoryDetailFragmentNew;
import com.ixdevia.microless.util.CommonMethods;

import java.util.ArrayList;
import java.util.Locale;

public class PaymentMethodAdapter extends RecyclerView.Adapter<PaymentMethodAdapter.MyViewHolder> {
    private final Fragment context;
    private final ArrayList<PaymentOptionValue> list_payment_options;
    private final PaymentMethodSelectListener paymentMethodSelectListener;
    /**
     * Holds the option currently flagged as default, set during bind or on a tap. Its flag is
     * cleared when another row is tapped.
     */
    private PaymentOptionValue selected_payment_option;
    /**
     * Holds the CVV field of the last saved-card row bound as the default. maketextFieldFocused
     * uses it and ignores it while it is null.
     */
    private EditText currentSelectedEditText;

    public PaymentMethodAdapter(Fragment context,
                                ArrayList<PaymentOptionValue> list_payment_options,
                                PaymentMethodSelectListener paymentMethodSelectListener) {
        this.context = context;
        this.list_payment_options = list_payment_options;
        this.paymentMethodSelectListener = paymentMethodSelectListener;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_payment_method, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        PaymentOptionValue obj = list_payment_options.get(position);
        // The flag alone decides the selected style. If more than one option is flagged, the one
        // bound last becomes selected_payment_option.
        if (list_payment_options.get(position).isIs_default()) {
            selected_payment_option = list_payment_options.get(position);
            //set selected payment option in parent context
            if (context instanceof CheckoutActivity) {
                ((CheckoutActivity) context).selectedPaymentOption = list_payment_options.get(position);
            } else if (context instanceof OrderHistoryDetailFragmentNew) {
                ((OrderHistoryDetailFragmentNew) context).selectedPaymentOption = list_payment_options.get(position);
            }
            holder.rootlayout.setBackground(context.getResources().getDrawable(R.drawable.shape_product_item_selected));
            holder.icon_check.setBackground(context.getResources().getDrawable(R.drawable.ic_check_blue));
            holder.payment_method.setTextColor(context.getResources().getColor(R.color.colorBlack));

            // Options without a card type get a tinted icon: black when selected, gray otherwise.
            // Card brand icons have the tint cleared so they keep their own colours.
            if (TextUtils.isEmpty(obj.getCard_type())) {
                holder.icon_payment_method.setColorFilter(ContextCompat.getColor(context.getActivity(), R.color.colorBlack), PorterDuff.Mode.SRC_IN);
            } else {
                holder.icon_payment_method.clearColorFilter();
            }
        } else {
            if (TextUtils.isEmpty(obj.getCard_type())) {
                holder.icon_payment_method.setColorFilter(ContextCompat.getColor(context.getActivity(), R.color.darkGaryColoriOS), PorterDuff.Mode.SRC_IN);
            } else {
                holder.icon_payment_method.clearColorFilter();
            }
            holder.rootlayout.setBackground(context.getResources().getDrawable(R.drawable.shape_product_item));
            holder.icon_check.setBackground(context.getResources().getDrawable(R.drawable.ic_uncheck));
            holder.payment_method.setTextColor(context.getResources().getColor(R.color.colorGrayText));
        }

        holder.payment_method.setText(list_payment_options.get(position).getName());
        // Tapping a row that is already flagged does nothing.
        holder.rootlayout.setOnClickListener(v -> {
            if (!list_payment_options.get(position).isIs_default()) {

                // The new option is flagged first, then the previous one is cleared and every row
                // is rebound.
                list_payment_options.get(position).setIs_default(true);
                paymentMethodSelectListener.onPaymentMethodSelect(list_payment_options.get(position));
                if (selected_payment_option != null) {
                    selected_payment_option.setIs_default(false);
                }
                selected_payment_option = list_payment_options.get(position);
                // Rebinding every row lets the old row switch to the unselected style and lets the
                // CVV box move to the new row.
                notifyDataSetChanged();
            }
        });

        // An option counts as a saved card only when its card type is neither null nor an empty
        // string.
        if (obj.getCard_type() != null && !obj.getCard_type().equalsIgnoreCase("")) {
            if (obj.isIs_default()) {
                holder.saved_card_info.setVisibility(View.VISIBLE);
                // The CVV text is cleared before the new watcher is attached, so this clearing is
                // not reported through that watcher.
                holder.cvv_txt.setText("");
                MyTextWatcher myTextWatcher = new MyTextWatcher(holder.cvv_txt, obj, position);
                // The watcher is also stored on the option, so the option keeps a reference to the
                // listener bound to its CVV field.
                obj.setTextWatcher(myTextWatcher);
                holder.cvv_txt.addTextChangedListener(myTextWatcher);
                this.currentSelectedEditText = holder.cvv_txt;
            } else {
                holder.saved_card_info.setVisibility(View.GONE);
                holder.cvv_txt.setText("");
            }
            holder.name.setText(String.format(Locale.US, "%s", obj.getCard_holder_name()));
            // With expiry label E and card expiry X, the line reads "E X".
            holder.expireLbl.setText(String.format(Locale.US, "%s %s", context.getString(R.string.expires), obj.getCard_expiry()));
            // For a saved card, the icon is chosen from the card type.
            holder.icon_payment_method.setImageResource(CommonMethods.getCardIconMyPayments(obj.getCard_type()));
        } else {
            // Options that are not cards pick their icon by option code, and their card details
            // are hidden.
            holder.icon_payment_method.setImageResource(CommonMethods.getCardIconSpecialCase(list_payment_options.get(position).getCode()));
            holder.saved_card_info.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows. Otherwise every option is shown, including when the list is
        // empty.
        if (list_payment_options == null) {
            return 0;
        }
        return list_payment_options.size();
    }

    /**
     * Focuses the default saved card's CVV field and asks the input method to show the keyboard.
     * SHOW_IMPLICIT means the system may decline to show it.
     */
    public void maketextFieldFocused() {
        if (currentSelectedEditText != null) {
            currentSelectedEditText.requestFocus();
            InputMethodManager imm = (InputMethodManager) context.getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(currentSelectedEditText, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        private final TextView payment_method;
        private final RelativeLayout rootlayout;
        private final ImageView icon_payment_method, icon_check;
        private final RelativeLayout saved_card_info;
        private final EditText cvv_txt;
        private final TextView name, expireLbl;

        private MyViewHolder(View view) {
            super(view);
            payment_method = view.findViewById(R.id.payment_method);
            rootlayout = view.findViewById(R.id.rootlayout);
            icon_payment_method = view.findViewById(R.id.icon_payment_method);
            icon_check = view.findViewById(R.id.icon_check);
            saved_card_info = view.findViewById(R.id.saved_card_info);
            cvv_txt = view.findViewById(R.id.cvv_txt);
            name = view.findViewById(R.id.name);
            expireLbl = view.findViewById(R.id.expireLbl);
        }
    }

    /**
     * Keeps the option's stored CVV in step with its EditText. Only afterTextChanged stores
     * anything; the other two callbacks just log.
     */
    static class MyTextWatcher implements TextWatcher {
        EditText cvvEditText;
        PaymentOptionValue selectedPaymentOptionValue;
        int positionofTextBoucher;

        public MyTextWatcher(EditText cvvEditText, PaymentOptionValue selectedPaymentOptionValue, int positionofTextBoucher) {
            this.cvvEditText = cvvEditText;
            this.selectedPaymentOptionValue = selectedPaymentOptionValue;
            this.positionofTextBoucher = positionofTextBoucher;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            CommonMethods.showInfoLogs("", "");
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            CommonMethods.showInfoLogs("", "");

        }

        @Override
        public void afterTextChanged(Editable s) {
            CommonMethods.showInfoLogs("", "");
            // The whole current text is stored on every edit. Typing "1", "2", "3" leaves "123" on
            // the option, and deleting everything leaves an empty string.
            selectedPaymentOptionValue.setSelected_CVV(s.toString());
        }
    }
}
