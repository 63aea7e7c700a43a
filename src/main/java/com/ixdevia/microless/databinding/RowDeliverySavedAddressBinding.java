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

import com.ixdevia.microless.R;

/**
 * Binding for row_delivery_saved_address: the selectable box with the name and the address.
 */
public abstract class RowDeliverySavedAddressBinding extends ViewDataBinding {
  /**
   * The selectable box. Its id maps to slot 1 in the implementation.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvName;

  /**
   * The view arguments follow the alphabetical order of the fields; the Impl passes its slots in
   * this same order.
   */
  protected RowDeliverySavedAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, TextView tvAddress, TextView tvName) {
    // The field count is passed through unchanged. Zero means the base class watches no
    // observables.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.tvAddress = tvAddress;
    this.tvName = tvName;
  }

  @NonNull
  public static RowDeliverySavedAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component set through DataBindingUtil, which may be null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static RowDeliverySavedAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout params, and the caller adds the
    // view itself.
    return ViewDataBinding.<RowDeliverySavedAddressBinding>inflateInternal(inflater, R.layout.row_delivery_saved_address, root, attachToRoot, component);
  }

  @NonNull
  public static RowDeliverySavedAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static RowDeliverySavedAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the inflated root gets no layout params from one.
    return ViewDataBinding.<RowDeliverySavedAddressBinding>inflateInternal(inflater, R.layout.row_delivery_saved_address, null, false, component);
  }

  /**
   * If the view already carries a binding, that binding is returned instead of a new one.
   */
  public static RowDeliverySavedAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static RowDeliverySavedAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a row_delivery_saved_address layout.
    return (RowDeliverySavedAddressBinding)bind(component, view, R.layout.row_delivery_saved_address);
  }
}
