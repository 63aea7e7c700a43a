/*
 * Exposes the label, edittext, separator and error views of the custom_edittext layout as typed
 * fields, and creates a binding for that layout by inflating it or by wrapping a view that already
 * holds it. The overloads without a component pass DataBindingUtil's default component to the
 * deprecated overloads. Those overloads do the actual work through ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind, keyed by R.layout.custom_edittext.
 */
package com.ixdevia.microless.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdevia.microless.R;

public abstract class CustomEdittextBinding extends ViewDataBinding {
  @NonNull
  public final EditText edittext;

  @NonNull
  public final TextView error;

  @NonNull
  public final TextView label;

  @NonNull
  public final View seprator;

  /**
   * Receives views that the subclass has already located, so each public field is assigned exactly
   * once and never reassigned.
   */
  protected CustomEdittextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edittext, TextView error, TextView label, View seprator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edittext = edittext;
    this.error = error;
    this.label = label;
    this.seprator = seprator;
  }

  /**
   * When attachToRoot is true the new view is added to root; when it is false, root only lends its
   * layout parameters.
   */
  @NonNull
  public static CustomEdittextBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static CustomEdittextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CustomEdittextBinding>inflateInternal(inflater, R.layout.custom_edittext, root, attachToRoot, component);
  }

  /**
   * Uses a null parent and no attachment, so no layout parameters are taken from a container.
   */
  @NonNull
  public static CustomEdittextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static CustomEdittextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CustomEdittextBinding>inflateInternal(inflater, R.layout.custom_edittext, null, false, component);
  }

  /**
   * Expects a view inflated from custom_edittext; the cast in the component overload fails for a
   * binding of another layout.
   */
  public static CustomEdittextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static CustomEdittextBinding bind(@NonNull View view, @Nullable Object component) {
    return (CustomEdittextBinding)bind(component, view, R.layout.custom_edittext);
  }
}
