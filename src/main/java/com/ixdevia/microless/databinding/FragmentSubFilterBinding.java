/*
 * Exposes the sub-filter layout's apply button and filter list as public final fields and offers
 * factories that either inflate fragment_sub_filter or bind an existing view of it. The overloads
 * without a component fetch DataBindingUtil's default component and forward to the deprecated
 * variants. Those variants call ViewDataBinding with the layout id. The implementation subclass
 * supplies the views through the protected constructor.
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
 * Binding for fragment_sub_filter: the values of one filter and the apply button.
 */
public abstract class FragmentSubFilterBinding extends ViewDataBinding {
  /**
   * Both fields are final and are set once in the constructor from views inside the bound layout.
   */
  @NonNull
  public final Button btnApply;

  @NonNull
  public final RecyclerView recyclerFilters;

  /**
   * The view arguments follow the alphabetical order of the fields; the Impl passes its slots in
   * this same order.
   */
  protected FragmentSubFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnApply, RecyclerView recyclerFilters) {
    // Only the local field count reaches ViewDataBinding, and the views are kept in this class's
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApply = btnApply;
    this.recyclerFilters = recyclerFilters;
  }

  @NonNull
  public static FragmentSubFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, then takes the same path as the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static FragmentSubFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated layout is attached to root only when attachToRoot is true. A given root still
    // acts as the parent when its layout parameters are resolved.
    return ViewDataBinding.<FragmentSubFilterBinding>inflateInternal(inflater, R.layout.fragment_sub_filter, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSubFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static FragmentSubFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the view comes back unattached and its root layout parameters are not
    // resolved, so the caller must add it to a container.
    return ViewDataBinding.<FragmentSubFilterBinding>inflateInternal(inflater, R.layout.fragment_sub_filter, null, false, component);
  }

  public static FragmentSubFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static FragmentSubFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only if view is the root of an inflated fragment_sub_filter layout.
    return (FragmentSubFilterBinding)bind(component, view, R.layout.fragment_sub_filter);
  }
}
