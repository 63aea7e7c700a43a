/*
 * Holds typed references to the header layout's views (a root container, back and cross containers
 * with their icons, a logo image and a title text) and offers static ways to inflate
 * custom_activityheader or attach to a view already inflated from it. Each inflate overload and
 * each bind overload ends in a library call keyed by that layout id; the overloads without a
 * component argument supply DataBindingUtil's default component. The write-review binding holds
 * one of these as its toolbar field.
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

import com.ixdevia.microless.R;

public abstract class CustomActivityheaderBinding extends ViewDataBinding {
    /**
     * The header's root container; the subclass fills it from slot 0 instead of keeping a separate
     * root field.
     */
    @NonNull
    public final RelativeLayout header;

    @NonNull
    public final ImageView ivBackToolbar;

    @NonNull
    public final ImageView ivCrossToolbar;

    @NonNull
    public final ImageView ivLogo;

    /**
     * A LinearLayout, whereas layoutCrossButton is a RelativeLayout, so the two cannot be handled
     * as one type.
     */
    @NonNull
    public final LinearLayout layoutBackButton;

    @NonNull
    public final RelativeLayout layoutCrossButton;

    @NonNull
    public final TextView tvTitle;

    /**
     * Three ImageViews and two RelativeLayouts share types here, so a swapped argument compiles
     * but mixes up the views.
     */
    protected CustomActivityheaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          RelativeLayout header, ImageView ivBackToolbar,
                                          ImageView ivCrossToolbar, ImageView ivLogo,
                                          LinearLayout layoutBackButton, RelativeLayout layoutCrossButton,
                                          TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.ivBackToolbar = ivBackToolbar;
        this.ivCrossToolbar = ivCrossToolbar;
        this.ivLogo = ivLogo;
        this.layoutBackButton = layoutBackButton;
        this.layoutCrossButton = layoutCrossButton;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static CustomActivityheaderBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root,
                                                      boolean attachToRoot) {
        // The default component may be null; with attachToRoot false, root only supplies layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CustomActivityheaderBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root,
                                                      boolean attachToRoot,
                                                      @Nullable Object component) {
        // The library builds the concrete binding that matches custom_activityheader and returns
        // it as this type.
        return ViewDataBinding.<CustomActivityheaderBinding>inflateInternal(inflater,
                R.layout.custom_activityheader, root, attachToRoot, component);
    }

    @NonNull
    public static CustomActivityheaderBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the result is detached until it is added to a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CustomActivityheaderBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable Object component) {
        return ViewDataBinding.<CustomActivityheaderBinding>inflateInternal(inflater,
                R.layout.custom_activityheader, null, false, component);
    }

    public static CustomActivityheaderBinding bind(@NonNull View view) {
        // Attaches to an existing header view instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CustomActivityheaderBinding bind(@NonNull View view,
                                                   @Nullable Object component) {
        // The view must come from custom_activityheader, because the library picks the binding
        // class by this layout id.
        return (CustomActivityheaderBinding)bind(component, view, R.layout.custom_activityheader);
    }
}
