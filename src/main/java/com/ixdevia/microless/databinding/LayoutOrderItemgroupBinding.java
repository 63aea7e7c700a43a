/*
 * Exposes the status TextView and the item RecyclerView of the order item group layout as final
 * fields, filled once by the implementation's constructor from its binding slots. Callers get an
 * instance through inflate, which builds a fresh tree from R.layout.layout_order_itemgroup, or
 * through bind, which wraps a view already inflated from it; the non-deprecated overloads only add
 * the default binding component and delegate.
 */
package com.ixdevia.microless.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixdevia.microless.R;

/**
 * Binding for layout_order_itemgroup: a group status line and its items.
 */
public abstract class LayoutOrderItemgroupBinding extends ViewDataBinding {
  /**
   * Comes from slot 2 of the implementation's bindings array; that slot and the rv_items id are
   * tied together in its static map.
   */
  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final TextView tvItemGroupStatus;

  /**
   * The view arguments follow the alphabetical order of the fields; the implementation passes
   * its binding slots in this same order.
   */
  protected LayoutOrderItemgroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvItems, TextView tvItemGroupStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvItems = rvItems;
    this.tvItemGroupStatus = tvItemGroupStatus;
  }

  @NonNull
  public static LayoutOrderItemgroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static LayoutOrderItemgroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutOrderItemgroupBinding>inflateInternal(inflater, R.layout.layout_order_itemgroup, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutOrderItemgroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static LayoutOrderItemgroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached tree, which the caller must add to
    // a container itself.
    return ViewDataBinding.<LayoutOrderItemgroupBinding>inflateInternal(inflater, R.layout.layout_order_itemgroup, null, false, component);
  }

  public static LayoutOrderItemgroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static LayoutOrderItemgroupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view passed in is the root of a layout_order_itemgroup tree, so
    // ViewDataBinding.bind returns a binding of this type.
    return (LayoutOrderItemgroupBinding)bind(component, view, R.layout.layout_order_itemgroup);
  }
}
