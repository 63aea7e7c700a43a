/*
 * Binds a list of grouped products, each a product paired with a quantity, into product card rows
 * of a RecyclerView and reports card taps to the supplied listener. onCreateViewHolder inflates
 * the row layout once per holder, and MyViewHolder caches its child views. onBindViewHolder then
 * fills those views from the product and its active offer: the quantity badge, image, prices,
 * discount percentage, styled delivery line and best seller badge. Holders are recycled, so each
 * bind sets visibility explicitly on most views to keep a row from carrying over the state of the
 * product it showed before.
 */
package com.ixdevia.microless.ui.home.fragments.detailfragment.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Paint;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ixdevia.microless.R;
import com.ixdevia.microless.ui.home.fragments.homefragment.interfaces.ProductItemClickListener;
import com.ixdevia.microless.ui.home.fragments.homefragment.models.ActiveOffer;
import com.ixdevia.microless.ui.home.fragments.homefragment.models.GroupedProducts;
import com.ixdevia.microless.ui.home.fragments.homefragment.models.ProductModel;
import com.ixdevia.microless.util.LocaleHelper;

import java.util.ArrayList;
import java.util.Locale;

public class GroupedProductAdapter extends RecyclerView.Adapter<GroupedProductAdapter.MyViewHolder> {


    /**
     * Used for string, color, resource and language lookups while binding, and its application
     * context is handed to Glide.
     */
    private final Context context;
    /**
     * The list is read by position on every bind and every click. The adapter keeps this
     * reference, so the owner must call a notify method after changing the list.
     */
    private final ArrayList<GroupedProducts> list_groupedProducts;
    private final ProductItemClickListener productItemClickListener;

    public GroupedProductAdapter(Context context, ArrayList<GroupedProducts> list_groupedProducts, ProductItemClickListener productItemClickListener) {
        this.context = context;
        this.list_groupedProducts = list_groupedProducts;
        this.productItemClickListener = productItemClickListener;
    }

    /**
     * Inflates without attaching to the parent, because RecyclerView attaches the row itself.
     */
    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater
                .from(viewGroup.getContext())
                .inflate(R.layout.row_grouped_product, viewGroup, false);
        return new MyViewHolder(view);
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public void onBindViewHolder(@NonNull MyViewHolder viewHolder, final int i) {

        // The quantity is a string parsed here, so a null or non-numeric value throws
        // NumberFormatException. The "x N" badge appears only for values above 1: "3" shows "x 3",
        // while "1" hides the badge.
        if (Integer.parseInt(list_groupedProducts.get(i).getQuantity()) > 1) {
            viewHolder.quantity.setVisibility(View.VISIBLE);
            viewHolder.quantity.setText(String.format(Locale.US, "x %s", list_groupedProducts.get(i).getQuantity()));
        } else viewHolder.quantity.setVisibility(View.GONE);

        viewHolder.best_seller.setText(context.getString(R.string.best_seller));

        final ProductModel product = list_groupedProducts.get(i).getProduct();

        // Stores the position on the card so that the shared click handler below can read it back
        // from the tapped view's tag.
        viewHolder.layout_itemview.setTag(i);

        if (product.getBrand() != null && product.getBrand().getName() != null) {
            viewHolder.tv_product_brand.setText(product.getBrand().getName());
        }
        viewHolder.tv_product_name.setText(product.getTitle());
        // With no cover URL an empty string is still loaded, so the new Glide request replaces
        // whatever image the recycled view was showing.
        if (product.getCover_image_url() != null) {
            Glide.with(context.getApplicationContext())
                    .load(product.getCover_image_url())
                    .into(viewHolder.iv_product);
        } else {
            Glide.with(context.getApplicationContext())
                    .load("")
                    .into(viewHolder.iv_product);
        }

        // This runs on every bind. OR-ing the flag leaves it unchanged when it is already set.
        strikeThroughText(viewHolder.tv_regular_price);

        viewHolder.layout_itemview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position comes from the tag set during the latest bind, and the product is
                // looked up in the list at click time rather than captured.
                int position = (int) v.getTag();
                productItemClickListener.onProductItemClick(list_groupedProducts.get(position).getProduct());
            }
        });

        ActiveOffer activeOffer = product.getActiveOffer();

        if (activeOffer != null) {

            // Offer text is hidden with GONE when it is null or empty, so it takes no space in the
            // card.
            if (activeOffer.getOfferText() != null && !activeOffer.getOfferText().isEmpty()) {
                viewHolder.offer_text.setVisibility(View.VISIBLE);
                viewHolder.offer_text.setText(activeOffer.getOfferText());
            } else {
                viewHolder.offer_text.setVisibility(View.GONE);
            }
            viewHolder.tv_regular_price.setVisibility(View.VISIBLE);
            viewHolder.tv_price.setVisibility(View.VISIBLE);

            viewHolder.tv_regular_price.setText(String.format(Locale.US, "%s", activeOffer.getOriginalPriceFormatted()));
            viewHolder.tv_price.setText(String.format(Locale.US, "%s", activeOffer.getPriceFormatted()));

            // The discount badge is only considered when both prices are present, the original
            // price is positive and it is higher than the offer price.
            if (activeOffer.getOriginalPrice() != null && activeOffer.getPrice() != null) {
                if ((activeOffer.getOriginalPrice() > 0) && (activeOffer.getOriginalPrice() - activeOffer.getPrice() > 0)) {
                    viewHolder.tv_discout.setVisibility(View.VISIBLE);
                    viewHolder.tv_regular_price.setVisibility(View.VISIBLE);
                    // This is the percentage saved relative to the original price. For example,
                    // original 200 and price 150 gives (50 * 100) / 200 = 25, shown through the
                    // off string with "%".
                    double discount_price = (((activeOffer.getOriginalPrice() - activeOffer.getPrice()) * 100) / activeOffer.getOriginalPrice());
                    // Below 2 percent the badge becomes INVISIBLE and keeps its space. The int
                    // cast truncates, so 19.9 is shown as 19.
                    if (discount_price >= 2) {
                        viewHolder.tv_discout.setVisibility(View.VISIBLE);
                        viewHolder.tv_discout.setText(context.getString(R.string.off, String.valueOf((int) discount_price), "%"));
                    } else
                        viewHolder.tv_discout.setVisibility(View.INVISIBLE); // Change to invisible
                } else {
                    // When there is no real saving, both the badge and the struck-through original
                    // price are hidden but keep their layout space.
                    viewHolder.tv_discout.setVisibility(View.INVISIBLE);
                    viewHolder.tv_regular_price.setVisibility(View.INVISIBLE);
                }
            }

            // Handle delivery date rendering
            if (activeOffer.getDelivery_date() != null && activeOffer.getDelivery_date().length() > 0) {
                String textToDisplay;
                // With free shipping the line is the free label, then the delivery_by label, then
                // the date; for Arabic the two labels swap places. Without free shipping it is the
                // delivered_by label followed by the date.
                if (activeOffer.getIs_free_shipping()) {
                    textToDisplay = String.format(Locale.US, "%s %s %s",
                            context.getString(R.string.free),
                            context.getString(R.string.delivery_by),
                            activeOffer.getDelivery_date());
                    if (LocaleHelper.getLanguage(context).equals("ar")) {
                        textToDisplay = String.format(Locale.US, "%s %s %s",
                                context.getString(R.string.delivery_by),
                                context.getString(R.string.free),
                                activeOffer.getDelivery_date());
                    }
                } else {
                    textToDisplay = String.format(Locale.US, "%s %s",
                            context.getString(R.string.delivered_by),
                            activeOffer.getDelivery_date());
                }

                Spannable spannable = new SpannableString(textToDisplay);

                // Style "Free" as bold
                String freeText = context.getString(R.string.free);
                // indexOf finds only the first occurrence. When the free label is absent from the
                // text, the index is -1 and no bold span is added.
                int freeStartIndex = textToDisplay.indexOf(freeText);
                int freeEndIndex = freeStartIndex + freeText.length();
                // The date gets its own StyleSpan below, because one span object can be attached
                // to only one range of a Spannable.
                StyleSpan freeBoldSpan = new StyleSpan(android.graphics.Typeface.BOLD);
                if (freeStartIndex != -1) {

                    spannable.setSpan(freeBoldSpan, freeStartIndex, freeEndIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }

                // Style the delivery date as bold + green
                String deliveryDate = activeOffer.getDelivery_date();
                // If the date string also appears earlier inside the labels, that first occurrence
                // is the one styled.
                int dateStartIndex = textToDisplay.indexOf(deliveryDate);
                int dateEndIndex = dateStartIndex + deliveryDate.length();
                StyleSpan dateStyleSpan = new StyleSpan(android.graphics.Typeface.BOLD);
                if (dateStartIndex != -1) {
                    int greenColor = context.getResources().getColor(R.color.app_green);
                    spannable.setSpan(new ForegroundColorSpan(greenColor), dateStartIndex, dateEndIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannable.setSpan(dateStyleSpan, dateStartIndex, dateEndIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }

                viewHolder.expectedDeliveryTime.setText(spannable);
            } else {
                // Clears the delivery line so a recycled row does not keep an earlier product's
                // date.
                viewHolder.expectedDeliveryTime.setText("");
            }

        } else {
            // Without an active offer, all price views become INVISIBLE, which preserves the card
            // layout, while the offer text is removed with GONE.
            viewHolder.tv_discout.setVisibility(View.INVISIBLE);
            viewHolder.tv_regular_price.setVisibility(View.INVISIBLE);
            viewHolder.tv_price.setVisibility(View.INVISIBLE);
            viewHolder.offer_text.setVisibility(View.GONE);
            viewHolder.expectedDeliveryTime.setText("");
        }

        if (product.getRatingCount() != null && product.getRatingCount() > 0) {
            viewHolder.layout_ratingview.setVisibility(View.GONE);
        } else {
            viewHolder.layout_ratingview.setVisibility(View.GONE);
        }
        // A null best seller flag counts as false and hides the badge.
        if (product.getIsBestseller() != null && product.getIsBestseller()) {
            viewHolder.best_seller.setVisibility(View.VISIBLE);
        } else
            viewHolder.best_seller.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows instead of throwing.
        return list_groupedProducts != null ? list_groupedProducts.size() : 0;
    }

    public void strikeThroughText(TextView price) {
        price.setPaintFlags(price.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }

    /**
     * Looks up each child view once when the row is inflated, so binds avoid repeated findViewById
     * calls.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        private final RelativeLayout layout_itemview;
        private final RelativeLayout layout_ratingview;
        private final ImageView iv_product;
        private final TextView tv_discout;
        private final TextView tv_product_brand;
        private final TextView tv_product_name;
        private final TextView tv_regular_price;
        private final TextView tv_price;
        private final TextView tv_review;
        private final TextView best_seller;
        private final TextView offer_text;
        private final TextView expectedDeliveryTime;
        private final TextView quantity;
        private final RatingBar ratingbar;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            layout_itemview = itemView.findViewById(R.id.layout_itemview);
            expectedDeliveryTime = itemView.findViewById(R.id.expectedDeliveryTime);
            layout_ratingview = itemView.findViewById(R.id.layout_ratingview);
            iv_product = itemView.findViewById(R.id.iv_product);
            tv_discout = itemView.findViewById(R.id.tv_discout);
            quantity = itemView.findViewById(R.id.quantity);
            tv_product_brand = itemView.findViewById(R.id.tv_product_brand);
            tv_product_name = itemView.findViewById(R.id.tv_product_name);
            tv_regular_price = itemView.findViewById(R.id.tv_regular_price);
            tv_price = itemView.findViewById(R.id.tv_price);
            tv_review = itemView.findViewById(R.id.tv_review);
            best_seller = itemView.findViewById(R.id.best_seller);
            offer_text = itemView.findViewById(R.id.offer_text);
            ratingbar = itemView.findViewById(R.id.ratingbar);
        }
    }
}
