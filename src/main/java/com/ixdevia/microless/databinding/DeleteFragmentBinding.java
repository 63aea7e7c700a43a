/*
 * Holds typed references to the views of the delete_fragment layout, including a nested header
 * binding, and the static factories that create such a binding. Overloads without a component use
 * DataBindingUtil.getDefaultComponent() and call their deprecated twins. Those twins hand
 * R.layout.delete_fragment to ViewDataBinding for inflating or binding an existing tree, and the
 * subclass built there supplies the views through the protected constructor.
 */
package com.ixdevia.microless.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdevia.microless.R;

/**
 * Binding for delete_fragment: the confirmation checkbox, the reason dropdown and its row, the
 * included header and the "Close Account" button.
 */
public abstract class DeleteFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCheckbox;

  @NonNull
  public final Spinner spinnerReason;

  @NonNull
  public final LinearLayout layoutReason;

  /**
   * A nested binding for the included header, so its views are reached through this field.
   */
  @NonNull
  public final DeleteHeaderBinding header;

  /**
   * A TextView serves as the close-account control, not a Button.
   */
  @NonNull
  public final TextView btnCloseAccount;

  /**
   * The view arguments follow the order of the fields; the implementation passes
   * its binding slots in this same order.
   */
  protected DeleteFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCheckbox, Spinner spinnerReason, LinearLayout layoutReason, DeleteHeaderBinding header, TextView btnCloseAccount) {
    // _localFieldCount sizes the base class's table of observed fields; the subclass supplies it.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCheckbox = ivCheckbox;
    this.spinnerReason = spinnerReason;
    this.layoutReason = layoutReason;
    this.header = header;
    // Fields are assigned in parameter order, which is not alphabetical here, so callers must pass
    // views in exactly this order.
    this.btnCloseAccount = btnCloseAccount;
  }

  @NonNull
  public static DeleteFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static DeleteFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DeleteFragmentBinding>inflateInternal(inflater, R.layout.delete_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static DeleteFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static DeleteFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: no parent, and no layout parameters from a container.
    return ViewDataBinding.<DeleteFragmentBinding>inflateInternal(inflater, R.layout.delete_fragment, null, false, component);
  }

  public static DeleteFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static DeleteFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (DeleteFragmentBinding)bind(component, view, R.layout.delete_fragment);
  }
}
