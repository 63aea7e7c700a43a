/*
 * Binds each ProductModel in a caller-owned list to a row_wishlist row: title, cover image via
 * Glide, formatted price, a struck-through original price when discounted, a seller name in bold,
 * and a delivery date. Whether the product has an active offer decides most of the row; without
 * one, price, old price and seller are blanked and an out-of-stock label replaces the move-to-cart
 * button. Remove and move-to-cart taps go to the ItemRemoveCartListener, and taps on the info area
 * go to the ProductItemClickListener, each receiving the bound item rather than a position.
 */
package com.ixdevia.microless.ui.home.fragments.wishlist.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ixdevia.microless.R;
import com.ixdevia.microless.ui.home.fragments.homefragment.interfaces.ProductItemClickListener;
import com.ixdevia.microless.ui.home.fragments.homefragment.models.ActiveOffer;
import com.ixdevia.microless.ui.home.fragments.homefragment.models.ProductModel;
import com.ixdevia.microless.ui.home.fragments.wishlist.ItemRemoveCartListener;
import com.ixdevia.microless.util.CommonMethods;

import java.util.ArrayList;
import java.util.Locale;

public class WislistAdapter extends RecyclerView.Adapter<WislistAdapter.MyViewHolder> {

    private final Context context;
    private final ItemRemoveCartListener itemRemoveCartListener;
    /**
     * Kept by reference, not copied, so changes the caller makes to this list appear only after
     * the adapter is notified.
     */
    private final ArrayList<ProductModel> list_wishlist;
    private final ProductItemClickListener productItemClickListener;

    public WislistAdapter(Context context, ArrayList<ProductModel> list_wishlist, ItemRemoveCartListener itemRemoveCartListener, ProductItemClickListener productItemClickListener) {
        this.productItemClickListener = productItemClickListener;
        this.context = context;
        this.list_wishlist = list_wishlist;
        this.itemRemoveCartListener = itemRemoveCartListener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_wishlist, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int pos) {

        ProductModel item = list_wishlist.get(pos);

        // Sends the product id to CommonMethods.setFirebaseCrashKey on every bind, before the rest
        // of the row is filled.
        CommonMethods.setFirebaseCrashKey("WishlistAdapter productId",item.getId());
        holder.tv_product_name.setText(item.getTitle());

        // A null URL still goes through Glide, with an empty string, so the new request replaces
        // whatever image a recycled holder was showing.
        if (item.getCover_image_url() != null) {
            Glide.with(context.getApplicationContext()).load(item.getCover_image_url()).into(holder.iv_product);
        } else {
            Glide.with(context.getApplicationContext()).load("").into(holder.iv_product);
        }

        ActiveOffer activeOffer = item.getActiveOffer();

        // Each branch below sets text and visibility explicitly because holders are recycled; a
        // view left untouched would keep values from an earlier row.
        if (activeOffer!=null){

            if (activeOffer.getPriceFormatted() != null)
                //setting product price
                holder.tv_price.setText(String.format(Locale.US, "%s", activeOffer.getPriceFormatted()));
            else
                holder.tv_price.setText("");


            // The old price shows only when both raw prices exist, the original exceeds the
            // current one and a formatted original is present; for example 120 against 100 gives
            // 20 and shows it, while 100 against 100 hides it.
            if (activeOffer.getPrice() != null && activeOffer.getOriginalPrice() !=null){
                //picecut logic
                if ((activeOffer.getOriginalPrice() - activeOffer.getPrice()) > 0) {

                    if (activeOffer.getOriginalPriceFormatted() != null) {

                        holder.tv_old_price.setVisibility(View.VISIBLE);
                        holder.tv_old_price.setText(activeOffer.getOriginalPriceFormatted());

                    } else {

                        holder.tv_old_price.setVisibility(View.GONE);
                    }

                } else {
                    holder.tv_old_price.setVisibility(View.GONE);
                }

            }else {
                holder.tv_old_price.setVisibility(View.GONE);
            }


            if (item.getActiveOffer().getSeller() != null) {
                if (item.getActiveOffer().getSeller().getName() != null) {

                    holder.tv_seller.setVisibility(View.VISIBLE);

                    String sellerName = String.format(Locale.US, "%s %s", context.getString(R.string.sold_by), item.getActiveOffer().getSeller().getName());
                    Spannable spannable = new SpannableString(sellerName);

                    // The format puts sold_by first, so indexOf returns 0 and bold starts right
                    // after that text, covering the space and the seller name; with sold_by "Sold
                    // by" and seller "X", "Sold by X" is bold from 7 to 9.
                    int startIndex = sellerName.indexOf(context.getString(R.string.sold_by)) + context.getString(R.string.sold_by).length();
                    int endIndex = sellerName.length();

                    spannable.setSpan(new StyleSpan(Typeface.BOLD), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                    holder.tv_seller.setText(spannable);

                } else {
                    holder.tv_seller.setVisibility(View.GONE);
                }
            } else {
                holder.tv_seller.setVisibility(View.GONE);
            }


        }else {

            holder.tv_old_price.setVisibility(View.GONE);
            holder.tv_seller.setVisibility(View.GONE);
            holder.tv_price.setText("");
        }




        // Checked apart from the offer block, so both delivery views hide together when there is
        // no offer or no date.
        if (item.getActiveOffer() != null && item.getActiveOffer().getDelivery_date() != null) {
            holder.tv_estimated_delivery.setVisibility(View.VISIBLE);
            holder.tv_delivery_time.setVisibility(View.VISIBLE);
            holder.tv_delivery_time.setText(String.format(Locale.US, "%s", item.getActiveOffer().getDelivery_date()));
        } else {
            holder.tv_delivery_time.setVisibility(View.GONE);
            holder.tv_estimated_delivery.setVisibility(View.GONE);
        }


        // Listeners are reassigned on every bind and capture the item itself, so a recycled holder
        // reports the product currently bound to it.
        holder.btn_remove.setOnClickListener(view -> {
            itemRemoveCartListener.onRemove(item);
        });


        // A missing active offer is treated as out of stock: the move-to-cart button is hidden,
        // though its listener is still set below.
        if (item.getActiveOffer()==null){
            holder.btn_movetocart.setVisibility(View.GONE);
            holder.outOfStock.setVisibility(View.VISIBLE);
        }else {
            holder.outOfStock.setVisibility(View.GONE);
            holder.btn_movetocart.setVisibility(View.VISIBLE);
        }





        holder.btn_movetocart.setOnClickListener(view -> itemRemoveCartListener.onMoveToCart(item));


        holder.layout_info.setOnClickListener(view -> productItemClickListener.onProductItemClick(item));

        // Applied on every bind, even when the old price is hidden; OR-ing in a flag that is
        // already set leaves it unchanged.
        strikeThroughText(holder.tv_old_price);
    }



    private void strikeThroughText(TextView price) {

        //set strike through text
        price.setPaintFlags(price.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }

    @Override
    public int getItemCount() {
        // Covers a null list passed to the constructor; with a count of zero no rows are bound, so
        // onBindViewHolder never reads the list.
        if (list_wishlist == null) {
            return 0;
        }

        return list_wishlist.size();
    }

    /**
     * Looks up every row view once, at creation, so rebinding a recycled row needs no findViewById
     * calls.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {

        private final TextView tv_product_name, outOfStock, tv_price, tv_seller, tv_delivery_time, tv_estimated_delivery, tv_old_price;
        private final LinearLayout btn_movetocart, btn_remove;
        private final RelativeLayout layout_info;
        private final ImageView iv_product;

        MyViewHolder(View itemView) {
            super(itemView);

            tv_product_name= itemView.findViewById(R.id.tv_product_name);
            outOfStock = itemView.findViewById(R.id.outOfStock);
            tv_price = itemView.findViewById(R.id.tv_price);
            btn_movetocart = itemView.findViewById(R.id.btn_movetocart);
            btn_remove = itemView.findViewById(R.id.btn_remove);
            iv_product = itemView.findViewById(R.id.iv_product);
            layout_info = itemView.findViewById(R.id.layout_info);
            tv_seller = itemView.findViewById(R.id.tv_seller);
            tv_delivery_time = itemView.findViewById(R.id.tv_delivery_time);
            tv_estimated_delivery = itemView.findViewById(R.id.tv_estimated_delivery);
            tv_old_price = itemView.findViewById(R.id.tv_old_price);

        }
    }



}
