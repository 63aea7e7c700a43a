/*
 * Binds the fragment_order_history_detail_new layout's identified views into the fields declared
 * by FragmentOrderHistoryDetailNewBinding, with no binding expressions. The public constructor
 * asks mapBindings to collect the tree into a 50-slot array using the static id table. The private
 * constructor casts each slot to its field's type, passes it to the parent constructor, and keeps
 * slot 0, the outer RelativeLayout, for itself. The dirty flag and rebind calls follow the
 * library's cycle, but executeBindings writes nothing, so view contents change only through code
 * that uses the fields.
 */
package com.ixdevia.microless.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixdevia.microless.R;

public class FragmentOrderHistoryDetailNewBindingImpl extends FragmentOrderHistoryDetailNewBinding  {

    /**
     * There are no included layouts, so no nested binding objects are built.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot table using slots 1 to 49, with slot 0 kept for the root. Trace: R.id.tvOrderId
     * maps to 4, mapBindings places that view in bindings[4], and the private constructor passes
     * bindings[4] as the tvOrderId argument. A number edited here must also be edited at the
     * matching cast. A view whose id is not listed gets no field.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.yelow_line, 1);
        sViewsWithIds.put(R.id.scrollview, 2);
        sViewsWithIds.put(R.id.layoutRoot, 3);
        sViewsWithIds.put(R.id.tvOrderId, 4);
        sViewsWithIds.put(R.id.tvPlacedOn, 5);
        sViewsWithIds.put(R.id.tvDownloadInvoice, 6);
        sViewsWithIds.put(R.id.sepratorOrderId, 7);
        sViewsWithIds.put(R.id.groupShipingAddress, 8);
        sViewsWithIds.put(R.id.tvShippingAddress, 9);
        sViewsWithIds.put(R.id.tvName, 10);
        sViewsWithIds.put(R.id.tvMobileNumber, 11);
        sViewsWithIds.put(R.id.sepratorMobileNumber, 12);
        sViewsWithIds.put(R.id.tvAddress, 13);
        sViewsWithIds.put(R.id.sepratorAddress, 14);
        sViewsWithIds.put(R.id.recyclerviewItemGroups, 15);
        sViewsWithIds.put(R.id.sepratorGroupItems, 16);
        sViewsWithIds.put(R.id.tvOrderSummary, 17);
        sViewsWithIds.put(R.id.tvSubtotal, 18);
        sViewsWithIds.put(R.id.tvSubtotalValue, 19);
        sViewsWithIds.put(R.id.tvShippingFee, 20);
        sViewsWithIds.put(R.id.tvShippingFeeValue, 21);
        sViewsWithIds.put(R.id.tvImportFee, 22);
        sViewsWithIds.put(R.id.tvImportFeeValue, 23);
        sViewsWithIds.put(R.id.tvProcessingFee, 24);
        sViewsWithIds.put(R.id.tvProcessingFeeValue, 25);
        sViewsWithIds.put(R.id.tvDiscount, 26);
        sViewsWithIds.put(R.id.tvDiscountValue, 27);
        sViewsWithIds.put(R.id.sepratorShippingFee, 28);
        sViewsWithIds.put(R.id.tvTotal, 29);
        sViewsWithIds.put(R.id.tvInculisveOfVal, 30);
        sViewsWithIds.put(R.id.tvTotalValue, 31);
        sViewsWithIds.put(R.id.tvEstimatedVat, 32);
        sViewsWithIds.put(R.id.tvEstimatedVatValue, 33);
        sViewsWithIds.put(R.id.tvPaymentReceived, 34);
        sViewsWithIds.put(R.id.tvPaymentReceivedValue, 35);
        sViewsWithIds.put(R.id.tvBalanceDue, 36);
        sViewsWithIds.put(R.id.tvBalanceDueValue, 37);
        sViewsWithIds.put(R.id.sepratorBalanceDue, 38);
        sViewsWithIds.put(R.id.tvPaymentMethod, 39);
        sViewsWithIds.put(R.id.ivPaymentIcon, 40);
        sViewsWithIds.put(R.id.tvPaymentMethodValue, 41);
        sViewsWithIds.put(R.id.bottom_sheet, 42);
        sViewsWithIds.put(R.id.payment_option_parent, 43);
        sViewsWithIds.put(R.id.payment_txt, 44);
        sViewsWithIds.put(R.id.paymentRecyclerView, 45);
        sViewsWithIds.put(R.id.layout_buttons, 46);
        sViewsWithIds.put(R.id.btn_place_order, 47);
        sViewsWithIds.put(R.id.llPayNow, 48);
        sViewsWithIds.put(R.id.btn_pay, 49);
    }
    /**
     * -1 sets every bit, so the binding is pending from the start; invalidateAll narrows the value
     * to 0x1. It is guarded by this object's lock.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.RelativeLayout boundRootView;

    public FragmentOrderHistoryDetailNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 50 is the highest slot (49) plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds));
    }
    private FragmentOrderHistoryDetailNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields. Each cast must match both the view's actual class in the layout
        // and the parameter position; for example, bindings[8] must be a ConstraintLayout Group,
        // or construction fails with ClassCastException.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[42]
            , (android.widget.Button) bindings[49]
            , (android.widget.Button) bindings[47]
            , (androidx.constraintlayout.widget.Group) bindings[8]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.LinearLayout) bindings[46]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[48]
            , (android.widget.RelativeLayout) bindings[43]
            , (androidx.recyclerview.widget.RecyclerView) bindings[45]
            , (android.widget.TextView) bindings[44]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[38]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[28]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[31]
            , (android.view.View) bindings[1]
            );
        this.boundRootView = (android.widget.RelativeLayout) bindings[0];
        // The root's tag is cleared before setRootTag tags the root with this binding, so the
        // library can later find the binding from the view.
        this.boundRootView.setTag(null);
        setRootTag(root);
        // Schedules the first pass, which only clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Only bit 0x1 is set, under the lock; requestRebind is called outside the lock, so
        // scheduling never runs while this monitor is held.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means a pass is still owed, including the initial -1 before invalidateAll
            // has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This binding has no variables; every id is accepted and ignored, and true is returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so there is never a change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing to 0 is the whole pass: no view is touched, and hasPendingBindings turns
            // false.
            mDirtyFlags = 0;
        }
    }
}
