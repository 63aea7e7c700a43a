/*
 * Exposes the two named parts of the activity_payment_from_web_view layout: the included header
 * binding and a WebView. The inflate overloads build the tree from that layout, and the bind
 * overloads wrap a root that was already inflated. The constructor only stores what the concrete
 * subclass passes in.
 */
package com.ixdevia.microless.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdevia.microless.R;

public abstract class ActivityPaymentFromWebViewBinding extends ViewDataBinding {
  @NonNull
  public final CustomActivityheaderBinding toolbar;

  /**
   * No settings, client or URL are applied here. The screen code must configure and load the
   * WebView.
   */
  @NonNull
  public final WebView webViewPayment;

  protected ActivityPaymentFromWebViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomActivityheaderBinding toolbar, WebView webViewPayment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.webViewPayment = webViewPayment;
  }

  @NonNull
  public static ActivityPaymentFromWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaymentFromWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the concrete binding that ViewDataBinding creates for this layout id.
    return ViewDataBinding.<ActivityPaymentFromWebViewBinding>inflateInternal(inflater, R.layout.activity_payment_from_web_view, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPaymentFromWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaymentFromWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the returned root detached until the caller
    // adds it.
    return ViewDataBinding.<ActivityPaymentFromWebViewBinding>inflateInternal(inflater, R.layout.activity_payment_from_web_view, null, false, component);
  }

  public static ActivityPaymentFromWebViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPaymentFromWebViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the general ViewDataBinding returned by the inherited bind.
    return (ActivityPaymentFromWebViewBinding)bind(component, view, R.layout.activity_payment_from_web_view);
  }
}
