package com.ixdevia.microless.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdevia.microless.R;

/**
 * Binding for layout_product_images, one thumbnail of the product image strip; the root is the
 * bordered ConstraintLayout.
 */
public abstract class LayoutProductImagesBinding extends ViewDataBinding {
  /**
   * This is the layout's root, filled from slot 0 rather than by id. It comes first in
   * alphabetical order.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView productImage;

  /**
   * The view arguments follow the alphabetical order of the fields; the Impl passes its slots in
   * this same order.
   */
  protected LayoutProductImagesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout, ImageView productImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.productImage = productImage;
  }

  @NonNull
  public static LayoutProductImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which stays null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static LayoutProductImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // For strip items, pass attachToRoot false so the adapter can add the view itself.
    return ViewDataBinding.<LayoutProductImagesBinding>inflateInternal(inflater, R.layout.layout_product_images, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutProductImagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static LayoutProductImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the thumbnail's XML layout params are resolved only once it is added to a
    // container.
    return ViewDataBinding.<LayoutProductImagesBinding>inflateInternal(inflater, R.layout.layout_product_images, null, false, component);
  }

  public static LayoutProductImagesBinding bind(@NonNull View view) {
    // Goes through the deprecated overload with the default component, which may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static LayoutProductImagesBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a layout_product_images layout.
    return (LayoutProductImagesBinding)bind(component, view, R.layout.layout_product_images);
  }
}
