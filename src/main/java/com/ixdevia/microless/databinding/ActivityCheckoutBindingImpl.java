/*
 * Maps the forty views of the checkout layout that have ids to fixed slots and hands them to the
 * fields of ActivityCheckoutBinding. It also runs the data-binding rebind cycle with a single
 * dirty flag. The public constructor collects the views with mapBindings. The private one casts
 * each slot into its field, tags the root and calls invalidateAll. That call schedules
 * executeBindings, which only clears the flag because the layout binds no expressions.
 * hasPendingBindings therefore reports true from construction until that first rebind has run.
 */
package com.ixdevia.microless.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixdevia.microless.R;

/**
 * Implementation for activity_checkout. The layout has no variables or includes, so a rebind
 * only clears the dirty flag.
 */
public class ActivityCheckoutBindingImpl extends ActivityCheckoutBinding {

    /**
     * No layout is included in this screen, so mapBindings receives null for the includes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Keys are view ids and values are slots; mapBindings walks the inflated tree and stores a
     * view in bindings[slot] when its id is a key here.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The values are slots in the bindings array; slot 0 is the root view.
        sViewsWithIds = new SparseIntArray();
        // Slots run from 1 to 40 with no gaps, which is why the public constructor asks for 41
        // entries; a new id needs the next free slot and a larger count there.
        sViewsWithIds.put(R.id.layout_buttons, 1);
        sViewsWithIds.put(R.id.btn_place_order, 2);
        sViewsWithIds.put(R.id.ship_to, 3);
        sViewsWithIds.put(R.id.layout_shipping_info, 4);
        sViewsWithIds.put(R.id.address_name, 5);
        sViewsWithIds.put(R.id.address, 6);
        sViewsWithIds.put(R.id.address1, 7);
        sViewsWithIds.put(R.id.shippingHandlerGloParent, 8);
        sViewsWithIds.put(R.id.shippingHandlerParent, 9);
        sViewsWithIds.put(R.id.shipingHandlerName, 10);
        sViewsWithIds.put(R.id.estimated_delivery, 11);
        sViewsWithIds.put(R.id.shipingEstimatedDelivery, 12);
        sViewsWithIds.put(R.id.recycler_order_summary, 13);
        sViewsWithIds.put(R.id.layout_couponcode, 14);
        sViewsWithIds.put(R.id.et_code, 15);
        sViewsWithIds.put(R.id.apply, 16);
        sViewsWithIds.put(R.id.tv_coupon_error, 17);
        sViewsWithIds.put(R.id.recycler_coupon_applied, 18);
        sViewsWithIds.put(R.id.tv_payment_method, 19);
        sViewsWithIds.put(R.id.recycler_payment_method, 20);
        sViewsWithIds.put(R.id.subtotal, 21);
        sViewsWithIds.put(R.id.subtotal_amount, 22);
        sViewsWithIds.put(R.id.layout_shipping, 23);
        sViewsWithIds.put(R.id.shipping, 24);
        sViewsWithIds.put(R.id.shipping_amount, 25);
        sViewsWithIds.put(R.id.layout_import_fee, 26);
        sViewsWithIds.put(R.id.import_fees, 27);
        sViewsWithIds.put(R.id.importfee_value, 28);
        sViewsWithIds.put(R.id.layout_processing_fee, 29);
        sViewsWithIds.put(R.id.processing, 30);
        sViewsWithIds.put(R.id.processing_fees_value, 31);
        sViewsWithIds.put(R.id.layout_discount, 32);
        sViewsWithIds.put(R.id.discount, 33);
        sViewsWithIds.put(R.id.discount_value, 34);
        sViewsWithIds.put(R.id.yelow_line, 35);
        sViewsWithIds.put(R.id.total, 36);
        sViewsWithIds.put(R.id.total_amount, 37);
        sViewsWithIds.put(R.id.layout_estimatedVat, 38);
        sViewsWithIds.put(R.id.estimated_vat, 39);
        sViewsWithIds.put(R.id.estimated_vat_amount, 40);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityCheckoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 41 slots: the root plus every view the binding maps.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    /**
     * The 0 is the number of observed local fields, none here. Each cast must match the view's
     * class in the layout, or inflation fails here with ClassCastException. For example, slot 15,
     * filled from R.id.et_code, is cast to EditText.
     */
    private ActivityCheckoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the alphabetical field order of ActivityCheckoutBinding.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[16]
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (android.widget.EditText) bindings[15]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[32]
            , (android.widget.RelativeLayout) bindings[38]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.view.View) bindings[35]
            );
        // Slot 0 is the root RelativeLayout; it has no public field, only this private reference.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing the tag drops the marker the binding used to find the view while mapping,
        // leaving the tag free for other use.
        this.mboundView0.setTag(null);
        // Stores this binding on the root, so a later bind on the same view returns this instance
        // instead of mapping the tree again.
        setRootTag(root);
        // Schedules the first rebind once every field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every read and write of the flag happens under this binding's monitor, so invalidation
        // and execution see the same value.
        synchronized(this) {
                // 0x1 is the only flag and marks the whole layout dirty.
                mDirtyFlags = 0x1L;
        }
        // Posts executeBindings for a later frame instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true from construction until the first executeBindings clears the flag.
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
        // Any id is accepted and the value is dropped; nothing in the layout reads it.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole rebind; there are no expressions to evaluate.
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
