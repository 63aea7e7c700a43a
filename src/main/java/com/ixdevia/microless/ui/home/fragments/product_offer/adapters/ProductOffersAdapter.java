/*
 * Binds a list of seller offers into RecyclerView rows, one inflated data-binding row per offer.
 * onBindViewHolder reads the Offer at the position and tints the row yellow when its id matches
 * the active offer or, if there is none, the product offer. It then fills the price, discount,
 * seller, shipping, note, condition and delivery-date views, showing or hiding each one by whether
 * its data is present. Several lines bold part of a line with StyleSpans whose bounds come from
 * the lengths or indexOf of the localized strings. The add-to-cart button hands the row's Offer to
 * the listener given to the constructor.
 */
package com.ixdevia.microless.ui.home.fragments.product_offer.adapters;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ixdevia.microless.R;
import com.ixdevia.microless.databinding.RowProductOfferBinding;
import com.ixdevia.microless.ui.home.fragments.cart.model.ProductOffer;
import com.ixdevia.microless.ui.home.fragments.homefragment.models.ActiveOffer;
import com.ixdevia.microless.ui.home.fragments.product_offer.OfferClickListener;
import com.ixdevia.microless.ui.home.fragments.product_offer.models.Offer;
import com.ixdevia.microless.util.CommonMethods;

import java.util.ArrayList;
import java.util.Locale;

public class ProductOffersAdapter extends RecyclerView.Adapter<ProductOffersAdapter.MyViewHolder> {

    private final Context context;
    /**
     * Positions index straight into this list; getItemCount treats a null list as empty.
     */
    private final ArrayList<Offer> list_offers;
    private final OfferClickListener offerClickListener;
    /**
     * These two decide which row is highlighted; activeOffer is checked first, and while it is
     * non-null productOffer is never consulted.
     */
    private final ProductOffer productOffer;
    private final ActiveOffer activeOffer;

    public ProductOffersAdapter(Context context, ArrayList<Offer> list_offers, OfferClickListener offerClickListener, ProductOffer productOffer,
                                ActiveOffer activeOffer) {

        this.context = context;
        this.list_offers = list_offers;
        this.offerClickListener = offerClickListener;
        this.productOffer = productOffer;
        this.activeOffer = activeOffer;
    }

    @NonNull
    @Override
    public ProductOffersAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent is still
        // passed so the row gets its layout params.
        RowProductOfferBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_product_offer, parent, false);
        return new ProductOffersAdapter.MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ProductOffersAdapter.MyViewHolder holder, int position) {

        Offer offer = list_offers.get(position);

        if (offer != null) {

            // Reset to white first because holders are reused: a row highlighted for one offer
            // would otherwise stay yellow when rebound to another.
            holder.binding.parentRelativeLayout.setBackgroundColor(context.getResources().getColor(R.color.colorWhite));
            if (activeOffer != null) {
                if (activeOffer.getId().equals(offer.getId())) {
                    holder.binding.parentRelativeLayout.setBackgroundColor(context.getResources().getColor(R.color.offer_yellow));
                }
            } else if (productOffer != null) {
                if (productOffer.getId().equals(offer.getId())) {
                    holder.binding.parentRelativeLayout.setBackgroundColor(context.getResources().getColor(R.color.offer_yellow));
                }
            }


            // Null and empty both hide the line. The span starts after the label plus ": ", so
            // only the value is bold: with an 8-character label the prefix is 10, and a
            // 6-character value gives a span of 10 to 16.
            if (offer.getWarranty_formatted() != null && !offer.getWarranty_formatted().isEmpty()) {

                holder.binding.warranty.setVisibility(View.VISIBLE);
                String textWarranty = context.getString(R.string.warranty) + ": " + offer.getWarranty_formatted();
                int starting_index_warranty_title = (context.getString(R.string.warranty) + ": ").length();
                int ending_index_warranty_title = textWarranty.length();
                Spannable boldTitleWarranty = new SpannableString(textWarranty);
                boldTitleWarranty.setSpan(new StyleSpan(Typeface.BOLD), starting_index_warranty_title, ending_index_warranty_title, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.binding.warranty.setText(boldTitleWarranty);
            } else {

                holder.binding.warranty.setVisibility(View.GONE);
            }


            // Both prices are shown as preformatted strings; the numeric fields below only decide
            // visibility and the discount.
            holder.binding.tvOldPrice.setText(String.format(Locale.US, "%s", offer.getOriginalPriceFormatted()));
            holder.binding.tvPrice.setText(String.format(Locale.US, "%s", offer.getPriceFormatted()));

            strikeThroughText(holder.binding.tvOldPrice);

            // When either price is null, the old price and discount views are hidden.
            if (offer.getOriginalPrice() != null && offer.getSalePrice() != null) {

                // salePrice > 0 together with original minus sale > 0 implies originalPrice > 0,
                // so the division below never divides by zero.
                if (offer.getSalePrice() > 0 && (offer.getOriginalPrice() - offer.getSalePrice()) > 0) {
                    holder.binding.tvOldPrice.setVisibility(View.VISIBLE);

                    // Percent off from the numeric prices: original 100 and sale 85 give 15.0.
                    // Original 100 and sale 98.5 give 1.5, which is under the threshold, so the
                    // badge hides while the struck-through old price stays visible.
                    double percentage = ((offer.getOriginalPrice() - offer.getSalePrice()) * 100) / offer.getOriginalPrice();
                    if (percentage >= 2) {
                        holder.binding.tvDiscount.setVisibility(View.VISIBLE);
                        // The cast truncates rather than rounds, so 14.9 shows as 14; the two
                        // strings fill the placeholders of R.string.off.
                        String[] args = new String[]{String.valueOf((int) percentage), "%"}; //parse to int to remove decimal
                        holder.binding.tvDiscount.setText(context.getString(R.string.off, args));
                    } else {
                        holder.binding.tvDiscount.setVisibility(View.GONE);
                    }
                } else {
                    holder.binding.tvDiscount.setVisibility(View.GONE);
                    holder.binding.tvOldPrice.setVisibility(View.GONE);
                }
            } else {
                holder.binding.tvDiscount.setVisibility(View.GONE);
                holder.binding.tvOldPrice.setVisibility(View.GONE);
            }

            // The seller line appears only with a non-empty name; the else branch hides it so a
            // reused row shows no stale seller.
            if (offer.getSeller() != null && offer.getSeller().getName() != null && !offer.getSeller().getName().isEmpty()) {
                holder.binding.saller.setVisibility(View.VISIBLE);

                String normalText = String.format(Locale.US, "%s %s", context.getString(R.string.sold_by), offer.getSeller().getName());
                String text_saller = offer.getSeller().getName();
                // The fulfilled-by form is used only when isFbm is true and the seller name
                // differs from the microless string, ignoring case.
                if (offer.getIsFbm() && !text_saller.equalsIgnoreCase(context.getString(R.string.microless))) {

                    String specialText = String.format(Locale.US, "%s %s %s %s", context.getString(R.string.sold_by), text_saller, context.getString(R.string.fullfill_by), context.getString(R.string.microless));

                    Spannable boldSalerName = new SpannableString(specialText);
                    // The span starts right after the sold_by label, so it includes the separating
                    // space, and ends after the first occurrence of the name: with a 7-character
                    // label and a four-letter name, indexOf gives 8 and the span runs from 7 to
                    // 12.
                    int starting_index_salerName = specialText.indexOf(context.getString(R.string.sold_by)) + context.getString(R.string.sold_by).length();
                    int ending_index_salerName = specialText.indexOf(text_saller) + text_saller.length();

                    boldSalerName.setSpan(new StyleSpan(Typeface.BOLD), starting_index_salerName, ending_index_salerName, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                    // The second span starts just after the fullfill_by label, so it covers the
                    // space and the microless string.
                    int starting_index_microless = specialText.indexOf(context.getString(R.string.fullfill_by)) + context.getString(R.string.fullfill_by).length();
                    // The microless string closes the text, so the span runs to the end.
                    int ending_index_microless = specialText.length();

                    boldSalerName.setSpan(new StyleSpan(Typeface.BOLD), starting_index_microless, ending_index_microless, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                    holder.binding.saller.setText(boldSalerName);


                } else {
                    Spannable boldSalerName = new SpannableString(normalText);
                    // In the plain form the span runs from just after the sold_by label to the
                    // end, covering the seller name.
                    int starting_index_salerName = normalText.indexOf(context.getString(R.string.sold_by)) + context.getString(R.string.sold_by).length();
                    int ending_index_salerName = normalText.length();

                    int initial_start_text = normalText.indexOf(context.getString(R.string.sold_by));
                    boldSalerName.setSpan(new StyleSpan(Typeface.BOLD), 0, initial_start_text, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                    boldSalerName.setSpan(new StyleSpan(Typeface.BOLD), starting_index_salerName, ending_index_salerName, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    holder.binding.saller.setText(boldSalerName);
                }


            } else {
                holder.binding.saller.setVisibility(View.GONE);
            }

            // INVISIBLE rather than GONE keeps the view's space in the layout, so rows without
            // free shipping keep the same shape.
            if (offer.getIs_free_shipping()) {
                holder.binding.shippingCharges.setVisibility(View.VISIBLE);
                holder.binding.shippingCharges.setText(context.getString(R.string.shipping_free));
            } else {
                holder.binding.shippingCharges.setVisibility(View.INVISIBLE);
            }

            // The info box shows only for a non-empty note; null and empty both hide it.
            if (offer.getOffer_note() != null && !offer.getOffer_note().isEmpty()) {
                holder.binding.layoutInfo.setVisibility(View.VISIBLE);
                holder.binding.info.setText(offer.getOffer_note());
            }else {
                holder.binding.layoutInfo.setVisibility(View.GONE);
            }

            //condition info
            if (offer.getItemConditionFormatted() != null) {

                holder.binding.condition.setVisibility(View.VISIBLE);
                String textCondition = context.getString(R.string.condition) + ": " + offer.getItemConditionFormatted();
                int starting_index_condition_title = (context.getString(R.string.condition) + ": ").length();
                int ending_index_condition_title = textCondition.length();
                Spannable boldTitleCondition = new SpannableString(textCondition);
                boldTitleCondition.setSpan(new StyleSpan(Typeface.BOLD), starting_index_condition_title, ending_index_condition_title, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.binding.condition.setText(boldTitleCondition);

            } else {
                holder.binding.condition.setVisibility(View.GONE);
            }

            //expected date
            if (offer.getDelivery_date() != null) {
                holder.binding.deliveryDate.setVisibility(View.VISIBLE);
                String text = String.format(Locale.US, "%s: %s", context.getString(R.string.arrives), CommonMethods.getFormatedDateTime(offer.getDelivery_date(), "yyyy-MM-dd", "dd, MMM yyyy"));
                Spannable boldDate = new SpannableString(text);
                int starting_index_date = text.indexOf(context.getString(R.string.arrives)) + context.getString(R.string.arrives).length();
                int ending_index_date = text.length();

                boldDate.setSpan(new StyleSpan(Typeface.BOLD), starting_index_date, ending_index_date, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.binding.deliveryDate.setText(boldDate);

            } else {
                holder.binding.deliveryDate.setVisibility(View.GONE);
            }


        }

        // This is set on every bind, outside the null check, so a reused holder always replaces
        // its previous listener; the lambda captures the Offer read for this position.
        holder.binding.addtocart.setOnClickListener(v -> offerClickListener.addToCartClick(offer));

    }

    /**
     * ORs the flag into the existing paint flags so other flags survive; setting it again on a
     * recycled view changes nothing.
     */
    private void strikeThroughText(TextView price) {
        price.setPaintFlags(price.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }

    @Override
    public int getItemCount() {
        // A null list yields 0 rows instead of failing.
        if (list_offers != null) {
            return list_offers.size();
        } else {
            return 0;
        }

    }

    /**
     * Holds the generated binding so onBindViewHolder reaches the row's views through fields; its
     * root is the view RecyclerView recycles.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {

        private final RowProductOfferBinding binding;

        private MyViewHolder(RowProductOfferBinding row) {
            super(row.getRoot());
            binding = row;

        }

    }
}
