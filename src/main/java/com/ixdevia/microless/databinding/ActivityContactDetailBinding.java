/*
 * Abstract binding for the contact-detail layout: it holds the four views the layout gives ids and
 * offers static factories that inflate or bind that layout. Each factory goes through
 * ViewDataBinding, which builds the implementation registered for R.layout.activity_contact_detail
 * and returns it typed as this class. The overloads without a component argument fill in
 * DataBindingUtil's default component and delegate to the deprecated ones that take it.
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
import com.ixdevia.microless.custom_view.CustomPhononoView;

/**
 * Binding for activity_contact_detail: name, e-mail and phone fields and the continue button.
 */
public abstract class ActivityContactDetailBinding extends ViewDataBinding {
  @NonNull
  public final Button btnContinue;

  @NonNull
  public final CustomEditText etEmail;

  @NonNull
  public final CustomEditText etName;

  @NonNull
  public final CustomPhononoView phoneno;

  /**
   * The view arguments follow the alphabetical order of the fields; the implementation passes
   * its binding slots in this same order.
   */
  protected ActivityContactDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnContinue, CustomEditText etEmail, CustomEditText etName, CustomPhononoView phoneno)
      {
    // _localFieldCount sizes the base class's table of observed objects; the implementation passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.etEmail = etEmail;
    this.etName = etName;
    this.phoneno = phoneno;
  }

  @NonNull
  public static ActivityContactDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the view comes back
    // unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivityContactDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root.
    return ViewDataBinding.<ActivityContactDetailBinding>inflateInternal(inflater, R.layout.activity_contact_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityContactDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivityContactDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching: the view is returned detached and without parent layout
    // parameters.
    return ViewDataBinding.<ActivityContactDetailBinding>inflateInternal(inflater, R.layout.activity_contact_detail, null, false, component);
  }

  /**
   * For a view already inflated from activity_contact_detail; nothing is inflated here.
   */
  public static ActivityContactDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityContactDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the binding built for this layout id is the implementation of this
    // class.
    return (ActivityContactDetailBinding)bind(component, view, R.layout.activity_contact_detail);
  }
}
