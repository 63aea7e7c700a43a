/*
 * Exposes the views of the activity_product_images layout: a DragToClose root, an image ViewPager,
 * an image RecyclerView, an inner RelativeLayout and the included header binding. The inflate
 * overloads build the tree, and the bind overloads wrap an inflated root; both return the concrete
 * subclass ViewDataBinding creates. The constructor only stores the references it is given.
 */
package com.ixdevia.microless.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.davidmiguel.dragtoclose.DragToClose;
import com.ixdevia.microless.R;

public abstract class ActivityProductImagesBinding extends ViewDataBinding {
  /**
   * This is the layout's root view, the same object getRoot() returns.
   */
  @NonNull
  public final DragToClose dragview;

  @NonNull
  public final RecyclerView productImagesRecyclerView;

  @NonNull
  public final ViewPager productImagesViewPager;

  /**
   * An inner RelativeLayout, not the layout root. binding.root and binding.getRoot() are different
   * views.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final CustomActivityheaderBinding toolbar;

  /**
   * Parameter order must match the subclass call exactly: dragview, then the RecyclerView, the
   * ViewPager, root and the toolbar.
   */
  protected ActivityProductImagesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DragToClose dragview, RecyclerView productImagesRecyclerView,
      ViewPager productImagesViewPager, RelativeLayout root, CustomActivityheaderBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dragview = dragview;
    this.productImagesRecyclerView = productImagesRecyclerView;
    this.productImagesViewPager = productImagesViewPager;
    this.root = root;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityProductImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProductImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal creates the concrete binding for R.layout.activity_product_images.
    return ViewDataBinding.<ActivityProductImagesBinding>inflateInternal(inflater, R.layout.activity_product_images, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProductImagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProductImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached tree that the caller must attach.
    return ViewDataBinding.<ActivityProductImagesBinding>inflateInternal(inflater, R.layout.activity_product_images, null, false, component);
  }

  public static ActivityProductImagesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProductImagesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general type returned by the inherited bind.
    return (ActivityProductImagesBinding)bind(component, view, R.layout.activity_product_images);
  }
}
