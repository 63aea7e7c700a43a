/*
 * Holds typed references to four views of layout_giftcard_amount, one of them its LinearLayout
 * root, exposed as the field root, and offers static inflate and bind entry points. Every inflate
 * overload ends in inflateInternal with R.layout.layout_giftcard_amount; those without a component
 * use DataBindingUtil's default. The constructor only stores the views passed in, so the subclass
 * must map and cast them first.
 */
package com.ixdevia.microless.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixdevia.microless.R;

/**
 * Binding for layout_giftcard_amount, the gift card amount chooser included in the product detail;
 * root is the layout's root view.
 */
public abstract class LayoutGiftcardAmountBinding extends ViewDataBinding {
  @NonNull
  public final View bottomSpacerForAmountSection;

  @NonNull
  public final RecyclerView recyclerGiftcardamount;

  /**
   * This field is unrelated to the ViewGroup root parameter of the static inflate methods.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvAmountError;

  /**
   * The view arguments follow the alphabetical order of the fields; the Impl passes its slots in
   * this same order.
   */
  protected LayoutGiftcardAmountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomSpacerForAmountSection, RecyclerView recyclerGiftcardamount, LinearLayout root,
      TextView tvAmountError) {
    // LayoutGiftcardAmountBindingImpl passes 0 as the local field count, so the base class tracks
    // no observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSpacerForAmountSection = bottomSpacerForAmountSection;
    this.recyclerGiftcardamount = recyclerGiftcardamount;
    // The parameter root shadows this field, so the this prefix is what stores it.
    this.root = root;
    this.tvAmountError = tvAmountError;
  }

  @NonNull
  public static LayoutGiftcardAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static LayoutGiftcardAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new view under root; false uses root only for layout parameters.
    return ViewDataBinding.<LayoutGiftcardAmountBinding>inflateInternal(inflater, R.layout.layout_giftcard_amount, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutGiftcardAmountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static LayoutGiftcardAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller has to add getRoot() to a view hierarchy itself.
    return ViewDataBinding.<LayoutGiftcardAmountBinding>inflateInternal(inflater, R.layout.layout_giftcard_amount, null, false, component);
  }

  public static LayoutGiftcardAmountBinding bind(@NonNull View view) {
    // Wraps a view already inflated from layout_giftcard_amount instead of inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static LayoutGiftcardAmountBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutGiftcardAmountBinding)bind(component, view, R.layout.layout_giftcard_amount);
  }
}
