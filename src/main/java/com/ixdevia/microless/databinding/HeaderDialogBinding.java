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
 * Binding for header_dialog, a dialog title bar with a title and a cancel button.
 */
public abstract class HeaderDialogBinding extends ViewDataBinding {
  /**
   * Bound from slot 2 in the implementation, though it is the first constructor argument.
   */
  @NonNull
  public final TextView cancel;

  /**
   * Bound from slot 1; the order of ids in the map decides the slot, not the field order.
   */
  @NonNull
  public final TextView tvTitle;

  /**
   * The view arguments follow the alphabetical order of the fields; the implementation passes
   * its binding slots in this same order.
   */
  protected HeaderDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView
      cancel, TextView tvTitle) {
    // The parent constructor runs first; both final fields are assigned only here.
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.tvTitle = tvTitle;
  }

  /**
   * With attachToRoot true, the title bar is added to root; root also supplies its layout params.
   */
  @NonNull
  public static HeaderDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static HeaderDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id here and in the other inflate and bind calls ties this class to header_dialog.
    return ViewDataBinding.<HeaderDialogBinding>inflateInternal(inflater, R.layout.header_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes get no layout params; the caller adds
    // the view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static HeaderDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HeaderDialogBinding>inflateInternal(inflater, R.layout.header_dialog, null, false, component);
  }

  /**
   * The view must be the root of an inflated header_dialog; the result is cast to this type.
   */
  public static HeaderDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static HeaderDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (HeaderDialogBinding)bind(component, view, R.layout.header_dialog);
  }
}
