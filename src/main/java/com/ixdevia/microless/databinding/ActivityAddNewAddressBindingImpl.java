/*
 * Concrete binding for the add-new-address layout: it finds the layout's views once, hands them to
 * ActivityAddNewAddressBinding and keeps the included header binding in step with itself. The
 * static tables tell mapBindings where each view lands in a 13-slot array. Slot 0 is the root,
 * slot 1 the included header, and slots 2 to 12 the views with ids. A dirty-flag word guarded by
 * synchronized(this) is set by invalidateAll and onChangeToolbar and cleared by executeBindings.
 * Each pass is forwarded to the header, because executeBindings does nothing else here.
 */
package com.ixdevia.microless.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixdevia.microless.R;

public class ActivityAddNewAddressBindingImpl extends ActivityAddNewAddressBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots, one for each view the binding keeps: the root, the header include and
        // the eleven id views mapped below.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // The include sits inside slot 0 (the root), is built from the custom_activityheader
        // layout and is stored at slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"custom_activityheader"},
            new int[] {1},
            new int[] {R.layout.custom_activityheader});
        sViewsWithIds = new SparseIntArray();
        // Each id maps to the slot that the private constructor reads back with a matching cast.
        // Changing a number here without changing that cast puts the wrong view into a field.
        sViewsWithIds.put(R.id.et_name, 2);
        sViewsWithIds.put(R.id.et_email, 3);
        sViewsWithIds.put(R.id.tvCountry, 4);
        sViewsWithIds.put(R.id.tvCity, 5);
        sViewsWithIds.put(R.id.et_postal_code, 6);
        sViewsWithIds.put(R.id.spinner_area, 7);
        sViewsWithIds.put(R.id.et_street, 8);
        sViewsWithIds.put(R.id.et_building_name, 9);
        sViewsWithIds.put(R.id.et_apartment_name, 10);
        sViewsWithIds.put(R.id.phoneno, 11);
        sViewsWithIds.put(R.id.btn_add_address, 12);
    }
    /**
     * Bit 0x1 marks a change reported by the header binding, and bit 0x2 marks a full
     * invalidation. Starting at -1L sets every bit, so the first check always sees pending work.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityAddNewAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityAddNewAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the count of local observed fields: the header binding, handled as local field 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[12]
            , (com.ixdevia.microless.custom_view.CustomEditText) bindings[10]
            , (com.ixdevia.microless.custom_view.CustomEditText) bindings[9]
            , (com.ixdevia.microless.custom_view.CustomEditText) bindings[3]
            , (com.ixdevia.microless.custom_view.CustomEditText) bindings[2]
            , (com.ixdevia.microless.custom_view.CustomEditText) bindings[6]
            , (com.ixdevia.microless.custom_view.CustomEditText) bindings[8]
            , (com.ixdevia.microless.custom_view.CustomPhononoView) bindings[11]
            , (com.ixdevia.microless.custom_view.CustomCityView) bindings[7]
            , (com.ixdevia.microless.databinding.CustomActivityheaderBinding) bindings[1]
            , (com.ixdevia.microless.custom_view.CustomCountrySpinnerViewNew) bindings[5]
            , (com.ixdevia.microless.custom_view.CustomCountrySpinnerViewNew) bindings[4]
            );
        // The root RelativeLayout has no public field, so it is kept privately here; its tag is
        // cleared once mapping is done.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the header binding to this one as its container, so a rebind the header requests
        // goes through this binding.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Marks everything dirty and schedules the first rebind, which also reaches the header.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The header keeps its own dirty state; without this call it would not rebind when this
        // binding is invalidated.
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
        // Pending work in the header counts as pending here, since executeBindings is what runs
        // the header's pass.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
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
    /**
     * Example: fieldId 0 sets bit 0x1, so flags 0x2 become 0x3 and the method returns true. Any
     * other fieldId leaves the flags unchanged and returns false.
     */
    private boolean onChangeToolbar(com.ixdevia.microless.databinding.CustomActivityheaderBinding Toolbar, int fieldId) {
        // field id 0 stands for all fields
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the header pass runs. A change reported
            // during that pass sets its bit again and is not wiped out.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }
}
