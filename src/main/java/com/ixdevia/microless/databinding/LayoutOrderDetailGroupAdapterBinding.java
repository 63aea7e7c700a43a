/*
 * Gives typed access to the eight views of the order detail group layout, so callers reach them
 * without findViewById, and offers static factories that either inflate that layout or wrap a view
 * tree already inflated from it. The short inflate and bind overloads add DataBindingUtil's
 * default component and pass to their deprecated twins, which call ViewDataBinding with
 * R.layout.layout_order_detail_group_adapter. The implementation fills every final field once in
 * the constructor, so the references stay the same for the life of the binding.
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
import androidx.recyclerview.widget.RecyclerView;

import com.ixdevia.microless.R;

/**
 * Binding for layout_order_detail_group_adapter, one item group of the order detail screen:
 * status, courier and tracking lines and the group's items. The root is a ConstraintLayout.
 */
public abstract class LayoutOrderDetailGroupAdapterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivShipment;

  @NonNull
  public final ImageView ivTrackingNo;

  /**
   * rvItems receives slot 8 of the implementation's bindings array, which its static id map ties
   * to rv_items.
   */
  @NonNull
  public final RecyclerView rvItems;

  /**
   * seprator and sepratorShipment are typed as plain View, so only View methods are available on
   * them without a cast.
   */
  @NonNull
  public final View seprator;

  @NonNull
  public final View sepratorShipment;

  @NonNull
  public final TextView tvItemGroupStatus;

  @NonNull
  public final TextView tvShipment;

  @NonNull
  public final TextView tvTrackingNo;

  /**
   * The view arguments follow the alphabetical order of the fields; the implementation passes
   * its binding slots in this same order.
   */
  protected LayoutOrderDetailGroupAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivShipment, ImageView ivTrackingNo, RecyclerView rvItems, View seprator,
      View sepratorShipment, TextView tvItemGroupStatus, TextView tvShipment, TextView tvTrackingNo) {
    // The base constructor runs first and stores the component, the root and the count of observed
    // local fields, which the implementation passes as 0 because its onFieldChange observes
    // nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivShipment = ivShipment;
    this.ivTrackingNo = ivTrackingNo;
    this.rvItems = rvItems;
    this.seprator = seprator;
    this.sepratorShipment = sepratorShipment;
    this.tvItemGroupStatus = tvItemGroupStatus;
    this.tvShipment = tvShipment;
    this.tvTrackingNo = tvTrackingNo;
  }

  /**
   * Uses whatever DataBindingUtil holds as its default component, null unless one was set; parent
   * and attachToRoot follow LayoutInflater rules.
   */
  @NonNull
  public static LayoutOrderDetailGroupAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static LayoutOrderDetailGroupAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutOrderDetailGroupAdapterBinding>inflateInternal(inflater, R.layout.layout_order_detail_group_adapter, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutOrderDetailGroupAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static LayoutOrderDetailGroupAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutOrderDetailGroupAdapterBinding>inflateInternal(inflater, R.layout.layout_order_detail_group_adapter, null, false, component);
  }

  public static LayoutOrderDetailGroupAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static LayoutOrderDetailGroupAdapterBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutOrderDetailGroupAdapterBinding)bind(component, view, R.layout.layout_order_detail_group_adapter);
  }
}
