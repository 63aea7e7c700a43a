/*
 * Holds typed references to the label, edittext container, edittext, show/hide text, separator and
 * error views of the custom_password_view layout. It creates bindings by inflating that layout or
 * by wrapping an existing view. The overloads without a component fill in DataBindingUtil's
 * default component and forward to overloads that call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.custom_password_view. The subclass passes the six views to
 * the protected constructor, which assigns each final field once.
 */
package com.ixdevia.microless.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdevia.microless.R;

public abstract class CustomPasswordViewBinding extends ViewDataBinding {
  @NonNull
  public final EditText edittext;

  @NonNull
  public final TextView error;

  @NonNull
  public final TextView label;

  @NonNull
  public final RelativeLayout layoutEdittext;

  @NonNull
  public final View seprator;

  @NonNull
  public final TextView showHide;

  /**
   * Takes the views in the exact order that the subclass casts them; swapping two arguments of the
   * same type, such as error and label, would still compile.
   */
  protected CustomPasswordViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edittext, TextView error, TextView label, RelativeLayout layoutEdittext, View seprator,
      TextView showHide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edittext = edittext;
    this.error = error;
    this.label = label;
    this.layoutEdittext = layoutEdittext;
    this.seprator = seprator;
    this.showHide = showHide;
  }

  /**
   * When attachToRoot is true the view joins root; when it is false, root only provides layout
   * parameters.
   */
  @NonNull
  public static CustomPasswordViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static CustomPasswordViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CustomPasswordViewBinding>inflateInternal(inflater, R.layout.custom_password_view, root, attachToRoot, component);
  }

  /**
   * Inflates detached with a null parent, so no parent layout parameters are applied.
   */
  @NonNull
  public static CustomPasswordViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static CustomPasswordViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CustomPasswordViewBinding>inflateInternal(inflater, R.layout.custom_password_view, null, false, component);
  }

  /**
   * Requires a view inflated from custom_password_view; the component overload casts the result to
   * this type.
   */
  public static CustomPasswordViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static CustomPasswordViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (CustomPasswordViewBinding)bind(component, view, R.layout.custom_password_view);
  }
}
