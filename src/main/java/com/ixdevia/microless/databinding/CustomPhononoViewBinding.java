/*
 * Exposes the label, country code, edittext, separator and error views of the custom_phonono_view
 * layout as final typed fields. It builds a binding by inflating that layout or by attaching to an
 * existing view. The overloads without a component forward DataBindingUtil's default component,
 * and the component overloads call ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.custom_phonono_view.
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

public abstract class CustomPhononoViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView countrycode;

  @NonNull
  public final EditText edittext;

  @NonNull
  public final TextView error;

  @NonNull
  public final TextView label;

  @NonNull
  public final View seprator;

  /**
   * The subclass passes the views already found in the tree, in this parameter order starting with
   * countrycode.
   */
  protected CustomPhononoViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView countrycode, EditText edittext, TextView error, TextView label, View seprator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countrycode = countrycode;
    this.edittext = edittext;
    this.error = error;
    this.label = label;
    this.seprator = seprator;
  }

  /**
   * root lends layout parameters and also receives the view only when attachToRoot is true.
   */
  @NonNull
  public static CustomPhononoViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static CustomPhononoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CustomPhononoViewBinding>inflateInternal(inflater, R.layout.custom_phonono_view, root, attachToRoot, component);
  }

  /**
   * A null parent with no attachment leaves the view without parent layout parameters.
   */
  @NonNull
  public static CustomPhononoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static CustomPhononoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CustomPhononoViewBinding>inflateInternal(inflater, R.layout.custom_phonono_view, null, false, component);
  }

  /**
   * The view must hold custom_phonono_view, because the component overload casts the binding to
   * this type.
   */
  public static CustomPhononoViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static CustomPhononoViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (CustomPhononoViewBinding)bind(component, view, R.layout.custom_phonono_view);
  }
}
