/*
 * Declares typed references to the views of the row_my_payments layout, plus the static factories
 * that produce them. Each inflate overload ends in ViewDataBinding.inflateInternal with that
 * layout id, and each bind overload ends in ViewDataBinding.bind on an existing view. The forms
 * without a component pass DataBindingUtil.getDefaultComponent(). The references are final and are
 * set once by the protected constructor, called from a subclass that has already located the
 * views.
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
 * Binding for row_my_payments, one saved card: brand icon, masked number, holder, expiry and the
 * remove button.
 */
public abstract class RowMyPaymentsBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnRemove;

  @NonNull
  public final ImageView cardIcon;

  @NonNull
  public final TextView expiryValue;

  @NonNull
  public final TextView nameValue;

  @NonNull
  public final TextView starFirst;

  @NonNull
  public final TextView tvCardInfo;

  /**
   * The view arguments follow the alphabetical order of the fields; the implementation passes
   * its binding slots in this same order.
   */
  protected RowMyPaymentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnRemove, ImageView cardIcon, TextView expiryValue, TextView nameValue,
      TextView starFirst, TextView tvCardInfo) {
    // The local field count is the number of observable fields the binding watches;
    // RowMyPaymentsBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRemove = btnRemove;
    this.cardIcon = cardIcon;
    this.expiryValue = expiryValue;
    this.nameValue = nameValue;
    this.starFirst = starFirst;
    this.tvCardInfo = tvCardInfo;
  }

  @NonNull
  public static RowMyPaymentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so a binding made here uses whatever
    // DataBindingUtil.setDefaultComponent installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static RowMyPaymentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // the layout params for the new view.
    return ViewDataBinding.<RowMyPaymentsBinding>inflateInternal(inflater, R.layout.row_my_payments, root, attachToRoot, component);
  }

  @NonNull
  public static RowMyPaymentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static RowMyPaymentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout params of the root view are not generated; the caller has to
    // supply them when adding the view.
    return ViewDataBinding.<RowMyPaymentsBinding>inflateInternal(inflater, R.layout.row_my_payments, null, false, component);
  }

  public static RowMyPaymentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static RowMyPaymentsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view that was inflated from row_my_payments.
    return (RowMyPaymentsBinding)bind(component, view, R.layout.row_my_payments);
  }
}
