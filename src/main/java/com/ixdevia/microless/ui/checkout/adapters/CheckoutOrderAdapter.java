/*
 * Binds each cart Item to a checkout row showing price, title, cover image, quantity and a "sold
 * by" line. Both price and seller come from the product's active offer when there is one,
 * otherwise from its product offer. onBindViewHolder gathers these values and passes the seller
 * text to showSellerName, which sets bold spans on parts of the text. The adapter keeps the list
 * reference it is given and reads it by position on every bind.
 */
package com.ixdevia.microless.ui.checkout.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;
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

public class CheckoutOrderAdapter extends RecyclerView.Adapter<CheckoutOrderAdapter.MyViewHolder> {
    private final Context context;
    private final ArrayList<Item> list_cart;

    public CheckoutOrderAdapter(Context context, ArrayList<Item> list_cart) {
        this.context = context;
        this.list_cart = list_cart;
    }

    @NonNull
    @Override
    public CheckoutOrderAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_checkout_order, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CheckoutOrderAdapter.MyViewHolder holder, int position) {
        // Each row needs the Item to carry a product; the offer checks below are made on that
        // product.
        ProductModel obj = list_cart.get(position).getProduct();

        // The active offer takes precedence over the product offer. With neither, the price is set
        // to empty text, so a recycled row does not keep the previous item's price.
        if (obj.getActiveOffer() != null) {
            holder.product_price.setText(String.format(Locale.US, "%s", obj.getActiveOffer().getPriceFormatted()));
        } else if (obj.getProduct_offer() != null) {
            holder.product_price.setText(String.format(Locale.US, "%s", obj.getProduct_offer().getPriceFormatted()));
        } else {
            holder.product_price.setText("");
        }
        holder.product_title.setText(obj.getTitle());

        // Glide is given the application context, so the load is not tied to the hosting screen's
        // lifecycle. With a null URL no load is started.
        if (obj.getCover_image_url() != null)
            Glide.with(context.getApplicationContext()).load(obj.getCover_image_url()).into(holder.product_image);

        Integer qty = list_cart.get(position).getQuantity();

        // The quantity line is only written when a quantity exists. With label L and quantity 3,
        // the text is "L 3".
        if (qty != null) {
            holder.tv_qty.setText(String.format(Locale.US, "%s %d", context.getString(R.string.qty_), qty));
        }

        // The seller follows the same offer precedence as the price. A seller with an empty name
        // gets no line, and getName() must not return null here.
        if (obj.getActiveOffer() != null) {
            if (null != obj.getActiveOffer().getSeller() && !obj.getActiveOffer().getSeller().getName().isEmpty()) {
                String seller_name = String.format(Locale.US, "%s %s", context.getString(R.string.sold_by), obj.getActiveOffer().getSeller().getName());
                showSellerName(holder, seller_name, obj.getActiveOffer().getSeller().getName(), obj.getActiveOffer().getIsFbm());
            }

        } else if (obj.getProduct_offer() != null) {
            if (null != obj.getProduct_offer().getSeller() && !obj.getProduct_offer().getSeller().getName().isEmpty()) {
                String seller_name = String.format(Locale.US, "%s %s", context.getString(R.string.sold_by), obj.getProduct_offer().getSeller().getName());
                showSellerName(holder, seller_name, obj.getProduct_offer().getSeller().getName(), obj.getProduct_offer().getIsFbm());
            }
        }

    }

    /**
     * Styles the seller line in two ways. When isfbm is true and the seller is not the store named
     * by the store-name string resource, the text reads label, seller, fulfilment label, store
     * name, with the seller and the store name in bold. Otherwise only the seller name after the
     * label is bold. isfbm is unboxed, so callers must pass a non-null value.
     */
    private void showSellerName(MyViewHolder holder, String seller_name, String sellerName, Boolean isfbm) {
        if (isfbm && !sellerName.equalsIgnoreCase(context.getString(R.string.microless))) {
            String fullText = String.format(Locale.US, "%s %s %s %s", context.getString(R.string.sold_by),
                    sellerName, context.getString(R.string.fullfill_by), context.getString(R.string.microless));
            Spannable sb = new SpannableString(fullText);
            // The span starts right after the "sold by" label, so it covers the space and the
            // seller name. For example, a 7-character label at index 0 and a 4-character name at
            // index 8 give a span from 7 to 12.
            int start_sb = fullText.indexOf(context.getString(R.string.sold_by)) +
                    context.getString(R.string.sold_by).length();
            int end_sb = fullText.indexOf(sellerName) + sellerName.length();
            sb.setSpan(new StyleSpan(Typeface.BOLD), start_sb, end_sb, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            // The second span starts just past the fulfilment label, so it takes in the separating
            // space and the store name.
            int start_sb2 = fullText.indexOf(context.getString(R.string.fullfill_by)) +
                    context.getString(R.string.fullfill_by).length();
            // The store name closes the text, so the span runs to the end.
            int end_sb2 = fullText.length();
            sb.setSpan(new StyleSpan(Typeface.BOLD), start_sb2, end_sb2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.soldby.setText(sb);
        } else {
            Spannable sb = new SpannableString(seller_name);
            int start_sb = seller_name.indexOf(context.getString(R.string.sold_by)) +
                    context.getString(R.string.sold_by).length();
            // The span runs from the end of the label to the end of the text, so only the seller
            // name and its leading space are bold.
            int end_sb = seller_name.length();
            sb.setSpan(new StyleSpan(Typeface.BOLD), 0, seller_name.indexOf(context.getString(R.string.sold_by)), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            sb.setSpan(new StyleSpan(Typeface.BOLD), start_sb, end_sb, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.soldby.setText(sb);
        }
    }

    @Override
    public int getItemCount() {
        // A null or empty list reports zero rows.
        if (list_cart != null && list_cart.size() > 0) {
            return list_cart.size();
        }
        return 0;
    }

    /**
     * Looks up the row's views once per inflated layout, so rebinding does not repeat the
     * findViewById calls.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView product_image;
        TextView product_title;
        TextView product_price, tv_qty, soldby;

        private MyViewHolder(View view) {
            super(view);
            product_image = view.findViewById(R.id.productImage);
            product_title = view.findViewById(R.id.product_name);
            product_price = view.findViewById(R.id.tv_product_price);
            tv_qty = view.findViewById(R.id.tv_qty);
            soldby = view.findViewById(R.id.soldby);
        }
    }
}
