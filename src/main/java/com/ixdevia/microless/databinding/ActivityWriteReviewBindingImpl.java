/*
 * Builds the concrete write-review binding. A static table maps each view id to a slot in a
 * 24-slot array, the library fills that array from the inflated hierarchy, and the constructor
 * casts each slot into the matching inherited field. The included header sits in slot 1 and is
 * tracked as local field 0, so a change reported for it sets bit 0 through onFieldChange and
 * onChangeToolbar. invalidateAll, hasPendingBindings and executeBindings each cover both this
 * binding and the header, and after construction each read or write of the dirty flags holds this
 * object's lock.
 */
package com.ixdevia.microless.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixdevia.microless.R;

public class ActivityWriteReviewBindingImpl extends ActivityWriteReviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root; this records that custom_activityheader is included under it and
        // that its binding goes in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(0, 
            new String[] {"custom_activityheader"},
            new int[] {1},
            new int[] {R.layout.custom_activityheader});
        // Ids fill slots 2 to 23, so with slots 0 and 1 all 24 are used. For example,
        // R.id.add_image maps to 17, and the constructor passes bindings[17] as addImage.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_info, 2);
        sViewsWithIds.put(R.id.iv_image, 3);
        sViewsWithIds.put(R.id.tv_product_name, 4);
        sViewsWithIds.put(R.id.tv_tap_onstar, 5);
        sViewsWithIds.put(R.id.ratingbar, 6);
        sViewsWithIds.put(R.id.ratingbar1, 7);
        sViewsWithIds.put(R.id.seperator, 8);
        sViewsWithIds.put(R.id.layout_review, 9);
        sViewsWithIds.put(R.id.tv_review, 10);
        sViewsWithIds.put(R.id.tv_review_parent, 11);
        sViewsWithIds.put(R.id.et_review, 12);
        sViewsWithIds.put(R.id.line, 13);
        sViewsWithIds.put(R.id.tv_choseimages, 14);
        sViewsWithIds.put(R.id.layout_images, 15);
        sViewsWithIds.put(R.id.upload_icon, 16);
        sViewsWithIds.put(R.id.add_image, 17);
        sViewsWithIds.put(R.id.recycler_images, 18);
        sViewsWithIds.put(R.id.dropShadowAtTop, 19);
        sViewsWithIds.put(R.id.layout_submit, 20);
        sViewsWithIds.put(R.id.layout_cart, 21);
        sViewsWithIds.put(R.id.btn_submit_review, 22);
        sViewsWithIds.put(R.id.btn_submit_review_one, 23);
    }
    // bit 0: included toolbar changed, bit 1: full rebind
    private long mDirtyFlags = -1L;

    /**
     * The root RelativeLayout from slot 0; within this class it is used only to reset its tag.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityWriteReviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings runs first so the filled array can go straight into the super call; 24 must
        // cover every slot used by both tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityWriteReviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A slot paired with the wrong parameter throws ClassCastException, or silently stores the
        // wrong view when the types agree.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[17]
            , (android.widget.Button) bindings[22]
            , (android.widget.Button) bindings[23]
            , (android.view.View) bindings[19]
            , (android.widget.EditText) bindings[12]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.view.View) bindings[13]
            , (com.idlestar.ratingstar.RatingStarView) bindings[6]
            , (android.widget.RatingBar) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.view.View) bindings[8]
            , (com.ixdevia.microless.databinding.CustomActivityheaderBinding) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[16]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the header binding to this one, so the header's rebind requests are routed through
        // this binding.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 1 alone means a full rebind, which covers whatever
                // bit 0 asks for.
                mDirtyFlags = 0x2L;
        }
        // Done outside the lock, because the header keeps its own flags and lock; both must be
        // invalidated for a full rebind.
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
        // A pending header makes this binding pending, because executeBindings runs the header's
        // pass.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the header observes under the same lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the header, is tracked; any other id returns false, so no rebind is
        // requested.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.ixdevia.microless.databinding.CustomActivityheaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.ixdevia.microless.databinding.CustomActivityheaderBinding Toolbar, int fieldId) {
        // Only field id 0 sets bit 0 and returns true; other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the header pass, so a change that arrives during it sets a
            // bit again instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and reports true for every variable id.
        return true;
    }
}
