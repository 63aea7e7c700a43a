/*
 * Holds typed references to a labelled selection row (a label, a Spinner, an EditText, a separator
 * view and an error text), plus static entry points that inflate custom_country_spinnerview or
 * attach to a view already inflated from it. Each inflate overload and each bind overload ends in
 * a library call keyed by that layout id; the overloads without a component argument supply
 * DataBindingUtil's default component. Its shape matches the city row binding, except that spinner
 * is a real Spinner here.
 */
package com.ixdevia.microless.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdevia.microless.R;

public abstract class CustomCountrySpinnerviewBinding extends ViewDataBinding {
    @NonNull
    public final EditText edittext;

    @NonNull
    public final TextView error;

    @NonNull
    public final TextView label;

    @NonNull
    public final View seprator;

    /**
     * A platform Spinner, unlike the city row's spinner field, which is an EditText.
     */
    @NonNull
    public final Spinner spinner;

    /**
     * Only stores the located views; the subclass must pass them in this parameter order.
     */
    protected CustomCountrySpinnerviewBinding(Object _bindingComponent, View _root,
                                              int _localFieldCount, EditText edittext,
                                              TextView error, TextView label, View seprator,
                                              Spinner spinner) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edittext = edittext;
        this.error = error;
        this.label = label;
        this.seprator = seprator;
        this.spinner = spinner;
    }

    @NonNull
    public static CustomCountrySpinnerviewBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup root,
                                                          boolean attachToRoot) {
        // The default component may be null; with attachToRoot false, root only supplies layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CustomCountrySpinnerviewBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup root,
                                                          boolean attachToRoot,
                                                          @Nullable Object component) {
        // The library builds the concrete binding that matches custom_country_spinnerview and
        // returns it as this type.
        return ViewDataBinding.<CustomCountrySpinnerviewBinding>inflateInternal(inflater,
                R.layout.custom_country_spinnerview, root, attachToRoot, component);
    }

    @NonNull
    public static CustomCountrySpinnerviewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the row is detached until it is added to a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CustomCountrySpinnerviewBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable Object component) {
        return ViewDataBinding.<CustomCountrySpinnerviewBinding>inflateInternal(inflater,
                R.layout.custom_country_spinnerview, null, false, component);
    }

    public static CustomCountrySpinnerviewBinding bind(@NonNull View view) {
        // Attaches to an existing row instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CustomCountrySpinnerviewBinding bind(@NonNull View view,
                                                       @Nullable Object component) {
        // The view must come from custom_country_spinnerview, because the library picks the
        // binding class by this layout id.
        return (CustomCountrySpinnerviewBinding)bind(component, view, R.layout.custom_country_spinnerview);
    }
}
