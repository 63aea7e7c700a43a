/*
 * Exposes the activity_no_internet layout's retry Button and message TextView as typed fields.
 * Static factories create the binding. Overloads without a component delegate with
 * DataBindingUtil's default component. Inflation ends in inflateInternal with
 * R.layout.activity_no_internet, and bind casts the base lookup for an existing view.
 */
package com.ixdevia.microless.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdevia.microless.R;

/**
 * Binding for activity_no_internet: the message and the retry button.
 */
public abstract class ActivityNoInternetBinding extends ViewDataBinding {
  /**
   * Set from the view with id btn_retry.
   */
  @NonNull
  public final Button btnRetry;

  /**
   * Set from the view with id tv_message.
   */
  @NonNull
  public final TextView tvMessage;

  /**
   * The view arguments follow the alphabetical order of the fields; the implementation passes
   * its binding slots in this same order.
   */
  protected ActivityNoInternetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnRetry, TextView tvMessage) {
    // The views are stored only after the base constructor returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRetry = btnRetry;
    this.tvMessage = tvMessage;
  }

  @NonNull
  public static ActivityNoInternetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivityNoInternetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_no_internet and returns its binding.
    return ViewDataBinding.<ActivityNoInternetBinding>inflateInternal(inflater, R.layout.activity_no_internet, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNoInternetBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivityNoInternetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so adding the root to a hierarchy is left to the caller.
    return ViewDataBinding.<ActivityNoInternetBinding>inflateInternal(inflater, R.layout.activity_no_internet, null, false, component);
  }

  public static ActivityNoInternetBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityNoInternetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an activity_no_internet layout.
    return (ActivityNoInternetBinding)bind(component, view, R.layout.activity_no_internet);
  }
}
