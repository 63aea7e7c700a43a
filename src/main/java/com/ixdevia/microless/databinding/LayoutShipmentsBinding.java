/*
 * Declares typed view references for the layout_shipments layout and the static entry points that
 * produce a binding for it. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.layout_shipments, and both bind overloads end in ViewDataBinding.bind with the same
 * layout id. The overloads without a component fill it in from
 * DataBindingUtil.getDefaultComponent(). The ten view fields are final and are set once by the
 * protected constructor, which a concrete subclass calls with views it has already looked up.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdevia.microless.R;

/**
 * Binding for layout_shipments, one shipment of the older order detail screen.
 */
public abstract class LayoutShipmentsBinding extends ViewDataBinding {
  @NonNull
  public final TextView arrivingOn;

  @NonNull
  public final ImageView icCall;

  @NonNull
  public final RelativeLayout layoutArivingon;

  @NonNull
  public final LinearLayout layoutShipment;

  @NonNull
  public final LinearLayout phoneNumberClicked;

  @NonNull
  public final TextView shippedNumber;

  @NonNull
  public final TextView shippedwith;

  @NonNull
  public final TextView trackingNumber;

  @NonNull
  public final TextView tvArrivingOn;

  @NonNull
  public final TextView tvTrackShipment;

  /**
   * The view arguments follow the alphabetical order of the fields; the implementation passes
   * its binding slots in this same order.
   */
  protected LayoutShipmentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView arrivingOn, ImageView icCall, RelativeLayout layoutArivingon,
      LinearLayout layoutShipment, LinearLayout phoneNumberClicked, TextView shippedNumber,
      TextView shippedwith, TextView trackingNumber, TextView tvArrivingOn,
      TextView tvTrackShipment) {
    // The parent constructor runs first, so the view fields are still unset while it executes;
    // _localFieldCount is the number of observed fields, and the implementation passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.arrivingOn = arrivingOn;
    this.icCall = icCall;
    this.layoutArivingon = layoutArivingon;
    this.layoutShipment = layoutShipment;
    this.phoneNumberClicked = phoneNumberClicked;
    this.shippedNumber = shippedNumber;
    this.shippedwith = shippedwith;
    this.trackingNumber = trackingNumber;
    this.tvArrivingOn = tvArrivingOn;
    this.tvTrackShipment = tvTrackShipment;
  }

  @NonNull
  public static LayoutShipmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters and the caller attaches the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static LayoutShipmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutShipmentsBinding>inflateInternal(inflater, R.layout.layout_shipments, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutShipmentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static LayoutShipmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the layout_ attributes of the root element have no container to resolve
    // against until the view is added to one.
    return ViewDataBinding.<LayoutShipmentsBinding>inflateInternal(inflater, R.layout.layout_shipments, null, false, component);
  }

  public static LayoutShipmentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static LayoutShipmentsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an inflated layout_shipments tree, since the layout
    // id decides which binding class is built for it.
    return (LayoutShipmentsBinding)bind(component, view, R.layout.layout_shipments);
  }
}
