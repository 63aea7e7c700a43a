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
 * Binding for row_deliver_to_country, one country or city row with its tick.
 */
public abstract class RowDeliverToCountryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTick;

  @NonNull
  public final TextView tvCountry;

  /**
   * The view arguments follow the alphabetical order of the fields; the Impl passes its slots in
   * this same order.
   */
  protected RowDeliverToCountryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivTick, TextView tvCountry) {
    // The base constructor runs first. Each field is then set once and keeps its view for the
    // lifetime of the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTick = ivTick;
    this.tvCountry = tvCountry;
  }

  /**
   * Uses the default binding component, which is null unless one was registered with
   * DataBindingUtil.setDefaultComponent.
   */
  @NonNull
  public static RowDeliverToCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static RowDeliverToCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root. With false, root only supplies
    // layout params and may be null.
    return ViewDataBinding.<RowDeliverToCountryBinding>inflateInternal(inflater, R.layout.row_deliver_to_country, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so layout_ attributes on the root element take no effect until the
   * view is added to a parent.
   */
  @NonNull
  public static RowDeliverToCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static RowDeliverToCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Never attaches. The caller adds getRoot() to a parent itself.
    return ViewDataBinding.<RowDeliverToCountryBinding>inflateInternal(inflater, R.layout.row_deliver_to_country, null, false, component);
  }

  /**
   * Passes the default component on to bind(View, Object).
   */
  public static RowDeliverToCountryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static RowDeliverToCountryBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a row_deliver_to_country layout.
    return (RowDeliverToCountryBinding)bind(component, view, R.layout.row_deliver_to_country);
  }
}
