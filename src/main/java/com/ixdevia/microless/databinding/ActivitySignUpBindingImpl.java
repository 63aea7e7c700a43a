/*
 * Fills ActivitySignUpBinding from an inflated activity_sign_up tree and keeps its rebind state.
 * The public constructor asks mapBindings for a seven-slot array, using the include table and the
 * id-to-slot map from the static block. The private constructor then casts each slot into the
 * parent's fields and schedules a first rebind. mDirtyFlags, guarded by synchronizing on this,
 * records pending work that invalidateAll and header changes set and executeBindings clears;
 * invalidation, lifecycle owner, pending checks and execution are each forwarded to the header
 * binding.
 */
package com.ixdevia.microless.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixdevia.microless.R;

/**
 * Implementation without variables: it maps the views to their slots and, where there are
 * includes, forwards rebinds to them.
 */
public class ActivitySignUpBindingImpl extends ActivitySignUpBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 7 slots: 0 is the root; 1 the custom_activityheader include.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"custom_activityheader"},
            new int[] {1},
            new int[] {R.layout.custom_activityheader});
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 6 are the indices the private constructor reads back, so a new id needs both
        // a slot here and a larger count passed to mapBindings.
        sViewsWithIds.put(R.id.firstname, 2);
        sViewsWithIds.put(R.id.email, 3);
        sViewsWithIds.put(R.id.password, 4);
        sViewsWithIds.put(R.id.btn_create_account, 5);
        sViewsWithIds.put(R.id.layout_sign_in, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySignUpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivitySignUpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, for the toolbar watched as field 0; the casts take slots
        // out of order to match the alphabetical parameters, e.g. btnCreateAccount from slot 5 and
        // email from slot 3.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[5]
            , (com.ixdevia.microless.custom_view.CustomEditText) bindings[3]
            , (com.ixdevia.microless.custom_view.CustomEditText) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (com.ixdevia.microless.custom_view.CustomPasswordEditText) bindings[4]
            , (com.ixdevia.microless.databinding.CustomActivityheaderBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root view's lookup tag once mapping has found it.
        this.mboundView0.setTag(null);
        // Links the header so its change notifications reach onFieldChange as local field 0.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Schedules the first rebind once every field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 (0x2) marks a full refresh; assigning rather than or-ing replaces the
                // initial all-ones value.
                mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Accepts any id and stores nothing; the result is true whatever is passed.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.ixdevia.microless.databinding.CustomActivityheaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.ixdevia.microless.databinding.CustomActivityheaderBinding Toolbar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Field id 0 means every field of the header changed; the bit only records
                        // it, since executeBindings just reruns the header.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared under the lock before work starts, so a change that arrives during execution
            // leaves a bit set again instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
