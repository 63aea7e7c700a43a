/*
 * Declares the typed view fields of the home layout: the search box, the pull-to-refresh and
 * scroll view, the deliver-to view, the looping view pager with its dots, the notification overlay
 * and a transparent view. The static inflate overloads inflate R.layout.fragment_home through
 * inflateInternal, and the bind overloads wrap a view that is already inflated. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent(). All twelve final fields are set
 * once, through the protected constructor.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.asksira.loopingviewpager.LoopingViewPager;
import com.ixdevia.microless.R;
import com.ixdevia.microless.ui.widgets.HomeDeliverToView;

/**
 * Binding for fragment_home: the search box, the pull-to-refresh scroll view whose container keeps
 * three static children (deliver-to row, slider, dots) before the server sections, and the
 * notification overlay.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final HomeDeliverToView delivertoview;

  @NonNull
  public final LinearLayout dots;

  @NonNull
  public final RelativeLayout layoutNotification;

  @NonNull
  public final TextView msgNotificaiton;

  @NonNull
  public final ImageView notificationCross;

  @NonNull
  public final SwipeRefreshLayout pullToRefresh;

  @NonNull
  public final NestedScrollView scrollview;

  @NonNull
  public final TextView titleNotificaiton;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final View viewTransparent;

  @NonNull
  public final LoopingViewPager viewpager;

  /**
   * The view arguments follow the alphabetical order of the fields; the Impl passes its slots in
   * this same order.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, HomeDeliverToView delivertoview, LinearLayout dots, RelativeLayout layoutNotification, TextView msgNotificaiton, ImageView notificationCross, SwipeRefreshLayout pullToRefresh, NestedScrollView scrollview, TextView titleNotificaiton, TextView tvSearch, View viewTransparent, LoopingViewPager viewpager) {
    // _localFieldCount is the number of observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    // Each field is assigned only here; being final, none can be replaced later, so callers may
    // keep references to them.
    this.container = container;
    this.delivertoview = delivertoview;
    this.dots = dots;
    this.layoutNotification = layoutNotification;
    this.msgNotificaiton = msgNotificaiton;
    this.notificationCross = notificationCross;
    this.pullToRefresh = pullToRefresh;
    this.scrollview = scrollview;
    this.titleNotificaiton = titleNotificaiton;
    this.tvSearch = tvSearch;
    this.viewTransparent = viewTransparent;
    this.viewpager = viewpager;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated home view to root; false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_home and returns the binding created for it, cast
    // to FragmentHomeBinding.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root comes back detached and without parent layout parameters.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    // Wraps a view inflated elsewhere rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_home layout.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
