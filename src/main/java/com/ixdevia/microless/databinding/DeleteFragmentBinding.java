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
  public final ImageView A;

  @NonNull
  public final Spinner I;

  @NonNull
  public final LinearLayout J;

  @NonNull
  public final DeleteHeaderBinding K;

  @NonNull
  public final TextView x;

  /**
   * The view arguments follow the alphabetical order of the fields; the implementation passes
   * its binding slots in this same order.
   */
  protected DeleteFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView A, Spinner I, LinearLayout J, DeleteHeaderBinding K, TextView x) {
    super(_bindingComponent, _root, _localFieldCount);
    this.A = A;
    this.I = I;
    this.J = J;
    this.K = K;
    this.x = x;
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
