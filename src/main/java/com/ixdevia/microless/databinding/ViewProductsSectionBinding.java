package com.ixdevia.microless.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixdevia.microless.R;

/**
 * Binding for view_products_section: a section title, its "see more" link and a horizontal product
 * list. The screens inflate it plainly and look the views up by id.
 */
public abstract class ViewProductsSectionBinding extends ViewDataBinding {
  /**
   * The root LinearLayout has no field here; only the implementation keeps it.
   */
  @NonNull
  public final ImageView arrowSeemore;

  @NonNull
  public final RecyclerView recyclerProducts;

  @NonNull
  public final TextView seeMore;

  @NonNull
  public final TextView tvSectionTitle;

  @NonNull
  public final RelativeLayout tvSeemore;

  /**
   * The view arguments follow the alphabetical order of the fields; the Impl passes its slots in
   * this same order.
   */
  protected ViewProductsSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrowSeemore, RecyclerView recyclerProducts, TextView seeMore, TextView tvSectionTitle, RelativeLayout tvSeemore) {
    // The implementation passes 0 local fields, since nothing in this layout is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowSeemore = arrowSeemore;
    this.recyclerProducts = recyclerProducts;
    this.seeMore = seeMore;
    this.tvSectionTitle = tvSectionTitle;
    this.tvSeemore = tvSeemore;
  }

  /**
   * With attachToRoot true the section is added to root at once; pass false where the container
   * attaches children itself.
   */
  @NonNull
  public static ViewProductsSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ViewProductsSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewProductsSectionBinding>inflateInternal(inflater, R.layout.view_products_section, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root is not attached and its layout_ attributes have no parent
   * to build LayoutParams from.
   */
  @NonNull
  public static ViewProductsSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ViewProductsSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewProductsSectionBinding>inflateInternal(inflater, R.layout.view_products_section, null, false, component);
  }

  /**
   * Uses the default component, the same one the inflate overloads pass.
   */
  public static ViewProductsSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ViewProductsSectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a view_products_section layout.
    return (ViewProductsSectionBinding)bind(component, view, R.layout.view_products_section);
  }
}
