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
 * Binding for layout_giftcard_item, one gift card design row. The field root is the row's root
 * view (it carries the id root).
 */
public abstract class LayoutGiftcardItemBinding extends ViewDataBinding {
  /**
   * No view in the map carries the root's id, so the implementation fills this field from slot 0
   * of its bindings array.
   */
  @NonNull
  public final ImageView imageview;

  @NonNull
  public final TextView optionName;

  /**
   * Declared last to keep the fields alphabetical. It is the row's root LinearLayout, taken from
   * slot 0 rather than looked up by id.
   */
  @NonNull
  public final LinearLayout root;

  /**
   * The view arguments follow the alphabetical order of the fields; the implementation passes
   * its binding slots in this same order.
   */
  protected LayoutGiftcardItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageview, TextView optionName, LinearLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageview = imageview;
    this.optionName = optionName;
    this.root = root;
  }

  @NonNull
  public static LayoutGiftcardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which stays null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static LayoutGiftcardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Pass attachToRoot false for list rows, where the adapter adds the view itself; root then
    // only supplies layout params.
    return ViewDataBinding.<LayoutGiftcardItemBinding>inflateInternal(inflater, R.layout.layout_giftcard_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutGiftcardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static LayoutGiftcardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the XML root's layout params are resolved only once the view is
    // added to a container.
    return ViewDataBinding.<LayoutGiftcardItemBinding>inflateInternal(inflater, R.layout.layout_giftcard_item, null, false, component);
  }

  public static LayoutGiftcardItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static LayoutGiftcardItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated layout_giftcard_item. The cast assumes the returned
    // binding belongs to this layout.
    return (LayoutGiftcardItemBinding)bind(component, view, R.layout.layout_giftcard_item);
  }
}
