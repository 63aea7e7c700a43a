package com.ixdevia.microless.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixdevia.microless.R;

/**
 * Implementation for layout_order_detail_group_adapter. The layout has no variables or includes, so a
 * rebind only clears the dirty flag.
 */
public class LayoutOrderDetailGroupAdapterBindingImpl extends LayoutOrderDetailGroupAdapterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The values are slots in the bindings array; slot 0 is the root view.
        sViewsWithIds = new SparseIntArray();
        // Eight ids take slots 1 to 8; with slot 0 for the root, that gives the array size 9
        // passed below. Adding a view means growing both.
        sViewsWithIds.put(R.id.seprator_shipment, 1);
        sViewsWithIds.put(R.id.tv_item_group_status, 2);
        sViewsWithIds.put(R.id.iv_shipment, 3);
        sViewsWithIds.put(R.id.tv_shipment, 4);
        sViewsWithIds.put(R.id.iv_tracking_no, 5);
        sViewsWithIds.put(R.id.tv_tracking_no, 6);
        sViewsWithIds.put(R.id.seprator, 7);
        sViewsWithIds.put(R.id.rv_items, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutOrderDetailGroupAdapterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root plus every view the binding maps.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * The casts follow the base class's alphabetical parameters, not the slot numbers. For
     * example, ivShipment comes first from slot 3, and sepratorShipment is fifth from slot 1.
     */
    private LayoutOrderDetailGroupAdapterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the alphabetical field order of LayoutOrderDetailGroupAdapterBinding.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        // The cast requires the layout root to stay a ConstraintLayout; changing the root type
        // throws ClassCastException here.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tag is cleared once mapping has read it, so the root is left holding only the
        // binding that setRootTag attaches.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first rebind once every field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag; setting it marks the whole layout for rebinding.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock that invalidateAll and executeBindings use to
            // write them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables.
        boolean variableSet = true;
        // True for every id; nothing is stored.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to evaluate; clearing the flags ends the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
