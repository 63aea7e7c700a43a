/*
 * Holds the two views of the profile layout as public final fields and offers static factories
 * that either inflate fragment_profile or bind an existing view of it. Each factory without a
 * component argument fetches DataBindingUtil's default component and delegates to its deprecated
 * twin. The twin does the real work through ViewDataBinding. The concrete subclass supplies the
 * views through the protected constructor.
 */
package com.ixdevia.microless.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdevia.microless.R;
import com.ixdevia.microless.custom_view.CustomEditText;

/**
 * Binding for fragment_profile: the name field and the save button.
 */
public abstract class FragmentProfileBinding extends ViewDataBinding {
  /**
   * Final fields are assigned once in the constructor, so a caller can keep them for the binding's
   * lifetime.
   */
  @NonNull
  public final Button btnSavedetail;

  @NonNull
  public final CustomEditText fullname;

  /**
   * The view arguments follow the alphabetical order of the fields; the implementation passes
   * its binding slots in this same order.
   */
  protected FragmentProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSavedetail, CustomEditText fullname) {
    // Only the local field count goes to ViewDataBinding, and the implementation passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSavedetail = btnSavedetail;
    this.fullname = fullname;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, then follows the same path as the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its id against the given parent, attaching it only
    // when attachToRoot is true, and returns the binding for the new view.
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the view comes back unattached, and
    // LayoutInflater does not resolve the root's layout parameters against any parent.
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, null, false, component);
  }

  public static FragmentProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static FragmentProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated fragment_profile layout.
    return (FragmentProfileBinding)bind(component, view, R.layout.fragment_profile);
  }
}
