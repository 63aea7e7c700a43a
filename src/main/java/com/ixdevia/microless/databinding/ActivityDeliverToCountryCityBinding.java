package com.ixdevia.microless.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdevia.microless.R;

/**
 * Binding for activity_deliver_to_country_city: the included header and the fragment container.
 */
public abstract class ActivityDeliverToCountryCityBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final CustomActivityheaderBinding header;

  /**
   * The view arguments follow the alphabetical order of the fields; the Impl passes its slots in
   * this same order.
   */
  protected ActivityDeliverToCountryCityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, CustomActivityheaderBinding header) {
    // _localFieldCount is one per observed include; the Impl passes 1, for the header.
    super(_bindingComponent, _root, _localFieldCount);
    // container comes from slot 2 and header from slot 1 of the Impl's bindings array.
    this.container = container;
    this.header = header;
  }

  @NonNull
  public static ActivityDeliverToCountryCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default DataBindingComponent, the same one bind(View) uses.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivityDeliverToCountryCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params, and the inflated view is not
    // added to it.
    return ViewDataBinding.<ActivityDeliverToCountryCityBinding>inflateInternal(inflater, R.layout.activity_deliver_to_country_city, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDeliverToCountryCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivityDeliverToCountryCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is inflated detached and gets no layout params from a
    // container.
    return ViewDataBinding.<ActivityDeliverToCountryCityBinding>inflateInternal(inflater, R.layout.activity_deliver_to_country_city, null, false, component);
  }

  public static ActivityDeliverToCountryCityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityDeliverToCountryCityBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a activity_deliver_to_country_city layout.
    return (ActivityDeliverToCountryCityBinding)bind(component, view, R.layout.activity_deliver_to_country_city);
  }
}
