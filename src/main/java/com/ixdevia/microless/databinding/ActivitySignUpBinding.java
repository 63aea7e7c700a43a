/*
 * Holds typed references to the views of the activity_sign_up layout and offers static ways to get
 * one: inflate the layout, or bind a view tree already inflated from it. Each inflate and bind
 * overload without a component passes DataBindingUtil.getDefaultComponent() to its deprecated
 * twin. That twin hands the layout id to ViewDataBinding, and the subclass created there fills the
 * final fields through the protected constructor. The toolbar field is a nested binding for an
 * included header, not a plain view.
 */
package com.ixdevia.microless.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdevia.microless.R;
import com.ixdevia.microless.custom_view.CustomEditText;
import com.ixdevia.microless.custom_view.CustomPasswordEditText;

/**
 * Binding for activity_sign_up: header, name, e-mail and password fields, the create button and
 * the sign-in link.
 */
public abstract class ActivitySignUpBinding extends ViewDataBinding {
  /**
   * All six fields are final and set once in the constructor, so callers can read them but cannot
   * swap a view out.
   */
  @NonNull
  public final Button btnCreateAccount;

  @NonNull
  public final CustomEditText email;

  @NonNull
  public final CustomEditText firstname;

  @NonNull
  public final LinearLayout layoutSignIn;

  @NonNull
  public final CustomPasswordEditText password;

  @NonNull
  public final CustomActivityheaderBinding toolbar;

  /**
   * The view arguments follow the alphabetical order of the fields; the implementation passes
   * its binding slots in this same order.
   */
  protected ActivitySignUpBinding(Object _bindingComponent, View _root, int _localFieldCount, Button
      btnCreateAccount, CustomEditText email, CustomEditText firstname, LinearLayout layoutSignIn,
      CustomPasswordEditText password, CustomActivityheaderBinding toolbar) {
    // _localFieldCount tells the base class how many observed slots to track; the implementation
    // passes 1 here, for the toolbar include.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCreateAccount = btnCreateAccount;
    this.email = email;
    this.firstname = firstname;
    this.layoutSignIn = layoutSignIn;
    this.password = password;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component; attachToRoot true adds the
    // inflated root to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySignUpBinding>inflateInternal(inflater, R.layout.activity_sign_up, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySignUpBinding>inflateInternal(inflater, R.layout.activity_sign_up, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from activity_sign_up rather than inflating a new one.
   */
  public static ActivitySignUpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ActivitySignUpBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySignUpBinding)bind(component, view, R.layout.activity_sign_up);
  }
}
