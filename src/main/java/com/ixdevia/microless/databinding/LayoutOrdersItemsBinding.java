/*
 * Gives one order row of the orders list typed access to its root ConstraintLayout, to the order
 * id, placed-on and view-all text views, and to the nested list of item groups. Instances come
 * from the static inflate and bind overloads. The short overloads supply DataBindingUtil's default
 * component and defer to deprecated versions that call ViewDataBinding with
 * R.layout.layout_orders_items. Because the row root is also the field clRoot, callers can reach
 * it without getRoot and a cast.
 */
package com.ixdevia.microless.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixdevia.microless.R;

/**
 * Binding for layout_orders_items, one order in the orders list. The field clRoot is the row's
 * root ConstraintLayout.
 */
public abstract class LayoutOrdersItemsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  /**
   * rvItemGroups holds the row's nested list; it comes from slot 3, which matches rv_item_groups
   * in the implementation's id map.
   */
  @NonNull
  public final RecyclerView rvItemGroups;

  @NonNull
  public final TextView tvOrderId;

  @NonNull
  public final TextView tvPlacedOn;

  @NonNull
  public final TextView tvViewAllItems;

  /**
   * The view arguments follow the alphabetical order of the fields; the implementation passes
   * its binding slots in this same order.
   */
  protected LayoutOrdersItemsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRoot, RecyclerView rvItemGroups, TextView tvOrderId, TextView tvPlacedOn,
      TextView tvViewAllItems) {
    // The fields are set after the base constructor returns, and the implementation calls
    // invalidateAll only after this constructor has finished, so a rebind never sees an unset
    // field.
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.rvItemGroups = rvItemGroups;
    this.tvOrderId = tvOrderId;
    this.tvPlacedOn = tvPlacedOn;
    this.tvViewAllItems = tvViewAllItems;
  }

  @NonNull
  public static LayoutOrdersItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static LayoutOrdersItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutOrdersItemsBinding>inflateInternal(inflater, R.layout.layout_orders_items, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutOrdersItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static LayoutOrdersItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout params from the XML are not resolved against any container
    // until the row is added to one.
    return ViewDataBinding.<LayoutOrdersItemsBinding>inflateInternal(inflater, R.layout.layout_orders_items, null, false, component);
  }

  public static LayoutOrdersItemsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static LayoutOrdersItemsBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutOrdersItemsBinding)bind(component, view, R.layout.layout_orders_items);
  }
}
