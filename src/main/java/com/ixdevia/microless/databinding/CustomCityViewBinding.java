/*
 * Holds typed references to a labelled entry row (a label, two EditTexts named spinner and
 * edittext, a separator view and an error text), plus static entry points that inflate
 * custom_city_view or attach to a view already inflated from it. Each inflate overload and each
 * bind overload ends in a library call keyed by that layout id; the overloads without a component
 * argument supply DataBindingUtil's default component. Its shape matches the country spinner
 * binding, except that spinner here is an EditText.
 */
package com.ixdevia.microless.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdevia.microless.R;

public abstract class CustomCityViewBinding extends ViewDataBinding {
    @NonNull
    public final EditText edittext;

    @NonNull
    public final TextView error;

    @NonNull
    public final TextView label;

    @NonNull
    public final View seprator;

    /**
     * An EditText despite its name, so Spinner calls such as setAdapter are not available on it.
     */
    @NonNull
    public final EditText spinner;

    /**
     * edittext and spinner are both EditTexts, so swapping those two arguments compiles but mixes
     * up the fields.
     */
    protected CustomCityViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    EditText edittext, TextView error, TextView label,
                                    View seprator, EditText spinner) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edittext = edittext;
        this.error = error;
        this.label = label;
        this.seprator = seprator;
        this.spinner = spinner;
    }

    @NonNull
    public static CustomCityViewBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root,
                                                boolean attachToRoot) {
        // The default component may be null; with attachToRoot false, root only supplies layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CustomCityViewBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root,
                                                boolean attachToRoot,
                                                @Nullable Object component) {
        // The library builds the concrete binding that matches custom_city_view and returns it as
        // this type.
        return ViewDataBinding.<CustomCityViewBinding>inflateInternal(inflater,
                R.layout.custom_city_view, root, attachToRoot, component);
    }

    @NonNull
    public static CustomCityViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the row is detached until it is added to a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CustomCityViewBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable Object component) {
        return ViewDataBinding.<CustomCityViewBinding>inflateInternal(inflater,
                R.layout.custom_city_view, null, false, component);
    }

    public static CustomCityViewBinding bind(@NonNull View view) {
        // Attaches to an existing row instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CustomCityViewBinding bind(@NonNull View view,
                                             @Nullable Object component) {
        // The view must come from custom_city_view, because the library picks the binding class by
        // this layout id.
        return (CustomCityViewBinding)bind(component, view, R.layout.custom_city_view);
    }
}
