package com.ixdevia.microless.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdevia.microless.R;

/**
 * Binding for row_coupon_applied: an applied coupon code and its remove button.
 */
public abstract class RowCouponAppliedBinding extends ViewDataBinding {
  @NonNull
  public final TextView remove;

  @NonNull
  public final TextView tvCode;

  /**
   * The view arguments follow the alphabetical order of the fields; the implementation passes
   * its binding slots in this same order.
   */
  protected RowCouponAppliedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView remove, TextView tvCode) {
    // The base constructor runs first. Each field is then set once and keeps its view for the
    // lifetime of the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.remove = remove;
    this.tvCode = tvCode;
  }

  /**
   * Uses the default binding component, which is null unless one was registered with
   * DataBindingUtil.setDefaultComponent.
   */
  @NonNull
  public static RowCouponAppliedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static RowCouponAppliedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root. With false, root only supplies
    // layout params and may be null.
    return ViewDataBinding.<RowCouponAppliedBinding>inflateInternal(inflater, R.layout.row_coupon_applied, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so layout_ attributes on the root element take no effect until the
   * view is added to a parent.
   */
  @NonNull
  public static RowCouponAppliedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static RowCouponAppliedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Never attaches. The caller adds getRoot() to a parent itself.
    return ViewDataBinding.<RowCouponAppliedBinding>inflateInternal(inflater, R.layout.row_coupon_applied, null, false, component);
  }

  /**
   * The view must be the root of an inflated row_coupon_applied, not one of the views inside it.
   */
  public static RowCouponAppliedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static RowCouponAppliedBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowCouponAppliedBinding)bind(component, view, R.layout.row_coupon_applied);
  }
}
