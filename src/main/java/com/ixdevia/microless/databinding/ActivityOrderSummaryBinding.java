/*
 * Holds typed, final references to the views of the activity_order_summary layout, so screen code
 * reads fields instead of looking views up by id. The static inflate overloads build the view tree
 * from R.layout.activity_order_summary, and the bind overloads wrap a tree that was already
 * inflated. Both paths go through ViewDataBinding, which returns the concrete subclass for this
 * layout and calls the protected constructor with views it has already found. The constructor only
 * stores those references; it never inflates or searches views itself.
 */
package com.ixdevia.microless.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixdevia.microless.R;

public abstract class ActivityOrderSummaryBinding extends ViewDataBinding {
  @NonNull
  public final TextView address;

  @NonNull
  public final TextView address1;

  @NonNull
  public final TextView balanceDue;

  @NonNull
  public final TextView balanceDueAmount;

  @NonNull
  public final LinearLayout bottomView;

  @NonNull
  public final Button btnContinueShopping;

  @NonNull
  public final TextView discount;

  @NonNull
  public final TextView discountValue;


  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View dropShadowAtTop;

  @NonNull
  public final TextView estimatedDelivery;

  @NonNull
  public final TextView estimatedVat;

  @NonNull
  public final TextView estimatedVatAmount;

  @NonNull
  public final RelativeLayout importFeesParent;

  @NonNull
  public final TextView importFeesValue;

  @NonNull
  public final ImageView ivPaymentIcon;

  @NonNull
  public final RelativeLayout layoutDiscount;

  @NonNull
  public final RelativeLayout layoutEstimatedVat;

  @NonNull
  public final RelativeLayout layoutProcessingFee;

  @NonNull
  public final RelativeLayout layoutShipping;

  @NonNull
  public final LinearLayout layoutShippingInfo;

  @NonNull
  public final TextView nameAddress;

  @NonNull
  public final TextView paymentMethod;

  @NonNull
  public final TextView paymentReceived;

  @NonNull
  public final TextView paymentReceivedValue;

  @NonNull
  public final TextView processing;

  @NonNull
  public final RelativeLayout processingFeeParent;

  @NonNull
  public final TextView processingFees;

  @NonNull
  public final TextView processingFeesValue;

  /**
   * The list of ordered items. Nothing here sets an adapter or layout manager, so the screen code
   * must supply both before the list shows anything.
   */
  @NonNull
  public final RecyclerView reviewYourorders;

  @NonNull
  public final TextView shipingEstimatedDelivery;

  @NonNull
  public final TextView shipingHandlerName;

  @NonNull
  public final TextView shipping;

  @NonNull
  public final RelativeLayout shippingHandlerGloParent;

  @NonNull
  public final LinearLayout shippingHandlerParent;

  @NonNull
  public final TextView subtotal;

  /**
   * This is the binding of an included header layout, not a View. Reach the header's own views
   * through this object.
   */
  @NonNull
  public final CustomActivityheaderBinding toolbar;

  @NonNull
  public final TextView total;

  @NonNull
  public final TextView totalAmount;

  @NonNull
  public final TextView tvOrderId;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks, and it goes straight to
   * ViewDataBinding. Most parameters share the type TextView, so swapping two of them in the
   * subclass call still compiles but puts the wrong view in a field. The argument order there must
   * match this parameter list exactly.
   */
  protected ActivityOrderSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView address, TextView address1, TextView balanceDue, TextView balanceDueAmount,
      LinearLayout bottomView, Button btnContinueShopping, TextView discount, TextView discountValue,
      View dropShadowAtTop, TextView estimatedDelivery, TextView estimatedVat,
      TextView estimatedVatAmount, RelativeLayout importFeesParent, TextView importFeesValue,
      ImageView ivPaymentIcon, RelativeLayout layoutDiscount, RelativeLayout layoutEstimatedVat,
      RelativeLayout layoutProcessingFee, RelativeLayout layoutShipping,
      LinearLayout layoutShippingInfo, TextView nameAddress, TextView paymentMethod,
      TextView paymentReceived, TextView paymentReceivedValue, TextView processing,
      RelativeLayout processingFeeParent, TextView processingFees, TextView processingFeesValue,
      RecyclerView reviewYourorders, TextView shipingEstimatedDelivery,
      TextView shipingHandlerName, TextView shipping, RelativeLayout shippingHandlerGloParent,
      LinearLayout shippingHandlerParent, TextView subtotal, CustomActivityheaderBinding toolbar,
      TextView total, TextView totalAmount, TextView tvOrderId) {
    // Java requires the super call first, and it sets up the root view and field tracking before
    // any reference is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.address1 = address1;
    this.balanceDue = balanceDue;
    this.balanceDueAmount = balanceDueAmount;
    this.bottomView = bottomView;
    this.btnContinueShopping = btnContinueShopping;
    this.discount = discount;
    this.discountValue = discountValue;
    this.dropShadowAtTop = dropShadowAtTop;
    this.estimatedDelivery = estimatedDelivery;
    this.estimatedVat = estimatedVat;
    this.estimatedVatAmount = estimatedVatAmount;
    this.importFeesParent = importFeesParent;
    this.importFeesValue = importFeesValue;
    this.ivPaymentIcon = ivPaymentIcon;
    this.layoutDiscount = layoutDiscount;
    this.layoutEstimatedVat = layoutEstimatedVat;
    this.layoutProcessingFee = layoutProcessingFee;
    this.layoutShipping = layoutShipping;
    this.layoutShippingInfo = layoutShippingInfo;
    this.nameAddress = nameAddress;
    this.paymentMethod = paymentMethod;
    this.paymentReceived = paymentReceived;
    this.paymentReceivedValue = paymentReceivedValue;
    this.processing = processing;
    this.processingFeeParent = processingFeeParent;
    this.processingFees = processingFees;
    this.processingFeesValue = processingFeesValue;
    this.reviewYourorders = reviewYourorders;
    this.shipingEstimatedDelivery = shipingEstimatedDelivery;
    this.shipingHandlerName = shipingHandlerName;
    this.shipping = shipping;
    this.shippingHandlerGloParent = shippingHandlerGloParent;
    this.shippingHandlerParent = shippingHandlerParent;
    this.subtotal = subtotal;
    this.toolbar = toolbar;
    this.total = total;
    this.totalAmount = totalAmount;
    this.tvOrderId = tvOrderId;
  }

  /**
   * Uses the default binding component. When attachToRoot is true and root is non-null, the
   * inflated tree is also added to root.
   */
  @NonNull
  public static ActivityOrderSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout with data binding and returns the binding created for
    // that layout id. The type argument fixes the return type.
    return ViewDataBinding.<ActivityOrderSummaryBinding>inflateInternal(inflater, R.layout.activity_order_summary, root, attachToRoot, component);
  }

  /**
   * With no parent, the root's layout parameters are not resolved against any container.
   */
  @NonNull
  public static ActivityOrderSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root is detached. The caller
    // must attach it, for example with setContentView(binding.getRoot()).
    return ViewDataBinding.<ActivityOrderSummaryBinding>inflateInternal(inflater, R.layout.activity_order_summary, null, false, component);
  }

  /**
   * The view is expected to be the root of an inflated activity_order_summary layout, because the
   * lookup below is keyed to that layout id.
   */
  public static ActivityOrderSummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderSummaryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the inherited bind returns the general ViewDataBinding type.
    return (ActivityOrderSummaryBinding)bind(component, view, R.layout.activity_order_summary);
  }
}
