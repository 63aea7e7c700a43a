/*
 * Holds one reference per identified view of row_product_offer as public final fields, set once in
 * the constructor, and offers two ways to get an instance: inflate the layout fresh or attach to a
 * view already inflated from it. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with R.layout.row_product_offer, and both bind overloads end in ViewDataBinding.bind with the
 * same id, so the concrete class comes from the data binding mapper for that layout id. The
 * overloads without a component argument fill in DataBindingUtil.getDefaultComponent().
 */
package com.ixdevia.microless.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdevia.microless.R;

/**
 * Binding for row_product_offer, one seller's offer in the offers list; the root is
 * parentRelativeLayout.
 */
public abstract class RowProductOfferBinding extends ViewDataBinding {
  @NonNull
  public final TextView addtocart;

  @NonNull
  public final TextView condition;

  @NonNull
  public final TextView deliveryDate;

  @NonNull
  public final TextView info;

  @NonNull
  public final LinearLayout layoutInfo;

  @NonNull
  public final RelativeLayout parentRelativeLayout;

  @NonNull
  public final TextView saller;

  @NonNull
  public final TextView shippingCharges;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvOldPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView warranty;

  /**
   * The view arguments follow the alphabetical order of the fields; the Impl passes its slots in
   * this same order.
   */
  protected RowProductOfferBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addtocart, TextView condition, TextView deliveryDate, TextView info,
      LinearLayout layoutInfo, RelativeLayout parentRelativeLayout, TextView saller,
      TextView shippingCharges, TextView tvDiscount, TextView tvOldPrice, TextView tvPrice,
      TextView warranty) {
    // _localFieldCount is the number of observable fields the subclass tracks; the implementation
    // passes 0 here.
    super(_bindingComponent, _root, _localFieldCount);
    this.addtocart = addtocart;
    this.condition = condition;
    this.deliveryDate = deliveryDate;
    this.info = info;
    this.layoutInfo = layoutInfo;
    this.parentRelativeLayout = parentRelativeLayout;
    this.saller = saller;
    this.shippingCharges = shippingCharges;
    this.tvDiscount = tvDiscount;
    this.tvOldPrice = tvOldPrice;
    this.tvPrice = tvPrice;
    this.warranty = warranty;
  }

  @NonNull
  public static RowProductOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated row is added to root; with false, root, if not null,
    // only supplies layout params for the row's root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static RowProductOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowProductOfferBinding>inflateInternal(inflater, R.layout.row_product_offer, root, attachToRoot, component);
  }

  @NonNull
  public static RowProductOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static RowProductOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned row gets no layout params from
    // a parent, and the caller must add its root to a container itself.
    return ViewDataBinding.<RowProductOfferBinding>inflateInternal(inflater, R.layout.row_product_offer, null, false, component);
  }

  public static RowProductOfferBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static RowProductOfferBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated row_product_offer layout, since the mapper builds the
    // binding from that layout id.
    return (RowProductOfferBinding)bind(component, view, R.layout.row_product_offer);
  }
}
