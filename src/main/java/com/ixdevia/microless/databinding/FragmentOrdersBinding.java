/*
 * Holds final references to four views of fragment_orders and offers static factories that inflate
 * the layout or bind an already inflated root. The non-deprecated overloads only add
 * DataBindingUtil's default component and forward to the deprecated ones. Those call
 * inflateInternal or bind with R.layout.fragment_orders. Views reach the fields once, through the
 * protected constructor, which the implementation calls with slots taken from mapBindings.
 */
package com.ixdevia.microless.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixdevia.microless.R;

/**
 * Binding for fragment_orders: the pull-to-refresh order list, the empty view and the bottom
 * page loader.
 */
public abstract class FragmentOrdersBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout layoutLoader;

  @NonNull
  public final TextView noHistory;

  @NonNull
  public final SwipeRefreshLayout pullToRefresh;

  @NonNull
  public final RecyclerView recyclerOrders;

  /**
   * The view arguments follow the alphabetical order of the fields; the implementation passes
   * its binding slots in this same order.
   */
  protected FragmentOrdersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout layoutLoader, TextView noHistory, SwipeRefreshLayout pullToRefresh,
      RecyclerView recyclerOrders) {
    // ViewDataBinding is set up first; the four view fields are assigned after it returns and stay
    // fixed for the binding's life.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutLoader = layoutLoader;
    this.noHistory = noHistory;
    this.pullToRefresh = pullToRefresh;
    this.recyclerOrders = recyclerOrders;
  }

  @NonNull
  public static FragmentOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static FragmentOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOrdersBinding>inflateInternal(inflater, R.layout.fragment_orders, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes DataBindingUtil's default component, which is null unless the app installed one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static FragmentOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add binding.getRoot() to a
    // container.
    return ViewDataBinding.<FragmentOrdersBinding>inflateInternal(inflater, R.layout.fragment_orders, null, false, component);
  }

  public static FragmentOrdersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static FragmentOrdersBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a fragment_orders layout; a binding for another
    // layout would not be of this type.
    return (FragmentOrdersBinding)bind(component, view, R.layout.fragment_orders);
  }
}
