/*
 * Binds each shipment of one order into a shipment row, showing a label that depends on the
 * order's collection method, the tracking number, the courier name and phone, and a track-shipment
 * link. The rows come from the order passed to the constructor, so both the row count and each
 * row's data follow that order's shipment list. The owning detail fragment serves two roles: it
 * supplies the label strings, and it receives the phone and tracking clicks through
 * onCallButtonClicked and onTrackShipmentClick.
 */
package com.ixdevia.microless.ui.home.fragments.orderhistory_detail;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ixdevia.microless.R;
import com.ixdevia.microless.databinding.LayoutShipmentsBinding;
import com.ixdevia.microless.ui.home.fragments.orderhistory_detail.models.Shipments;
import com.ixdevia.microless.ui.home.fragments.orders.models.OrdersModel;
import com.ixdevia.microless.util.Constant;

import java.util.ArrayList;

public class ShipmentsAdapter extends RecyclerView.Adapter<ShipmentsAdapter.MyViewHolder> {

    /**
     * Taken from order.getShipments() once at construction, so the order must carry a non-null
     * list, because getItemCount calls size on it.
     */
    private final ArrayList<Shipments> list_shipments;
    /**
     * Used both as the string source for the arriving label and as the target of the call and
     * track clicks.
     */
    private final OrderHistoryDetailFragmentNew context;
    private final OrdersModel order;

    static class MyViewHolder extends RecyclerView.ViewHolder {
        private final LayoutShipmentsBinding binding;

        public MyViewHolder(LayoutShipmentsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public ShipmentsAdapter(OrderHistoryDetailFragmentNew context, OrdersModel order) {
        this.context = context;
        this.order = order;
        this.list_shipments = order.getShipments();
    }


    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutShipmentsBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.layout_shipments, parent, false);
        return new MyViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {

        // The collection method must be non-null here. A self-collection order gets the "can be
        // collected on" label, and any other method gets "arriving on".
        if (order.getCollectionMethod().equalsIgnoreCase(Constant.self_collection)) {
            holder.binding.tvArrivingOn.setText(context.getString(R.string.canBeCollectedOn));
        } else {
            holder.binding.tvArrivingOn.setText(context.getString(R.string.arrivingOn));
        }
        final Shipments shipments = list_shipments.get(position);

        holder.binding.layoutShipment.setVisibility(View.VISIBLE);
        holder.binding.trackingNumber.setText(shipments.getTrackNumber());

        // The courier name is written only when both the courier and its name exist.
        if (shipments.getCourier() != null && shipments.getCourier().getName() != null) {
            holder.binding.shippedwith.setText(shipments.getCourier().getName());
        }
        // The phone is shown only when it is non-empty, and the call icon is shown or hidden in
        // step with it.
        if (shipments.getCourier() != null && shipments.getCourier().getTelephone() != null
                && shipments.getCourier().getTelephone().length() > 0) {

            holder.binding.icCall.setVisibility(View.VISIBLE);
            holder.binding.shippedNumber.setText(shipments.getCourier().getTelephone());
        } else {
            holder.binding.icCall.setVisibility(View.GONE);
            holder.binding.phoneNumberClicked.setVisibility(View.GONE);
        }
        // The whole shipment is handed to the fragment, which reads the courier number from it
        // itself.
        holder.binding.phoneNumberClicked.setOnClickListener(view -> context.onCallButtonClicked(shipments));
        // The track link is visible only for a non-null, non-empty tracking URL. Its click at the
        // end of this method passes that same URL to the fragment.
        if (shipments.getTrackingUrl() != null && !shipments.getTrackingUrl().isEmpty()) {
            holder.binding.tvTrackShipment.setVisibility(View.VISIBLE);
        } else {
            holder.binding.tvTrackShipment.setVisibility(View.GONE);
        }
        // The formatted estimated date is copied into arrivingOn only when it is non-empty.
        if (order.getEstimated_delivery_date_formatted() != null && !order.getEstimated_delivery_date_formatted().isEmpty()) {
            holder.binding.layoutArivingon.setVisibility(View.GONE);
            holder.binding.arrivingOn.setText(order.getEstimated_delivery_date_formatted());
        } else {
            holder.binding.layoutArivingon.setVisibility(View.GONE);
        }
        holder.binding.tvTrackShipment.setOnClickListener(view -> context.onTrackShipmentClick(shipments.getTrackingUrl()));
    }

    @Override
    public int getItemCount() {
        return list_shipments.size();
    }

}
