/*
 * Holds typed references to the four views of row_countrycode, along with the static factories
 * that build a binding from the layout. One of these views, layoutName, is the layout's root. Each
 * inflate overload reaches ViewDataBinding.inflateInternal, and each bind overload reaches
 * ViewDataBinding.bind, with R.layout.row_countrycode. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The protected constructor sets the final view fields once
 * for the concrete subclass.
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

import com.ixdevia.microless.R;

/**
 * Binding for row_countrycode: one dial code with its country name and the selection bar.
 */
public abstract class RowCountrycodeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutName;

  @NonNull
  public final TextView tvCountryCode;

  @NonNull
  public final TextView tvCountryName;

  /**
   * Declared as a plain View, so only View methods such as setVisibility are available without a
   * cast.
   */
  @NonNull
  public final View yelowLine;

  /**
   * The view arguments follow the alphabetical order of the fields; the implementation passes
   * its binding slots in this same order.
   */
  protected RowCountrycodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutName, TextView tvCountryCode, TextView tvCountryName, View yelowLine) {
    // The fields are assigned after the base constructor returns, so that constructor cannot see
    // them.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutName = layoutName;
    this.tvCountryCode = tvCountryCode;
    this.tvCountryName = tvCountryName;
    this.yelowLine = yelowLine;
  }

  @NonNull
  public static RowCountrycodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static RowCountrycodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root at once; with false, attaching is left to
    // the caller and root only gives layout parameters.
    return ViewDataBinding.<RowCountrycodeBinding>inflateInternal(inflater, R.layout.row_countrycode, root, attachToRoot, component);
  }

  @NonNull
  public static RowCountrycodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static RowCountrycodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowCountrycodeBinding>inflateInternal(inflater, R.layout.row_countrycode, null, false, component);
  }

  public static RowCountrycodeBinding bind(@NonNull View view) {
    // Only adds the default component; the view must be the root of a row_countrycode tree so that
    // the layout id matches.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static RowCountrycodeBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowCountrycodeBinding)bind(component, view, R.layout.row_countrycode);
  }
}
