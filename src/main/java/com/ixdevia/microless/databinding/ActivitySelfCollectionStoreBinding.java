/*
 * Wraps the self-collection screen's store list in a typed field and offers static helpers that
 * inflate R.layout.activity_self_collection_store or attach to a view already inflated from it.
 * Each helper lacking a component argument forwards DataBindingUtil's default component to a
 * deprecated twin that calls ViewDataBinding.inflateInternal or bind.
 * ActivitySelfCollectionStoreBindingImpl sets recyclerStores from slot 1 of its mapped views.
 */
package com.ixdevia.microless.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixdevia.microless.R;

/**
 * Binding for activity_self_collection_store: the list of stores to collect an order from.
 */
public abstract class ActivitySelfCollectionStoreBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerStores;

  /**
   * The view arguments follow the alphabetical order of the fields; the implementation passes
   * its binding slots in this same order.
   */
  protected ActivitySelfCollectionStoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerStores) {
    // The implementation passes 0 here, as it observes no fields or included bindings.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerStores = recyclerStores;
  }

  @NonNull
  public static ActivitySelfCollectionStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivitySelfCollectionStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters for the inflated view; when
    // true the view is also added to it.
    return ViewDataBinding.<ActivitySelfCollectionStoreBinding>inflateInternal(inflater, R.layout.activity_self_collection_store, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelfCollectionStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivitySelfCollectionStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and no attach: the returned view has no parent until the caller adds it.
    return ViewDataBinding.<ActivitySelfCollectionStoreBinding>inflateInternal(inflater, R.layout.activity_self_collection_store, null, false, component);
  }

  public static ActivitySelfCollectionStoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ActivitySelfCollectionStoreBinding bind(@NonNull View view, @Nullable Object component) {
    // Meant for a view inflated elsewhere; the cast depends on the library producing this type for
    // the layout id.
    return (ActivitySelfCollectionStoreBinding)bind(component, view, R.layout.activity_self_collection_store);
  }
}
