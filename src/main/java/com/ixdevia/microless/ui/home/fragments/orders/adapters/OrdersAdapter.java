/*
 * Binds a list of orders to RecyclerView rows. Each row shows the order id, optional remarks, the
 * placement date, a colour-coded status, an optional delivery or collection date and a nested list
 * of the order's products built with ordersItemsAdapter. The adapter keeps the caller's list by
 * reference and reads it on every bind, so the caller must notify the adapter after changing that
 * list. Row clicks and product clicks both go to the same OrderItemClickListener with an order id.
 * Binding rows near the end of the list calls BottomReached so the caller can load and show the
 * next page.
 */
package com.ixdevia.microless.ui.home.fragments.orders.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixdevia.microless.R;
import com.ixdevia.microless.ui.home.fragments.orders.interfaces.OrderItemClickListener;
import com.ixdevia.microless.ui.home.fragments.orders.models.OrdersModel;
import com.ixdevia.microless.ui.home.fragments.topcategory.interfaces.BottomReached;
import com.ixdevia.microless.util.CommonMethods;

import java.util.ArrayList;
import java.util.Locale;

public class OrdersAdapter extends RecyclerView.Adapter<OrdersAdapter.MyViewHolder> {

    private final Context context;
    /**
     * Assigned directly from the constructor argument, so pages the caller appends appear only
     * after it notifies the adapter.
     */
    private final ArrayList<OrdersModel> list_orders;
    private final OrderItemClickListener orderItemClickListener;
    /**
     * Receives the two paging calls made from onBindViewHolder.
     */
    private final BottomReached bottomReached;

    public OrdersAdapter(Context context, ArrayList<OrdersModel> list_orders, OrderItemClickListener orderItemClickListener, BottomReached bottomReached) {
        this.context = context;
        this.list_orders = list_orders;
        this.orderItemClickListener = orderItemClickListener;
        this.bottomReached = bottomReached;
    }
    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // create a new view
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_orders, parent,false);
        MyViewHolder vh = new MyViewHolder(itemView);
        return vh;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // The order id is handed to CommonMethods.setFirebaseCrashKey on every bind, before any
        // other field of the order is read.
        OrdersModel orderModel = list_orders.get(position);
        CommonMethods.setFirebaseCrashKey("OrdersAdapter orderId", orderModel.getId());
        // Renders the localized label followed by " #" and the numeric id, e.g. label plus
        // "#1042"; Locale.US keeps the digits Western whatever the device locale is.
        holder.tv_order_id.setText(String.format(Locale.US,"%s #%d",context.getString(R.string.orderid),list_orders.get(position).getId()));

        // Remarks are hidden when null or empty; the GONE branch is needed because a recycled row
        // may still show an earlier order's remarks.
        if(orderModel.getRemarks()!=null && orderModel.getRemarks().length()>0) {
            holder.tv_remarks.setText(orderModel.getRemarks());
            holder.tv_remarks.setVisibility(View.VISIBLE);
        }
        else
        {
            holder.tv_remarks.setVisibility(View.GONE);
        }

        holder.tv_placed_on.setText(String.format(Locale.US,"%s %s",context.getString(R.string.placed_on),list_orders.get(position).getCreatedAtFormatted()));

        // The name is compared case-insensitively against localized string resources, so it
        // matches only when it equals the resource text in the current language.
        String status = orderModel.getStatus().getName();
        holder.order_status.setText(status);

        // Cancelled and processing get their own colours, while delivered, shipped and ready for
        // collection share app_green; any other status, including an empty one, falls back to the
        // processing colour.
        if(!status.isEmpty() && status.equalsIgnoreCase(context.getString(R.string.cancelled))){
            holder.order_status.setTextColor(context.getResources().getColor(R.color.status_cancelled));
        }else if(!status.isEmpty() && status.equalsIgnoreCase(context.getString(R.string.processing))){
            holder.order_status.setTextColor(context.getResources().getColor(R.color.status_processing));
        }
        else if(!status.isEmpty() && status.equalsIgnoreCase(context.getString(R.string.delivered))){
            holder.order_status.setTextColor(context.getResources().getColor(R.color.app_green));
        }
        else if(!status.isEmpty() && (status.equalsIgnoreCase(context.getString(R.string.shipped)) || status.equalsIgnoreCase(context.getString(R.string.ready_for_collection)))){
            holder.order_status.setTextColor(context.getResources().getColor(R.color.app_green));
        }
        else{
            holder.order_status.setTextColor(context.getResources().getColor(R.color.status_processing));
        }

        // The label and the date are shown or hidden together, and both get an explicit state on
        // every bind because views are recycled.
        if(orderModel.getEstimated_delivery_date_formatted()!=null && !orderModel.getEstimated_delivery_date_formatted().isEmpty()){
            holder.arivingOnTitleLabel.setVisibility(View.VISIBLE);
            holder.estimated_delivery.setVisibility(View.VISIBLE);
            holder.estimated_delivery.setText(orderModel.getEstimated_delivery_date_formatted());
        }
        else{
            holder.estimated_delivery.setVisibility(View.GONE);
            holder.arivingOnTitleLabel.setVisibility(View.GONE);
        }

        // Only the label text depends on the collection method, and it is set even while the label
        // is hidden; "self collection" in any letter case selects the collection wording, and
        // every other method gets the arrival wording.
        if(orderModel.getCollectionMethod().equalsIgnoreCase("SELF COLLECTION")){
            holder.arivingOnTitleLabel.setText(context.getString(R.string.canBeCollectedOn));
        }else{
            holder.arivingOnTitleLabel.setText(context.getString(R.string.arrivingOn));
        }

        // When the order has no products the nested adapter is cleared, so a recycled row
        // never shows the previous order's items.
        if(list_orders.get(position).getOrderProducts()!=null && list_orders.get(position).getOrderProducts().size()>0){
            // A new nested adapter and layout manager are built on every bind, so the product list
            // always belongs to the current order; ordersItemsAdapter itself shows at most three
            // products.
            ordersItemsAdapter adapter = new ordersItemsAdapter(context,list_orders.get(position).getOrderProducts(),orderItemClickListener);
            holder.recycler_orders.setLayoutManager(new LinearLayoutManager(context));
            holder.recycler_orders.setItemAnimator(new DefaultItemAnimator());
            holder.recycler_orders.setAdapter(adapter);
        }
        else {
            holder.recycler_orders.setAdapter(null);
        }
        // The lambda captures the position from bind time and looks the order up again when the
        // row is clicked.
        holder.layout_itemview.setOnClickListener(v -> orderItemClickListener.onOrderItemClick(list_orders.get(position).getId()));
        // Paging hooks: with 10 orders, binding position 6 calls onReachedBottom and binding
        // position 8 calls showBottomLoader. Lists shorter than 4 trigger neither, and each call
        // fires again whenever that position is rebound.
        if(list_orders != null && list_orders.size() >= 4) {
            if (position == (list_orders.size() - 4)) {
                bottomReached.onReachedBottom();
            }
            if (position == (list_orders.size() - 2)) {
                bottomReached.showBottomLoader();
            }
        }
    }
    @Override
    public int getItemCount() {
        // A null list counts as empty, so RecyclerView never calls onBindViewHolder.
        if (list_orders == null)
            return 0;
        return list_orders.size();
    }
    /**
     * Looks up the row's child views once per inflated row_orders layout, so binds do not repeat
     * findViewById.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        private final TextView estimated_delivery;
        private final TextView arivingOnTitleLabel;
        private final TextView order_status;
        private final RecyclerView recycler_orders;
        private final TextView tv_order_id;
        private final TextView tv_remarks;
        private final TextView tv_placed_on;
        private final RelativeLayout layout_itemview;
        public MyViewHolder(View view) {
            super(view);
            estimated_delivery = view.findViewById(R.id.estimated_delivery);
            arivingOnTitleLabel = view.findViewById(R.id.arivingOnTitleLabel);
            order_status = view.findViewById(R.id.order_status);
            recycler_orders = view.findViewById(R.id.recycler_orders);
            tv_order_id = view.findViewById(R.id.tv_order_id);
            tv_remarks = view.findViewById(R.id.tv_remarks);
            tv_placed_on = view.findViewById(R.id.tv_placed_on);
            layout_itemview = view.findViewById(R.id.layout_itemview);
        }
    }
}
