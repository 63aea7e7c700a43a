package com.ixdevia.microless.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdevia.microless.R;

/**
 * Binding for header_countrycode, the title bar of the dial-code picker with its cancel button.
 */
public abstract class HeaderCountrycodeBinding extends ViewDataBinding {
  /**
   * The only view exposed. The implementation maps no other id besides the root.
   */
  @NonNull
  public final TextView cancel;

  /**
   * The view arguments follow the alphabetical order of the fields; the implementation passes
   * its binding slots in this same order.
   */
  protected HeaderCountrycodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancel) {
    // The parent constructor runs first; the final field can be assigned only here.
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
  }

  /**
   * With attachToRoot true, the title bar is added to root; root also supplies its layout params.
   */
  @NonNull
  public static HeaderCountrycodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static HeaderCountrycodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path reaches header_countrycode through this call or the parentless one below.
    return ViewDataBinding.<HeaderCountrycodeBinding>inflateInternal(inflater, R.layout.header_countrycode, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderCountrycodeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's layout_ attributes get no layout params; the caller adds
    // the view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static HeaderCountrycodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HeaderCountrycodeBinding>inflateInternal(inflater, R.layout.header_countrycode, null, false, component);
  }

  /**
   * The view must be the root of an inflated header_countrycode; the result is cast to this type.
   */
  public static HeaderCountrycodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static HeaderCountrycodeBinding bind(@NonNull View view, @Nullable Object component) {
    return (HeaderCountrycodeBinding)bind(component, view, R.layout.header_countrycode);
  }
}
