/*
 * Binds a list of recommended products into cart rows: each row shows brand, title, a best-seller
 * badge, offer text, a styled delivery message, current and struck-through regular prices with a
 * discount percentage, and a cover image. RecyclerView calls onCreateViewHolder to inflate a row
 * and cache its views in MyViewHolder, then onBindViewHolder to fill that row from the product at
 * its position. Tapping the row or its add-to-cart button looks the product up again in
 * list_products, using the position stored in the view's tag. The product then goes to one of the
 * two listeners given to the constructor. updateList swaps the list that every later bind and
 * click reads from.
 */
package com.ixdevia.microless.ui.home.fragments.cart.adapter;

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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ixdevia.microless.R;
import com.ixdevia.microless.ui.home.fragments.cart.AddToCartClickListener;
import com.ixdevia.microless.ui.home.fragments.homefragment.interfaces.ProductItemClickListener;
import com.ixdevia.microless.ui.home.fragments.homefragment.models.ActiveOffer;
import com.ixdevia.microless.ui.home.fragments.homefragment.models.ProductModel;
import com.ixdevia.microless.util.LocaleHelper;

import java.util.ArrayList;
import java.util.Locale;

public class RecomendedProductAdapter extends RecyclerView.Adapter<RecomendedProductAdapter.MyViewHolder> {


    private final Context context;
    /**
     * Not final because updateList replaces it. The adapter keeps the caller's list reference as
     * given, so later changes the caller makes to that list show on the next bind.
     */
    private ArrayList<ProductModel> list_products;
    private final ProductItemClickListener productItemClickListener;
    private final AddToCartClickListener addToCartClickListener;

    public RecomendedProductAdapter(Context context, ArrayList<ProductModel> list_products, ProductItemClickListener productItemClickListener, AddToCartClickListener addToCartClickListener) {
        this.context = context;
        this.list_products = list_products;
        this.productItemClickListener = productItemClickListener;
        this.addToCartClickListener = addToCartClickListener;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself. The parent
        // is still passed so the layout's params resolve against it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_recommended_item_cart, parent, false);
        return new MyViewHolder(view);
    }

    @SuppressLint({"SetTextI18n", "UseCompatLoadingForDrawables"})
    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

        final ProductModel productModel = list_products.get(position);
        // The bind-time position is stored as a tag so the click listeners below can fetch the
        // product when tapped, instead of capturing productModel.
        holder.layout_itemview.setTag(position);

        // A missing brand clears the text, so a recycled row does not show the previous product's
        // brand.
        if (productModel.getBrand() != null) {
            holder.tv_product_brand.setText(productModel.getBrand().getName());
        } else {
            holder.tv_product_brand.setText("");
        }
        holder.tv_product_name.setText(productModel.getTitle());


        holder.best_seller.setText(context.getString(R.string.best_seller));
        // getIsBestseller returns a Boolean. A null counts as not a best seller.
        if (productModel.getIsBestseller() != null && productModel.getIsBestseller()) {
            holder.best_seller.setVisibility(View.VISIBLE);
        } else {
            holder.best_seller.setVisibility(View.GONE);
        }

        if (productModel.getActiveOffer() != null) {
            //offer text uses the second slot when best seller is not visible
            if (holder.best_seller.getVisibility() == View.GONE) {
                holder.offer_text.setVisibility(View.GONE);
                // Null or empty offer text hides the slot rather than showing a blank label.
                if (productModel.getActiveOffer().getOfferText() != null && !productModel.getActiveOffer().getOfferText().isEmpty()) {
                    holder.offer_text_second.setVisibility(View.VISIBLE);
                    holder.offer_text_second.setText(productModel.getActiveOffer().getOfferText());
                } else {
                    holder.offer_text_second.setVisibility(View.GONE);
                }
            } else {
                holder.offer_text_second.setVisibility(View.GONE);
                if (productModel.getActiveOffer().getOfferText() != null && !productModel.getActiveOffer().getOfferText().isEmpty()) {
                    holder.offer_text.setVisibility(View.VISIBLE);
                    holder.offer_text.setText(productModel.getActiveOffer().getOfferText());
                } else {
                    holder.offer_text.setVisibility(View.GONE);
                }
            }


            // Only a non-empty delivery date builds a message. Otherwise the text is cleared.
            if (productModel.getActiveOffer().getDelivery_date() != null && productModel.getActiveOffer().getDelivery_date().length() > 0) {
                String deliveryMsg = "";
                if (productModel.getActiveOffer().getIs_free_shipping()) {
                    deliveryMsg = String.format(Locale.US, "%s %s %s", context.getString(R.string.free), context.getString(R.string.delivery_by), productModel.getActiveOffer().getDelivery_date());
                    // For an Arabic locale the first two words swap places, giving the delivery_by
                    // text, then the free text, then the date.
                    if (LocaleHelper.getLanguage(context).equals("ar")) {
                        deliveryMsg = String.format(Locale.US, "%s %s %s", context.getString(R.string.delivery_by), context.getString(R.string.free), productModel.getActiveOffer().getDelivery_date());
                    }
                } else {
                    deliveryMsg = String.format(Locale.US, "%s %s", context.getString(R.string.delivered_by), productModel.getActiveOffer().getDelivery_date());
                }

                Spannable spannable = new SpannableString(deliveryMsg);

                // indexOf finds the first occurrence of the free word. When the message lacks it,
                // FreeStart is -1 and no bold span is set. In that case FreeEnd holds a
                // meaningless value, but nothing reads it.
                int FreeStart = deliveryMsg.indexOf(context.getString(R.string.free));
                int FreeEnd = FreeStart + context.getString(R.string.free).length();
                StyleSpan bold = new StyleSpan(Typeface.BOLD);
                if (FreeStart != -1) {
                    spannable.setSpan(bold, FreeStart, FreeEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }


                // The date is found the same way and, if present, coloured app green and bolded. A
                // second StyleSpan is created because one span instance covers only one range in a
                // Spannable.
                int date = deliveryMsg.indexOf(productModel.getActiveOffer().getDelivery_date());
                int dateEnd = date + productModel.getActiveOffer().getDelivery_date().length();
                StyleSpan bold2 = new StyleSpan(Typeface.BOLD);
                if (date != -1) {
                    spannable.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.app_green)), date, dateEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannable.setSpan(bold2, date, dateEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }


                holder.expectedDeliveryTime.setText(spannable);
            } else {
                holder.expectedDeliveryTime.setText("");
            }


            // Both price labels are shown first. The discount check below may hide the regular
            // price again.
            holder.tv_regular_price.setVisibility(View.VISIBLE);
            holder.tv_price.setVisibility(View.VISIBLE);
            holder.tv_regular_price.setText(String.format(Locale.US, "%s", productModel.getActiveOffer().getOriginalPriceFormatted()));
            holder.tv_price.setText(String.format(Locale.US, "%s", productModel.getActiveOffer().getPriceFormatted()));


            if (productModel.getActiveOffer().getOriginalPrice() != null && productModel.getActiveOffer().getPrice() != null) {
                // A discount is shown only when the original price is positive and above the
                // current price. The positive check also keeps the division below from dividing by
                // zero.
                if (productModel.getActiveOffer().getOriginalPrice() > 0 && productModel.getActiveOffer().getOriginalPrice() - productModel.getActiveOffer().getPrice() > 0) {
                    holder.tv_discout.setVisibility(View.VISIBLE);
                    holder.tv_regular_price.setVisibility(View.VISIBLE);
                    // Percentage saved, truncated by the int cast below. For example, original 200
                    // and price 150 give (50 * 100) / 200 = 25.0, shown as 25.
                    double discou = ((productModel.getActiveOffer().getOriginalPrice() - productModel.getActiveOffer().getPrice()) * 100) / productModel.getActiveOffer().getOriginalPrice();
                    // Savings under 2 percent hide the badge: original 100 and price 98.5 give
                    // 1.5. INVISIBLE rather than GONE keeps the badge's space, so the row layout
                    // does not shift.
                    if (discou >= 2) {
                        holder.tv_discout.setVisibility(View.VISIBLE);
                        // The off string receives the number and the percent sign as its two
                        // format arguments.
                        holder.tv_discout.setText(context.getString(R.string.off, new String[]{String.valueOf((int) discou), "%"}));
                    } else {
                        holder.tv_discout.setVisibility(View.INVISIBLE);
                    }

                } else {
                    // With no saving, both the badge and the struck-through price are hidden.
                    holder.tv_discout.setVisibility(View.INVISIBLE);
                    holder.tv_regular_price.setVisibility(View.INVISIBLE);
                }
            }
        } else {

            // Without an active offer there is no price to show. The price views and offer labels
            // are hidden and the delivery message is cleared, undoing whatever a recycled row
            // held.
            holder.tv_discout.setVisibility(View.INVISIBLE);
            holder.tv_regular_price.setVisibility(View.INVISIBLE);
            holder.tv_price.setVisibility(View.INVISIBLE);
            holder.offer_text.setVisibility(View.GONE);
            holder.offer_text_second.setVisibility(View.GONE);
            holder.expectedDeliveryTime.setText("");
        }

        // With no cover URL any pending load is cleared and the image emptied, so a recycled row
        // does not keep the previous product's picture.
        if (productModel.getCover_image_url() != null) {
            // Using the application context ties the Glide request to the app's lifetime rather
            // than to this screen's.
            Glide.with(context.getApplicationContext())
                    .load(productModel.getCover_image_url())
                    .into(holder.iv_product);
        } else {
            Glide.with(context.getApplicationContext()).clear(holder.iv_product);
            holder.iv_product.setImageDrawable(null);
        }

        // This runs on every bind. strikeThroughText ORs the flag in, so repeat calls leave the
        // same result.
        strikeThroughText(holder.tv_regular_price);


        holder.layout_itemview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the position stored at bind time, so the product is taken from
                // list_products as that list stands at click time.
                int position = (int) view.getTag();
                productItemClickListener.onProductItemClick(list_products.get(position));
            }
        });

        // The button gets its own tag, which its listener reads the same way as the row's.
        holder.btnAddToCart.setTag(position);
        holder.btnAddToCart.setOnClickListener(view -> {
            int position2 = (int) view.getTag();
            addToCartClickListener.onAddToCartClick(list_products.get(position2));
        });

        // The rating section is always hidden.
        holder.layout_ratingview.setVisibility(View.GONE);

    }



    @Override
    public int getItemCount() {
        // A null or empty list yields 0 rows.
        if (list_products != null && list_products.size() > 0) {
            return list_products.size();
        } else {
            return 0;
        }
    }



    /**
     * Only replaces the reference. Nothing here notifies the RecyclerView, so rows change once the
     * caller signals a data change.
     */
    public void updateList(ArrayList<ProductModel> list_products) {
        this.list_products = list_products;
    }

    /**
     * Caches each row's views once at creation, so binding does not repeat the findViewById
     * lookups.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        private final TextView expectedDeliveryTime;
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
        private final RatingBar ratingbar;
        private final Button btnAddToCart;
        private final TextView offer_text_second;

        public MyViewHolder(@NonNull View view) {
            super(view);
            expectedDeliveryTime = (TextView) view.findViewById(R.id.expectedDeliveryTime);
            layout_itemview = (RelativeLayout) view.findViewById(R.id.layout_itemview);
            layout_ratingview = (RelativeLayout) view.findViewById(R.id.layout_ratingview);
            iv_product = (ImageView) view.findViewById(R.id.iv_product);
            tv_discout = (TextView) view.findViewById(R.id.tv_discout);
            tv_product_brand = (TextView) view.findViewById(R.id.tv_product_brand);
            tv_product_name = (TextView) view.findViewById(R.id.tv_product_name);
            tv_regular_price = (TextView) view.findViewById(R.id.tv_regular_price);
            tv_price = (TextView) view.findViewById(R.id.tv_price);
            tv_review = (TextView) view.findViewById(R.id.tv_review);
            best_seller = (TextView) view.findViewById(R.id.best_seller);
            offer_text = (TextView) view.findViewById(R.id.offer_text);
            offer_text_second = (TextView) view.findViewById(R.id.offer_text_second);
            ratingbar = (RatingBar) view.findViewById(R.id.ratingbar);
            btnAddToCart = (Button) view.findViewById(R.id.btnAddToCart);
        }
    }

    /**
     * Adds the strike-through flag with a bitwise OR, so any paint flags already set stay on.
     */
    public void strikeThroughText(TextView price) {
        price.setPaintFlags(price.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }
}
