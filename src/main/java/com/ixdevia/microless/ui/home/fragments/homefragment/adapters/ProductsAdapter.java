/*
 * Binds product models to product cards in a RecyclerView. onCreateViewHolder picks one of two
 * card layouts from the from field, MyViewHolder caches the card's views, and onBindViewHolder
 * fills them: brand, title, bestseller badge, offer text, a styled delivery line, prices with a
 * percentage discount and the cover image. Because holders are recycled, most checks set text or
 * visibility in both arms, so values from a previously bound product are overwritten. Taps go
 * through the row's tag back into the list and on to the ProductItemClickListener.
 */
package com.ixdevia.microless.ui.home.fragments.homefragment.adapters;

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
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ixdevia.microless.R;
import com.ixdevia.microless.ui.home.fragments.homefragment.interfaces.ProductItemClickListener;
import com.ixdevia.microless.ui.home.fragments.homefragment.models.ActiveOffer;
import com.ixdevia.microless.ui.home.fragments.homefragment.models.ProductModel;
import com.ixdevia.microless.util.LocaleHelper;

import java.util.ArrayList;
import java.util.Locale;

public class ProductsAdapter extends RecyclerView.Adapter<ProductsAdapter.MyViewHolder> {

    private final Context context;
    /**
     * Read at bind time and again at click time; updateList replaces it, so rows reflect whichever
     * list was last set.
     */
    private ArrayList<ProductModel> list_products;
    private final ProductItemClickListener productItemClickListener;

    /**
     * Layout selector: 1 picks the grid card, and any other value, including the default 0 from
     * the three-argument constructor, picks the recommended card.
     */
    private int from = 0;

    public ProductsAdapter(Context context, ArrayList<ProductModel> list_products, ProductItemClickListener productItemClickListener) {
        this.context = context;
        this.list_products = list_products;
        this.productItemClickListener = productItemClickListener;
    }

    public ProductsAdapter(Context context, ArrayList<ProductModel> list_products, ProductItemClickListener productItemClickListener, int from) {
        this.context = context;
        this.from = from;
        this.list_products = list_products;
        this.productItemClickListener = productItemClickListener;
    }


    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view ;

        if (from == 1) {
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.row_intro_griditem, parent, false);
        } else {
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.layout_recommended_item, parent, false);
        }
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, int position) {

        ProductModel objModel = list_products.get(position);
        // The position is stored as the row's tag on every bind, so the click listener reads the
        // position of the product currently shown, not the one the recycled holder first held.
        holder.layout_itemview.setTag(position);

        // A product without a brand gets empty text so a recycled card does not keep the previous
        // brand.
        if (objModel.getBrand() != null)
            holder.tv_product_brand.setText(objModel.getBrand().getName());
        else
            holder.tv_product_brand.setText("");

        holder.tv_product_name.setText(objModel.getTitle());

        holder.best_seller.setText(context.getString(R.string.best_seller));

        // getIsBestseller returns a boxed value; the null check keeps unboxing from throwing, and
        // null counts as not a bestseller.
        if (objModel.getIsBestseller() != null && objModel.getIsBestseller())
            holder.best_seller.setVisibility(View.VISIBLE);
        else
            holder.best_seller.setVisibility(View.GONE);

        ActiveOffer activeOffer = objModel.getActiveOffer();

        // Offer text goes into one of two slots: offer_text beside a visible bestseller badge,
        // offer_text_second when the badge is gone, with the other slot hidden. This reads the
        // visibility set just above, so the badge must be decided first.
        if (activeOffer != null) {
            if (holder.best_seller.getVisibility() == View.GONE) {
                holder.offer_text.setVisibility(View.GONE);

                if (activeOffer.getOfferText() != null && !activeOffer.getOfferText().isEmpty()) {
                    holder.offer_text_second.setVisibility(View.VISIBLE);
                    holder.offer_text_second.setText(activeOffer.getOfferText());
                } else
                    holder.offer_text_second.setVisibility(View.GONE);

            } else {
                holder.offer_text_second.setVisibility(View.GONE);

                if (activeOffer.getOfferText() != null && !activeOffer.getOfferText().isEmpty()) {
                    holder.offer_text.setVisibility(View.VISIBLE);
                    holder.offer_text.setText(activeOffer.getOfferText());
                } else
                    holder.offer_text.setVisibility(View.GONE);
            }

            // A null or empty delivery date clears the delivery line instead.
            if (activeOffer.getDelivery_date() != null && activeOffer.getDelivery_date().length() > 0) {
                String strDeliveryDate;

                // Free shipping builds three parts, free, delivery_by and the date; otherwise two
                // parts, delivered_by and the date.
                if (activeOffer.getIs_free_shipping()) {

                    strDeliveryDate = String.format(Locale.US, "%s %s %s",
                            context.getString(R.string.free),
                            context.getString(R.string.delivery_by),
                            activeOffer.getDelivery_date());

                    // Under Arabic the delivery_by text comes before free; the date stays last.
                    if (LocaleHelper.getLanguage(context).equals("ar")) {
                        strDeliveryDate = String.format(Locale.US, "%s %s %s",
                                context.getString(R.string.delivery_by),
                                context.getString(R.string.free),
                                activeOffer.getDelivery_date());
                    }

                } else
                    strDeliveryDate = String.format(Locale.US, "%s %s", context.getString(R.string.delivered_by), activeOffer.getDelivery_date());

                Spannable WordToSpan = new SpannableString(strDeliveryDate);

                // for Free text

                String strFree = context.getString(R.string.free);
                // Span ranges come from searching the built string, so they follow whichever word
                // order was chosen. indexOf returns -1 when free is absent, as in the delivered_by
                // form, and the guard below then skips the span.
                int findStartIndex = strDeliveryDate.indexOf(strFree);
                int findEndIndex = findStartIndex + strFree.length();
                StyleSpan spanItalic = new StyleSpan(Typeface.BOLD);

                //making the free text bold
                if (findStartIndex != -1) {
                    WordToSpan.setSpan(spanItalic, findStartIndex, findEndIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }

                //for delivery time
                String strDateTime = activeOffer.getDelivery_date();
                // The date is found by its first occurrence in the line, and that range is
                // coloured app_green and made bold.
                findStartIndex = strDeliveryDate.indexOf(strDateTime);
                findEndIndex = findStartIndex + activeOffer.getDelivery_date().length();
                StyleSpan spanTiming = new StyleSpan(Typeface.BOLD);

                //setting green color to date text
                if (findStartIndex != -1) {
                    WordToSpan.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.app_green)), findStartIndex, findEndIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    WordToSpan.setSpan(spanTiming, findStartIndex, findEndIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                }

                holder.expectedDeliveryTime.setText(WordToSpan);
            } else
                holder.expectedDeliveryTime.setText("");


            // Both prices are made visible again because a recycled card may still carry INVISIBLE
            // from a product with no offer.
            holder.tv_regular_price.setVisibility(View.VISIBLE);
            holder.tv_price.setVisibility(View.VISIBLE);

            holder.tv_regular_price.setText(String.format(Locale.US, "%s", activeOffer.getOriginalPriceFormatted()));
            holder.tv_price.setText(String.format(Locale.US, "%s", activeOffer.getPriceFormatted()));

            // The discount is computed only when both raw prices are present.
            if (activeOffer.getOriginalPrice() != null && activeOffer.getPrice() != null) {
                // A discount shows only when the original price is positive and above the sale
                // price; otherwise the badge and the struck regular price turn INVISIBLE, which
                // keeps their space in the layout.
                if (activeOffer.getOriginalPrice() > 0 && (activeOffer.getOriginalPrice() - activeOffer.getPrice() > 0)) {

                    holder.tv_discout.setVisibility(View.VISIBLE);
                    holder.tv_regular_price.setVisibility(View.VISIBLE);

                    // Percentage off is (original - price) * 100 / original, and the later int
                    // cast truncates it: original 200 and price 150 give 25, while original 300
                    // and price 200 give 33.33, shown as 33.
                    double finalPrice = (activeOffer.getOriginalPrice() - activeOffer.getPrice()) * 100;
                    finalPrice = finalPrice / activeOffer.getOriginalPrice();
                    double tempFinalPrice = finalPrice;

                    // Discounts under 2 percent are hidden, e.g. 100 to 99 gives 1.0. The badge
                    // text comes from the off string, with the whole number and a percent sign as
                    // its arguments.
                    if (tempFinalPrice >= 2) {
                        holder.tv_discout.setVisibility(View.VISIBLE);
                        holder.tv_discout.setText(context.getString(R.string.off, String.valueOf((int) finalPrice), "%"));
                    } else
                        holder.tv_discout.setVisibility(View.INVISIBLE);
                } else {
                    holder.tv_discout.setVisibility(View.INVISIBLE);
                    holder.tv_regular_price.setVisibility(View.INVISIBLE);
                }
            }
        } else {
            // With no active offer, every price, discount and offer view is hidden and the
            // delivery line cleared, since there is no data for them.
            holder.tv_discout.setVisibility(View.INVISIBLE);
            holder.tv_regular_price.setVisibility(View.INVISIBLE);
            holder.tv_price.setVisibility(View.INVISIBLE);
            holder.offer_text.setVisibility(View.GONE);
            holder.offer_text_second.setVisibility(View.GONE);
            holder.expectedDeliveryTime.setText("");
        }

        // With a null image URL any pending load is cleared and the image emptied.
        if (objModel.getCover_image_url() != null)
            Glide.with(context.getApplicationContext()).load(objModel.getCover_image_url()).into(holder.iv_product);
        else {
            Glide.with(context.getApplicationContext()).clear(holder.iv_product);
            holder.iv_product.setImageDrawable(null);
        }

        // The strike-through bit is ORed into the paint flags on every bind; setting it again
        // leaves the flags unchanged.
        strikeThroughText(holder.tv_regular_price);

        // A new listener is set on each bind. It reads the tag rather than capturing position, and
        // the pos >= 0 check only rules out negative tags.
        holder.layout_itemview.setOnClickListener(view -> {
            int pos = (int) view.getTag();
            if (pos >= 0) {
                productItemClickListener.onProductItemClick(list_products.get(pos));
            }
        });

        // The rating block is hidden for every product.
        holder.layout_ratingview.setVisibility(View.GONE);


    }

    @Override
    public int getItemCount() {
        // A null list and an empty list both give 0 rows.
        return (list_products != null && list_products.size() > 0) ? list_products.size() : 0;
    }

    /**
     * Resolves each card view once, when the layout is inflated, so every later bind reuses the
     * same references.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        private final RelativeLayout layout_itemview, layout_ratingview;
        private final TextView tv_product_brand, tv_price, tv_product_name, tv_review, tv_regular_price, tv_discout, best_seller, offer_text, offer_text_second, expectedDeliveryTime;
        private final RatingBar ratingbar;
        private final ImageView iv_product;

        MyViewHolder(View itemView) {
            super(itemView);

            layout_itemview = itemView.findViewById(R.id.layout_itemview);
            layout_ratingview = itemView.findViewById(R.id.layout_ratingview);
            expectedDeliveryTime = itemView.findViewById(R.id.expectedDeliveryTime);
            iv_product = itemView.findViewById(R.id.iv_product);
            tv_discout = itemView.findViewById(R.id.tv_discout);
            tv_product_brand = itemView.findViewById(R.id.tv_product_brand);
            tv_product_name = itemView.findViewById(R.id.tv_product_name);
            tv_regular_price = itemView.findViewById(R.id.tv_regular_price);
            tv_price = itemView.findViewById(R.id.tv_price);
            tv_review = itemView.findViewById(R.id.tv_review);
            best_seller = itemView.findViewById(R.id.best_seller);
            offer_text = itemView.findViewById(R.id.offer_text);
            offer_text_second = itemView.findViewById(R.id.offer_text_second);
            ratingbar = itemView.findViewById(R.id.ratingbar);

        }
    }

    /**
     * Only swaps the reference. Nothing here notifies the RecyclerView, so shown rows change on
     * the next bind or when the caller notifies the adapter.
     */
    public void updateList(ArrayList<ProductModel> productlist) {
        list_products = productlist;
    }

    /**
     * ORing keeps the view's other paint flags and adds strike-through.
     */
    public void strikeThroughText(TextView price) {
        price.setPaintFlags(price.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }
}
