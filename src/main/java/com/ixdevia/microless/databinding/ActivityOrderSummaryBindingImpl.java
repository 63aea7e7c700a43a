/*
 * Maps an inflated activity_order_summary tree into a 40-slot array and passes the typed slots to
 * the parent constructor. The layout declares no variables, so the only tracked state is the
 * included header binding and a "refresh everything" bit in mDirtyFlags. executeBindings clears
 * the flags and forwards the work to the toolbar, because no view in this layout has bound
 * expressions. Invalidation and the lifecycle owner are passed to the toolbar, so both refresh
 * together.
 */
package com.ixdevia.microless.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixdevia.microless.R;

public class ActivityOrderSummaryBindingImpl extends ActivityOrderSummaryBinding {

    /**
     * Records that slot 0, the root, includes custom_activityheader, and that the header's binding
     * goes into slot 1.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 40 is the total slot count: the root at 0, the include at 1, and 38 id-bearing views at
        // 2 to 39. It must equal the count passed to mapBindings in the constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(40);
        sIncludes.setIncludes(0, 
            new String[] {"custom_activityheader"},
            new int[] {1},
            new int[] {R.layout.custom_activityheader});
        // Maps each view id to its slot. For example, the view with R.id.tvOrderId lands in
        // bindings[2], which the private constructor passes as tvOrderId.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvOrderId, 2);
        sViewsWithIds.put(R.id.subtotal, 3);
        sViewsWithIds.put(R.id.layout_shipping, 4);
        sViewsWithIds.put(R.id.shipping, 5);
        sViewsWithIds.put(R.id.processing_fee_parent, 6);
        sViewsWithIds.put(R.id.processing_fees, 7);
        sViewsWithIds.put(R.id.layout_processing_fee, 8);
        sViewsWithIds.put(R.id.processing, 9);
        sViewsWithIds.put(R.id.processing_fees_value, 10);
        sViewsWithIds.put(R.id.layout_discount, 11);
        sViewsWithIds.put(R.id.discount, 12);
        sViewsWithIds.put(R.id.discount_value, 13);
        sViewsWithIds.put(R.id.importFeesParent, 14);
        sViewsWithIds.put(R.id.importFees_value, 15);
        sViewsWithIds.put(R.id.total, 16);
        sViewsWithIds.put(R.id.total_amount, 17);
        sViewsWithIds.put(R.id.layout_estimatedVat, 18);
        sViewsWithIds.put(R.id.estimated_vat, 19);
        sViewsWithIds.put(R.id.estimated_vat_amount, 20);
        sViewsWithIds.put(R.id.layout_shipping_info, 21);
        sViewsWithIds.put(R.id.shippingHandlerGloParent, 22);
        sViewsWithIds.put(R.id.shippingHandlerParent, 23);
        sViewsWithIds.put(R.id.shipingHandlerName, 24);
        sViewsWithIds.put(R.id.estimated_delivery, 25);
        sViewsWithIds.put(R.id.shipingEstimatedDelivery, 26);
        sViewsWithIds.put(R.id.name_address, 27);
        sViewsWithIds.put(R.id.address, 28);
        sViewsWithIds.put(R.id.address1, 29);
        sViewsWithIds.put(R.id.iv_payment_icon, 30);
        sViewsWithIds.put(R.id.payment_method, 31);
        sViewsWithIds.put(R.id.review_yourorders, 32);
        sViewsWithIds.put(R.id.payment_received, 33);
        sViewsWithIds.put(R.id.payment_received_value, 34);
        sViewsWithIds.put(R.id.balance_due, 35);
        sViewsWithIds.put(R.id.balance_due_amount, 36);
        sViewsWithIds.put(R.id.dropShadowAtTop, 37);
        sViewsWithIds.put(R.id.bottom_view, 38);
        sViewsWithIds.put(R.id.btn_continue_shopping, 39);
    }
    /**
     * The root RelativeLayout, taken from slot 0. It has no id in the table above, so it stays
     * private here and is not a public field.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityOrderSummaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and fills the array before the private constructor reads
        // any slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    private ActivityOrderSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: the toolbar is the single observed field, with local id
        // 0, as onFieldChange expects. Each cast must line up with the parent's parameter order;
        // for example, bindings[28] becomes address and bindings[29] becomes address1.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.Button) bindings[39]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[37]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[32]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.TextView) bindings[3]
            , (com.ixdevia.microless.databinding.CustomActivityheaderBinding) bindings[1]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's plain tag after mapping has read it. setRootTag below then stores this
        // binding on the root, so later lookups on the same view find it.
        this.mboundView0.setTag(null);
        // Registers the toolbar as a child binding, so its rebinds are driven from this binding.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Marks everything dirty at the end of construction, so the first frame gets a full
        // binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets flag 1 (0x2) by assignment, not OR, replacing any partial flags with a single
        // "rebind all" state.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The header is refreshed too, because its views are part of this screen.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock guards mDirtyFlags, which onChangeToolbar and executeBindings also write. The
        // result is true if this binding has flags set or the toolbar has its own pending work.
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner to the toolbar as well, so LiveData in the header follows the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 (the toolbar) exists. Any other id returns false, meaning no rebind
        // is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.ixdevia.microless.databinding.CustomActivityheaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.ixdevia.microless.databinding.CustomActivityheaderBinding Toolbar, int fieldId) {
        // Only field id 0 marks the toolbar dirty (flag 0x1) and asks for a rebind. Specific field
        // ids fall through to false.
        switch (fieldId) {
            // 0 means every field of the included binding changed
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are cleared under the lock before forwarding. A change that arrives during the
        // forward then sets a fresh flag instead of being erased.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // No views in this layout are set here. The only work is letting the toolbar execute its
        // own pending bindings.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
        flag mapping end*/
}
