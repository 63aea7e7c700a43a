/*
 * Exposes the views of activity_gift_card_design as typed fields: a RecyclerView and an included
 * CustomActivityheaderBinding. Static inflate and bind factories create it. The overloads without
 * a component delegate with DataBindingUtil's default component, and the component overloads call
 * inflateInternal or the base bind with R.layout.activity_gift_card_design.
 */
package com.ixdevia.microless.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixdevia.microless.R;

/**
 * Binding for activity_gift_card_design: the included header and the list of gift card designs.
 */
public abstract class ActivityGiftCardDesignBinding extends ViewDataBinding {
  /**
   * Filled from the view with id recycler_giftcards.
   */
  @NonNull
  public final RecyclerView recyclerGiftcards;

  /**
   * Binding of the included header layout, not a plain view.
   */
  @NonNull
  public final CustomActivityheaderBinding toolbar;

  /**
   * The view arguments follow the alphabetical order of the fields; the implementation passes
   * its binding slots in this same order.
   */
  protected ActivityGiftCardDesignBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerGiftcards, CustomActivityheaderBinding toolbar) {
    // The base constructor runs before these fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerGiftcards = recyclerGiftcards;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityGiftCardDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivityGiftCardDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root, attaching only when attachToRoot is true.
    return ViewDataBinding.<ActivityGiftCardDesignBinding>inflateInternal(inflater, R.layout.activity_gift_card_design, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGiftCardDesignBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the component overload, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivityGiftCardDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is not attached to any view group.
    return ViewDataBinding.<ActivityGiftCardDesignBinding>inflateInternal(inflater, R.layout.activity_gift_card_design, null, false, component);
  }

  public static ActivityGiftCardDesignBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityGiftCardDesignBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an activity_gift_card_design layout.
    return (ActivityGiftCardDesignBinding)bind(component, view, R.layout.activity_gift_card_design);
  }
}
