/*
 * Holds typed references to the views of the fragment_product_offers layout and provides static
 * ways to create them. The inflate overloads all end in ViewDataBinding.inflateInternal with that
 * layout's resource id, while the bind overloads wrap a view already inflated from it. Overloads
 * without a component argument pass DataBindingUtil's default component. Binding logic is left to
 * a subclass, which supplies the views through the protected constructor.
 */
package com.ixdevia.microless.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixdevia.microless.R;

/**
 * Each public field is final and set once in the constructor, so a field is null only if the
 * subclass passed null for it.
 */
public abstract class FragmentProductOffersBinding extends ViewDataBinding {
    public final TextView addedToCart;
    public final View availOfferSeparator;
    public final View availOfferSeparatorTop;
    public final View bottomSheet;
    public final TextView cartTotal;
    public final TextView cartTotalValue;
    public final TextView checkout;
    public final TextView continueShopping;
    public final TextView frequentyBoughtTogether;
    public final ImageView ivImage;
    public final LinearLayout layoutButtons;
    public final RelativeLayout layoutCheckcout;
    public final RelativeLayout layoutDetail;
    public final RelativeLayout layoutInfo;
    public final LinearLayout layoutRatingview;
    public final TextView offersAvailableCount;
    public final TextView productName;
    public final RatingBar ratingbar;
    public final androidx.recyclerview.widget.RecyclerView recyclerBoughtTogether;
    public final androidx.recyclerview.widget.RecyclerView recyclerOffers;
    public final ImageView tick;
    public final TextView tvNoreview;
    public final TextView tvProductName;
    public final TextView tvReviewCount;
    public final View yelowLine;
    /**
     * _localFieldCount is forwarded unchanged to ViewDataBinding and sizes its table of observed
     * fields. The view arguments follow the fields' alphabetical order, so a subclass must pass
     * them in that same order; two TextViews swapped would compile but wire the wrong views.
     */
    protected FragmentProductOffersBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView addedToCart
        , View availOfferSeparator
        , View availOfferSeparatorTop
        , View bottomSheet
        , TextView cartTotal
        , TextView cartTotalValue
        , TextView checkout
        , TextView continueShopping
        , TextView frequentyBoughtTogether
        , ImageView ivImage
        , LinearLayout layoutButtons
        , RelativeLayout layoutCheckcout
        , RelativeLayout layoutDetail
        , RelativeLayout layoutInfo
        , LinearLayout layoutRatingview
        , TextView offersAvailableCount
        , TextView productName
        , RatingBar ratingbar
        , androidx.recyclerview.widget.RecyclerView recyclerBoughtTogether
        , androidx.recyclerview.widget.RecyclerView recyclerOffers
        , ImageView tick
        , TextView tvNoreview
        , TextView tvProductName
        , TextView tvReviewCount
        , View yelowLine
    ) {
        // The super call must come first in Java, so ViewDataBinding is set up before any view
        // field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.addedToCart = addedToCart;
        this.availOfferSeparator = availOfferSeparator;
        this.availOfferSeparatorTop = availOfferSeparatorTop;
        this.bottomSheet = bottomSheet;
        this.cartTotal = cartTotal;
        this.cartTotalValue = cartTotalValue;
        this.checkout = checkout;
        this.continueShopping = continueShopping;
        this.frequentyBoughtTogether = frequentyBoughtTogether;
        this.ivImage = ivImage;
        this.layoutButtons = layoutButtons;
        this.layoutCheckcout = layoutCheckcout;
        this.layoutDetail = layoutDetail;
        this.layoutInfo = layoutInfo;
        this.layoutRatingview = layoutRatingview;
        this.offersAvailableCount = offersAvailableCount;
        this.productName = productName;
        this.ratingbar = ratingbar;
        this.recyclerBoughtTogether = recyclerBoughtTogether;
        this.recyclerOffers = recyclerOffers;
        this.tick = tick;
        this.tvNoreview = tvNoreview;
        this.tvProductName = tvProductName;
        this.tvReviewCount = tvReviewCount;
        this.yelowLine = yelowLine;
    }
    /**
     * root supplies the layout parameters, and with attachToRoot true the inflated tree is also
     * added to root.
     */
    @NonNull
    public static FragmentProductOffersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentProductOffersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The explicit type argument tells inflateInternal which binding type to return for this
        // layout id.
        return ViewDataBinding.<FragmentProductOffersBinding>inflateInternal(inflater, R.layout.fragment_product_offers, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching, so the caller must add the returned binding's
     * root to a container itself.
     */
    @NonNull
    public static FragmentProductOffersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentProductOffersBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing null and false means the root view gets no parent layout parameters until it is
        // added somewhere.
        return ViewDataBinding.<FragmentProductOffersBinding>inflateInternal(inflater, R.layout.fragment_product_offers, null, false, component);
    }
    /**
     * Wraps a view already inflated from fragment_product_offers, using the default component.
     */
    public static FragmentProductOffersBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentProductOffersBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the library returning a binding created for this layout id.
        return (FragmentProductOffersBinding)bind(component, view, R.layout.fragment_product_offers);
    }
}
