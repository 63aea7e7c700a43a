/*
 * Declares the typed view holder for the fragment_order_history_detail_new layout and the static
 * entry points that produce it. Each public final field is set once by the protected constructor
 * from the arguments a concrete subclass passes, so the fields point at views of one inflated tree
 * for the binding's whole life. The inflate overloads fill in the library's default component and
 * inflate the layout through ViewDataBinding.inflateInternal. The bind overloads attach a binding
 * to a view tree already inflated from that layout. Callers reach instances through inflate or
 * bind, because the constructor is protected.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixdevia.microless.R;

public abstract class FragmentOrderHistoryDetailNewBinding extends ViewDataBinding {
  /**
   * Like every field below, this one is final and assigned only in the constructor, so it stays
   * tied to the tree the binding was built from.
   */
  @NonNull
  public final View bottomSheet;

  @NonNull
  public final Button btnPay;

  @NonNull
  public final Button btnPlaceOrder;

  /**
   * A ConstraintLayout Group applies a visibility change to every view it references, so one call
   * here shows or hides those views together.
   */
  @NonNull
  public final Group groupShipingAddress;

  @NonNull
  public final ImageView ivPaymentIcon;

  @NonNull
  public final LinearLayout layoutButtons;

  /**
   * Typed as ConstraintLayout, unlike the RelativeLayout that the concrete subclass keeps as the
   * outermost root.
   */
  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final LinearLayout llPayNow;

  @NonNull
  public final RelativeLayout paymentOptionParent;

  @NonNull
  public final RecyclerView paymentRecyclerView;

  @NonNull
  public final TextView paymentTxt;

  @NonNull
  public final RecyclerView recyclerviewItemGroups;

  @NonNull
  public final NestedScrollView scrollview;

  @NonNull
  public final View sepratorAddress;

  @NonNull
  public final View sepratorBalanceDue;

  @NonNull
  public final View sepratorGroupItems;

  @NonNull
  public final View sepratorMobileNumber;

  @NonNull
  public final View sepratorOrderId;

  @NonNull
  public final View sepratorShippingFee;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBalanceDue;

  @NonNull
  public final TextView tvBalanceDueValue;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvDiscountValue;

  @NonNull
  public final TextView tvDownloadInvoice;

  @NonNull
  public final TextView tvEstimatedVat;

  @NonNull
  public final TextView tvEstimatedVatValue;

  @NonNull
  public final TextView tvImportFee;

  @NonNull
  public final TextView tvImportFeeValue;

  @NonNull
  public final TextView tvInculisveOfVal;

  @NonNull
  public final TextView tvMobileNumber;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrderId;

  @NonNull
  public final TextView tvOrderSummary;

  @NonNull
  public final TextView tvPaymentMethod;

  @NonNull
  public final TextView tvPaymentMethodValue;

  @NonNull
  public final TextView tvPaymentReceived;

  @NonNull
  public final TextView tvPaymentReceivedValue;

  @NonNull
  public final TextView tvPlacedOn;

  @NonNull
  public final TextView tvProcessingFee;

  @NonNull
  public final TextView tvProcessingFeeValue;

  @NonNull
  public final TextView tvShippingAddress;

  @NonNull
  public final TextView tvShippingFee;

  @NonNull
  public final TextView tvShippingFeeValue;

  @NonNull
  public final TextView tvSubtotal;

  @NonNull
  public final TextView tvSubtotalValue;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTotalValue;

  @NonNull
  public final View yelowLine;

  /**
   * _localFieldCount is passed to ViewDataBinding to size its table of observed fields. The view
   * arguments are positional and follow the fields' alphabetical order, so a subclass must pass
   * them in exactly this order. Swapping two TextView arguments still compiles but crosses the
   * fields.
   */
  protected FragmentOrderHistoryDetailNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bottomSheet, Button btnPay, Button btnPlaceOrder,
      Group groupShipingAddress, ImageView ivPaymentIcon, LinearLayout layoutButtons,
      ConstraintLayout layoutRoot, LinearLayout llPayNow, RelativeLayout paymentOptionParent,
      RecyclerView paymentRecyclerView, TextView paymentTxt, RecyclerView recyclerviewItemGroups,
      NestedScrollView scrollview, View sepratorAddress, View sepratorBalanceDue,
      View sepratorGroupItems, View sepratorMobileNumber, View sepratorOrderId,
      View sepratorShippingFee, TextView tvAddress, TextView tvBalanceDue,
      TextView tvBalanceDueValue, TextView tvDiscount, TextView tvDiscountValue,
      TextView tvDownloadInvoice, TextView tvEstimatedVat, TextView tvEstimatedVatValue,
      TextView tvImportFee, TextView tvImportFeeValue, TextView tvInculisveOfVal,
      TextView tvMobileNumber, TextView tvName, TextView tvOrderId, TextView tvOrderSummary,
      TextView tvPaymentMethod, TextView tvPaymentMethodValue, TextView tvPaymentReceived,
      TextView tvPaymentReceivedValue, TextView tvPlacedOn, TextView tvProcessingFee,
      TextView tvProcessingFeeValue, TextView tvShippingAddress, TextView tvShippingFee,
      TextView tvShippingFeeValue, TextView tvSubtotal, TextView tvSubtotalValue, TextView tvTotal,
      TextView tvTotalValue, View yelowLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheet = bottomSheet;
    this.btnPay = btnPay;
    this.btnPlaceOrder = btnPlaceOrder;
    this.groupShipingAddress = groupShipingAddress;
    this.ivPaymentIcon = ivPaymentIcon;
    this.layoutButtons = layoutButtons;
    this.layoutRoot = layoutRoot;
    this.llPayNow = llPayNow;
    this.paymentOptionParent = paymentOptionParent;
    this.paymentRecyclerView = paymentRecyclerView;
    this.paymentTxt = paymentTxt;
    this.recyclerviewItemGroups = recyclerviewItemGroups;
    this.scrollview = scrollview;
    this.sepratorAddress = sepratorAddress;
    this.sepratorBalanceDue = sepratorBalanceDue;
    this.sepratorGroupItems = sepratorGroupItems;
    this.sepratorMobileNumber = sepratorMobileNumber;
    this.sepratorOrderId = sepratorOrderId;
    this.sepratorShippingFee = sepratorShippingFee;
    this.tvAddress = tvAddress;
    this.tvBalanceDue = tvBalanceDue;
    this.tvBalanceDueValue = tvBalanceDueValue;
    this.tvDiscount = tvDiscount;
    this.tvDiscountValue = tvDiscountValue;
    this.tvDownloadInvoice = tvDownloadInvoice;
    this.tvEstimatedVat = tvEstimatedVat;
    this.tvEstimatedVatValue = tvEstimatedVatValue;
    this.tvImportFee = tvImportFee;
    this.tvImportFeeValue = tvImportFeeValue;
    this.tvInculisveOfVal = tvInculisveOfVal;
    this.tvMobileNumber = tvMobileNumber;
    this.tvName = tvName;
    this.tvOrderId = tvOrderId;
    this.tvOrderSummary = tvOrderSummary;
    this.tvPaymentMethod = tvPaymentMethod;
    this.tvPaymentMethodValue = tvPaymentMethodValue;
    this.tvPaymentReceived = tvPaymentReceived;
    this.tvPaymentReceivedValue = tvPaymentReceivedValue;
    this.tvPlacedOn = tvPlacedOn;
    this.tvProcessingFee = tvProcessingFee;
    this.tvProcessingFeeValue = tvProcessingFeeValue;
    this.tvShippingAddress = tvShippingAddress;
    this.tvShippingFee = tvShippingFee;
    this.tvShippingFeeValue = tvShippingFeeValue;
    this.tvSubtotal = tvSubtotal;
    this.tvSubtotalValue = tvSubtotalValue;
    this.tvTotal = tvTotal;
    this.tvTotalValue = tvTotalValue;
    this.yelowLine = yelowLine;
  }

  /**
   * Same as inflate(inflater, component) with the default component: the root has no parent and is
   * not attached.
   */
  @NonNull
  public static FragmentOrderHistoryDetailNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a parent, the root's layout params come from that parent; with attachToRoot true, the
   * root is also added to it.
   */
  @NonNull
  public static FragmentOrderHistoryDetailNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Performs the inflation for the three-argument overload. The layout id fixes which layout is
   * inflated, and the result is typed as this class. The component may be null.
   */
  @Deprecated
  @NonNull
  public static FragmentOrderHistoryDetailNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOrderHistoryDetailNewBinding>inflateInternal(inflater, R.layout.fragment_order_history_detail_new, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the root gets no layout params until the
   * caller adds it somewhere.
   */
  @Deprecated
  @NonNull
  public static FragmentOrderHistoryDetailNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOrderHistoryDetailNewBinding>inflateInternal(inflater, R.layout.fragment_order_history_detail_new, null, false, component);
  }

  /**
   * Use this for a view tree already inflated from this layout; it passes the default component.
   */
  public static FragmentOrderHistoryDetailNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates to ViewDataBinding.bind with this layout's id and casts the result to this type.
   */
  @Deprecated
  public static FragmentOrderHistoryDetailNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentOrderHistoryDetailNewBinding)bind(component, view, R.layout.fragment_order_history_detail_new);
  }
}
