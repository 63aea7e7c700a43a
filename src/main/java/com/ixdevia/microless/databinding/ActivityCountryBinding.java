/*
 * Abstract binding for the country layout: a RecyclerView and the nested binding of the included
 * custom_activityheader layout. Static factories inflate or bind the layout through
 * ViewDataBinding, which builds the implementation registered for R.layout.activity_country and
 * returns it as this type. The toolbar field is a binding object, not a view, so the header's
 * views are reached through it.
 */
package com.ixdevia.microless.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixdevia.microless.R;

/**
 * Binding for activity_country: the included header and the list of sites.
 */
public abstract class ActivityCountryBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvCountry;

  /**
   * Binding of the included header; the include's root view is toolbar.getRoot().
   */
  @NonNull
  public final CustomActivityheaderBinding toolbar;

  /**
   * The view arguments follow the alphabetical order of the fields; the implementation passes
   * its binding slots in this same order.
   */
  protected ActivityCountryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvCountry, CustomActivityheaderBinding toolbar) {
    // The implementation passes 1 here, for the one observed object, the toolbar binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvCountry = rvCountry;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivityCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root; false only borrows root's layout parameters.
    return ViewDataBinding.<ActivityCountryBinding>inflateInternal(inflater, R.layout.activity_country, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivityCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view has no parent layout parameters.
    return ViewDataBinding.<ActivityCountryBinding>inflateInternal(inflater, R.layout.activity_country, null, false, component);
  }

  public static ActivityCountryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityCountryBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must already be inflated from activity_country; the cast holds because the binding
    // built for that layout id is this class's implementation.
    return (ActivityCountryBinding)bind(component, view, R.layout.activity_country);
  }
}
