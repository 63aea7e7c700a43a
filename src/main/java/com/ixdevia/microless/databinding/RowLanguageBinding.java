package com.ixdevia.microless.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdevia.microless.R;

/**
 * Binding for row_language: a name and its selection tick (used for languages and currencies).
 */
public abstract class RowLanguageBinding extends ViewDataBinding {
  /**
   * The selection tick. It maps to slot 2, after the name at slot 1.
   */
  @NonNull
  public final ImageView ivSelectBox;

  @NonNull
  public final TextView tvLanguageName;

  /**
   * The view arguments follow the alphabetical order of the fields; the implementation passes
   * its binding slots in this same order.
   */
  protected RowLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView
      ivSelectBox, TextView tvLanguageName) {
    // Zero local fields: this row has no observable data to watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSelectBox = ivSelectBox;
    this.tvLanguageName = tvLanguageName;
  }

  @NonNull
  public static RowLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless the app registered one through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static RowLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the row to root at once. Adapters pass false and let the list attach
    // it.
    return ViewDataBinding.<RowLanguageBinding>inflateInternal(inflater, R.layout.row_language, root, attachToRoot, component);
  }

  @NonNull
  public static RowLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static RowLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root's layout params are not resolved against any
    // container.
    return ViewDataBinding.<RowLanguageBinding>inflateInternal(inflater, R.layout.row_language, null, false, component);
  }

  public static RowLanguageBinding bind(@NonNull View view) {
    // Returns the binding already stored on the view when there is one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static RowLanguageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a row_language layout, or the cast has nothing matching to
    // return.
    return (RowLanguageBinding)bind(component, view, R.layout.row_language);
  }
}
