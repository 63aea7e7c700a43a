/*
 * Exposes the views of the custom_country_spinnerview_new layout as typed public fields, and
 * builds a binding for that layout either by inflating it or by attaching to a view that is
 * already inflated. The inflate overloads that take no component fill in DataBindingUtil's default
 * component. They then hand off to the overloads that call ViewDataBinding.inflateInternal with
 * the layout id. bind works the same way through ViewDataBinding.bind. A concrete subclass passes
 * the five views to the protected constructor, so each field is set once and then stays fixed.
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

public abstract class CustomCountrySpinnerviewNewBinding extends ViewDataBinding {
  @NonNull
  public final EditText edittext;

  @NonNull
  public final TextView error;

  @NonNull
  public final TextView label;

  @NonNull
  public final View seprator;

  @NonNull
  public final TextView tvValueField;

  /**
   * Called by the subclass with views it has already found in the inflated tree; _localFieldCount
   * tells ViewDataBinding how many observable local fields this binding watches.
   */
  protected CustomCountrySpinnerviewNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText edittext, TextView error, TextView label, View seprator,
      TextView tvValueField) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edittext = edittext;
    this.error = error;
    this.label = label;
    this.seprator = seprator;
    this.tvValueField = tvValueField;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters; with true, the inflated view is
   * also added to root.
   */
  @NonNull
  public static CustomCountrySpinnerviewNewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static CustomCountrySpinnerviewNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CustomCountrySpinnerviewNewBinding>inflateInternal(inflater, R.layout.custom_country_spinnerview_new, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the root view gets no parent layout parameters
   * until the caller adds it somewhere.
   */
  @NonNull
  public static CustomCountrySpinnerviewNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static CustomCountrySpinnerviewNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CustomCountrySpinnerviewNewBinding>inflateInternal(inflater, R.layout.custom_country_spinnerview_new, null, false, component);
  }

  /**
   * Wraps a view that already holds this layout; the cast in the component overload expects the
   * view to come from custom_country_spinnerview_new.
   */
  public static CustomCountrySpinnerviewNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static CustomCountrySpinnerviewNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CustomCountrySpinnerviewNewBinding)bind(component, view, R.layout.custom_country_spinnerview_new);
  }
}
