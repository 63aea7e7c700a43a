/*
 * Exposes the views of the add-new-address layout as typed, non-null final fields and offers
 * static entry points that either inflate R.layout.activity_add_new_address or attach to a view
 * already inflated from it. Every inflate and bind overload ends at that same layout id. The
 * shorter overloads fetch DataBindingUtil's default component and then call the deprecated variant
 * that takes one. The protected constructor only stores the view references it receives, so a
 * concrete subclass must find them and pass them in the declared order.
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
import com.ixdevia.microless.custom_view.CustomCityView;
import com.ixdevia.microless.custom_view.CustomCountrySpinnerViewNew;
import com.ixdevia.microless.custom_view.CustomEditText;
import com.ixdevia.microless.custom_view.CustomPhononoView;

public abstract class ActivityAddNewAddressBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAddAddress;

  @NonNull
  public final CustomEditText etApartmentName;

  @NonNull
  public final CustomEditText etBuildingName;

  @NonNull
  public final CustomEditText etEmail;

  @NonNull
  public final CustomEditText etName;

  @NonNull
  public final CustomEditText etPostalCode;

  @NonNull
  public final CustomEditText etStreet;

  @NonNull
  public final CustomPhononoView phoneno;

  @NonNull
  public final CustomCityView spinnerArea;

  /**
   * Holds the binding of an included header layout rather than a plain view, so the header's own
   * views are reached through this object.
   */
  @NonNull
  public final CustomActivityheaderBinding toolbar;

  @NonNull
  public final CustomCountrySpinnerViewNew tvCity;

  @NonNull
  public final CustomCountrySpinnerViewNew tvCountry;

  /**
   * Arguments are matched by position, and six of them share the type CustomEditText. Passing two
   * of those in swapped order still compiles, but each field then points at the other view.
   */
  protected ActivityAddNewAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAddAddress, CustomEditText etApartmentName, CustomEditText etBuildingName,
      CustomEditText etEmail, CustomEditText etName, CustomEditText etPostalCode,
      CustomEditText etStreet, CustomPhononoView phoneno, CustomCityView spinnerArea,
      CustomActivityheaderBinding toolbar, CustomCountrySpinnerViewNew tvCity,
      CustomCountrySpinnerViewNew tvCountry) {
    // _localFieldCount goes unchanged to ViewDataBinding as the number of observable local fields
    // the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddAddress = btnAddAddress;
    this.etApartmentName = etApartmentName;
    this.etBuildingName = etBuildingName;
    this.etEmail = etEmail;
    this.etName = etName;
    this.etPostalCode = etPostalCode;
    this.etStreet = etStreet;
    this.phoneno = phoneno;
    this.spinnerArea = spinnerArea;
    this.toolbar = toolbar;
    this.tvCity = tvCity;
    this.tvCountry = tvCountry;
  }

  @NonNull
  public static ActivityAddNewAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is given, the inflater uses it for layout parameters; attachToRoot true also adds
    // the inflated tree to root as a child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddNewAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddNewAddressBinding>inflateInternal(inflater, R.layout.activity_add_new_address, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddNewAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned tree is detached until the caller adds it to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddNewAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddNewAddressBinding>inflateInternal(inflater, R.layout.activity_add_new_address, null, false, component);
  }

  public static ActivityAddNewAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddNewAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding for this layout id, which is cast here to
    // this type; the cast assumes the view was inflated from R.layout.activity_add_new_address.
    return (ActivityAddNewAddressBinding)bind(component, view, R.layout.activity_add_new_address);
  }
}
