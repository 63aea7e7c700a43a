/*
 * Defines the abstract binding for delete_header, which holds its four views in final fields set
 * once by the constructor. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.delete_header, and both bind overloads wrap a view that is already inflated. The
 * overloads without a component forward to the deprecated ones with DataBindingUtil's default
 * component.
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
 * Binding for the delete_header layout, exposing the logo, back button, title and close button.
 */
public abstract class DeleteHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView ivClose;

  protected DeleteHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLogo, ImageView ivBack, TextView tvTitle, ImageView ivClose) {
    // _localFieldCount sizes ViewDataBinding's table of observed fields; DeleteHeaderBindingImpl
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLogo = ivLogo;
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
    this.ivClose = ivClose;
  }

  @NonNull
  public static DeleteHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // As with LayoutInflater, attachToRoot true adds the new view to root, and false uses root
    // only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static DeleteHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DeleteHeaderBinding>inflateInternal(inflater, R.layout.delete_header, root, attachToRoot, component);
  }

  @NonNull
  public static DeleteHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static DeleteHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the returned root view to a hierarchy
    // itself.
    return ViewDataBinding.<DeleteHeaderBinding>inflateInternal(inflater, R.layout.delete_header, null, false, component);
  }

  public static DeleteHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static DeleteHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated delete_header; the cast assumes the binding built
    // for that layout id is a DeleteHeaderBinding.
    return (DeleteHeaderBinding)bind(component, view, R.layout.delete_header);
  }
}
