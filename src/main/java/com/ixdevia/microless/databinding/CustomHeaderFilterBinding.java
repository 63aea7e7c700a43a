/*
 * Gives typed access to the header, back button, cancel, title and reset views of the
 * custom_header_filter layout. It offers static factories that inflate that layout or bind an
 * existing view to it. The overloads without a component add DataBindingUtil's default component,
 * and the others delegate to ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.custom_header_filter. The subclass passes the six views to the protected constructor,
 * so all the fields are final and set once.
 */
package com.ixdevia.microless.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdevia.microless.R;

public abstract class CustomHeaderFilterBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final ImageView ivBackToolbar;

  @NonNull
  public final LinearLayout layoutBackButton;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvTitle;

  /**
   * The order of the view parameters is fixed; the subclass supplies the views in exactly this
   * sequence, starting with header.
   */
  protected CustomHeaderFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout header, ImageView ivBackToolbar, LinearLayout layoutBackButton,
      TextView tvCancel, TextView tvReset, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.ivBackToolbar = ivBackToolbar;
    this.layoutBackButton = layoutBackButton;
    this.tvCancel = tvCancel;
    this.tvReset = tvReset;
    this.tvTitle = tvTitle;
  }

  /**
   * attachToRoot decides whether the inflated header is added to root or only uses root's layout
   * parameters.
   */
  @NonNull
  public static CustomHeaderFilterBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static CustomHeaderFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CustomHeaderFilterBinding>inflateInternal(inflater, R.layout.custom_header_filter, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the header has no parent layout parameters until the caller places
   * it.
   */
  @NonNull
  public static CustomHeaderFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static CustomHeaderFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CustomHeaderFilterBinding>inflateInternal(inflater, R.layout.custom_header_filter, null, false, component);
  }

  /**
   * The view must come from custom_header_filter; the component overload casts the generic binding
   * that ViewDataBinding.bind returns to this type.
   */
  public static CustomHeaderFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static CustomHeaderFilterBinding bind(@NonNull View view, @Nullable Object component) {
    return (CustomHeaderFilterBinding)bind(component, view, R.layout.custom_header_filter);
  }
}
