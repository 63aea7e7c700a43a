/*
 * Builds the binding for the order summary layout. mapBindings collects the root and fifteen
 * id-tagged views into a 16-slot array. The private constructor casts slots 1 to 15 to the
 * parent's parameter types in that parent's argument order and keeps slot 0, a RelativeLayout, as
 * its own root field. With no variables to watch, the rest of the class tracks one dirty bit:
 * invalidateAll sets it and requests a rebind, executeBindings clears it, and hasPendingBindings
 * tests it, each under the instance lock.
 */
package com.ixdevia.microless.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixdevia.microless.R;

/**
 * Implementation for fragment_order_sumary. The layout has no variables or includes, so a
 * rebind only clears the dirty flag.
 */
public class FragmentOrderSumaryBindingImpl extends FragmentOrderSumaryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The values are slots in the bindings array; slot 0 is the root view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_continue_shopping, 1);
        sViewsWithIds.put(R.id.tv_order_id, 2);
        sViewsWithIds.put(R.id.tv_placed_on, 3);
        sViewsWithIds.put(R.id.name_address, 4);
        sViewsWithIds.put(R.id.address, 5);
        sViewsWithIds.put(R.id.iv_payment_icon, 6);
        sViewsWithIds.put(R.id.payment_method, 7);
        sViewsWithIds.put(R.id.review_yourorders, 8);
        sViewsWithIds.put(R.id.subtotal, 9);
        sViewsWithIds.put(R.id.shipping, 10);
        sViewsWithIds.put(R.id.yelow_line, 11);
        sViewsWithIds.put(R.id.total, 12);
        sViewsWithIds.put(R.id.total_amount, 13);
        sViewsWithIds.put(R.id.estimated_vat, 14);
        // Each value must stay below 16, the array size passed to mapBindings.
        sViewsWithIds.put(R.id.estimated_vat_amount, 15);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentOrderSumaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots: the root plus every view the binding maps.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    /**
     * Slot numbers appear out of order because they follow the parent's parameter list; for
     * example, slot 5 comes first and slot 1, the Button, second.
     */
    private FragmentOrderSumaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the alphabetical field order of FragmentOrderSumaryBinding.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.Button) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[11]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Drops the layout tag from the root so setRootTag can store this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first rebind once every field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flag rather than ORing into it, because bit 0 is the only bit in
                // use.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that invalidateAll and executeBindings write under, so the
            // answer reflects the latest reset.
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
        // Reports success for any id while storing nothing.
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
