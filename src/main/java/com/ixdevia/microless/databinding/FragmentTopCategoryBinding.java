/*
 * Exposes the fourteen views of fragment_top_category as public final fields and provides static
 * factories that either inflate that layout or bind an existing root of it. The overloads without
 * a component fetch DataBindingUtil's default component and forward to the deprecated variants,
 * which reach ViewDataBinding with the layout id. A subclass fills the fields through the
 * protected constructor, which must receive the views in the same order as the parameters.
 */
package com.ixdevia.microless.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixdevia.microless.R;

/**
 * Binding for fragment_top_category: the result header, the sort / filter / grid-list bar, the
 * product list, the paging loader and the empty view.
 */
public abstract class FragmentTopCategoryBinding extends ViewDataBinding {
  /**
   * Each field refers to a view inside the bound layout and is set once, in the constructor.
   */
  @NonNull
  public final ImageView iconList;

  @NonNull
  public final LinearLayout layoutButtons;

  /**
   * layoutFilter, layoutList, layoutLoader and searchParent are RelativeLayouts, while
   * layoutButtons, layoutSortby, noSearchResult, toolbar and topViewParent are LinearLayouts. The
   * implementation casts its slots to exactly these types.
   */
  @NonNull
  public final RelativeLayout layoutFilter;

  @NonNull
  public final RelativeLayout layoutList;

  @NonNull
  public final RelativeLayout layoutLoader;

  @NonNull
  public final LinearLayout layoutSortby;

  @NonNull
  public final LinearLayout noSearchResult;

  @NonNull
  public final RecyclerView recyclerProducts;

  @NonNull
  public final RelativeLayout searchParent;

  @NonNull
  public final TextView sortby;

  /**
   * toolbar is typed as a LinearLayout, so only LinearLayout methods are available through this
   * field.
   */
  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final LinearLayout topViewParent;

  /**
   * tvFilterCount and tvSearchResult are plain TextViews, as is sortby.
   */
  @NonNull
  public final TextView tvFilterCount;

  @NonNull
  public final TextView tvSearchResult;

  /**
   * The view arguments follow the alphabetical order of the fields; the Impl passes its slots in
   * this same order.
   */
  protected FragmentTopCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconList, LinearLayout layoutButtons, RelativeLayout layoutFilter,
      RelativeLayout layoutList, RelativeLayout layoutLoader, LinearLayout layoutSortby,
      LinearLayout noSearchResult, RecyclerView recyclerProducts, RelativeLayout searchParent,
      TextView sortby, LinearLayout toolbar, LinearLayout topViewParent, TextView tvFilterCount,
      TextView tvSearchResult) {
    // ViewDataBinding receives only the component, the root and the local field count. The views
    // stay in this class's fields.
    super(_bindingComponent, _root, _localFieldCount);
    // The order of assignments here does not matter, but argument order does. Swapping two
    // RelativeLayouts or two LinearLayouts in a caller would still compile but would store the
    // wrong views.
    this.iconList = iconList;
    this.layoutButtons = layoutButtons;
    this.layoutFilter = layoutFilter;
    this.layoutList = layoutList;
    this.layoutLoader = layoutLoader;
    this.layoutSortby = layoutSortby;
    this.noSearchResult = noSearchResult;
    this.recyclerProducts = recyclerProducts;
    this.searchParent = searchParent;
    this.sortby = sortby;
    this.toolbar = toolbar;
    this.topViewParent = topViewParent;
    this.tvFilterCount = tvFilterCount;
    this.tvSearchResult = tvSearchResult;
  }

  @NonNull
  public static FragmentTopCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, then takes the same path as the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static FragmentTopCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates by layout id against root, attaching only when attachToRoot is
    // true, and returns the binding for the new view.
    return ViewDataBinding.<FragmentTopCategoryBinding>inflateInternal(inflater, R.layout.fragment_top_category, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTopCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static FragmentTopCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the view unattached, and LayoutInflater leaves
    // its root layout parameters unresolved.
    return ViewDataBinding.<FragmentTopCategoryBinding>inflateInternal(inflater, R.layout.fragment_top_category, null, false, component);
  }

  public static FragmentTopCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static FragmentTopCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated fragment_top_category layout.
    return (FragmentTopCategoryBinding)bind(component, view, R.layout.fragment_top_category);
  }
}
