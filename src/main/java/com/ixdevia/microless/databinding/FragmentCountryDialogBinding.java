package com.ixdevia.microless.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixdevia.microless.R;

/**
 * Binding for fragment_country_dialog, shared by the country and city pickers: the included search
 * bar, the list and its progress bar.
 */
public abstract class FragmentCountryDialogBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * This is a nested binding for the included search bar, not a view. Its root is in
   * searchbar.getRoot().
   */
  @NonNull
  public final LayoutSearchBarBinding searchbar;

  /**
   * The view arguments follow the alphabetical order of the fields; the Impl passes its slots in
   * this same order.
   */
  protected FragmentCountryDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar, RecyclerView recyclerView, LayoutSearchBarBinding searchbar) {
    // The base class takes the local field count first; the Impl passes 1 for the watched search
    // bar.
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.searchbar = searchbar;
  }

  @NonNull
  public static FragmentCountryDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; the deprecated overload does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static FragmentCountryDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout params for the inflated view.
    return ViewDataBinding.<FragmentCountryDialogBinding>inflateInternal(inflater, R.layout.fragment_country_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCountryDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as above, with no parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static FragmentCountryDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the root's layout params unresolved until it is attached.
    return ViewDataBinding.<FragmentCountryDialogBinding>inflateInternal(inflater, R.layout.fragment_country_dialog, null, false, component);
  }

  public static FragmentCountryDialogBinding bind(@NonNull View view) {
    // Uses the default component; see the deprecated overload for the layout check.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static FragmentCountryDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_country_dialog layout.
    return (FragmentCountryDialogBinding)bind(component, view, R.layout.fragment_country_dialog);
  }
}
