/*
 * Abstract binding for the currency layout: a continue button and its container, the currency
 * list, and nested bindings for two included layouts, the search bar and the header. Its static
 * factories inflate or bind activity_currency through ViewDataBinding, which builds the
 * implementation registered for that layout and returns it as this type. The overloads without a
 * component fill in DataBindingUtil's default component.
 */
package com.ixdevia.microless.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixdevia.microless.R;

/**
 * Binding for activity_currency: header, search bar, the currency list and the continue bar.
 */
public abstract class ActivityCurrencyBinding extends ViewDataBinding {
  @NonNull
  public final Button btnContinue;

  /**
   * Container of the continue button.
   */
  @NonNull
  public final RelativeLayout rlButton;

  @NonNull
  public final RecyclerView rvCurrency;

  /**
   * A nested binding rather than a view; the search bar's views are reached through it, and its
   * root through searchbar.getRoot().
   */
  @NonNull
  public final LayoutSearchBarBinding searchbar;

  /**
   * Nested binding of the included header layout.
   */
  @NonNull
  public final CustomActivityheaderBinding toolbar;

  /**
   * The view arguments follow the alphabetical order of the fields; the implementation passes
   * its binding slots in this same order.
   */
  protected ActivityCurrencyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnContinue, RelativeLayout rlButton, RecyclerView rvCurrency, LayoutSearchBarBinding
      searchbar, CustomActivityheaderBinding toolbar) {
    // _localFieldCount sizes the base class's table of observed objects, such as the two included
    // bindings.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.rlButton = rlButton;
    this.rvCurrency = rvCurrency;
    this.searchbar = searchbar;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityCurrencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false means root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivityCurrencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root.
    return ViewDataBinding.<ActivityCurrencyBinding>inflateInternal(inflater, R.layout.activity_currency, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCurrencyBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivityCurrencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the view comes back without parent layout parameters.
    return ViewDataBinding.<ActivityCurrencyBinding>inflateInternal(inflater, R.layout.activity_currency, null, false, component);
  }

  /**
   * Binds a view already inflated from activity_currency.
   */
  public static ActivityCurrencyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityCurrencyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the binding built for R.layout.activity_currency is this class's
    // implementation.
    return (ActivityCurrencyBinding)bind(component, view, R.layout.activity_currency);
  }
}
