/*
 * Defines the abstract binding for fragment_brand_filter, exposing a Button and a RecyclerView as
 * final fields assigned once in the constructor. FragmentBrandFilterBindingImpl supplies them from
 * slots 2 and 1 of its bindings array. The inflate overloads create the layout through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a root that is already inflated.
 * Each overload without a component passes DataBindingUtil's default component to its deprecated
 * twin.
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
 * Binding for fragment_brand_filter: the brand list and the apply button.
 */
public abstract class FragmentBrandFilterBinding extends ViewDataBinding {
  @NonNull
  public final Button btnApply;

  @NonNull
  public final RecyclerView recyclerBrands;

  /**
   * The view arguments follow the alphabetical order of the fields; the Impl passes its slots in
   * this same order.
   */
  protected FragmentBrandFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnApply, RecyclerView recyclerBrands) {
    // The count sizes ViewDataBinding's observed-field table; the implementation passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApply = btnApply;
    this.recyclerBrands = recyclerBrands;
  }

  @NonNull
  public static FragmentBrandFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static FragmentBrandFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBrandFilterBinding>inflateInternal(inflater, R.layout.fragment_brand_filter, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBrandFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static FragmentBrandFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to a null parent with attachToRoot false, so the caller attaches the returned
    // root.
    return ViewDataBinding.<FragmentBrandFilterBinding>inflateInternal(inflater, R.layout.fragment_brand_filter, null, false, component);
  }

  public static FragmentBrandFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static FragmentBrandFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an inflated fragment_brand_filter; the cast assumes the
    // binding built for that layout id has this type.
    return (FragmentBrandFilterBinding)bind(component, view, R.layout.fragment_brand_filter);
  }
}
