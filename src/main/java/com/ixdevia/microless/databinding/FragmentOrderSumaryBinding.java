/*
 * Declares the typed view holder for the fragment_order_sumary layout, with fifteen public final
 * view fields set once by the protected constructor. The static inflate overloads inflate that
 * layout through ViewDataBinding.inflateInternal, and the bind overloads attach to an already
 * inflated tree. Both use the library's default component when none is given.
 */
package com.ixdevia.microless.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixdevia.microless.R;

public abstract class FragmentOrderSumaryBinding extends ViewDataBinding {
  @NonNull
  public final TextView address;

  @NonNull
  public final Button btnContinueShopping;

  @NonNull
  public final TextView estimatedVat;

  @NonNull
  public final TextView estimatedVatAmount;

  @NonNull
  public final ImageView ivPaymentIcon;

  @NonNull
  public final TextView nameAddress;

  @NonNull
  public final TextView paymentMethod;

  @NonNull
  public final RecyclerView reviewYourorders;

  @NonNull
  public final TextView shipping;

  @NonNull
  public final TextView subtotal;

  @NonNull
  public final TextView total;

  @NonNull
  public final TextView totalAmount;

  @NonNull
  public final TextView tvOrderId;

  @NonNull
  public final TextView tvPlacedOn;

  @NonNull
  public final View yelowLine;

  /**
   * The view arguments are positional and follow the fields' alphabetical order; most are
   * TextViews, so passing two in swapped order compiles but crosses the fields. _localFieldCount
   * sizes the library's table of observed fields.
   */
  protected FragmentOrderSumaryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView address, Button btnContinueShopping, TextView estimatedVat,
      TextView estimatedVatAmount, ImageView ivPaymentIcon, TextView nameAddress,
      TextView paymentMethod, RecyclerView reviewYourorders, TextView shipping, TextView subtotal,
      TextView total, TextView totalAmount, TextView tvOrderId, TextView tvPlacedOn,
      View yelowLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.btnContinueShopping = btnContinueShopping;
    this.estimatedVat = estimatedVat;
    this.estimatedVatAmount = estimatedVatAmount;
    this.ivPaymentIcon = ivPaymentIcon;
    this.nameAddress = nameAddress;
    this.paymentMethod = paymentMethod;
    this.reviewYourorders = reviewYourorders;
    this.shipping = shipping;
    this.subtotal = subtotal;
    this.total = total;
    this.totalAmount = totalAmount;
    this.tvOrderId = tvOrderId;
    this.tvPlacedOn = tvPlacedOn;
    this.yelowLine = yelowLine;
  }

  /**
   * The root has no parent and is not attached; the default component is used.
   */
  @NonNull
  public static FragmentOrderSumaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The parent supplies the root's layout params, and attachToRoot true also adds the root to it.
   */
  @NonNull
  public static FragmentOrderSumaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOrderSumaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOrderSumaryBinding>inflateInternal(inflater, R.layout.fragment_order_sumary, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentOrderSumaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same inflation as the four-argument overload, with a null parent and attachToRoot false.
    return ViewDataBinding.<FragmentOrderSumaryBinding>inflateInternal(inflater, R.layout.fragment_order_sumary, null, false, component);
  }

  /**
   * Use this for a view tree already inflated from fragment_order_sumary; it passes the default
   * component.
   */
  public static FragmentOrderSumaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrderSumaryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout's id and casts the result to this type.
    return (FragmentOrderSumaryBinding)bind(component, view, R.layout.fragment_order_sumary);
  }
}
