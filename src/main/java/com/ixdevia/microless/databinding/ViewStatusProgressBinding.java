/*
 * Exposes the imageview and tvOrderStatus views of view_status_progress as final fields; this is
 * the same pair of fields as ViewStatusEndBinding, but tied to a different layout id. Its static
 * factories either inflate view_status_progress through ViewDataBinding.inflateInternal or attach
 * to an existing root through ViewDataBinding.bind. The overloads without a component argument
 * fill in DataBindingUtil.getDefaultComponent().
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
 * Binding for view_status_progress, an order status step followed by a connector line.
 */
public abstract class ViewStatusProgressBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageview;

  @NonNull
  public final TextView tvOrderStatus;

  /**
   * The view arguments follow the alphabetical order of the fields; the implementation passes
   * its binding slots in this same order.
   */
  protected ViewStatusProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageview, TextView tvOrderStatus) {
    // The fields are set after the superclass constructor runs; the implementation passes 0 local
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageview = imageview;
    this.tvOrderStatus = tvOrderStatus;
  }

  @NonNull
  public static ViewStatusProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated step to root; false lets root only shape its layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ViewStatusProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewStatusProgressBinding>inflateInternal(inflater, R.layout.view_status_progress, root, attachToRoot, component);
  }

  @NonNull
  public static ViewStatusProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ViewStatusProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the returned root stands alone until the caller adds it to
    // a container.
    return ViewDataBinding.<ViewStatusProgressBinding>inflateInternal(inflater, R.layout.view_status_progress, null, false, component);
  }

  public static ViewStatusProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ViewStatusProgressBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated view_status_progress layout, since the binding is
    // looked up by that layout id.
    return (ViewStatusProgressBinding)bind(component, view, R.layout.view_status_progress);
  }
}
