/*
 * Concrete country-row binding: five view ids map to slots 1 to 5 of a six-slot array, with the
 * root LinearLayout in slot 0, and the constructor casts each slot into an inherited field. It has
 * no includes, observed fields or variables, so executeBindings only clears the dirty flags under
 * the lock.
 */
package com.ixdevia.microless.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixdevia.microless.R;

public class CustomCountrySpinnerviewBindingImpl extends CustomCountrySpinnerviewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // For example, R.id.spinner maps to slot 2, and the constructor casts bindings[2] to
        // Spinner; a layout with a different view type at that id would throw ClassCastException.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.label, 1);
        sViewsWithIds.put(R.id.spinner, 2);
        sViewsWithIds.put(R.id.edittext, 3);
        sViewsWithIds.put(R.id.seprator, 4);
        sViewsWithIds.put(R.id.error, 5);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public CustomCountrySpinnerviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus the five mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CustomCountrySpinnerviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed fields; the cast order follows the superclass parameters, not the slot
        // numbers.
        super(bindingComponent, root, 0
            , (EditText) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[1]
            , (View) bindings[4]
            , (Spinner) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Resets the root's tag, which the layout sets as a marker for the binding library.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, standing for a full rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so no change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and reports true for every variable id.
        return true;
    }

    /**
     * Set to all ones before the constructor body runs, so the row counts as pending until its
     * first pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
