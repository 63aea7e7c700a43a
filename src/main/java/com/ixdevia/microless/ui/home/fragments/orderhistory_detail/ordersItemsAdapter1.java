/*
 * Binds each ordered product into a row_order_item row, filling in price, Glide-loaded cover
 * image, quantity cut to its whole part, SKU, title, seller and a divider. A row click reaches the
 * ProductItemClickListener, but only when the product and its id are present. MyViewHolder looks
 * up its views once per inflated row, and onBindViewHolder only fills them in, resetting
 * visibility and the image on every bind so recycled rows do not keep stale content.
 */
package com.ixdevia.microless.ui.home.fragments.orderhistory_detail;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ixdevia.microless.R;
import com.ixdevia.microless.ui.home.fragments.homefragment.interfaces.ProductItemClickListener;
import com.ixdevia.microless.ui.home.fragments.orders.models.OrderProduct;

import java.util.ArrayList;
import java.util.Locale;

public class ordersItemsAdapter1 extends RecyclerView.Adapter<ordersItemsAdapter1.MyViewHolder> {

    private final Context context;
    /**
     * May be null: getItemCount then reports 0, so onBindViewHolder is never reached with a null
     * list.
     */
    private final ArrayList<OrderProduct> list_orders;

    private final ProductItemClickListener productItemClickListener;


    public ordersItemsAdapter1(Context context, ArrayList<OrderProduct> list_orders, ProductItemClickListener productItemClickListener) {
        this.context = context;
        this.list_orders = list_orders;
        this.productItemClickListener = productItemClickListener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_order_item, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        final OrderProduct order = list_orders.get(position);

        // A null price leaves the price view with whatever text it already held.
        String price = order.getPriceFormatted();
        if (price != null) {
            // Formatting with "%s" under Locale.US copies the already formatted price unchanged.
            holder.price.setText(String.format(Locale.US, "%s", price));
        }
        // Loading an empty string in the else branch still runs a Glide request on the view, so a
        // recycled row does not keep the previous product's image. A null product also takes the
        // else branch.
        if (order.getProduct() != null && order.getProduct().getCover_image_url() != null) {
            // Uses the application context, so the request is tied to the application lifecycle
            // rather than to a screen.
            Glide.with(context.getApplicationContext())
                    .load(order.getProduct().getCover_image_url())
                    .into(holder.image);
        } else {
            Glide.with(context.getApplicationContext())
                    .load("")
                    .into(holder.image);
        }
        // Quantity can arrive as a decimal string, and only the part before the first dot is kept.
        // For example "3.00" becomes "3", while "2" stays "2".
        String qty = order.getQuantity();
        if (order.getQuantity() != null && !order.getQuantity().isEmpty() && order.getQuantity().contains(".")) {
            qty = order.getQuantity().substring(0, order.getQuantity().indexOf("."));
        }
        holder.quantity.setText(String.format(Locale.US, "%s: %s", context.getString(R.string.qty), qty));
        // An empty SKU value is used when the product is missing.
        holder.model.setText(String.format(Locale.US, "%s %s", context.getString(R.string.sku), order.getProduct() != null ? order.getProduct().getSKU() : ""));
        holder.tv_title.setText(order.getProduct() != null ? order.getProduct().getTitle() : null);
        // The divider shows on every row except the last. With 3 items, positions 0 and 1 show it
        // because 3 > 1 and 3 > 2, and position 2 hides it because 3 > 3 is false.
        if (list_orders.size() > position + 1) {
            holder.line.setVisibility(View.VISIBLE);
        } else {
            holder.line.setVisibility(View.GONE);
        }
        // The listener captures the order bound here. A click does nothing unless both the product
        // and its id exist.
        holder.root.setOnClickListener(view -> {
            if (order.getProduct() != null && order.getProduct().getId() != null) {
                productItemClickListener.onProductItemClick(order.getProduct());
            }
        });
        // The seller line needs a product, an offer, a seller and a non-empty seller name.
        // Otherwise it is set GONE, so a recycled row cannot show an earlier seller.
        if (order.getProduct() != null && order.getProduct_offer() != null && order.getProduct_offer().getSeller() != null &&
                order.getProduct_offer().getSeller().getName() != null && !order.getProduct_offer().getSeller().getName().isEmpty()) {
            holder.sold_by.setVisibility(View.VISIBLE);
            holder.sold_by.setText(String.format(Locale.US, "%s %s", context.getString(R.string.sold_by), order.getProduct_offer().getSeller().getName()));
        } else {
            holder.sold_by.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        if (list_orders == null) {
            return 0;
        }
        return list_orders.size();
    }

    /**
     * Holds direct references found once in the constructor, so binding never repeats
     * findViewById.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        private final LinearLayout root;
        private final TextView tv_title, quantity, model, price, sold_by;
        private final ImageView image;
        private final View line;


        public MyViewHolder(View view) {
            super(view);
            tv_title = view.findViewById(R.id.tv_title);
            price = view.findViewById(R.id.price);
            model = view.findViewById(R.id.model);
            quantity = view.findViewById(R.id.quantity);
            image = view.findViewById(R.id.iv_product);
            line = view.findViewById(R.id.line);
            sold_by = view.findViewById(R.id.sold_by);
            root = view.findViewById(R.id.root);
        }
    }
}
