/*
 * Binds an order's products to compact rows showing image, title, price, a whole-number quantity,
 * SKU and an optional seller, with at most three rows. When there are more than three products,
 * the third row hides its divider and shows a "+N more items" text instead. getItemCount enforces
 * the cap and onBindViewHolder relies on it. Every row click reports the product's order id to the
 * shared OrderItemClickListener.
 */
package com.ixdevia.microless.ui.home.fragments.orders.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ixdevia.microless.R;
import com.ixdevia.microless.ui.home.fragments.orders.interfaces.OrderItemClickListener;
import com.ixdevia.microless.ui.home.fragments.orders.models.OrderProduct;

import java.util.ArrayList;
import java.util.Locale;

public class ordersItemsAdapter extends RecyclerView.Adapter<ordersItemsAdapter.MyViewHolder> {

    private final Context context;
    /**
     * Holds the full product list even though only the first three are bound; the count of the
     * rest feeds the "more items" text.
     */
    private final ArrayList<OrderProduct> list_orders;
    private final OrderItemClickListener orderItemClickListener;

    public ordersItemsAdapter(Context context, ArrayList<OrderProduct> list_orders, OrderItemClickListener orderItemClickListener) {
        this.context = context;
        this.list_orders = list_orders;
        this.orderItemClickListener = orderItemClickListener;
    }
    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // create a new view
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_order_item, parent,false);
        MyViewHolder vh = new MyViewHolder(itemView);
        return vh;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        OrderProduct orderProduct = list_orders.get(position);

        String quantity,pricetag=null;

        // The price text is written only when a formatted price exists.
        if(orderProduct.getPriceFormatted()!=null)
            pricetag=orderProduct.getPriceFormatted();

        if(pricetag!=null)
            holder.price.setText(String.format(Locale.US,"%s",pricetag));

        // Glide is called in both branches, so every bind starts a load into the image view. Using
        // the application context ties the request to the application rather than to the hosting
        // screen's lifecycle.
        if(orderProduct.getProduct().getCover_image_url() != null) {
            Glide
                    .with(context.getApplicationContext())
                    .load(orderProduct.getProduct().getCover_image_url())
                    .into(holder.image);
        }
        else {
            Glide
                    .with(context.getApplicationContext())
                    .load("")
                    .into(holder.image);
        }

        // Drops everything from the first dot onward, e.g. "2.0000" becomes "2"; values without a
        // dot are shown unchanged.
        if(orderProduct.getQuantity()!=null && !orderProduct.getQuantity().isEmpty() && orderProduct.getQuantity().contains("."))
            quantity=orderProduct.getQuantity().substring(0,orderProduct.getQuantity().indexOf("."));
        else
            quantity=orderProduct.getQuantity();


        holder.quantity.setText(String.format(Locale.US,"%s: %s",context.getString(R.string.qty),quantity));

        holder.model.setText(String.format(Locale.US,"%s %s",
                context.getString(R.string.sku),
                orderProduct.getProduct().getSKU()));
        holder.tv_title.setText(orderProduct.getProduct().getTitle());
        // Every row except the last one bound shows a divider.
        if(list_orders.size()>(position+1))
        {
            holder.line.setVisibility(View.VISIBLE);
        }
        else
        {
            holder.line.setVisibility(View.GONE);
        }
        // When products are cut off, this overrides the third row's divider, e.g. 5 products give
        // "view (+2 more items)"; with exactly 3 products the third row just has no divider.
        if(list_orders.size()>3 && position==2) {
            holder.line.setVisibility(View.GONE);
            holder.moreviews.setVisibility(View.VISIBLE);
            holder.moreviews.setText("view (+" + String.valueOf((list_orders.size()-3)) + " more items)");
        }
        else
        {
            holder.moreviews.setVisibility(View.GONE);
        }

        // Clicking a product opens its order, using the order id stored on the product rather than
        // a position.
        holder.root.setOnClickListener(v -> orderItemClickListener.onOrderItemClick(orderProduct.getOrderId()));
        // The seller line appears only when the offer, the seller and a non-empty name are all
        // present; otherwise it is hidden, so a recycled row drops any earlier seller.
        if(orderProduct.getProduct().getActiveOffer()!=null &&
                orderProduct.getProduct().getActiveOffer().getSeller()!=null &&
                orderProduct.getProduct().getActiveOffer().getSeller().getName()!=null &&
                !orderProduct.getProduct().getActiveOffer().getSeller().getName().isEmpty()){

            holder.sold_by.setVisibility(View.VISIBLE);
            holder.sold_by.setText(String.format(Locale.US,"%s %s",context.getString(R.string.sold_by),orderProduct.getProduct().getActiveOffer().getSeller().getName()));
        }else{
            holder.sold_by.setVisibility(View.GONE);
        }
    }
    @Override
    public int getItemCount() {
        if (list_orders == null)
            return 0;

        // Caps the rows at three, e.g. 5 products report 3, which makes position 2 the last row
        // bound.
        if(list_orders.size()>3)
            return 3;
        return list_orders.size();
    }
    static class MyViewHolder extends RecyclerView.ViewHolder {
        private final LinearLayout root;
        private final TextView tv_title;
        private final TextView sold_by;
        private final TextView moreviews;
        private final TextView price;
        private final TextView model;
        private final TextView quantity;
        private final ImageView image;
        private final View line;
        public MyViewHolder(View view) {
            super(view);
            root = view.findViewById(R.id.root);
            tv_title = view.findViewById(R.id.tv_title);
            sold_by = view.findViewById(R.id.sold_by);
            moreviews = view.findViewById(R.id.moreviews);
            price = view.findViewById(R.id.price);
            model = view.findViewById(R.id.model);
            quantity = view.findViewById(R.id.quantity);
            image = view.findViewById(R.id.iv_product);
            line = view.findViewById(R.id.line);
        }
    }
}
