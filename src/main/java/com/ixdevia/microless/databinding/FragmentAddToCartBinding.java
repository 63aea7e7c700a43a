/*
 * Defines the abstract binding for fragment_add_to_cart, holding nine views as final fields that
 * only the constructor assigns. FragmentAddToCartBindingImpl casts each view from its own slot of
 * the bindings array, so each field's type must match the view at that id. The inflate overloads
 * build the layout through ViewDataBinding.inflateInternal, and the bind overloads wrap a root
 * that is already inflated. Overloads without a component forward DataBindingUtil's default
 * component.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixdevia.microless.R;

/**
 * Binding for fragment_add_to_cart: the cart list with its total and checkout button, the
 * recommended products row and the empty-cart view.
 */
public abstract class FragmentAddToCartBinding extends ViewDataBinding {
  /**
   * Filled from slot 9, the view with id btn_continue_shopping.
   */
  @NonNull
  public final Button btnContinueShopping;

  /**
   * Filled from slot 4, the view with id btn_secure_checkout.
   */
  @NonNull
  public final Button btnSecureCheckout;

  /**
   * This is a TextView, unlike the Button with the similar name above; it is filled from slot 5,
   * id continue_shopping.
   */
  @NonNull
  public final TextView continueShopping;

  @NonNull
  public final LinearLayout emptycart;

  @NonNull
  public final LinearLayout layoutRecomend;

  @NonNull
  public final RecyclerView recyclerCartitems;

  @NonNull
  public final RecyclerView recyclerRecomendForyou;

  /**
   * Filled from slot 1, the view with id scroll_cart.
   */
  @NonNull
  public final NestedScrollView scrollCart;

  /**
   * Filled from slot 3, the view with id total_price.
   */
  @NonNull
  public final TextView totalPrice;

  /**
   * The view arguments follow the alphabetical order of the fields; the implementation passes
   * its binding slots in this same order.
   */
  protected FragmentAddToCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnContinueShopping, Button btnSecureCheckout, TextView continueShopping,
      LinearLayout emptycart, LinearLayout layoutRecomend, RecyclerView recyclerCartitems,
      RecyclerView recyclerRecomendForyou, NestedScrollView scrollCart, TextView totalPrice) {
    // FragmentAddToCartBindingImpl passes 0 here, so no observable fields are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinueShopping = btnContinueShopping;
    this.btnSecureCheckout = btnSecureCheckout;
    this.continueShopping = continueShopping;
    this.emptycart = emptycart;
    this.layoutRecomend = layoutRecomend;
    this.recyclerCartitems = recyclerCartitems;
    this.recyclerRecomendForyou = recyclerRecomendForyou;
    this.scrollCart = scrollCart;
    this.totalPrice = totalPrice;
  }

  @NonNull
  public static FragmentAddToCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static FragmentAddToCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // R.layout.fragment_add_to_cart selects which generated binding inflateInternal builds.
    return ViewDataBinding.<FragmentAddToCartBinding>inflateInternal(inflater, R.layout.fragment_add_to_cart, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddToCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static FragmentAddToCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root.
    return ViewDataBinding.<FragmentAddToCartBinding>inflateInternal(inflater, R.layout.fragment_add_to_cart, null, false, component);
  }

  public static FragmentAddToCartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static FragmentAddToCartBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an inflated fragment_add_to_cart; the cast assumes the
    // binding built for that layout id has this type.
    return (FragmentAddToCartBinding)bind(component, view, R.layout.fragment_add_to_cart);
  }
}
