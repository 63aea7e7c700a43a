/*
 * Fills six slots from the inflated gift card form, the root in slot 0 and five id-bearing views
 * after it, and passes all six to the base constructor in its field order. No variables exist, so
 * its binding lifecycle is just one dirty flag raised by invalidateAll and cleared by
 * executeBindings.
 */
package com.ixdevia.microless.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixdevia.microless.R;

/**
 * Implementation without variables; slot 0 is the root, exposed as the root field.
 */
public class LayoutGiftcardBindingImpl extends LayoutGiftcardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root; the ids follow in layout order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_email, 1);
        sViewsWithIds.put(R.id.et_yourname, 2);
        sViewsWithIds.put(R.id.et_message, 3);
        sViewsWithIds.put(R.id.et_deliver_date, 4);
        sViewsWithIds.put(R.id.iv_calender, 5);
    }

    public LayoutGiftcardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: root at 0, then et_email, et_yourname, et_message, et_deliver_date and
        // iv_calender at 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutGiftcardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The four CustomEditText casts share a type. A slot mix-up, such as passing bindings[1]
        // (et_email) where bindings[4] (et_deliver_date) goes, would compile and run yet point
        // etDeliverDate at the email field.
        super(bindingComponent, root, 0
            , (com.ixdevia.microless.custom_view.CustomEditText) bindings[4]
            , (com.ixdevia.microless.custom_view.CustomEditText) bindings[1]
            , (com.ixdevia.microless.custom_view.CustomEditText) bindings[3]
            , (com.ixdevia.microless.custom_view.CustomEditText) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Refers to the field filled from slot 0; setRootTag below receives the constructor
        // parameter of the same name.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Stays true from construction until executeBindings has run, since invalidateAll
                // left flag 0x1 set.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
