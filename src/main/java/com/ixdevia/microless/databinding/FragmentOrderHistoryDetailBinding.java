/*
 * Exposes forty-three views of fragment_order_history_detail as public final fields, typed as the
 * layout declares them, plus static factories that inflate that layout or bind an existing root.
 * Each overload without a component argument forwards, with DataBindingUtil's default component,
 * to a deprecated twin. That twin calls inflateInternal or bind with
 * R.layout.fragment_order_history_detail. The protected constructor is the only writer of the
 * fields and receives every view positionally, so adding, removing or renaming a view shifts every
 * later argument.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixdevia.microless.R;

/**
 * Binding for fragment_order_history_detail, the older order detail screen: order header,
 * shipments, status steps, address, totals, items and the payment options panel.
 */
public abstract class FragmentOrderHistoryDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView arrivingOn;

  @NonNull
  public final TextView balanceDue;

  /**
   * Typed as plain View, so calls specific to a container or widget need a cast at the use site.
   */
  @NonNull
  public final View bottomSheet;

  @NonNull
  public final Button btnPay;

  @NonNull
  public final Button btnPlaceOrder;

  @NonNull
  public final TextView discount;

  @NonNull
  public final TextView discountValue;

  @NonNull
  public final TextView estimatedVat;

  @NonNull
  public final TextView importFeesCharge;

  @NonNull
  public final ImageView ivPaymentIcon;

  @NonNull
  public final TextView labelShipppingAddress;

  /**
   * layoutArivingon and layoutDiscount are RelativeLayouts while the other layout fields are
   * LinearLayouts. Changing a view's type in the XML changes its field type and every cast made
   * against it.
   */
  @NonNull
  public final RelativeLayout layoutArivingon;

  @NonNull
  public final LinearLayout layoutButtons;

  @NonNull
  public final RelativeLayout layoutDiscount;

  @NonNull
  public final LinearLayout layoutImportFees;

  @NonNull
  public final LinearLayout layoutOrderStatus;

  @NonNull
  public final LinearLayout layoutProcessingFee;

  @NonNull
  public final LinearLayout layoutRoot;

  /**
   * line, seperatorBalance and yelowLine, like bottomSheet, are plain Views and expose only View
   * methods.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView orderStatus;

  @NonNull
  public final TextView paymentMethod;

  @NonNull
  public final RelativeLayout paymentOptionParent;

  @NonNull
  public final TextView paymentReceived;

  /**
   * Each of the four RecyclerView fields needs its own adapter and LayoutManager before it shows
   * any item.
   */
  @NonNull
  public final RecyclerView paymentRecyclerView;

  @NonNull
  public final TextView paymentTxt;

  @NonNull
  public final TextView processingCharge;

  @NonNull
  public final RecyclerView recyclerShipments;

  @NonNull
  public final RecyclerView recyclerStatus;

  @NonNull
  public final RecyclerView recyclerviewOrders;

  @NonNull
  public final NestedScrollView scrollview;

  @NonNull
  public final View seperatorBalance;

  @NonNull
  public final TextView shippingAddress;

  @NonNull
  public final TextView total;

  @NonNull
  public final TextView tvArrivingOn;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrderId;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvPlacedOn;

  @NonNull
  public final TextView tvRemarks;

  @NonNull
  public final TextView tvShippingFee;

  @NonNull
  public final TextView tvSubtotal;

  @NonNull
  public final View yelowLine;

  /**
   * The view arguments follow the alphabetical order of the fields; the implementation passes
   * its binding slots in this same order.
   */
  protected FragmentOrderHistoryDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView arrivingOn, TextView balanceDue, View bottomSheet, Button btnPay,
      Button btnPlaceOrder, TextView discount, TextView discountValue, TextView estimatedVat,
      TextView importFeesCharge, ImageView ivPaymentIcon, TextView labelShipppingAddress,
      RelativeLayout layoutArivingon, LinearLayout layoutButtons, RelativeLayout layoutDiscount,
      LinearLayout layoutImportFees, LinearLayout layoutOrderStatus,
      LinearLayout layoutProcessingFee, LinearLayout layoutRoot, View line, TextView orderStatus,
      TextView paymentMethod, RelativeLayout paymentOptionParent, TextView paymentReceived,
      RecyclerView paymentRecyclerView, TextView paymentTxt, TextView processingCharge,
      RecyclerView recyclerShipments, RecyclerView recyclerStatus, RecyclerView recyclerviewOrders,
      NestedScrollView scrollview, View seperatorBalance, TextView shippingAddress, TextView total,
      TextView tvArrivingOn, TextView tvMobile, TextView tvName, TextView tvOrderId,
      TextView tvOrderStatus, TextView tvPlacedOn, TextView tvRemarks, TextView tvShippingFee,
      TextView tvSubtotal, View yelowLine) {
    // _localFieldCount is handed to ViewDataBinding, which sizes its observable-field table from
    // it; the views are stored only after that call returns.
    super(_bindingComponent, _root, _localFieldCount);
    // These are plain reference copies; since the fields are final, swapping a view requires a new
    // binding.
    this.arrivingOn = arrivingOn;
    this.balanceDue = balanceDue;
    this.bottomSheet = bottomSheet;
    this.btnPay = btnPay;
    this.btnPlaceOrder = btnPlaceOrder;
    this.discount = discount;
    this.discountValue = discountValue;
    this.estimatedVat = estimatedVat;
    this.importFeesCharge = importFeesCharge;
    this.ivPaymentIcon = ivPaymentIcon;
    this.labelShipppingAddress = labelShipppingAddress;
    this.layoutArivingon = layoutArivingon;
    this.layoutButtons = layoutButtons;
    this.layoutDiscount = layoutDiscount;
    this.layoutImportFees = layoutImportFees;
    this.layoutOrderStatus = layoutOrderStatus;
    this.layoutProcessingFee = layoutProcessingFee;
    this.layoutRoot = layoutRoot;
    this.line = line;
    this.orderStatus = orderStatus;
    this.paymentMethod = paymentMethod;
    this.paymentOptionParent = paymentOptionParent;
    this.paymentReceived = paymentReceived;
    this.paymentRecyclerView = paymentRecyclerView;
    this.paymentTxt = paymentTxt;
    this.processingCharge = processingCharge;
    this.recyclerShipments = recyclerShipments;
    this.recyclerStatus = recyclerStatus;
    this.recyclerviewOrders = recyclerviewOrders;
    this.scrollview = scrollview;
    this.seperatorBalance = seperatorBalance;
    this.shippingAddress = shippingAddress;
    this.total = total;
    this.tvArrivingOn = tvArrivingOn;
    this.tvMobile = tvMobile;
    this.tvName = tvName;
    this.tvOrderId = tvOrderId;
    this.tvOrderStatus = tvOrderStatus;
    this.tvPlacedOn = tvPlacedOn;
    this.tvRemarks = tvRemarks;
    this.tvShippingFee = tvShippingFee;
    this.tvSubtotal = tvSubtotal;
    this.yelowLine = yelowLine;
  }

  @NonNull
  public static FragmentOrderHistoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot true adds the inflated root to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static FragmentOrderHistoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_order_history_detail through DataBindingUtil and
    // returns the generated implementation typed as this class.
    return ViewDataBinding.<FragmentOrderHistoryDetailBinding>inflateInternal(inflater, R.layout.fragment_order_history_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOrderHistoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and attach false; the caller adds getRoot() to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static FragmentOrderHistoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the layout_ attributes of the XML root are not applied until the view is
    // added to a parent.
    return ViewDataBinding.<FragmentOrderHistoryDetailBinding>inflateInternal(inflater, R.layout.fragment_order_history_detail, null, false, component);
  }

  public static FragmentOrderHistoryDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static FragmentOrderHistoryDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a fragment_order_history_detail layout.
    return (FragmentOrderHistoryDetailBinding)bind(component, view, R.layout.fragment_order_history_detail);
  }
}
