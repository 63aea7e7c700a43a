/*
 * Shows gift-card amount options, one of which may be an "other" option whose amount the user
 * types. Selection lives in each option's selected flag plus previousOption, which binding sets
 * from the data. Tapping a row, or focusing its edit field, selects that option if it differs from
 * the current one and its value is above 0. It then informs the GiftAmountListener, updates the
 * flags and redraws every row. Pressing done or enter in the field parses the typed amount into
 * the "other" option and reports the last list entry. Every selection requires a network
 * connection; offline, the fragment's no-internet view is shown instead.
 */
package com.ixdevia.microless.ui.home.fragments.detailfragment.adapters;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ixdevia.microless.R;
import com.ixdevia.microless.ui.home.fragments.detailfragment.ProductDetailFragment;
import com.ixdevia.microless.ui.home.fragments.detailfragment.models.GiftAmountListener;
import com.ixdevia.microless.ui.home.fragments.detailfragment.models.GiftCardAmountOptions;
import com.ixdevia.microless.util.CommonMethods;
import com.ixdevia.microless.util.InternetConnection;

import java.util.ArrayList;
import java.util.Locale;

public class GiftCardAmountOptionsAdapter extends RecyclerView.Adapter<GiftCardAmountOptionsAdapter.MyViewHolder> {

    private final ArrayList<GiftCardAmountOptions> list_options;
    /**
     * The fragment is used for resources and the no-internet view; the separate Context is used
     * for system services and the connectivity check.
     */
    private final ProductDetailFragment context;
    private final Context activity;
    private final GiftAmountListener giftAmountListener;

    /**
     * The option currently treated as selected, compared by identity rather than equals, so a copy
     * of the same option would count as different.
     */
    private GiftCardAmountOptions previousOption = null;


    public GiftCardAmountOptionsAdapter(Context activity, ProductDetailFragment context, ArrayList<GiftCardAmountOptions> list_options, GiftAmountListener giftAmountListener) {
        this.list_options = list_options;
        this.context = context;
        this.activity = activity;
        this.giftAmountListener = giftAmountListener;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_gift_amount_option, parent, false);
        return new MyViewHolder(view);
    }

    @SuppressLint({"SetTextI18n", "ClickableViewAccessibility"})
    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        final GiftCardAmountOptions option = list_options.get(position);


        holder.option_name.setText(option.getValue_formatted());

        // A null selected flag is treated as unselected.
        if (option.getSelected() != null && option.getSelected()) {
            // Rebinding a selected row records it, so after notifyDataSetChanged previousOption
            // matches the data again.
            previousOption = option;
            holder.root.setBackground(context.getResources().getDrawable(R.drawable.shape_selected_variant));
            holder.option_name.setTextColor(context.getResources().getColor(R.color.color_blue));
            holder.option_value.setTextColor(context.getResources().getColor(R.color.color_blue));
        } else {
            holder.root.setBackground(context.getResources().getDrawable(R.drawable.shape_unselect_variant));
            holder.option_name.setTextColor(context.getResources().getColor(R.color.darkGaryColoriOS));
            holder.option_value.setTextColor(context.getResources().getColor(R.color.darkGaryColoriOS));
        }

        // Only the "other" option shows the amount field and underline; other rows hide both,
        // which also resets recycled holders.
        if (option.getOther()) {
            holder.option_value.setVisibility(View.VISIBLE);
            holder.line.setVisibility(View.VISIBLE);
            // "%.0f" drops decimals with half-up rounding, so 25.6 is shown as "26" and 25.0 as
            // "25".
            holder.option_value.setText(String.format(Locale.US, "%.0f", option.getValue()));
            holder.option_value.addTextChangedListener(new MyTextWatcher(holder.option_value));
            holder.option_value.setOnFocusChangeListener(new MyFocusListener(holder.option_value));
            holder.option_value.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    // The IME done action hides the soft keyboard before applying the typed
                    // amount, then consumes the event.
                    if (actionId == EditorInfo.IME_ACTION_DONE) {

                        InputMethodManager inputMethodManager =
                                (InputMethodManager) activity.getSystemService(
                                        Activity.INPUT_METHOD_SERVICE);
                        inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);

                        amountEntered(holder.option_value, holder);
                        return true;
                    }
                    return false;

                }
            });
            // A hardware enter key on key-down applies the amount too, but leaves the keyboard as
            // it is.
            holder.option_value.setOnKeyListener((v, keyCode, event) -> {
                if (event.getAction() == KeyEvent.ACTION_DOWN &&
                        keyCode == KeyEvent.KEYCODE_ENTER) {
                    amountEntered(holder.option_value, holder);
                    return true;
                }
                return false;
            });

        } else {
            holder.option_value.setVisibility(View.GONE);
            holder.line.setVisibility(View.GONE);
        }
        holder.root.setOnClickListener(v -> onItemSelect(option, holder, position));
        // Gaining focus selects the row just as a tap does; rows without the "other" option keep
        // the field GONE, so this fires only for that row.
        holder.option_value.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

                if (hasFocus) {
                    onItemSelect(option, holder, position);
                }
            }
        });

    }

    /**
     * An empty field or non-numeric text counts as 0.
     */
    private void amountEntered(EditText option_value, MyViewHolder holder) {
        float editTextValue = 0;
        if (option_value.getText().length() != 0) {
            try {
                editTextValue = Float.parseFloat(option_value.getText().toString());
            } catch (NumberFormatException e) {
                editTextValue = 0;
            }
        }

        // Every "other" option gets the parsed value and becomes selected, and every other option
        // is deselected, so at most the "other" entries remain selected.
        for (int i = 0; i < list_options.size(); i++) {
            if (list_options.get(i).getOther()) {
                list_options.get(i).setValue(editTextValue);
                list_options.get(i).setSelected(true);
            } else {
                list_options.get(i).setSelected(false);
            }
        }
        // Reports the last list entry and its index, which is the edited option when the "other"
        // option is last; for example, with four options, index 3. Unlike onItemSelect, an amount
        // of 0 is still reported here.
        onItemSelectFromKeybaord(list_options.get(list_options.size() - 1), holder, list_options.size() - 1);
    }

    @SuppressLint("NotifyDataSetChanged")
    private void onItemSelectFromKeybaord(GiftCardAmountOptions option, MyViewHolder holder, int position) {

        if (InternetConnection.isInternetConnected(activity)) {
            giftAmountListener.onAmountOptionClick(option, position);
            // Recolours this holder at once; the full redraw that follows repaints every row from
            // the selected flags.
            holder.root.setBackground(context.getResources().getDrawable(R.drawable.shape_selected_variant));
            holder.option_name.setTextColor(context.getResources().getColor(R.color.color_blue));
            notifyDataSetChanged();


        } else {
            context.showNoInternetView();
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private void onItemSelect(GiftCardAmountOptions option, MyViewHolder holder, int position) {
        if (InternetConnection.isInternetConnected(activity)) {
            if (previousOption != option) {

                if (!(option.getValue() > 0))
                    return;
                giftAmountListener.onAmountOptionClick(option, position);
                holder.root.setBackground(context.getResources().getDrawable(R.drawable.shape_selected_variant));
                holder.option_name.setTextColor(context.getResources().getColor(R.color.color_blue));

                // Flags are updated before the redraw so the rebind draws only the new option as
                // selected.
                option.setSelected(true);
                if (previousOption != null) {
                    previousOption.setSelected(false);
                }
                previousOption = option;
                notifyDataSetChanged();
            }
        } else {
            // Offline, nothing is reported and the selection stays as it was.
            context.showNoInternetView();
        }
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows.
        int count = 0;
        if (list_options != null)
            count = list_options.size();
        return count;
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        private final TextView option_name;
        private final ConstraintLayout root;
        private final EditText option_value;
        private final View line;

        public MyViewHolder(View itemView) {
            super(itemView);
            option_name = itemView.findViewById(R.id.option_name);
            root = itemView.findViewById(R.id.root);
            option_value = itemView.findViewById(R.id.option_value);
            line = itemView.findViewById(R.id.line);
        }
    }

    /**
     * Holds its EditText but only logs on each change; the before and after hooks do nothing.
     */
    static class MyTextWatcher implements TextWatcher {

        EditText editText;

        public MyTextWatcher(EditText editText) {
            this.editText = editText;
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            CommonMethods.showInfoLogs("", "");
//            Code to hit every time a key is enterted in the 'YOUR_AMOUNT' edit text box.
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    }

    /**
     * Logs when the field gains focus and does nothing on focus loss.
     */
    private static class MyFocusListener implements View.OnFocusChangeListener {
        private final EditText editText;

        public MyFocusListener(EditText editText) {
            this.editText = editText;
        }

        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (hasFocus) {
                CommonMethods.showInfoLogs("", "");
            }
        }
    }
}
