/*
 * Gives typed, final references to the views of the write-review layout, including a nested
 * binding for its included header, plus static entry points that either inflate that layout or
 * attach to a view already inflated from it. Every entry point ends in one of two library calls
 * keyed by R.layout.activity_write_review: inflate reaches inflateInternal, and bind reaches the
 * library's bind. The overloads without a component argument supply DataBindingUtil's default
 * component. This class only stores the views; the concrete subclass locates them in the hierarchy
 * and passes them to the constructor.
 */
package com.ixdevia.microless.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.idlestar.ratingstar.RatingStarView;
import com.ixdevia.microless.R;

public abstract class ActivityWriteReviewBinding extends ViewDataBinding {
    @NonNull
    public final Button addImage;

    @NonNull
    public final Button btnSubmitReview;

    @NonNull
    public final Button btnSubmitReviewOne;

    @NonNull
    public final View dropShadowAtTop;

    @NonNull
    public final EditText etReview;

    @NonNull
    public final ImageView ivImage;

    @NonNull
    public final RelativeLayout layoutCart;

    @NonNull
    public final RelativeLayout layoutImages;

    @NonNull
    public final RelativeLayout layoutInfo;

    @NonNull
    public final RelativeLayout layoutReview;

    @NonNull
    public final RelativeLayout layoutSubmit;

    @NonNull
    public final View line;

    /**
     * Star-rating view from a third-party library; the layout also holds a platform RatingBar in
     * ratingbar1, and nothing here links the two values.
     */
    @NonNull
    public final RatingStarView ratingbar;

    @NonNull
    public final RatingBar ratingbar1;

    @NonNull
    public final RecyclerView recyclerImages;

    @NonNull
    public final View seperator;

    /**
     * A binding for the included header layout, not a plain view; the header's own views are
     * reached through it, and the subclass runs its pending bindings in the same pass as this one.
     */
    @NonNull
    public final CustomActivityheaderBinding toolbar;

    @NonNull
    public final TextView tvChoseimages;

    @NonNull
    public final TextView tvProductName;

    @NonNull
    public final TextView tvReview;

    /**
     * Typed as a RelativeLayout, unlike the other tv-prefixed fields, which are TextViews.
     */
    @NonNull
    public final RelativeLayout tvReviewParent;

    @NonNull
    public final TextView tvTapOnstar;

    @NonNull
    public final ImageView uploadIcon;

    /**
     * Only stores views that are already located. Several parameters share a type (six
     * RelativeLayouts, three Buttons, three plain Views), so a swapped argument still compiles but
     * puts the wrong view in a field.
     */
    protected ActivityWriteReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         Button addImage, Button btnSubmitReview, Button btnSubmitReviewOne,
                                         View dropShadowAtTop, EditText etReview, ImageView ivImage,
                                         RelativeLayout layoutCart, RelativeLayout layoutImages,
                                         RelativeLayout layoutInfo, RelativeLayout layoutReview,
                                         RelativeLayout layoutSubmit, View line,
                                         RatingStarView ratingbar, RatingBar ratingbar1,
                                         RecyclerView recyclerImages, View seperator,
                                         CustomActivityheaderBinding toolbar,
                                         TextView tvChoseimages, TextView tvProductName,
                                         TextView tvReview, RelativeLayout tvReviewParent,
                                         TextView tvTapOnstar, ImageView uploadIcon) {
        // _localFieldCount tells the base class how many observed fields it tracks; the subclass
        // passes 1, for the header binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.addImage = addImage;
        this.btnSubmitReview = btnSubmitReview;
        this.btnSubmitReviewOne = btnSubmitReviewOne;
        this.dropShadowAtTop = dropShadowAtTop;
        this.etReview = etReview;
        this.ivImage = ivImage;
        this.layoutCart = layoutCart;
        this.layoutImages = layoutImages;
        this.layoutInfo = layoutInfo;
        this.layoutReview = layoutReview;
        this.layoutSubmit = layoutSubmit;
        this.line = line;
        this.ratingbar = ratingbar;
        this.ratingbar1 = ratingbar1;
        this.recyclerImages = recyclerImages;
        this.seperator = seperator;
        this.toolbar = toolbar;
        this.tvChoseimages = tvChoseimages;
        this.tvProductName = tvProductName;
        this.tvReview = tvReview;
        this.tvReviewParent = tvReviewParent;
        this.tvTapOnstar = tvTapOnstar;
        this.uploadIcon = uploadIcon;
    }

    @NonNull
    public static ActivityWriteReviewBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root,
                                                     boolean attachToRoot) {
        // The default component may be null when the app sets none; with attachToRoot false, root
        // only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityWriteReviewBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root,
                                                     boolean attachToRoot,
                                                     @Nullable Object component) {
        // The library builds the concrete binding that matches this layout id and returns it as
        // this type.
        return ViewDataBinding.<ActivityWriteReviewBinding>inflateInternal(inflater,
                R.layout.activity_write_review, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityWriteReviewBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the returned root is detached and has no container layout parameters until
        // it is added somewhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityWriteReviewBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable Object component) {
        return ViewDataBinding.<ActivityWriteReviewBinding>inflateInternal(inflater,
                R.layout.activity_write_review, null, false, component);
    }

    public static ActivityWriteReviewBinding bind(@NonNull View view) {
        // Attaches to a view that already exists instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityWriteReviewBinding bind(@NonNull View view,
                                                  @Nullable Object component) {
        // The view must have been inflated from activity_write_review, because the library picks
        // the binding class by this layout id before the cast.
        return (ActivityWriteReviewBinding)bind(component, view, R.layout.activity_write_review);
    }
}
