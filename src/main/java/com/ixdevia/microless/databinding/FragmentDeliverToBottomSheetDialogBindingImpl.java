/*
 * Fills the deliver-to bottom sheet binding from an inflated view tree. mapBindings walks the root
 * into an eight-slot array, and sViewsWithIds gives slots 1 to 7 to the button, address list,
 * add-address row, country and city values and the two groups, while the root ConstraintLayout
 * takes slot 0. The private constructor passes those slots to the parent in its field order and
 * schedules a first rebind. No variables or observed fields exist, so executeBindings only clears
 * the dirty flags.
 */
package com.ixdevia.microless.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixdevia.microless.R;

public class FragmentDeliverToBottomSheetDialogBindingImpl extends FragmentDeliverToBottomSheetDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root; every id below maps to its slot in the bindings array.
        sViewsWithIds = new SparseIntArray();
        // Each slot number must be unique and below the array size passed to mapBindings.
        sViewsWithIds.put(R.id.btn_login, 1);
        sViewsWithIds.put(R.id.rv_addresses, 2);
        sViewsWithIds.put(R.id.cl_add_new_address, 3);
        sViewsWithIds.put(R.id.tv_country_value, 4);
        sViewsWithIds.put(R.id.tv_city_value, 5);
        sViewsWithIds.put(R.id.group_login, 6);
        sViewsWithIds.put(R.id.group_addresses, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentDeliverToBottomSheetDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the root slot plus the seven ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentDeliverToBottomSheetDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the parent's alphabetical parameters: for example,
        // groupAddresses takes slot 7 and groupLogin slot 6, the reverse of their table order.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.Group) bindings[7]
            , (androidx.constraintlayout.widget.Group) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the layout tag mapBindings used to recognise the root.
        this.mboundView0.setTag(null);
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
        // True from construction until executeBindings has cleared the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables.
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
