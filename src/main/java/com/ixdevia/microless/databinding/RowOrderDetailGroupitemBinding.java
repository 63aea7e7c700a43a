/*
 * Declares typed references to the nine views of the row_order_detail_groupitem layout, plus the
 * static factories that create the binding. The inflate overloads end in
 * ViewDataBinding.inflateInternal and the bind overloads in ViewDataBinding.bind, both with that
 * layout id. Overloads without a component pass DataBindingUtil.getDefaultComponent(). All
 * references are final and are set only by the protected constructor.
 */
package com.ixdevia.microless.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdevia.microless.R;

/**
 * Binding for row_order_detail_groupitem, one product of an order detail group, with the gift
 * card details block.
 */
public abstract class RowOrderDetailGroupitemBinding extends ViewDataBinding {
  /**
   * This is the only container among the fields; every other reference is a single ImageView or
   * TextView.
   */
  @NonNull
  public final LinearLayout groupGiftCardInfo;

  @NonNull
  public final ImageView ivItemImage;

  @NonNull
  public final TextView tvFromValue;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvMessageValue;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvQuantity;

  @NonNull
  public final TextView tvSendToValue;

  @NonNull
  public final TextView tvSoldBy;

  /**
   * The view arguments follow the alphabetical order of the fields; the implementation passes
   * its binding slots in this same order.
   */
  protected RowOrderDetailGroupitemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout groupGiftCardInfo, ImageView ivItemImage, TextView tvFromValue,
      TextView tvItemName, TextView tvMessageValue, TextView tvPrice, TextView tvQuantity,
      TextView tvSendToValue, TextView tvSoldBy) {
    // RowOrderDetailGroupitemBindingImpl passes 0 here and fills the nine views from slots 6, 1,
    // 8, 2, 9, 5, 4, 7 and 3. That sequence is this parameter order mapped through its id table.
    super(_bindingComponent, _root, _localFieldCount);
    this.groupGiftCardInfo = groupGiftCardInfo;
    this.ivItemImage = ivItemImage;
    this.tvFromValue = tvFromValue;
    this.tvItemName = tvItemName;
    this.tvMessageValue = tvMessageValue;
    this.tvPrice = tvPrice;
    this.tvQuantity = tvQuantity;
    this.tvSendToValue = tvSendToValue;
    this.tvSoldBy = tvSoldBy;
  }

  @NonNull
  public static RowOrderDetailGroupitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so a binding made here uses whatever
    // DataBindingUtil.setDefaultComponent installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static RowOrderDetailGroupitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // the layout params for the new view.
    return ViewDataBinding.<RowOrderDetailGroupitemBinding>inflateInternal(inflater, R.layout.row_order_detail_groupitem, root, attachToRoot, component);
  }

  @NonNull
  public static RowOrderDetailGroupitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static RowOrderDetailGroupitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout params of the root view are not generated; the caller has to
    // supply them when adding the view.
    return ViewDataBinding.<RowOrderDetailGroupitemBinding>inflateInternal(inflater, R.layout.row_order_detail_groupitem, null, false, component);
  }

  public static RowOrderDetailGroupitemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static RowOrderDetailGroupitemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view that was inflated from row_order_detail_groupitem.
    return (RowOrderDetailGroupitemBinding)bind(component, view, R.layout.row_order_detail_groupitem);
  }
}
