/*
 * Holds the select-address screen's two option rows, divider and address list as typed fields. It
 * also offers static helpers that inflate R.layout.activity_select_address or attach to a view
 * already inflated from it. Helpers without a component argument pass DataBindingUtil's default
 * component to their deprecated twins, which call ViewDataBinding's inflateInternal or bind.
 * ActivitySelectAddressBindingImpl fills the fields through the protected constructor and passes 0
 * as the local field count, since it observes nothing.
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

import com.ixdevia.microless.R;

/**
 * Binding for activity_select_address: the self-collection and add-address rows above the list of
 * saved addresses.
 */
public abstract class ActivitySelectAddressBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout layoutAddNewAddress;

  @NonNull
  public final RelativeLayout layoutSelfCollection;

  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView recyclerAddress;

  /**
   * The view arguments follow the alphabetical order of the fields; the implementation passes
   * its binding slots in this same order.
   */
  protected ActivitySelectAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout layoutAddNewAddress, RelativeLayout layoutSelfCollection, View line,
      RecyclerView recyclerAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    // Alphabetical order puts layoutAddNewAddress first, although the implementation maps it to
    // slot 2 and layoutSelfCollection to slot 1. Both are RelativeLayout, so swapping the two
    // arguments would still compile and silently exchange the rows.
    this.layoutAddNewAddress = layoutAddNewAddress;
    this.layoutSelfCollection = layoutSelfCollection;
    this.line = line;
    this.recyclerAddress = recyclerAddress;
  }

  @NonNull
  public static ActivitySelectAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivitySelectAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectAddressBinding>inflateInternal(inflater, R.layout.activity_select_address, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivitySelectAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and a false attach leave the inflated view unparented, with no layout parameters
    // from a parent.
    return ViewDataBinding.<ActivitySelectAddressBinding>inflateInternal(inflater, R.layout.activity_select_address, null, false, component);
  }

  public static ActivitySelectAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ActivitySelectAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library creating this type for R.layout.activity_select_address.
    return (ActivitySelectAddressBinding)bind(component, view, R.layout.activity_select_address);
  }
}
