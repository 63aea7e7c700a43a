/*
 * Maps the activity_product_images tree into five slots and passes each of them to the parent.
 * Because of this, the class keeps no private view fields of its own. The layout declares no
 * variables, so the dirty flags only track the included header binding and a full-refresh bit.
 * executeBindings clears them and lets the toolbar run its own pending bindings.
 */
package com.ixdevia.microless.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixdevia.microless.R;

public class ActivityProductImagesBindingImpl extends ActivityProductImagesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: the DragToClose root at 0, the RelativeLayout at 1 that hosts the include,
        // the header binding at 2, the ViewPager at 3 and the RecyclerView at 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"custom_activityheader"},
            new int[] {2},
            new int[] {R.layout.custom_activityheader});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.productImagesViewPager, 3);
        sViewsWithIds.put(R.id.productImagesRecyclerView, 4);
    }

    public ActivityProductImagesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityProductImagesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] becomes dragview and bindings[1] becomes root. Swapping these would make
        // binding.root point at the DragToClose. The 1 is the single observed field, the toolbar,
        // at local id 0.
        super(bindingComponent, root, 1
            , (com.davidmiguel.dragtoclose.DragToClose) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.ixdevia.microless.databinding.CustomActivityheaderBinding) bindings[2]
            );
        // Clears the plain tags on the two mapped containers after mapBindings has read them.
        this.dragview.setTag(null);
        this.root.setTag(null);
        setContainedBinding(this.toolbar);
        // Stores this binding on the root view, so later bind calls on the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns only the full-refresh bit 0x2, discarding partial flags, then
                // invalidates the header too.
                mDirtyFlags = 0x2L;
        }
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
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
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
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.ixdevia.microless.databinding.CustomActivityheaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.ixdevia.microless.databinding.CustomActivityheaderBinding Toolbar, int fieldId) {
        // Only field id 0 sets flag 0x1 and requests a rebind; any other id returns false.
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
        synchronized(this) {
            // Flags are reset under the lock before forwarding, so a change that lands during the
            // header's pass is kept for the next one.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
        flag mapping end*/
}
