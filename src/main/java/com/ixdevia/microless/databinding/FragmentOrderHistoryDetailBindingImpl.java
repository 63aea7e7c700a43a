/*
 * Binds the order-history-detail layout to typed view references, with no binding expressions. A
 * static table gives each identified view a slot number. The public constructor has the library
 * walk the inflated tree into an array of that size, and the private constructor casts each slot
 * and hands it to the parent class's constructor in parameter order, keeping slot 0, the root
 * layout, for itself. The dirty-flag methods keep the library's rebind cycle running, but
 * executeBindings only clears the flag, so views change only through code that uses the fields
 * directly.
 */
package com.ixdevia.microless.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixdevia.microless.R;

public class FragmentOrderHistoryDetailBindingImpl extends FragmentOrderHistoryDetailBinding  {

    /**
     * Null because the layout includes no other layouts, so mapBindings creates no nested
     * bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slots 1 to 43 are used and slot 0 is
     * left for the root. For example, the view with id tv_order_id lands in bindings[4], which the
     * private constructor casts to TextView. Changing a number here without changing the matching
     * index in the constructor hands the wrong view to a field, or fails with ClassCastException
     * when the types differ.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.yelow_line, 1);
        sViewsWithIds.put(R.id.scrollview, 2);
        sViewsWithIds.put(R.id.layout_root, 3);
        sViewsWithIds.put(R.id.tv_order_id, 4);
        sViewsWithIds.put(R.id.tv_placed_on, 5);
        sViewsWithIds.put(R.id.tv_remarks, 6);
        sViewsWithIds.put(R.id.line, 7);
        sViewsWithIds.put(R.id.layout_arivingon, 8);
        sViewsWithIds.put(R.id.tv_arrivingOn, 9);
        sViewsWithIds.put(R.id.arrivingOn, 10);
        sViewsWithIds.put(R.id.order_status, 11);
        sViewsWithIds.put(R.id.recycler_shipments, 12);
        sViewsWithIds.put(R.id.tv_order_status, 13);
        sViewsWithIds.put(R.id.layout_order_status, 14);
        sViewsWithIds.put(R.id.recycler_status, 15);
        sViewsWithIds.put(R.id.label_shipppingAddress, 16);
        sViewsWithIds.put(R.id.tv_name, 17);
        sViewsWithIds.put(R.id.shipping_address, 18);
        sViewsWithIds.put(R.id.tv_mobile, 19);
        sViewsWithIds.put(R.id.tv_subtotal, 20);
        sViewsWithIds.put(R.id.tv_shipping_fee, 21);
        sViewsWithIds.put(R.id.layout_import_fees, 22);
        sViewsWithIds.put(R.id.import_fees_charge, 23);
        sViewsWithIds.put(R.id.layout_processing_fee, 24);
        sViewsWithIds.put(R.id.processing_charge, 25);
        sViewsWithIds.put(R.id.layout_discount, 26);
        sViewsWithIds.put(R.id.discount, 27);
        sViewsWithIds.put(R.id.discount_value, 28);
        sViewsWithIds.put(R.id.total, 29);
        sViewsWithIds.put(R.id.estimated_vat, 30);
        sViewsWithIds.put(R.id.payment_received, 31);
        sViewsWithIds.put(R.id.balance_due, 32);
        sViewsWithIds.put(R.id.seperator_balance, 33);
        sViewsWithIds.put(R.id.btn_pay, 34);
        sViewsWithIds.put(R.id.iv_payment_icon, 35);
        sViewsWithIds.put(R.id.payment_method, 36);
        sViewsWithIds.put(R.id.recyclerview_orders, 37);
        sViewsWithIds.put(R.id.bottom_sheet, 38);
        sViewsWithIds.put(R.id.payment_option_parent, 39);
        sViewsWithIds.put(R.id.payment_txt, 40);
        sViewsWithIds.put(R.id.paymentRecyclerView, 41);
        sViewsWithIds.put(R.id.layout_buttons, 42);
        sViewsWithIds.put(R.id.btn_place_order, 43);
    }
    /**
     * Starts with every bit set, so the binding counts as pending from the start; bit 0x1 marks a
     * pending rebind. It is read and written only under this object's lock.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.RelativeLayout boundRootView;

    public FragmentOrderHistoryDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 44 is the array size, one more than the highest slot (43) in sViewsWithIds, so every
        // slot fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    private FragmentOrderHistoryDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange never has work. The casts must follow the parent constructor's parameter
        // order; many neighbouring arguments share the TextView type, so a swapped index still
        // compiles.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[32]
            , (android.view.View) bindings[38]
            , (android.widget.Button) bindings[34]
            , (android.widget.Button) bindings[43]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[23]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.TextView) bindings[16]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[3]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[36]
            , (android.widget.RelativeLayout) bindings[39]
            , (android.widget.TextView) bindings[31]
            , (androidx.recyclerview.widget.RecyclerView) bindings[41]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[37]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (android.view.View) bindings[33]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.view.View) bindings[1]
            );
        this.boundRootView = (android.widget.RelativeLayout) bindings[0];
        // The root's tag is cleared before setRootTag tags the root with this binding, so a later
        // lookup from the root view finds this instance.
        this.boundRootView.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass, which only clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is set under the lock, and requestRebind is called outside it, so scheduling
        // never runs while this monitor is held.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is accepted, nothing is stored, and true is returned; this class holds no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to 0 is the whole pass: no view is written, and hasPendingBindings reports
            // false afterwards.
            mDirtyFlags = 0;
        }
    }
}
