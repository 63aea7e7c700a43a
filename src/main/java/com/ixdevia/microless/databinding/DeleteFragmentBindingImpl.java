/*
 * Binds a LinearLayout-rooted layout holding a Spinner, an ImageView, a TextView and an included
 * delete_header. A static table gives each of these views a slot, the constructor casts the slots
 * into the base-class fields, and the header binding is nested under this one. Invalidation, the
 * pending check, the lifecycle owner and each rebind are passed on to the header too, while this
 * binding's own dirty bits are read and written under the instance lock.
 */
package com.ixdevia.microless.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixdevia.microless.R;

/**
 * Implementation without variables: it maps the views to their slots and forwards rebinds to the
 * included header.
 */
public class DeleteFragmentBindingImpl extends DeleteFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 6 slots: 0 is the root; 1 the delete_header include.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The include sits under slot 0, so mapBindings builds delete_header as a
        // DeleteHeaderBinding in slot 1, which is the index the constructor casts to the header.
        sIncludes.setIncludes(0, 
            new String[] {"delete_header"},
            new int[] {1},
            new int[] {R.layout.delete_header});
        // Slots 2 to 5 must equal the indexes cast in the private constructor; otherwise a field
        // gets the wrong view or the cast throws ClassCastException.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_reason, 2);
        sViewsWithIds.put(R.id.spinner_reason, 3);
        sViewsWithIds.put(R.id.iv_checkbox, 4);
        sViewsWithIds.put(R.id.btn_close_account, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DeleteFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DeleteFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observed local field, id 0, which onFieldChange routes to the header.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (android.widget.Spinner) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (com.ixdevia.microless.databinding.DeleteHeaderBinding) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.header);
        setRootTag(root);
        // Schedules the first rebind once every field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning flag 1 drops any pending header flag; the header's own invalidateAll
                // below covers that part.
                mDirtyFlags = 0x2L;
        }
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending header work counts here because executeBindings also runs the header's bindings.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for any id, even though the layout declares no variables.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((com.ixdevia.microless.databinding.DeleteHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(com.ixdevia.microless.databinding.DeleteHeaderBinding header, int fieldId) {
        switch (fieldId) {
            // Only field id 0 sets flag 0 and asks for a rebind; the header's other field ids are
            // ignored.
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
            // Flags are cleared before the header runs, so a change that arrives during
            // executeBindingsOn marks this binding dirty again.
            mDirtyFlags = 0;
        }
        executeBindingsOn(header);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): null
    flag mapping end*/
}
