/*
 * Binds each saved card from a list shared with its host into a row showing a masked number,
 * holder name, expiry and card-type icon. Remove taps are forwarded to a PaymentInfoClickListener.
 * The list is stored as given, so the host changes it and calls notifyDataSetChanged to refresh
 * the rows.
 */
package com.ixdevia.microless.ui.home.fragments.mypayments.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ixdevia.microless.R;
import com.ixdevia.microless.databinding.RowMyPaymentsBinding;
import com.ixdevia.microless.ui.home.fragments.mypayments.interfaces.PaymentInfoClickListener;
import com.ixdevia.microless.ui.home.fragments.mypayments.model.CardInfoObj;
import com.ixdevia.microless.util.CommonMethods;
import com.ixdevia.microless.util.LocaleHelper;

import java.util.ArrayList;

public class MyPaymentAdaptor extends RecyclerView.Adapter<MyPaymentAdaptor.MyViewHolder> {
    private final Context context;
    /**
     * This is the caller's own list rather than a copy; getItemCount and binding always read its
     * current contents.
     */
    private final ArrayList<CardInfoObj> mycards;
    private final PaymentInfoClickListener paymentInfoClickListener;


    public MyPaymentAdaptor(Context context, ArrayList<CardInfoObj> mycards, PaymentInfoClickListener paymentInfoClickListener) {
        this.context = context;
        this.mycards = mycards;
        this.paymentInfoClickListener = paymentInfoClickListener;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RowMyPaymentsBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.row_my_payments, parent, false);
        return new MyViewHolder(binding);
    }


    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        CardInfoObj obj = mycards.get(position);

        // in Arabic the last four digits go in the first view and the mask in the second
        if (LocaleHelper.getLanguage(context).equals("ar")) {
            // substring(length - 4) keeps the last four characters, so "4111111111111111" shows as
            // "1111"; a number shorter than four characters throws
            // StringIndexOutOfBoundsException.
            holder.binding.starFirst.setText(obj.getCard_number().substring(obj.getCard_number().length() - 4));
            holder.binding.starFirst.setTextColor(context.getResources().getColor(R.color.colorBlack));
            holder.binding.tvCardInfo.setText("****");
            holder.binding.tvCardInfo.setTextColor(context.getResources().getColor(R.color.darkGaryColoriOS));
        } else {
            // Each branch sets both text and colour on both views, so the digits are always black
            // and the mask grey whichever view holds them. A recycled row also cannot keep the
            // other layout's colours.
            holder.binding.tvCardInfo.setTextColor(context.getResources().getColor(R.color.colorBlack));
            holder.binding.tvCardInfo.setText(obj.getCard_number().substring(obj.getCard_number().length() - 4));
            holder.binding.starFirst.setText("****");
            holder.binding.starFirst.setTextColor(context.getResources().getColor(R.color.darkGaryColoriOS));
        }
        holder.binding.nameValue.setText(obj.getCard_holder_name());

        // The icon resource is chosen from the card type by CommonMethods.
        holder.binding.cardIcon.setImageResource(CommonMethods.getCardIconMyPaymentsLargeIcon(obj.getCard_type()));
        holder.binding.expiryValue.setText(obj.getCard_expiry());
        // The lambda captures this position's obj, and a recycled holder gets a fresh listener on
        // every bind, so a tap always reports the card currently shown.
        holder.binding.btnRemove.setOnClickListener(v -> paymentInfoClickListener.onRemove(obj));


    }

    @Override
    public int getItemCount() {
        return mycards.size();
    }

    /**
     * Keeps the row binding so onBindViewHolder can reach the views without lookups.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        private final RowMyPaymentsBinding binding;

        public MyViewHolder(RowMyPaymentsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }


}
