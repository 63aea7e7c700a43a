/*
 * Defines the abstract binding for dialog_sortby, exposing a TextView and a RecyclerView as final
 * fields that the constructor sets once. The inflate overloads create the layout through
 * ViewDataBinding.inflateInternal, and the bind overloads attach to a view that is already
 * inflated. Each overload without a component passes DataBindingUtil's default component to its
 * deprecated twin.
 */
package com.ixdevia.microless.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixdevia.microless.R;

/**
 * Binding for dialog_sortby: the sort options list and its cancel button.
 */
public abstract class DialogSortbyBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final RecyclerView recyclerSortby;

  /**
   * The view arguments follow the alphabetical order of the fields; the Impl passes its slots in
   * this same order.
   */
  protected DialogSortbyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCancel, RecyclerView recyclerSortby) {
    // The count is handed to ViewDataBinding to size its observed-field table;
    // DialogSortbyBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.recyclerSortby = recyclerSortby;
  }

  @NonNull
  public static DialogSortbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view
    // later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static DialogSortbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSortbyBinding>inflateInternal(inflater, R.layout.dialog_sortby, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSortbyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static DialogSortbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the three-argument form called with a null parent and attachToRoot false.
    return ViewDataBinding.<DialogSortbyBinding>inflateInternal(inflater, R.layout.dialog_sortby, null, false, component);
  }

  public static DialogSortbyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static DialogSortbyBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an inflated dialog_sortby; the cast assumes the binding built
    // for that layout id is of this type.
    return (DialogSortbyBinding)bind(component, view, R.layout.dialog_sortby);
  }
}
