/*
 * Holds typed references to the six views of layout_giftcard: four CustomEditText inputs, an
 * ImageView and the LinearLayout root, exposed as the field root. The static inflate overloads all
 * reach inflateInternal with R.layout.layout_giftcard, using DataBindingUtil's default component
 * where none is given, while bind wraps a view already inflated. The constructor stores only what
 * it receives, so the subclass must map and cast the views before it runs.
 */
package com.ixdevia.microless.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdevia.microless.R;
import com.ixdevia.microless.custom_view.CustomEditText;

/**
 * Binding for layout_giftcard, the gift card recipient form included in the product detail; root
 * is the layout's root view.
 */
public abstract class LayoutGiftcardBinding extends ViewDataBinding {
  @NonNull
  public final CustomEditText etDeliverDate;

  @NonNull
  public final CustomEditText etEmail;

  @NonNull
  public final CustomEditText etMessage;

  @NonNull
  public final CustomEditText etYourname;

  @NonNull
  public final ImageView ivCalender;

  @NonNull
  public final LinearLayout root;

  /**
   * The view arguments follow the alphabetical order of the fields; the Impl passes its slots in
   * this same order.
   */
  protected LayoutGiftcardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomEditText etDeliverDate, CustomEditText etEmail, CustomEditText etMessage,
      CustomEditText etYourname, ImageView ivCalender, LinearLayout root) {
    // LayoutGiftcardBindingImpl passes 0 here, so no observable field is tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.etDeliverDate = etDeliverDate;
    this.etEmail = etEmail;
    this.etMessage = etMessage;
    this.etYourname = etYourname;
    this.ivCalender = ivCalender;
    // The parameter shadows this field, so the this prefix is required to store it.
    this.root = root;
  }

  @NonNull
  public static LayoutGiftcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static LayoutGiftcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root still supplies layout parameters for the inflated view but
    // does not receive it.
    return ViewDataBinding.<LayoutGiftcardBinding>inflateInternal(inflater, R.layout.layout_giftcard, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutGiftcardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static LayoutGiftcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, leaving the caller to place getRoot() in a
    // hierarchy.
    return ViewDataBinding.<LayoutGiftcardBinding>inflateInternal(inflater, R.layout.layout_giftcard, null, false, component);
  }

  public static LayoutGiftcardBinding bind(@NonNull View view) {
    // Wraps an existing view inflated from layout_giftcard rather than creating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static LayoutGiftcardBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutGiftcardBinding)bind(component, view, R.layout.layout_giftcard);
  }
}
