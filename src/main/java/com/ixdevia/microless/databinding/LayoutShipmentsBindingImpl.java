package com.ixdevia.microless.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixdevia.microless.R;

/**
 * Implementation for layout_shipments. The layout has no variables or includes, so a
 * rebind only clears the dirty flag.
 */
public class LayoutShipmentsBindingImpl extends LayoutShipmentsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so a rebind has nothing to forward.
        sIncludes = null;
        // The values are slots in the bindings array; slot 0 is the root view.
        sViewsWithIds = new SparseIntArray();
        // Slots are numbered in the order listed here, not alphabetically. The constructor
        // reorders them: for example arrivingOn is its first argument but sits in slot 4.
        sViewsWithIds.put(R.id.layout_shipment, 1);
        sViewsWithIds.put(R.id.layout_arivingon, 2);
        sViewsWithIds.put(R.id.tv_arrivingOn, 3);
        sViewsWithIds.put(R.id.arrivingOn, 4);
        sViewsWithIds.put(R.id.shippedwith, 5);
        sViewsWithIds.put(R.id.tracking_number, 6);
        sViewsWithIds.put(R.id.phone_number_clicked, 7);
        sViewsWithIds.put(R.id.ic_call, 8);
        sViewsWithIds.put(R.id.shipped_number, 9);
        sViewsWithIds.put(R.id.tv_track_shipment, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutShipmentsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root plus every view the binding maps.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to its field's view type. A view of another type in that slot throws
     * ClassCastException here.
     */
    private LayoutShipmentsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the alphabetical field order of LayoutShipmentsBinding.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            );
        // Slot 0 is the root LinearLayout. Its layout tag is cleared, and setRootTag stores this
        // binding on it under a separate key.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first rebind once every field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 0 exists, so setting it marks the whole layout stale.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the lock because invalidateAll and executeBindings write the flags under it.
        synchronized(this) {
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
        return variableSet;
    }

    /**
     * The local field count is 0, so no observed field can request a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With nothing to bind, a rebind only resets the flags under the lock.
     */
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
