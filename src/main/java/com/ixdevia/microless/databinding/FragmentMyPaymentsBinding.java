/*
 * Gives typed, final references to three views of fragment_my_payments and the static factories
 * that produce them. Each inflate overload without a component argument forwards to its deprecated
 * twin with DataBindingUtil's default component, and that twin calls inflateInternal with the
 * layout id. The bind pair does the same through ViewDataBinding.bind and casts the result. The
 * protected constructor receives the views positionally from the implementation class, which takes
 * them out of its binding slots.
 */
package com.ixdevia.microless.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixdevia.microless.R;

/**
 * Binding for fragment_my_payments: the saved cards list and the empty view.
 */
public abstract class FragmentMyPaymentsBinding extends ViewDataBinding {
  @NonNull
  public final TextView emptyPayments;

  @NonNull
  public final LinearLayout layoutPayments;

  @NonNull
  public final RecyclerView recyclerWishlist;

  /**
   * The view arguments follow the alphabetical order of the fields; the implementation passes
   * its binding slots in this same order.
   */
  protected FragmentMyPaymentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView emptyPayments, LinearLayout layoutPayments, RecyclerView recyclerWishlist) {
    // _localFieldCount goes to ViewDataBinding, which sizes its table of observed fields from it;
    // the implementation passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyPayments = emptyPayments;
    this.layoutPayments = layoutPayments;
    this.recyclerWishlist = recyclerWishlist;
  }

  @NonNull
  public static FragmentMyPaymentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static FragmentMyPaymentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params and receives the new view only when attachToRoot is true; a null
    // root with attach false leaves the view unparented.
    return ViewDataBinding.<FragmentMyPaymentsBinding>inflateInternal(inflater, R.layout.fragment_my_payments, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyPaymentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static FragmentMyPaymentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as passing a null parent with attach false, so the caller must add the returned root to
    // a container itself.
    return ViewDataBinding.<FragmentMyPaymentsBinding>inflateInternal(inflater, R.layout.fragment_my_payments, null, false, component);
  }

  public static FragmentMyPaymentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static FragmentMyPaymentsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMyPaymentsBinding)bind(component, view, R.layout.fragment_my_payments);
  }
}
