/*
 * Exposes the sign-in screen's e-mail and password fields, forgot-password text, sign-in and
 * Facebook buttons, create-account row and included header as typed fields. Static helpers inflate
 * R.layout.activity_sign_in or attach to a view inflated from it. Overloads without a component
 * argument pass DataBindingUtil's default component to deprecated twins calling
 * ViewDataBinding.inflateInternal or bind. ActivitySignInBindingImpl fills the seven fields
 * through the protected constructor.
 */
package com.ixdevia.microless.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdevia.microless.R;
import com.ixdevia.microless.custom_view.CustomEditText;
import com.ixdevia.microless.custom_view.CustomPasswordEditText;

/**
 * Binding for activity_sign_in: header, e-mail and password fields, the forgot-password link, the
 * sign-in and Facebook buttons and the create-account link.
 */
public abstract class ActivitySignInBinding extends ViewDataBinding {
  @NonNull
  public final Button btnFacebook;

  @NonNull
  public final Button btnSignIn;

  @NonNull
  public final CustomEditText etEmail;

  @NonNull
  public final CustomPasswordEditText etPassword;

  @NonNull
  public final LinearLayout layoutCreateAccount;

  /**
   * The one field that is a binding, not a View; the implementation forwards invalidation,
   * lifecycle owner and rebinds to it.
   */
  @NonNull
  public final CustomActivityheaderBinding toolbar;

  @NonNull
  public final TextView tvForgotPassword;

  /**
   * The view arguments follow the alphabetical order of the fields; the implementation passes
   * its binding slots in this same order.
   */
  protected ActivitySignInBinding(Object _bindingComponent, View _root, int _localFieldCount, Button
      btnFacebook, Button btnSignIn, CustomEditText etEmail, CustomPasswordEditText etPassword,
      LinearLayout layoutCreateAccount, CustomActivityheaderBinding toolbar, TextView
      tvForgotPassword) {
    // The implementation passes 1: the toolbar is its single observed local field.
    super(_bindingComponent, _root, _localFieldCount);
    // Alphabetical order differs from slot order: btnFacebook comes from bindings[6] and btnSignIn
    // from bindings[5]. Both are Button, so swapping them would compile yet bind each button to
    // the other's view.
    this.btnFacebook = btnFacebook;
    this.btnSignIn = btnSignIn;
    this.etEmail = etEmail;
    this.etPassword = etPassword;
    this.layoutCreateAccount = layoutCreateAccount;
    this.toolbar = toolbar;
    this.tvForgotPassword = tvForgotPassword;
  }

  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the root only lends layout parameters; with true the view is also
    // added to it.
    return ViewDataBinding.<ActivitySignInBinding>inflateInternal(inflater, R.layout.activity_sign_in, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and no attach leave the inflated view without a parent.
    return ViewDataBinding.<ActivitySignInBinding>inflateInternal(inflater, R.layout.activity_sign_in, null, false, component);
  }

  public static ActivitySignInBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ActivitySignInBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySignInBinding)bind(component, view, R.layout.activity_sign_in);
  }
}
