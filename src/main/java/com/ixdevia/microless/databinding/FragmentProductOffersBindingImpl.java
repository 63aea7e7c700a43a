/*
 * Maps the inflated product-offers view tree into the typed fields of its abstract parent binding
 * and tracks whether a rebind is pending. The public constructor has mapBindings fill a 26-slot
 * array from the static id table. The private constructor then casts each slot into the parent
 * constructor, tags the root and schedules a rebind. Pending work is kept in one dirty-flag field:
 * invalidateAll sets it and executeBindings clears it, both under the binding's monitor.
 * setVariable stores nothing and the local field count is zero, so a rebind only clears the flag.
 */
package com.ixdevia.microless.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixdevia.microless.R;

/**
 * Implementation without variables for fragment_product_offers.
 */
public class FragmentProductOffersBindingImpl extends FragmentProductOffersBinding  {

    /**
     * Both tables are static, so all instances share them, and mapBindings reads them again on
     * every construction.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root; the ids follow in layout order.
        sViewsWithIds = new SparseIntArray();
        // Each put pairs a view id with its slot. The 25 ids, plus the root in slot 0, give the
        // array length of 26 used in the public constructor. Changing the layout means keeping
        // these slots, that count and the casts below in step.
        sViewsWithIds.put(R.id.yelow_line, 1);
        sViewsWithIds.put(R.id.layout_info, 2);
        sViewsWithIds.put(R.id.iv_image, 3);
        sViewsWithIds.put(R.id.tv_product_name, 4);
        sViewsWithIds.put(R.id.layout_ratingview, 5);
        sViewsWithIds.put(R.id.ratingbar, 6);
        sViewsWithIds.put(R.id.tv_review_count, 7);
        sViewsWithIds.put(R.id.tv_noreview, 8);
        sViewsWithIds.put(R.id.avail_offer_separator_top, 9);
        sViewsWithIds.put(R.id.offers_available_count, 10);
        sViewsWithIds.put(R.id.avail_offer_separator, 11);
        sViewsWithIds.put(R.id.recycler_offers, 12);
        sViewsWithIds.put(R.id.bottom_sheet, 13);
        sViewsWithIds.put(R.id.layout_checkcout, 14);
        sViewsWithIds.put(R.id.layout_detail, 15);
        sViewsWithIds.put(R.id.tick, 16);
        sViewsWithIds.put(R.id.product_name, 17);
        sViewsWithIds.put(R.id.added_to_cart, 18);
        sViewsWithIds.put(R.id.cart_total, 19);
        sViewsWithIds.put(R.id.cart_total_value, 20);
        sViewsWithIds.put(R.id.layout_buttons, 21);
        sViewsWithIds.put(R.id.continue_shopping, 22);
        sViewsWithIds.put(R.id.checkout, 23);
        sViewsWithIds.put(R.id.frequenty_bought_together, 24);
        sViewsWithIds.put(R.id.recycler_bought_together, 25);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentProductOffersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Only the root and the 25 listed ids have slots, so a view that is not listed cannot be
        // reached through this binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentProductOffersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, so nothing observable is registered. The casts run in
        // the parent's parameter order, not slot order: added_to_cart sits in slot 18 but is the
        // first view argument, and yelow_line in slot 1 is the last. A slot whose view has another
        // type fails here with a ClassCastException during construction.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[18]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[13]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[17]
            , (android.widget.RatingBar) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root's tag is cleared before setRootTag attaches this binding to the root view, so
        // the binding can later be found from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Setting flag 0 replaces whatever bits were set, including the all-ones starting value, and
     * requestRebind then schedules executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction until executeBindings has cleared every bit, because the
     * check reads the flags under the same lock that writes them.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Ignores both arguments and reports true for any variable id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No observable fields are registered, so this reports no change and never triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No expressions are bound, so a rebind only resets the flags to 0, after which
     * hasPendingBindings returns false.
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
