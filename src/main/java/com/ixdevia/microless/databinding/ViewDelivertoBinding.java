/*
 * Exposes the layoutDeliverto container and the tvDeliverTo label of view_deliverto as final
 * fields, with static factories that inflate that layout or attach to a view already inflated from
 * it. Each inflate overload ends in ViewDataBinding.inflateInternal with R.layout.view_deliverto,
 * and each bind overload ends in ViewDataBinding.bind with the same id. The overloads without a
 * component argument supply DataBindingUtil.getDefaultComponent().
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
 * Binding for view_deliverto: the tappable deliver-to bar and its label.
 */
public abstract class ViewDelivertoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutDeliverto;

  @NonNull
  public final TextView tvDeliverTo;

  /**
   * The view arguments follow the alphabetical order of the fields; the implementation passes
   * its binding slots in this same order.
   */
  protected ViewDelivertoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutDeliverto, TextView tvDeliverTo) {
    // The fields are assigned only after the superclass is set up; the implementation passes 0
    // local fields, as it has nothing observable.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutDeliverto = layoutDeliverto;
    this.tvDeliverTo = tvDeliverTo;
  }

  @NonNull
  public static ViewDelivertoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated bar is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ViewDelivertoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewDelivertoBinding>inflateInternal(inflater, R.layout.view_deliverto, root, attachToRoot, component);
  }

  @NonNull
  public static ViewDelivertoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ViewDelivertoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave it to the caller to add the returned root to a
    // container.
    return ViewDataBinding.<ViewDelivertoBinding>inflateInternal(inflater, R.layout.view_deliverto, null, false, component);
  }

  public static ViewDelivertoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ViewDelivertoBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated view_deliverto layout.
    return (ViewDelivertoBinding)bind(component, view, R.layout.view_deliverto);
  }
}
