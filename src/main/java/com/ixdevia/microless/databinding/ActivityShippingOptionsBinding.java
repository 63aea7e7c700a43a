/*
 * Exposes the shipping-options screen's continue button, option list and included header binding
 * as typed fields. Static helpers inflate R.layout.activity_shipping_options or attach to a view
 * already inflated from it. Overloads without a component argument supply DataBindingUtil's
 * default component to deprecated twins that call ViewDataBinding.inflateInternal or bind.
 * ActivityShippingOptionsBindingImpl then fills the fields through the protected constructor.
 */
package com.ixdevia.microless.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixdevia.microless.R;

/**
 * Binding for activity_shipping_options: the included header, the list of shipping handlers and
 * the continue button.
 */
public abstract class ActivityShippingOptionsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnContinue;

  @NonNull
  public final RecyclerView recyclerShippingOptions;

  /**
   * A nested binding rather than a View; the implementation forwards invalidation, lifecycle owner
   * and rebinds to it.
   */
  @NonNull
  public final CustomActivityheaderBinding toolbar;

  /**
   * The view arguments follow the alphabetical order of the fields; the implementation passes
   * its binding slots in this same order.
   */
  protected ActivityShippingOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnContinue, RecyclerView recyclerShippingOptions, CustomActivityheaderBinding toolbar) {
    // The implementation passes 1 here: the toolbar is its only observed local field, handled as
    // field 0 in onFieldChange.
    super(_bindingComponent, _root, _localFieldCount);
    // btnContinue comes from bindings[2], recyclerShippingOptions from bindings[3] and toolbar
    // from bindings[1], so argument order differs from slot order.
    this.btnContinue = btnContinue;
    this.recyclerShippingOptions = recyclerShippingOptions;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityShippingOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivityShippingOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityShippingOptionsBinding>inflateInternal(inflater, R.layout.activity_shipping_options, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShippingOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivityShippingOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and no attach: the inflated view stays unparented.
    return ViewDataBinding.<ActivityShippingOptionsBinding>inflateInternal(inflater, R.layout.activity_shipping_options, null, false, component);
  }

  public static ActivityShippingOptionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityShippingOptionsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityShippingOptionsBinding)bind(component, view, R.layout.activity_shipping_options);
  }
}
