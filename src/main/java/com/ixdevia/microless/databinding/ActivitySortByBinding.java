/*
 * Holds the single RecyclerView of the activity_sort_by layout and the static factories that
 * produce a binding for it. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and defer to their deprecated twins, which pass the layout
 * id to ViewDataBinding to inflate or to bind an existing tree.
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
 * Binding for activity_sort_by: the list of sort options.
 */
public abstract class ActivitySortByBinding extends ViewDataBinding {
  /**
   * Assigned once by the constructor; the binding exposes the view but configures nothing on it.
   */
  @NonNull
  public final RecyclerView recyclerSortby;

  /**
   * The view arguments follow the alphabetical order of the fields; the Impl passes its slots in
   * this same order.
   */
  protected ActivitySortByBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerSortby) {
    // The implementation passes 0 as _localFieldCount because nothing in this layout is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerSortby = recyclerSortby;
  }

  @NonNull
  public static ActivitySortByBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view
    // itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivitySortByBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySortByBinding>inflateInternal(inflater, R.layout.activity_sort_by, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySortByBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivitySortByBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root gets no layout parameters from a
    // container.
    return ViewDataBinding.<ActivitySortByBinding>inflateInternal(inflater, R.layout.activity_sort_by, null, false, component);
  }

  public static ActivitySortByBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ActivitySortByBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySortByBinding)bind(component, view, R.layout.activity_sort_by);
  }
}
