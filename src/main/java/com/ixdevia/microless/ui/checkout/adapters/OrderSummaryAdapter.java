/*
 * Shows a read-only summary row per cart Item with title, cover image and a "quantity x unit
 * price" line. The price uses the product's active offer first, then its product offer, the same
 * precedence as the checkout rows. There is no seller line and no separate quantity field. The
 * list reference passed to the constructor is kept and read by position on each bind.
 */
package com.ixdevia.microless.ui.checkout.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ixdevia.microless.R;
import com.ixdevia.microless.ui.home.fragments.cart.model.Item;
import com.ixdevia.microless.ui.home.fragments.homefragment.models.ProductModel;

import java.util.ArrayList;
import java.util.Locale;

public class OrderSummaryAdapter extends RecyclerView.Adapter<OrderSummaryAdapter.MyViewHolder> {
    private final Context context;
    private final ArrayList<Item> list_cart;

    public OrderSummaryAdapter(Context context, ArrayList<Item> list_cart) {
        this.context = context;
        this.list_cart = list_cart;
    }

    @NonNull
    @Override
    public OrderSummaryAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_order_summary, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull OrderSummaryAdapter.MyViewHolder holder, int position) {
        ProductModel obj = list_cart.get(position).getProduct();

        if (obj.getActiveOffer() != null) {
            // With quantity 3 and formatted price P, the line reads "3 x P". A null quantity is
            // printed as "null" by the formatter.
            holder.product_price.setText(String.format(Locale.US, "%d x %s", list_cart.get(position).getQuantity(),
                    obj.getActiveOffer().getPriceFormatted()));
        } else if (obj.getProduct_offer() != null) {
            holder.product_price.setText(String.format(Locale.US, "%d x %s", list_cart.get(position).getQuantity(),
                    obj.getProduct_offer().getPriceFormatted()));
        } else {
            // With no offer at all, the text is cleared so a recycled row shows no stale price.
            holder.product_price.setText("");
        }
        holder.product_title.setText(obj.getTitle());

        // The image is loaded only for a non-null URL, using the application context.
        if (obj.getCover_image_url() != null)
            Glide.with(context.getApplicationContext()).load(obj.getCover_image_url()).into(holder.product_image);
    }

    @Override
    public int getItemCount() {
        // Returns zero both for a null list and for an empty one.
        if (list_cart != null && list_cart.size() > 0) {
            return list_cart.size();
        }
        return 0;
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView product_image;
        TextView product_title;
        TextView product_price;

        private MyViewHolder(View view) {
            super(view);
            product_image = view.findViewById(R.id.productImage);
            product_title = view.findViewById(R.id.product_name);
            product_price = view.findViewById(R.id.tv_product_price);
        }
    }
}
