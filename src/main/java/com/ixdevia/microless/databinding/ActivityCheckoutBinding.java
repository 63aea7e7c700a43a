/*
 * Exposes the views of the checkout layout as typed, non-null final fields: text views, container
 * layouts, three RecyclerViews, one EditText, one Button and one plain View. No field holds the
 * binding of an included layout, unlike the toolbar field of the address and language bindings, so
 * there is no nested binding to keep in step. The inflate overloads end at inflateInternal with
 * R.layout.activity_checkout, and the bind overloads attach to a view already inflated from that
 * layout. Variants without a component argument supply DataBindingUtil's default one, and the
 * protected constructor only records what a subclass passes in.
 */
package com.ixdevia.microless.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixdevia.microless.R;

public abstract class ActivityCheckoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView address;

  @NonNull
  public final TextView address1;

  @NonNull
  public final TextView addressName;

  @NonNull
  public final TextView apply;

  @NonNull
  public final Button btnPlaceOrder;

  @NonNull
  public final TextView discount;

  @NonNull
  public final TextView discountValue;

  @NonNull
  public final TextView estimatedDelivery;

  @NonNull
  public final TextView estimatedVat;

  @NonNull
  public final TextView estimatedVatAmount;

  /**
   * The only EditText among the fields, so it is the one whose text is editable through the
   * EditText API.
   */
  @NonNull
  public final EditText etCode;

  @NonNull
  public final TextView importFees;

  @NonNull
  public final TextView importfeeValue;

  @NonNull
  public final LinearLayout layoutButtons;

  @NonNull
  public final LinearLayout layoutCouponcode;

  @NonNull
  public final RelativeLayout layoutDiscount;

  @NonNull
  public final RelativeLayout layoutEstimatedVat;

  @NonNull
  public final RelativeLayout layoutImportFee;

  @NonNull
  public final RelativeLayout layoutProcessingFee;

  @NonNull
  public final RelativeLayout layoutShipping;

  @NonNull
  public final LinearLayout layoutShippingInfo;

  @NonNull
  public final TextView processing;

  @NonNull
  public final TextView processingFeesValue;

  /**
   * A RecyclerView shows no rows until an adapter is attached, and nothing in this type attaches
   * one to any of the three.
   */
  @NonNull
  public final RecyclerView recyclerCouponApplied;

  @NonNull
  public final RecyclerView recyclerOrderSummary;

  @NonNull
  public final RecyclerView recyclerPaymentMethod;

  @NonNull
  public final TextView shipTo;

  @NonNull
  public final TextView shipingEstimatedDelivery;

  @NonNull
  public final TextView shipingHandlerName;

  @NonNull
  public final TextView shipping;

  @NonNull
  public final TextView shippingAmount;

  /**
   * shippingHandlerGloParent is a RelativeLayout while shippingHandlerParent below is a
   * LinearLayout, so code that casts or adds layout parameters must use the matching type.
   */
  @NonNull
  public final RelativeLayout shippingHandlerGloParent;

  @NonNull
  public final LinearLayout shippingHandlerParent;

  @NonNull
  public final TextView subtotal;

  @NonNull
  public final TextView subtotalAmount;

  @NonNull
  public final TextView total;

  @NonNull
  public final TextView totalAmount;

  @NonNull
  public final TextView tvCouponError;

  @NonNull
  public final TextView tvPaymentMethod;

  /**
   * Typed as a plain View rather than a TextView, so only View methods apply without a cast.
   */
  @NonNull
  public final View yelowLine;

  /**
   * Parameters are matched by position, and most are TextView. Swapping two neighbours such as
   * discount and discountValue still compiles, but each field then points at the other view.
   */
  protected ActivityCheckoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView address, TextView address1, TextView addressName, TextView apply, Button btnPlaceOrder,
      TextView discount, TextView discountValue, TextView estimatedDelivery, TextView estimatedVat,
      TextView estimatedVatAmount, EditText etCode, TextView importFees, TextView importfeeValue,
      LinearLayout layoutButtons, LinearLayout layoutCouponcode, RelativeLayout layoutDiscount,
      RelativeLayout layoutEstimatedVat, RelativeLayout layoutImportFee,
      RelativeLayout layoutProcessingFee, RelativeLayout layoutShipping,
      LinearLayout layoutShippingInfo, TextView processing, TextView processingFeesValue,
      RecyclerView recyclerCouponApplied, RecyclerView recyclerOrderSummary,
      RecyclerView recyclerPaymentMethod, TextView shipTo, TextView shipingEstimatedDelivery,
      TextView shipingHandlerName, TextView shipping, TextView shippingAmount,
      RelativeLayout shippingHandlerGloParent, LinearLayout shippingHandlerParent, TextView subtotal,
      TextView subtotalAmount, TextView total, TextView totalAmount, TextView tvCouponError,
      TextView tvPaymentMethod, View yelowLine) {
    // _localFieldCount goes unchanged to ViewDataBinding, which uses it as the number of
    // observable local fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.address1 = address1;
    this.addressName = addressName;
    this.apply = apply;
    this.btnPlaceOrder = btnPlaceOrder;
    this.discount = discount;
    this.discountValue = discountValue;
    this.estimatedDelivery = estimatedDelivery;
    this.estimatedVat = estimatedVat;
    this.estimatedVatAmount = estimatedVatAmount;
    this.etCode = etCode;
    this.importFees = importFees;
    this.importfeeValue = importfeeValue;
    this.layoutButtons = layoutButtons;
    this.layoutCouponcode = layoutCouponcode;
    this.layoutDiscount = layoutDiscount;
    this.layoutEstimatedVat = layoutEstimatedVat;
    this.layoutImportFee = layoutImportFee;
    this.layoutProcessingFee = layoutProcessingFee;
    this.layoutShipping = layoutShipping;
    this.layoutShippingInfo = layoutShippingInfo;
    this.processing = processing;
    this.processingFeesValue = processingFeesValue;
    this.recyclerCouponApplied = recyclerCouponApplied;
    this.recyclerOrderSummary = recyclerOrderSummary;
    this.recyclerPaymentMethod = recyclerPaymentMethod;
    this.shipTo = shipTo;
    this.shipingEstimatedDelivery = shipingEstimatedDelivery;
    this.shipingHandlerName = shipingHandlerName;
    this.shipping = shipping;
    this.shippingAmount = shippingAmount;
    this.shippingHandlerGloParent = shippingHandlerGloParent;
    this.shippingHandlerParent = shippingHandlerParent;
    this.subtotal = subtotal;
    this.subtotalAmount = subtotalAmount;
    this.total = total;
    this.totalAmount = totalAmount;
    this.tvCouponError = tvCouponError;
    this.tvPaymentMethod = tvPaymentMethod;
    this.yelowLine = yelowLine;
  }

  @NonNull
  public static ActivityCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Looks up the default component on every call, then lets the four-argument overload do the
    // work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, adds it to root only when attachToRoot is true and
    // returns the binding for the new tree.
    return ViewDataBinding.<ActivityCheckoutBinding>inflateInternal(inflater, R.layout.activity_checkout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout parameters on the layout's root element are not resolved against any
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and a false attach flag mean the caller must add the returned root view to a
    // container itself.
    return ViewDataBinding.<ActivityCheckoutBinding>inflateInternal(inflater, R.layout.activity_checkout, null, false, component);
  }

  public static ActivityCheckoutBinding bind(@NonNull View view) {
    // Binds an existing view tree instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCheckoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type; the cast assumes the view was inflated from
    // R.layout.activity_checkout.
    return (ActivityCheckoutBinding)bind(component, view, R.layout.activity_checkout);
  }
}
