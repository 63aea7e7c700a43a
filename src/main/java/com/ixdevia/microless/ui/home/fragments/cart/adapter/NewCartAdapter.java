/*
 * Renders each cart entry as a row with title, image, price, seller, delivery estimate, warranty,
 * gift-card details and a quantity picker. Pricing fields come from the product's offer when it
 * exists, otherwise from its active offer, and the row shows out-of-stock when neither exists.
 * Trash taps and info taps go out by position through the two callback interfaces, while a chosen
 * quantity goes to the fragment's updateCartItem. The quantity picker is a nested horizontal
 * RecyclerView whose QtyAdapter is built anew on every bind and opened or closed by tapping the
 * spinner layout.
 */
package com.ixdevia.microless.ui.home.fragments.cart.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ixdevia.microless.R;
import com.ixdevia.microless.ui.home.fragments.cart.AddToCartFragment;
import com.ixdevia.microless.ui.home.fragments.cart.model.Item;
import com.ixdevia.microless.ui.home.fragments.cart.model.ProductOffer;
import com.ixdevia.microless.ui.home.fragments.detailfragment.QtyListener;
import com.ixdevia.microless.ui.home.fragments.detailfragment.adapters.QtyAdapter;
import com.ixdevia.microless.ui.home.fragments.detailfragment.models.GiftCardDetail;
import com.ixdevia.microless.ui.home.fragments.homefragment.models.ActiveOffer;
import com.ixdevia.microless.ui.home.fragments.homefragment.models.ProductModel;
import com.ixdevia.microless.ui.home.interfaces.OnListItemClickListener;
import com.ixdevia.microless.ui.home.interfaces.RemoveCartItem;
import com.ixdevia.microless.util.CommonMethods;
import com.ixdevia.microless.util.Constant;

import java.util.ArrayList;
import java.util.Locale;

public class NewCartAdapter extends RecyclerView.Adapter<NewCartAdapter.MyViewHolder> {

    /**
     * The caller's list, held by reference, so size checks in the click handlers see later
     * removals made by the owner.
     */
    private final ArrayList<Item> list_cartitems;
    private final Context context;
    private final OnListItemClickListener listItemClickListener;
    /**
     * Receives quantity changes picked in a row, with that row's product, bind-time position and
     * gift-card parameters.
     */
    private final AddToCartFragment fragment;
    private final RemoveCartItem removeCartItem;

    public NewCartAdapter(Context context, ArrayList<Item> list_cartitems, AddToCartFragment fragment, OnListItemClickListener listItemClickListener, RemoveCartItem removeCartItem) {
        this.context = context;
        this.list_cartitems = list_cartitems;
        this.listItemClickListener = listItemClickListener;
        this.fragment = fragment;
        this.removeCartItem = removeCartItem;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, final int i) {
        // create a new view
        View rootView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_cart_item, viewGroup, false);
        return new MyViewHolder(rootView);
    }

    /**
     * Holders are recycled, so each branch sets visibility both ways for the views it owns; a view
     * hidden for an earlier row would otherwise stay hidden for this one.
     */
    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        final Item cart_item = list_cartitems.get(position);
        final ProductModel productModel = cart_item.getProduct();
        holder.tv_product_name.setText(productModel.getTitle());
        final ProductOffer product_offer = productModel.getProduct_offer();
        ActiveOffer activeOffer = cart_item.getProduct().getActiveOffer();
        // The product offer takes precedence over the active offer here, while the
        // maximum-quantity lookup further down checks the active offer first.
        if (product_offer != null) {

            holder.tv_outofstock.setVisibility(View.GONE);

            // The old price appears only when both prices exist, the original exceeds the current
            // price and a formatted original is present; for example original 120 and price 100
            // give a difference of 20 and show it, while equal prices give 0 and hide it.
            if (product_offer.getPrice() != null && product_offer.getOriginalPrice() != null) {
                double offDiff = product_offer.getOriginalPrice() - product_offer.getPrice();
                if (offDiff > 0) {
                    if (product_offer.getOriginalPriceFormatted()!=null) {
                        holder.tv_old_price.setVisibility(View.VISIBLE);
                        holder.tv_old_price.setText(product_offer.getOriginalPriceFormatted());
                    } else {
                        holder.tv_old_price.setVisibility(View.GONE);
                    }
                } else {
                    holder.tv_old_price.setVisibility(View.GONE);
                }
            } else {
                holder.tv_old_price.setVisibility(View.GONE);
            }

            if (product_offer.getPriceFormatted() != null) {
                holder.tv_price.setVisibility(View.VISIBLE);
                holder.tv_price.setText(String.format(Locale.US, "%s", product_offer.getPriceFormatted()));
            } else {
                holder.tv_price.setVisibility(View.GONE);
            }
            // The delivery label and its value are shown or hidden together so the label never
            // appears without a date.
            if (product_offer.getDelivery_date()!=null){
                holder.tv_estimated_delivery.setVisibility(View.VISIBLE);
                holder.tv_delivery_time.setVisibility(View.VISIBLE);
                holder.tv_delivery_time.setText(String.format(Locale.US,"%s", product_offer.getDelivery_date()));

            }else{
                holder.tv_delivery_time.setVisibility(View.GONE);
                holder.tv_estimated_delivery.setVisibility(View.GONE);
            }


            // The text is the sold_by label, a space and the seller name; since the text begins
            // with the label, indexOf returns 0 and bolding starts at the label's length. With a
            // seven-character label and name "Shop", the text is twelve characters and the span 7
            // to 12 bolds " Shop".
            if (product_offer.getSeller() != null && product_offer.getSeller().getName() != null) {
                String text = String.format(Locale.US, "%s %s", context.getString(R.string.sold_by), product_offer.getSeller().getName());

                Spannable spanTxt = new SpannableString(text);

                int start = text.indexOf(context.getString(R.string.sold_by)) + context.getString(R.string.sold_by).length();
                int end = text.length();
                spanTxt.setSpan(new StyleSpan(Typeface.BOLD), start, end,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.tv_seller.setVisibility(View.VISIBLE);
                holder.tv_seller.setText(spanTxt);
            } else {
                holder.tv_seller.setVisibility(View.GONE);
            }


        } else if (activeOffer!=null) {
            holder.tv_outofstock.setVisibility(View.GONE);

            if (activeOffer.getPrice() != null && activeOffer.getOriginalPrice() != null) {
                double offDiff = activeOffer.getOriginalPrice() - activeOffer.getPrice();
                if (offDiff > 0) {
                    if (activeOffer.getOriginalPriceFormatted()!=null) {
                        holder.tv_old_price.setVisibility(View.VISIBLE);
                        holder.tv_old_price.setText(activeOffer.getOriginalPriceFormatted());
                    } else {
                        holder.tv_old_price.setVisibility(View.GONE);
                    }
                } else {
                    holder.tv_old_price.setVisibility(View.GONE);
                }
            } else {
                holder.tv_old_price.setVisibility(View.GONE);
            }

            if (activeOffer.getPriceFormatted() != null) {
                holder.tv_price.setVisibility(View.VISIBLE);
                holder.tv_price.setText(String.format(Locale.US, "%s", activeOffer.getPriceFormatted()));
            } else {
                holder.tv_price.setVisibility(View.GONE);
            }

            if (activeOffer.getDelivery_date()!=null){
                holder.tv_estimated_delivery.setVisibility(View.VISIBLE);
                holder.tv_delivery_time.setVisibility(View.VISIBLE);
                holder.tv_delivery_time.setText(String.format(Locale.US,"%s", activeOffer.getDelivery_date()));

            }else{
                holder.tv_delivery_time.setVisibility(View.GONE);
                holder.tv_estimated_delivery.setVisibility(View.GONE);
            }


            if (activeOffer.getSeller() != null && activeOffer.getSeller().getName() != null) {
                String text = String.format(Locale.US, "%s %s", context.getString(R.string.sold_by), activeOffer.getSeller().getName());

                Spannable spanTxt = new SpannableString(text);

                int start = text.indexOf(context.getString(R.string.sold_by)) + context.getString(R.string.sold_by).length();
                int end = text.length();
                spanTxt.setSpan(new StyleSpan(Typeface.BOLD), start, end,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.tv_seller.setVisibility(View.VISIBLE);
                holder.tv_seller.setText(spanTxt);
            } else {
                holder.tv_seller.setVisibility(View.GONE);
            }


        } else {
            // With no offer of either kind, only the out-of-stock notice is visible among the
            // price, seller and delivery views.
            holder.tv_outofstock.setVisibility(View.VISIBLE);
            holder.tv_old_price.setVisibility(View.GONE);
            holder.tv_price.setVisibility(View.GONE);
            holder.tv_delivery_time.setVisibility(View.GONE);
            holder.tv_seller.setVisibility(View.GONE);
            holder.tv_estimated_delivery.setVisibility(View.GONE);

        }

        // OR-ing the flag is idempotent, so rebinding the same holder does not change anything
        // beyond the first application.
        strikeThroughText(holder.tv_old_price);

        // Loading an empty string still issues a request into the view, which replaces any image
        // requested earlier for a recycled row.
        if (productModel.getCover_image_url() != null)
            Glide.with(context.getApplicationContext()).load(productModel.getCover_image_url()).into(holder.iv_product);
        else
            Glide.with(context.getApplicationContext()).load("").into(holder.iv_product);

        // A value of 1 shows the offer's base warranty text in black; a larger value shows "+ N"
        // years and the warranty price in the blue color set first, for example 2 gives "+ 2
        // <years label> (<amount>)". Null or 0 falls through to the base warranty text.
        // getWarrantyFormatted must be non-null whenever an offer exists, since length() is called
        // on it directly.
        if (cart_item.getExtendedWarranty()!=null && cart_item.getExtendedWarranty()>0) {
            holder.tv_extended_warranty.setTextColor(context.getResources().getColor(R.color.com_facebook_blue));
            if (cart_item.getExtendedWarranty() == 1) {

                if (product_offer != null && product_offer.getWarrantyFormatted().length() > 0) {
                    holder.tv_extended_warranty.setTextColor(context.getResources().getColor(R.color.colorBlack));
                    String warranty = context.getString(R.string.warranty) + ": " + product_offer.getWarrantyFormatted();
                    // Bolding starts at the colon, so with "Warranty: 1 year" the colon sits at
                    // index 8 and the span 8 to the end bolds ": 1 year".
                    int start = warranty.indexOf(":");
                    int end = warranty.length();
                    Spannable spanTxt = new SpannableString(warranty);
                    spanTxt.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    holder.tv_extended_warranty.setText(spanTxt);
                } else {
                    holder.tv_extended_warranty.setText("");
                }
            } else {
                holder.tv_extended_warranty.setText(String.format(Locale.US, "+ %d %s (%s)", cart_item.getExtendedWarranty(),context.getString(R.string.years_warranty), cart_item.getExt_warranty_amount_formatted()));
            }
        } else {

            // Without an extended warranty the base warranty text is shown when the product offer
            // has one; otherwise the field is emptied rather than hidden.
            if (product_offer!=null && product_offer.getWarrantyFormatted().length() > 0) {
                holder.tv_extended_warranty.setTextColor(context.getResources().getColor(R.color.colorBlack));
                String warranty = context.getString(R.string.warranty) + ": " + product_offer.getWarrantyFormatted();
                int start = warranty.indexOf(":");
                int end = warranty.length();
                Spannable spanTxt = new SpannableString(warranty);
                spanTxt.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.tv_extended_warranty.setText(spanTxt);

            } else {
                holder.tv_extended_warranty.setText("");
            }

        }


        // getType must be non-null here because equals is called on its result.
        if (productModel.getType().equals(Constant.gift_card)) {

            GiftCardDetail giftCardDetail = cart_item.getParam();

            // Each gift-card field is shown with its label only when its value is non-null and
            // non-empty, and the estimated-delivery views are hidden for gift cards because the
            // gift delivery date is shown instead.
            if (giftCardDetail != null) {
                if (giftCardDetail.getGift_card_to() == null || giftCardDetail.getGift_card_to().isEmpty()) {
                    holder.tv_gift_sendto.setVisibility(View.GONE);
                } else {
                    showString(holder.tv_gift_sendto, context.getString(R.string.sendto), giftCardDetail.getGift_card_to());
                }
                if (giftCardDetail.getGift_card_from() == null || giftCardDetail.getGift_card_from().isEmpty()) {
                    holder.tv_gift_from.setVisibility(View.GONE);
                } else {
                    showString(holder.tv_gift_from, context.getString(R.string.from), giftCardDetail.getGift_card_from());
                }
                if (giftCardDetail.getGift_card_message() == null || giftCardDetail.getGift_card_message().isEmpty()) {
                    holder.tv_gift_message.setVisibility(View.GONE);
                } else {
                    showString(holder.tv_gift_message, context.getString(R.string.message), giftCardDetail.getGift_card_message());
                }
                if (giftCardDetail.getGift_card_delivery_date() == null || giftCardDetail.getGift_card_delivery_date().isEmpty()) {
                    holder.tv_gift_delivery_date.setVisibility(View.GONE);
                } else {
                    // The raw delivery date is passed through CommonMethods.convertDeliveryDate
                    // before it is labelled and displayed.
                    showStringDelivery(holder.tv_gift_delivery_date, context.getString(R.string.delivery_date), CommonMethods.convertDeliveryDate(context, giftCardDetail.getGift_card_delivery_date()));
                }

                holder.tv_delivery_time.setVisibility(View.GONE);
                holder.tv_estimated_delivery.setVisibility(View.GONE);

            }
        } else {
            holder.tv_gift_message.setVisibility(View.GONE);
            holder.tv_gift_sendto.setVisibility(View.GONE);
            holder.tv_gift_delivery_date.setVisibility(View.GONE);
            holder.tv_gift_from.setVisibility(View.GONE);
        }

        // The tag carries the bind-time position; the click handler ignores any position no longer
        // below the list size, so a tap after the list shrank does not reach the callback with an
        // index past its end.
        holder.trash_parent.setTag(position);
        holder.trash_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int pos = (int) holder.trash_parent.getTag();
                if (pos < list_cartitems.size()) {
                    removeCartItem.onRemoveCartItem(pos);
                }

            }
        });

        // Same bind-time position and size check as the trash handler, routed to the item-click
        // listener instead.
        holder.layout_info.setTag(position);
        holder.layout_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int pos = (int) holder.layout_info.getTag();
                if (pos < list_cartitems.size()) {
                    listItemClickListener.OnListItemClick(pos);
                }

            }
        });

        // The text is the qty_ label, a space and the number; the spinner handler below parses
        // this text back, so both must keep that exact form.
        holder.tv_qty.setText(String.format(Locale.US,"%s %d",context.getString(R.string.qty_),cart_item.getQuantity()));

        // On a pick the row's text is updated at once, the panel collapses, the arrow resets and
        // the fragment is asked to update the cart with the new quantity and the item's gift
        // parameters.
        final QtyAdapter adapter=new QtyAdapter(context, 20, new QtyListener() {
            @Override
            public void onQtySelect(int qty) {
                holder.tv_qty.setText(String.format(Locale.US,"%s %d",context.getString(R.string.qty_),qty));
                holder.layout_qty.setVisibility(View.GONE);
                fragment.updateCartItem(productModel, qty, position,cart_item.getParam());
                holder.iv_droparrow.setImageResource(R.drawable.ic_dropdown);
            }
        });

        // A limit of null or -1 leaves the adapter's default range untouched; otherwise the active
        // offer's limit is used when it exists, else the product offer's.
        if (productModel.getActiveOffer()!=null){
            if (productModel.getActiveOffer().getMaxOrderQuantity()!=null&& productModel.getActiveOffer().getMaxOrderQuantity()!=-1)
                adapter.updateQuantity(productModel.getActiveOffer().getMaxOrderQuantity());
        }else if (product_offer!=null){
            if (product_offer.getMaxOrderQuantity()!=null&& product_offer.getMaxOrderQuantity()!=-1)
                adapter.updateQuantity(product_offer.getMaxOrderQuantity());
        }


        // A fresh layout manager and adapter are attached on every bind, so the picker never keeps
        // state from the row this holder showed before.
        holder.recycler_qty.setLayoutManager(new LinearLayoutManager(context,RecyclerView.HORIZONTAL,false));
        holder.recycler_qty.setItemAnimator(new DefaultItemAnimator());
        holder.recycler_qty.setAdapter(adapter);


        // Each tap flips the quantity panel between shown and hidden and swaps the arrow icon to
        // match.
        holder.layout_spinner.setOnClickListener(view -> {

            if (holder.layout_qty.getVisibility()==View.GONE) {
                holder.layout_qty.setVisibility(View.VISIBLE);
                holder.iv_droparrow.setImageResource(R.drawable.ic_dropdown_up);
            }else{
                holder.layout_qty.setVisibility(View.GONE);
                holder.iv_droparrow.setImageResource(R.drawable.ic_dropdown);
            }

            // The current quantity is read back from the label text by removing the qty_ label and
            // all spaces; for example "Qty: 3" with label "Qty:" leaves "3". parseInt throws if
            // anything other than digits remains.
            int pos=Integer.parseInt(holder.tv_qty.getText().toString().replace(context.getString(R.string.qty_),"").replace(" ",""));
            adapter.update(pos);
            // With quantity 3 this scrolls to index 2.
            holder.recycler_qty.scrollToPosition(pos-1);
            adapter.notifyDataSetChanged();
        });

    }


    /**
     * The whole "label: value" text is bold and the value part is also colored; valueStart is one
     * past the start of ": ", so for "Date: X" it is 5 and the color covers " X".
     */
    private void showStringDelivery(TextView textView, String label, String value) {

        textView.setVisibility(View.VISIBLE);
        String all = String.format(Locale.US, "%s: %s", label, value);
        Spannable spanTxt = new SpannableString(all);
        int valueStart = all.indexOf(": ") + 1;


        spanTxt.setSpan(new StyleSpan(Typeface.BOLD), 0, all.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanTxt.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.colorAddToCart)), valueStart, all.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        textView.setText(spanTxt);

    }

    /**
     * Only the label and colon are bold: for "From: value" indexOf returns 4, start becomes 5 and
     * the span 0 to 5 covers "From:". If the label itself contains ": ", the split happens at its
     * first occurrence.
     */
    private void showString(TextView textView, String label, String value) {
        textView.setVisibility(View.VISIBLE);
        String all = String.format(Locale.US, "%s: %s", label, value);
        Spannable spanTxt = new SpannableString(all);
        int start = all.indexOf(": ") + 1;
        spanTxt.setSpan(new StyleSpan(Typeface.BOLD), 0, start, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(spanTxt);

    }

    @Override
    public int getItemCount() {
        return list_cartitems.size();
    }


    /**
     * Looks up every row view by id once per holder so binds reuse the same references.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        private final ImageView iv_product;
        private final ImageView iv_droparrow;
        private final TextView tv_product_name;
        private final TextView tv_old_price;
        private final TextView tv_price;
        private final TextView tv_outofstock;
        private final TextView tv_seller,tv_extended_warranty;
        private final TextView tv_gift_from;
        private final TextView tv_gift_sendto;
        private final TextView tv_gift_message;
        private final TextView tv_gift_delivery_date;
        private final TextView tv_qty;
        private final RelativeLayout trash_parent;
        private final RelativeLayout layout_spinner;
        private final RelativeLayout layout_info;
        private final RelativeLayout layout_qty;
        private final TextView tv_estimated_delivery;
        private final TextView tv_delivery_time;
        private final RecyclerView recycler_qty;

        public MyViewHolder(View rootView) {
            super(rootView);
            iv_droparrow = rootView.findViewById(R.id.iv_droparrow);
            trash_parent = rootView.findViewById(R.id.trash_parent);
            iv_product = rootView.findViewById(R.id.iv_product);
            tv_product_name = rootView.findViewById(R.id.tv_product_name);
            tv_estimated_delivery = rootView.findViewById(R.id.tv_estimated_delivery);
            tv_price = rootView.findViewById(R.id.tv_price);
            tv_old_price = rootView.findViewById(R.id.tv_old_price);
            tv_outofstock = rootView.findViewById(R.id.tv_outofstock);
            tv_qty = rootView.findViewById(R.id.tv_qty);
            tv_seller = rootView.findViewById(R.id.tv_seller);
            tv_extended_warranty = rootView.findViewById(R.id.tv_extended_warranty);
            tv_delivery_time = rootView.findViewById(R.id.tv_delivery_time);
            layout_info = rootView.findViewById(R.id.layout_info);
            layout_qty = rootView.findViewById(R.id.layout_qty);
            layout_spinner = rootView.findViewById(R.id.layout_spinner);
            recycler_qty = rootView.findViewById(R.id.recycler_qty);
            tv_gift_sendto = rootView.findViewById(R.id.tv_gift_sendto);
            tv_gift_delivery_date = rootView.findViewById(R.id.tv_gift_delivery_date);
            tv_gift_from = rootView.findViewById(R.id.tv_gift_from);
            tv_gift_message = rootView.findViewById(R.id.tv_gift_message);
        }
    }

    /**
     * Adds the strike-through flag while keeping any paint flags already set on the view.
     */
    private void strikeThroughText(TextView textView) {
        textView.setPaintFlags(textView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }

}
