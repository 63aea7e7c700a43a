/*
 * Binds each ShippingHandler of the caller's list to a row_shipping_option row and tracks the
 * chosen one by object identity. A tap on an unselected row stores that handler and reports it to
 * the listener. It then redraws every row, so the old choice loses its highlight and the new one
 * gains it. The list is read on every bind and count, so changes to it need a matching notify call
 * on the adapter.
 */
package com.ixdevia.microless.ui.shipping_options.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ixdevia.microless.R;
import com.ixdevia.microless.ui.shipping_options.interfaces.ShippingHandlerSelectListener;
import com.ixdevia.microless.ui.shipping_options.models.ShippingHandler;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Lists the shipping handlers offered for an address and keeps exactly one of them selected.
 */
public class ShippingOptionsAdapter extends RecyclerView.Adapter<ShippingOptionsAdapter.MyViewHolder> {
    private final Context context;
    /**
     * Kept as the caller's own list, not a copy, so the fragment and the adapter see the same
     * handler objects.
     */
    private final ArrayList<ShippingHandler> list_shipping_options;
    private final ShippingHandlerSelectListener shippingHandlerSelectListener;
    /**
     * The selected handler itself rather than a position, so a rebind always marks the same row.
     */
    private ShippingHandler selected_shipping_handler;

    /**
     * The initial selection may be null, in which case every row draws unselected until the first
     * tap.
     */
    public ShippingOptionsAdapter(Context context, ArrayList<ShippingHandler> list_shipping_options,
                                  ShippingHandler selected_shipping_handler,
                                  ShippingHandlerSelectListener shippingHandlerSelectListener) {
        this.context = context;
        this.list_shipping_options = list_shipping_options;
        this.selected_shipping_handler = selected_shipping_handler;
        this.shippingHandlerSelectListener = shippingHandlerSelectListener;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_shipping_option, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        ShippingHandler shippingHandler = list_shipping_options.get(position);

        // Reference comparison, not equals: a row is highlighted only when it holds the very
        // object passed in or tapped, so the selection must come from this same list.
        if (shippingHandler == selected_shipping_handler) {
            holder.rootlayout.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_product_item_selected));
            holder.icon_check.setBackground(ContextCompat.getDrawable(context, R.drawable.ic_check_blue));
            holder.shipping_name.setTextColor(ContextCompat.getColor(context, R.color.colorBlack));
        } else {
            holder.rootlayout.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_product_item));
            holder.icon_check.setBackground(ContextCompat.getDrawable(context, R.drawable.ic_uncheck));
            holder.shipping_name.setTextColor(ContextCompat.getColor(context, R.color.colorGrayText));
        }

        holder.shipping_name.setText(shippingHandler.getName());
        // Joins the localized label and the reply's date text with one space; Locale.US only fixes
        // how the format itself is applied.
        holder.estimated_delivery.setText(String.format(Locale.US, "%s %s",
                context.getString(R.string.cart_estimated_delivery), shippingHandler.getEstimated_delivery_date_formatted()));
        holder.shipping_charge.setText(shippingHandler.getShipping_charge_formatted());
        // A free handler shows its charge in green, as the checkout summary does.
        if (context.getString(R.string.free).equalsIgnoreCase(shippingHandler.getShipping_charge_formatted())) {
            holder.shipping_charge.setTextColor(ContextCompat.getColor(context, R.color.greenText));
        } else {
            // Reset explicitly because a recycled holder may still carry the green of an earlier
            // free row.
            holder.shipping_charge.setTextColor(ContextCompat.getColor(context, R.color.colorBlack));
        }

        // The lambda captures this position's handler, so a recycled view gets a fresh listener on
        // each bind; tapping the row already selected does nothing.
        holder.rootlayout.setOnClickListener(v -> {
            if (shippingHandler != selected_shipping_handler) {
                selected_shipping_handler = shippingHandler;
                shippingHandlerSelectListener.onShippingHandlerSelect(shippingHandler);
                // Redraws all rows because the previously selected row's position is not stored,
                // and that row would otherwise keep its highlight.
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the list shows no rows instead of failing.
        if (list_shipping_options == null) {
            return 0;
        }
        return list_shipping_options.size();
    }

    /**
     * Holds the five views of a row, looked up once per holder so binding avoids repeated
     * findViewById calls.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        private final RelativeLayout rootlayout;
        private final ImageView icon_check;
        private final TextView shipping_name, estimated_delivery, shipping_charge;

        private MyViewHolder(View view) {
            super(view);
            rootlayout = view.findViewById(R.id.rootlayout);
            icon_check = view.findViewById(R.id.icon_check);
            shipping_name = view.findViewById(R.id.shipping_name);
            estimated_delivery = view.findViewById(R.id.estimated_delivery);
            shipping_charge = view.findViewById(R.id.shipping_charge);
        }
    }
}
