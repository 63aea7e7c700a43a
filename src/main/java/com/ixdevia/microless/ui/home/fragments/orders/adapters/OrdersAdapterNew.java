/*
 * Binds orders to data-bound rows that show the order id, the placement date and the order's item
 * groups in a nested OrderGroupAdapter. A "view all" link is added when the order holds more than
 * three items in total. onBindViewHolder sums the items across groups to decide whether the link
 * shows. When it does, it counts how many leading groups are needed to reach three items and
 * passes that count to the nested adapter. Row clicks, link clicks and the end-of-list paging
 * calls go to the three listeners given to the constructor, with the order id wherever a click is
 * involved.
 */
package com.ixdevia.microless.ui.home.fragments.orders.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixdevia.microless.R;
import com.ixdevia.microless.databinding.LayoutOrdersItemsBinding;
import com.ixdevia.microless.ui.home.fragments.orders.interfaces.OrderItemClickListener;
import com.ixdevia.microless.ui.home.fragments.orders.interfaces.ViewAllClickListener;
import com.ixdevia.microless.ui.home.fragments.orders.models.ItemGroups;
import com.ixdevia.microless.ui.home.fragments.orders.models.OrdersModel;
import com.ixdevia.microless.ui.home.fragments.topcategory.interfaces.BottomReached;
import com.ixdevia.microless.util.CommonMethods;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Locale;

public class OrdersAdapterNew extends RecyclerView.Adapter<OrdersAdapterNew.MyViewHolder> {

        private final Context context;
        private final ArrayList<OrdersModel> list_orders;
        private final OrderItemClickListener orderItemClickListener;
        private final BottomReached bottomReached;
        private final ViewAllClickListener viewAllClickListener;

    public OrdersAdapterNew(Context context, ArrayList<OrdersModel> list_orders, OrderItemClickListener orderItemClickListener, BottomReached bottomReached, ViewAllClickListener viewAllClickListener) {
        this.context = context;
        this.list_orders = list_orders;
        this.orderItemClickListener = orderItemClickListener;
        this.bottomReached = bottomReached;
        this.viewAllClickListener = viewAllClickListener;
    }

    @NonNull
        @Override
        public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // create a new view
            LayoutOrdersItemsBinding orderItemBinding =
                    DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                            R.layout.layout_orders_items,parent,false);
            MyViewHolder vh = new MyViewHolder(orderItemBinding);
            return vh;
        }

        @Override
        public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
            OrdersModel orderModel = list_orders.get(position);
            CommonMethods.setFirebaseCrashKey("OrdersAdapter orderId", orderModel.getId());
            // This format puts a space after "#", e.g. label plus "# 1042".
            holder.binding.tvOrderId.setText(String.format(Locale.US,"%s # %d",context.getString(R.string.orderid),list_orders.get(position).getId()));
            holder.binding.tvPlacedOn.setText(String.format(Locale.US,"%s %s",context.getString(R.string.placed_on),list_orders.get(position).getCreatedAtFormatted()));
            ArrayList<ItemGroups> itemGroups = orderModel.getItemGroups();
            int listSize = itemGroups.size();
            // Returns the total item count across all groups, e.g. groups of 2, 1 and 4 items give
            // 7.
            int itemSize = checkViewAllButtonWillVisible(itemGroups);
            // The link appears only above three items, so an order with exactly three items shows
            // no link.
            boolean isViewAllVisible = itemSize > 3;
            int dataSize = 0;

            if(isViewAllVisible) {
                holder.binding.tvViewAllItems.setVisibility(View.VISIBLE);
                // Formats the total with US digit grouping, e.g. 1234 becomes "1,234", before it
                // is inserted into the view_all_items string.
                NumberFormat numberFormat = NumberFormat.getInstance(new Locale("en", "US"));
                String tempTotalItems = numberFormat.format(itemSize);
                holder.binding.tvViewAllItems.setText(context.getString(R.string.view_all_items, tempTotalItems));
                // With the link visible, the nested adapter gets the number of leading groups that
                // cover the first three items; otherwise it gets the count of every group.
                dataSize = getGroupCount(itemGroups);
            } else {
                holder.binding.tvViewAllItems.setVisibility(View.GONE);
                // Clears the text so a recycled row keeps no count from an earlier order.
                holder.binding.tvViewAllItems.setText("");
                dataSize = itemGroups.size();
            }

            // The full group list is always passed; only dataSize and the flag differ between the
            // two cases.
            OrderGroupAdapter adapter = new OrderGroupAdapter(context, itemGroups, dataSize, isViewAllVisible);
            holder.binding.rvItemGroups.setLayoutManager(new LinearLayoutManager(context));
            holder.binding.rvItemGroups.setItemAnimator(new DefaultItemAnimator());
            holder.binding.rvItemGroups.setAdapter(adapter);

            holder.binding.clRoot.setOnClickListener(v -> orderItemClickListener.onOrderItemClick(list_orders.get(position).getId()));
            // Both click lambdas look up the order id through the position captured at bind time.
            holder.binding.tvViewAllItems.setOnClickListener(v -> viewAllClickListener.onViewAllClick(list_orders.get(position).getId()));

            // The thresholds match OrdersAdapter: the fourth-last row asks for the next page and
            // the second-last row shows the loader.
            if(list_orders.size() >= 4) {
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
            if (list_orders == null)
                return 0;
            return list_orders.size();
        }

        /**
         * Keeps the generated binding so onBindViewHolder reaches every view through it.
         */
        static class MyViewHolder extends RecyclerView.ViewHolder {
            private final LayoutOrdersItemsBinding binding;

            public MyViewHolder(LayoutOrdersItemsBinding orderItemBinding) {
                super(orderItemBinding.getRoot());
                binding = orderItemBinding;
            }
        }

        /**
         * Sums the group sizes; an empty group list gives 0, which keeps the link hidden.
         */
        private int checkViewAllButtonWillVisible(ArrayList<ItemGroups> itemGroups) {
            int x = 0;
            for (ItemGroups group : itemGroups) {
                x += group.getItems().size();
            }
            return x;
        }

        /**
         * Counts groups from the start until the running item total reaches at least 3. For
         * example, sizes 2, 1, 4 stop at the second group and return 2, and sizes 2, 5 also return
         * 2. If the total never reaches 3, every group is counted.
         */
        private int getGroupCount(ArrayList<ItemGroups> itemGroups) {
            int x = 0;
            int count = 0;
            for (ItemGroups group : itemGroups) {
                x += group.getItems().size();
                count++;
                if(x >= 3) {
                    break;
                }
            }
            return count;
        }
    }
