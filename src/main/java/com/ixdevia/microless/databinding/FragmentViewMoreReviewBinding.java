/*
 * Exposes the eight views of fragment_view_more_review as public final fields and provides static
 * factories that either inflate that layout or bind an existing root of it. The overloads without
 * a component fetch DataBindingUtil's default component and delegate to the deprecated variants,
 * which call ViewDataBinding with the layout id. A subclass supplies the views through the
 * protected constructor, in the order of its parameters.
 */
package com.ixdevia.microless.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixdevia.microless.R;

/**
 * Binding for fragment_view_more_review: the product header with its rating, the review list and
 * the write-review button.
 */
public abstract class FragmentViewMoreReviewBinding extends ViewDataBinding {
  /**
   * Each field is final and refers to a view inside the bound layout, assigned once in the
   * constructor.
   */
  @NonNull
  public final Button btnWriteReview;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LinearLayout layoutRatingview;

  /**
   * ratingbar is a RatingBar and layoutRatingview is a LinearLayout, so a subclass must cast its
   * slots to these exact types.
   */
  @NonNull
  public final RatingBar ratingbar;

  @NonNull
  public final RecyclerView recyclerReview;

  /**
   * tvNoreview, tvProductName and tvReviewCount are all TextViews, so passing them in the wrong
   * order would compile but bind the wrong views.
   */
  @NonNull
  public final TextView tvNoreview;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvReviewCount;

  /**
   * The view arguments follow the alphabetical order of the fields; the Impl passes its slots in
   * this same order.
   */
  protected FragmentViewMoreReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnWriteReview, ImageView ivImage, LinearLayout layoutRatingview, RatingBar ratingbar,
      RecyclerView recyclerReview, TextView tvNoreview, TextView tvProductName,
      TextView tvReviewCount) {
    // ViewDataBinding receives only the component, the root and the local field count. The views
    // are kept here.
    super(_bindingComponent, _root, _localFieldCount);
    // The order of assignments does not matter, but callers must pass the views in parameter
    // order, beginning with the Button and ending with tvReviewCount.
    this.btnWriteReview = btnWriteReview;
    this.ivImage = ivImage;
    this.layoutRatingview = layoutRatingview;
    this.ratingbar = ratingbar;
    this.recyclerReview = recyclerReview;
    this.tvNoreview = tvNoreview;
    this.tvProductName = tvProductName;
    this.tvReviewCount = tvReviewCount;
  }

  @NonNull
  public static FragmentViewMoreReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, then follows the same path as the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static FragmentViewMoreReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its id against root, attaching only when attachToRoot
    // is true, and returns the binding for the new view.
    return ViewDataBinding.<FragmentViewMoreReviewBinding>inflateInternal(inflater, R.layout.fragment_view_more_review, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentViewMoreReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, this resolves to the two-argument overload and returns an unattached view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static FragmentViewMoreReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the view unattached, and LayoutInflater leaves
    // its root layout parameters unresolved, so the caller must add it to a container.
    return ViewDataBinding.<FragmentViewMoreReviewBinding>inflateInternal(inflater, R.layout.fragment_view_more_review, null, false, component);
  }

  public static FragmentViewMoreReviewBinding bind(@NonNull View view) {
    // Uses the default component, then takes the same path as the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static FragmentViewMoreReviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated fragment_view_more_review layout.
    return (FragmentViewMoreReviewBinding)bind(component, view, R.layout.fragment_view_more_review);
  }
}
