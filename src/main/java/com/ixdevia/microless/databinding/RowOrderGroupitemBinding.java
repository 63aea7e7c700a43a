/*
 * Declares typed references to the item image, name and sold-by views of the row_order_groupitem
 * layout, plus the static factories that create the binding. The inflate overloads end in
 * ViewDataBinding.inflateInternal and the bind overloads in ViewDataBinding.bind, both with that
 * layout id. Overloads without a component pass DataBindingUtil.getDefaultComponent(). The three
 * references are final and are set only by the protected constructor.
 */
package com.ixdevia.microless.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdevia.microless.R;

/**
 * Binding for row_order_groupitem, one product inside an order group of the orders list.
 */
public abstract class RowOrderGroupitemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivItemImage;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvSoldBy;

  /**
   * The view arguments follow the alphabetical order of the fields; the implementation passes
   * its binding slots in this same order.
   */
  protected RowOrderGroupitemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivItemImage, TextView tvItemName, TextView tvSoldBy) {
    // RowOrderGroupitemBindingImpl passes 0 observed fields and then slots 1, 2 and 3, which
    // follow this alphabetical parameter order.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivItemImage = ivItemImage;
    this.tvItemName = tvItemName;
    this.tvSoldBy = tvSoldBy;
  }

  @NonNull
  public static RowOrderGroupitemBinding inflate(@NonNull LayoutInflater inflater,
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
  public static RowOrderGroupitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // the layout params for the new view.
    return ViewDataBinding.<RowOrderGroupitemBinding>inflateInternal(inflater, R.layout.row_order_groupitem, root, attachToRoot, component);
  }

  @NonNull
  public static RowOrderGroupitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static RowOrderGroupitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout params of the root view are not generated; the caller has to
    // supply them when adding the view.
    return ViewDataBinding.<RowOrderGroupitemBinding>inflateInternal(inflater, R.layout.row_order_groupitem, null, false, component);
  }

  public static RowOrderGroupitemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static RowOrderGroupitemBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowOrderGroupitemBinding)bind(component, view, R.layout.row_order_groupitem);
  }
}
