/*
 * Binds ProductModel entries into RecyclerView rows, inflating a grid or a list row layout
 * according to the view mode fixed at construction. Each bind fills the name, the badges, the
 * prices, the discount, the delivery text and the cover image from the product and its active
 * offer; with no offer, the row shows an unavailable state instead. A row tap reaches
 * ProductItemClickListener through the position stored as the row's tag. Binding positions near
 * the end of a long list fires the BottomReached callbacks. updateList swaps the backing list but
 * does not notify the adapter.
 */
package com.ixdevia.microless.ui.home.fragments.topcategory.adapter;

import android.annotation.SuppressLint;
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
import com.ixdevia.microless.ui.home.fragments.topcategory.interfaces.BottomReached;
import com.ixdevia.microless.util.CommonMethods;
import com.ixdevia.microless.util.Constant;
import com.ixdevia.microless.util.LocaleHelper;

import java.util.ArrayList;
import java.util.Locale;

public class SearchProductAdapter extends RecyclerView.Adapter<SearchProductAdapter.MyViewHolder> {
    /**
     * Can be replaced through updateList. getItemCount and the click handler treat null as an
     * empty list.
     */
    private ArrayList<ProductModel> list_products;
    private final Context context;

    private final BottomReached bottomReached;
    /**
     * Set once, and read by both onCreateViewHolder and onBindViewHolder, so the inflated layout
     * and the visibility rules always match. GRID hides views with INVISIBLE so they keep their
     * space; LIST uses GONE so they collapse.
     */
    private final Constant.SearchProductView searchProductView;
    private final ProductItemClickListener productItemClickListener;

    public SearchProductAdapter(Context context, ArrayList<ProductModel> list_products,
                                Constant.SearchProductView searchProductView, ProductItemClickListener productItemClickListener, BottomReached bottomReached) {
        this.context = context;
        this.list_products = list_products;
        this.productItemClickListener = productItemClickListener;
        this.searchProductView = searchProductView;
        this.bottomReached = bottomReached;
    }

    @Override
    public @NonNull
    MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        // viewType is ignored, so every row uses the same layout, and any mode other than GRID
        // gets the list layout.
        if (searchProductView == Constant.SearchProductView.GRID)
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_category_grid, parent, false);
        else
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_category_list, parent, false);
        return new MyViewHolder(view);
    }

    @SuppressLint({"SetTextI18n", "NotifyDataSetChanged"})
    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        ProductModel productModel = list_products.get(position);
        // The click listener reads the index from this tag at click time. Because holders are
        // recycled, the tag is refreshed on every bind.
        holder.layout_itemview.setTag(position);
        holder.tv_product_name.setText(productModel.getTitle());

        // Tags any crash report raised after this point with the id of the product being bound.
        CommonMethods.setFirebaseCrashKey("SearchProductAdapter productId", productModel.getId());

        holder.best_seller.setText(context.getString(R.string.best_seller));
        // The flag is a Boolean, so a null value counts as not a bestseller.
        if (productModel.getIsBestseller() != null && productModel.getIsBestseller()) {
            holder.best_seller.setVisibility(View.VISIBLE);
        } else {
            holder.best_seller.setVisibility(View.GONE);
        }
        ActiveOffer activeOffer = productModel.getActiveOffer();
        if (activeOffer != null) {
            holder.tv_currently_unavailable.setVisibility(View.GONE);
            // Picks the slot for the offer text. With no bestseller badge it goes to
            // offer_text_second, or to offer_text when the layout has no second slot. When the
            // badge is shown, it goes to offer_text.
            if (holder.best_seller.getVisibility() == View.GONE) {
                holder.offer_text.setVisibility(View.GONE);
                // offer_text_second is null when the inflated layout has no view with that id.
                if (holder.offer_text_second != null) {
                    if (activeOffer.getOfferText() != null && !activeOffer.getOfferText().isEmpty()) {
                        holder.offer_text_second.setVisibility(View.VISIBLE);
                        holder.offer_text_second.setText(activeOffer.getOfferText());
                    } else {
                        holder.offer_text_second.setVisibility(View.GONE);
                    }

                } else {
                    if (activeOffer.getOfferText() != null && !activeOffer.getOfferText().isEmpty()) {
                        holder.offer_text.setVisibility(View.VISIBLE);
                        holder.offer_text.setText(activeOffer.getOfferText());
                    } else
                        holder.offer_text.setVisibility(View.GONE);
                }
            } else {
                if (holder.offer_text_second != null)
                    holder.offer_text_second.setVisibility(View.GONE);
                if (activeOffer.getOfferText() != null && !activeOffer.getOfferText().isEmpty()) {
                    holder.offer_text.setVisibility(View.VISIBLE);
                    holder.offer_text.setText(activeOffer.getOfferText());
                } else
                    holder.offer_text.setVisibility(View.GONE);
            }

            holder.tv_regular_price.setVisibility(View.VISIBLE);
            holder.tv_price.setVisibility(View.VISIBLE);

            holder.tv_regular_price.setText(String.format(Locale.US, "%s", activeOffer.getOriginalPriceFormatted()));

            // Gift cards show their default value in place of the offer price. getType() must not
            // be null here.
            if (productModel.getType().equals(Constant.gift_card))
                holder.tv_price.setText(String.format(Locale.US, "%s", productModel.getGift_card_default_value_formatted()));
            else
                holder.tv_price.setText(String.format(Locale.US, "%s", activeOffer.getPriceFormatted()));

            // The discount and the struck-through regular price are recomputed only when both
            // prices are present.
            if (activeOffer.getOriginalPrice() != null && activeOffer.getPrice() != null) {
                if (activeOffer.getOriginalPrice() > 0 && (activeOffer.getOriginalPrice() - activeOffer.getPrice()) > 0) {
                    holder.tv_discout.setVisibility(View.VISIBLE);
                    holder.tv_regular_price.setVisibility(View.VISIBLE);
                    // The percentage saved, truncated when cast for display. For example, original
                    // 200 and price 150 give 50 * 100 / 200 = 25, shown as 25%; 19.9 would show as
                    // 19.
                    double discount = ((((activeOffer.getOriginalPrice() - activeOffer.getPrice()) * 100)) / activeOffer.getOriginalPrice());
                    // Savings under 2 percent are hidden. For example, 100 down to 98.5 gives 1.5,
                    // so no label is shown.
                    if (discount >= 2) {
                        holder.tv_discout.setVisibility(View.VISIBLE);
                        holder.tv_discout.setText(context.getString(R.string.off, String.valueOf((int) discount), "%"));
                    } else {
                        if (searchProductView == Constant.SearchProductView.GRID)
                            holder.tv_discout.setVisibility(View.INVISIBLE);
                        else
                            holder.tv_discout.setVisibility(View.GONE);
                    }
                } else {
                    if (searchProductView == Constant.SearchProductView.GRID)
                        holder.tv_discout.setVisibility(View.INVISIBLE);
                    else
                        holder.tv_discout.setVisibility(View.GONE);
                    // With no saving, the regular price is hidden but still takes its space in
                    // both modes.
                    holder.tv_regular_price.setVisibility(View.INVISIBLE);
                }
            }
            if (activeOffer.getDelivery_date() != null && activeOffer.getDelivery_date().length() > 0) {

                String deliveryText;
                // Free shipping puts the free word in front. For Arabic the order changes to
                // delivery-by, then free, then the date.
                if (activeOffer.getIs_free_shipping()) {
                    deliveryText = String.format(Locale.US, "%s %s %s", context.getString(R.string.free), context.getString(R.string.delivery_by), activeOffer.getDelivery_date());

                    if (LocaleHelper.getLanguage(context).equals("ar"))
                        deliveryText = String.format(Locale.US, "%s %s %s", context.getString(R.string.delivery_by), context.getString(R.string.free), activeOffer.getDelivery_date());
                } else
                    deliveryText = String.format(Locale.US, "%s %s", context.getString(R.string.delivered_by), activeOffer.getDelivery_date());

                // A Spannable is used so that parts of one string can be styled: the free word is
                // bolded, and the date is bolded and colored green.
                Spannable deliveryTextSpannable = new SpannableString(deliveryText);

                //free
                int freeIndexStart = deliveryText.indexOf(context.getString(R.string.free));
                // The end index is computed even when indexOf returns -1, but the span is only
                // applied when the word was found. Non-free text usually lacks the word.
                int freeIndexEnd = freeIndexStart + context.getString(R.string.free).length();
                StyleSpan freeBoldSpan = new StyleSpan(Typeface.BOLD);
                if (freeIndexStart != -1)
                    deliveryTextSpannable.setSpan(freeBoldSpan, freeIndexStart, freeIndexEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                //delivery date color
                int indexStart = deliveryText.indexOf(activeOffer.getDelivery_date());
                // indexOf finds the first occurrence of the date string in the built text.
                int indexEnd = indexStart + activeOffer.getDelivery_date().length();
                StyleSpan bold = new StyleSpan(Typeface.BOLD);
                if (indexStart != -1) {
                    deliveryTextSpannable.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.app_green)), indexStart, indexEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    deliveryTextSpannable.setSpan(bold, indexStart, indexEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                holder.expectedDeliveryTime.setText(deliveryTextSpannable);
            } else
                holder.expectedDeliveryTime.setText("");
        } else {
            // No active offer, so the product is shown as unavailable. The price, discount and
            // offer views keep their space but are hidden. The delivery text is cleared so that a
            // recycled row does not keep another product's date.
            holder.offer_text.setVisibility(View.INVISIBLE);
            if (holder.offer_text_second != null)
                holder.offer_text_second.setVisibility(View.INVISIBLE);
            holder.tv_discout.setVisibility(View.INVISIBLE);
            holder.tv_regular_price.setVisibility(View.INVISIBLE);
            holder.tv_price.setVisibility(View.INVISIBLE);
            holder.tv_currently_unavailable.setVisibility(View.VISIBLE);
            holder.expectedDeliveryTime.setText("");
        }

        // Without a cover URL any pending load is cleared and the image emptied, so a recycled
        // holder does not show another product's picture.
        if (productModel.getCover_image_url() != null)
            Glide.with(context.getApplicationContext()).load(productModel.getCover_image_url()).fitCenter().into(holder.iv_product);
        else {
            Glide.with(context.getApplicationContext()).clear(holder.iv_product);
            holder.iv_product.setImageDrawable(null);
        }


        // Runs on every bind. OR-ing the flag makes repeated calls harmless.
        strikeThroughText(holder.tv_regular_price);

        // A new listener is set on each bind. The bounds check skips a tag that no longer fits the
        // current list, for example after updateList swapped in a shorter list.
        holder.layout_itemview.setOnClickListener(view -> {
            int index = (int) view.getTag();
            if (list_products != null && list_products.size() > index && index >= 0)
                productItemClickListener.onProductItemClick(list_products.get(index));
        });

        // In both modes the rating views are hidden whatever the rating count. The list row also
        // hides the brand.
        if (searchProductView == Constant.SearchProductView.LIST) {
            if (productModel.getRatingCount() != null && productModel.getRatingCount() > 0) {
                holder.rating.setVisibility(View.GONE);

            } else {
                holder.rating.setVisibility(View.GONE);
            }
            holder.tv_product_brand.setVisibility(View.GONE);
        } else {
            if (productModel.getRatingCount() != null && productModel.getRatingCount() > 0) {
                holder.layout_ratingview.setVisibility(View.GONE);

            } else {
                holder.layout_ratingview.setVisibility(View.GONE);
            }
        }

        // Only lists of more than 16 items trigger these callbacks. With 40 items, binding
        // position 24 calls onReachedBottom and binding position 38 calls showBottomLoader. Each
        // call happens whenever that position is bound, so scrolling back can repeat it.
        if (list_products != null && list_products.size() > 16) {
            if (position == list_products.size() - 16)
                bottomReached.onReachedBottom();
            if (position == list_products.size() - 2)
                bottomReached.showBottomLoader();
        }
    }

    @Override
    public int getItemCount() {
        // A null or empty list yields zero rows.
        if (list_products != null && list_products.size() > 0)
            return list_products.size();
        return 0;
    }

    public void updateList(ArrayList<ProductModel> modelArrayList) {
        // Only the reference changes, so the caller must notify the adapter for the new rows to
        // appear.
        list_products = modelArrayList;
    }

    /**
     * Looks up each row's views once per inflated layout. Views missing from the chosen layout
     * come back as null.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        private final RelativeLayout layout_itemview;
        private final TextView expectedDeliveryTime;
        private final ImageView iv_product;
        private final TextView tv_currently_unavailable;
        private final TextView tv_discout;
        private final TextView tv_product_brand;
        private final TextView tv_product_name;
        private final TextView tv_regular_price;
        private final TextView tv_price;
        private final TextView best_seller;
        private final TextView offer_text;
        private final TextView offer_text_second;
        /**
         * Filled inside the try block below. layout_ratingview is used in GRID mode and rating in
         * LIST mode.
         */
        private RelativeLayout layout_ratingview;
        private TextView tv_review;
        private RatingBar ratingbar;
        private RatingBar rating;

        private MyViewHolder(View view) {
            super(view);
            layout_itemview = view.findViewById(R.id.layout_itemview);
            expectedDeliveryTime = view.findViewById(R.id.expectedDeliveryTime);
            iv_product = view.findViewById(R.id.iv_product);
            tv_currently_unavailable = view.findViewById(R.id.tv_currently_unavailable);
            tv_discout = view.findViewById(R.id.tv_discout);
            tv_product_brand = view.findViewById(R.id.tv_product_brand);
            tv_product_name = view.findViewById(R.id.tv_product_name);
            tv_regular_price = view.findViewById(R.id.tv_regular_price);
            tv_price = view.findViewById(R.id.tv_price);
            best_seller = view.findViewById(R.id.best_seller);
            offer_text = view.findViewById(R.id.offer_text);
            offer_text_second = view.findViewById(R.id.offer_text_second);


            try {
                layout_ratingview = view.findViewById(R.id.layout_ratingview);
                tv_review = view.findViewById(R.id.tv_review);
                ratingbar = view.findViewById(R.id.ratingbar);
                rating = view.findViewById(R.id.rating);
            } catch (Exception e) {
                CommonMethods.showInfoLogs("", "");
            }
        }
    }

    private void strikeThroughText(TextView price) {
        // OR-ing keeps the paint flags the view already has and adds strike-through on top.
        price.setPaintFlags(price.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }

}
