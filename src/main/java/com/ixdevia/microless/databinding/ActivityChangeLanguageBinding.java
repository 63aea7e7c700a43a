/*
 * Exposes the views of the change-language layout as typed final fields and offers static
 * factories that inflate R.layout.activity_change_language or bind to a view already inflated from
 * it. Overloads without a component argument fetch DataBindingUtil's default component and call
 * the deprecated variant that takes one, so every path meets in inflateInternal or the base bind.
 * The constructor only stores the references a subclass finds, including the binding of the
 * included header.
 */
package com.ixdevia.microless.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixdevia.microless.R;

public abstract class ActivityChangeLanguageBinding extends ViewDataBinding {
  @NonNull
  public final Button btnContinue;

  @NonNull
  public final RelativeLayout layoutCart;

  @NonNull
  public final LinearLayout layoutMain;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View line;

  /**
   * ActivityChangeLanguageBindingImpl fills this from binding slot 0, which is the root of the
   * layout.
   */
  @NonNull
  public final LinearLayout rootlayout;

  @NonNull
  public final RecyclerView rvLanguages;

  @NonNull
  public final CustomActivityheaderBinding toolbar;

  /**
   * Arguments are positional. rootlayout and layoutMain are both LinearLayout, so swapping them
   * compiles, but each field then points at the other view.
   */
  protected ActivityChangeLanguageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnContinue, RelativeLayout layoutCart, LinearLayout layoutMain,
      View line, LinearLayout rootlayout, RecyclerView rvLanguages,
      CustomActivityheaderBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.layoutCart = layoutCart;
    this.layoutMain = layoutMain;
    this.line = line;
    this.rootlayout = rootlayout;
    this.rvLanguages = rvLanguages;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityChangeLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A parent lets the inflater apply the root's layout parameters, and attachToRoot true also
    // adds the tree to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangeLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChangeLanguageBinding>inflateInternal(inflater, R.layout.activity_change_language, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChangeLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangeLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and never attaches, so the returned root has no parent until the caller adds
    // it somewhere.
    return ViewDataBinding.<ActivityChangeLanguageBinding>inflateInternal(inflater, R.layout.activity_change_language, null, false, component);
  }

  public static ActivityChangeLanguageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangeLanguageBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the general binding returned for this layout id to this type.
    return (ActivityChangeLanguageBinding)bind(component, view, R.layout.activity_change_language);
  }
}
