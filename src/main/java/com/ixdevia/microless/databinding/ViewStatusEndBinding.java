/*
 * Exposes the imageview and tvOrderStatus views of view_status_end as final fields, with static
 * factories that inflate that layout or attach to a view already inflated from it. Each inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.view_status_end, and each bind
 * overload ends in ViewDataBinding.bind with the same id. The overloads without a component
 * argument supply DataBindingUtil.getDefaultComponent().
 */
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
 * Binding for view_status_end, the last order status step.
 */
public abstract class ViewStatusEndBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageview;

  @NonNull
  public final TextView tvOrderStatus;

  /**
   * The view arguments follow the alphabetical order of the fields; the implementation passes
   * its binding slots in this same order.
   */
  protected ViewStatusEndBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageview, TextView tvOrderStatus) {
    // The implementation passes 0 local fields, as it observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageview = imageview;
    this.tvOrderStatus = tvOrderStatus;
  }

  @NonNull
  public static ViewStatusEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the step is added to root; otherwise root, if not null, only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ViewStatusEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewStatusEndBinding>inflateInternal(inflater, R.layout.view_status_end, root, attachToRoot, component);
  }

  @NonNull
  public static ViewStatusEndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ViewStatusEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The caller adds the returned root to a container itself, and until then the root gets no
    // layout params from a parent.
    return ViewDataBinding.<ViewStatusEndBinding>inflateInternal(inflater, R.layout.view_status_end, null, false, component);
  }

  public static ViewStatusEndBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ViewStatusEndBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated view_status_end layout, since the binding is built from
    // that layout id.
    return (ViewStatusEndBinding)bind(component, view, R.layout.view_status_end);
  }
}
