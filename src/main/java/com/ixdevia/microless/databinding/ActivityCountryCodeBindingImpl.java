/*
 * Maps the country-code picker layout onto ActivityCountryCodeBinding. The root RelativeLayout is
 * both slot 0 and the layoutBackground field, a LinearLayout at slot 1 holds the
 * header_countrycode include at slot 2, and the list sits at slot 3. The private constructor
 * registers the header as a contained binding; from then on, header changes set this binding's
 * flag through onFieldChange. Invalidation, pending checks, the lifecycle owner and
 * executeBindings are all passed on to the header.
 */
package com.ixdevia.microless.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixdevia.microless.R;

/**
 * Implementation without variables: it maps the views to their slots and, where there are
 * includes, forwards rebinds to them.
 */
public class ActivityCountryCodeBindingImpl extends ActivityCountryCodeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 4 slots: 0 is the root; 2 the header_countrycode include.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The first argument 1 is the slot of the view that holds the include, the LinearLayout,
        // not the root.
        sIncludes.setIncludes(1, 
            new String[] {"header_countrycode"},
            new int[] {2},
            new int[] {R.layout.header_countrycode});
        sViewsWithIds = new SparseIntArray();
        // The list takes the last slot, 3.
        sViewsWithIds.put(R.id.recycler_countrycode, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityCountryCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityCountryCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed field: the header binding. The root at slot 0 is passed as layoutBackground,
        // so the root itself is exposed as a public field.
        super(bindingComponent, root, 1
            , (com.ixdevia.microless.databinding.HeaderCountrycodeBinding) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        // The root's tag is cleared through its field; the LinearLayout has no field, so it keeps
        // its own private reference below.
        this.layoutBackground.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // After this call, header changes arrive in onFieldChange as local field 0.
        setContainedBinding(this.header);
        setRootTag(root);
        // Schedules the first rebind once every field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks the whole layout; 0x1 is reserved for header changes.
                mDirtyFlags = 0x2L;
        }
        // A full refresh must also reach the header's views.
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
        // Pending work in the header counts here, because executeBindings runs it.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header observes with the same owner as this screen.
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0, the header, is the only watched object.
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((com.ixdevia.microless.databinding.HeaderCountrycodeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(com.ixdevia.microless.databinding.HeaderCountrycodeBinding Header, int fieldId) {
        // Only field id 0, a change to the whole header, marks this binding dirty; returning true
        // asks for a rebind.
        switch (fieldId) {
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
            mDirtyFlags = 0;
        }
        // Runs the header's pending bindings in this pass.
        executeBindingsOn(header);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): null
    flag mapping end*/
}
