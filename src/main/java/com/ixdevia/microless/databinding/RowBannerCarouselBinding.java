/*
 * Exposes the four views of row_banner_carousel as typed fields. It offers static factories that
 * create a binding either by inflating the layout or by attaching to a view already inflated from
 * it. The three-argument and one-argument inflate overloads and bind(View) only add
 * DataBindingUtil.getDefaultComponent(), then delegate to the overload that takes a component.
 * That overload calls into ViewDataBinding with R.layout.row_banner_carousel. The fields are final
 * and are assigned once in the protected constructor, before any caller can reach the binding.
 */
package com.ixdevia.microless.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdevia.microless.R;

/**
 * Binding for row_banner_carousel, one banner of a horizontal banner carousel.
 */
public abstract class RowBannerCarouselBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bannerImage;

  @NonNull
  public final LinearLayout containerBanner;

  @NonNull
  public final TextView tvBannerItemDescription;

  @NonNull
  public final TextView tvBannerItemTitle;

  /**
   * The view arguments follow the alphabetical order of the fields; the Impl passes its slots in
   * this same order.
   */
  protected RowBannerCarouselBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bannerImage, LinearLayout containerBanner, TextView tvBannerItemDescription, TextView tvBannerItemTitle) {
    // The base class keeps the root view and the component; the view fields below are assigned
    // only after it returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerImage = bannerImage;
    this.containerBanner = containerBanner;
    this.tvBannerItemDescription = tvBannerItemDescription;
    this.tvBannerItemTitle = tvBannerItemTitle;
  }

  @NonNull
  public static RowBannerCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static RowBannerCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller attaches the
    // returned root view itself.
    return ViewDataBinding.<RowBannerCarouselBinding>inflateInternal(inflater, R.layout.row_banner_carousel, root, attachToRoot, component);
  }

  @NonNull
  public static RowBannerCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static RowBannerCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attachment, so the root element's layout_ attributes are not
    // applied here.
    return ViewDataBinding.<RowBannerCarouselBinding>inflateInternal(inflater, R.layout.row_banner_carousel, null, false, component);
  }

  public static RowBannerCarouselBinding bind(@NonNull View view) {
    // Only adds the default component; the overload below sets what the view must be.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static RowBannerCarouselBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a row_banner_carousel layout.
    return (RowBannerCarouselBinding)bind(component, view, R.layout.row_banner_carousel);
  }
}
