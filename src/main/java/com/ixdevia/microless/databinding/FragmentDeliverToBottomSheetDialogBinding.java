/*
 * Declares the typed view fields for the deliver-to bottom sheet layout and the static entry
 * points that create them. Each inflate overload ends in inflateInternal with
 * R.layout.fragment_deliver_to_bottom_sheet_dialog, and each bind overload ends in
 * ViewDataBinding.bind on a view that is already inflated. The overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The concrete subclass sets the seven final view fields
 * once, through the protected constructor.
 */
package com.ixdevia.microless.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixdevia.microless.R;

/**
 * Binding for fragment_deliver_to_bottom_sheet_dialog: the sign-in group, the saved addresses group
 * and the country and city fields.
 */
public abstract class FragmentDeliverToBottomSheetDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button btnLogin;

  @NonNull
  public final ConstraintLayout clAddNewAddress;

  /**
   * A ConstraintLayout Group; its visibility applies to every view the group references.
   */
  @NonNull
  public final Group groupAddresses;

  @NonNull
  public final Group groupLogin;

  @NonNull
  public final RecyclerView rvAddresses;

  @NonNull
  public final TextView tvCityValue;

  @NonNull
  public final TextView tvCountryValue;

  /**
   * The view arguments follow the alphabetical order of the fields; the Impl passes its slots in
   * this same order.
   */
  protected FragmentDeliverToBottomSheetDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnLogin, ConstraintLayout clAddNewAddress, Group groupAddresses, Group groupLogin, RecyclerView rvAddresses, TextView tvCityValue, TextView tvCountryValue) {
    // _localFieldCount is the number of observable fields the subclass tracks; the implementation
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.clAddNewAddress = clAddNewAddress;
    // groupAddresses and groupLogin are both Group views; the implementation fills them from slots
    // 7 and 6.
    this.groupAddresses = groupAddresses;
    this.groupLogin = groupLogin;
    this.rvAddresses = rvAddresses;
    this.tvCityValue = tvCityValue;
    this.tvCountryValue = tvCountryValue;
  }

  @NonNull
  public static FragmentDeliverToBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot true adds the sheet's root view to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static FragmentDeliverToBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding made for it, cast to this type.
    return ViewDataBinding.<FragmentDeliverToBottomSheetDialogBinding>inflateInternal(inflater, R.layout.fragment_deliver_to_bottom_sheet_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDeliverToBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static FragmentDeliverToBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root is returned detached and with no parent layout parameters.
    return ViewDataBinding.<FragmentDeliverToBottomSheetDialogBinding>inflateInternal(inflater, R.layout.fragment_deliver_to_bottom_sheet_dialog, null, false, component);
  }

  public static FragmentDeliverToBottomSheetDialogBinding bind(@NonNull View view) {
    // Binds an already inflated view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static FragmentDeliverToBottomSheetDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_deliver_to_bottom_sheet_dialog layout.
    return (FragmentDeliverToBottomSheetDialogBinding)bind(component, view, R.layout.fragment_deliver_to_bottom_sheet_dialog);
  }
}
