/*
 * Concrete binding for the change-language layout. It maps the layout's views into a seven-slot
 * array, hands them to ActivityChangeLanguageBinding and keeps the included header binding in
 * step. The root LinearLayout at slot 0 is already the public field rootlayout, so no separate
 * private root reference is kept. A dirty-flag word under synchronized(this) records a full
 * invalidation (0x2) or a header change (0x1). invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each forward to the header, since executeBindings
 * evaluates nothing here beyond the header's pass.
 */
package com.ixdevia.microless.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixdevia.microless.R;

public class ActivityChangeLanguageBindingImpl extends ActivityChangeLanguageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: the root at 0, the header include at 1 and the five id views at 2 to 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"custom_activityheader"},
            new int[] {1},
            new int[] {R.layout.custom_activityheader});
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must match the casts in the private constructor; for example, rvLanguages
        // is read back from bindings[3] as a RecyclerView.
        sViewsWithIds.put(R.id.layout_main, 2);
        sViewsWithIds.put(R.id.rvLanguages, 3);
        sViewsWithIds.put(R.id.line, 4);
        sViewsWithIds.put(R.id.layout_cart, 5);
        sViewsWithIds.put(R.id.btn_continue, 6);
    }
    private long mDirtyFlags = -1L;

    public ActivityChangeLanguageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityChangeLanguageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 counts the header binding as the only observed local field, handled as id 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (View) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.ixdevia.microless.databinding.CustomActivityheaderBinding) bindings[1]
            );
        // Works through rootlayout because slot 0 was passed up as that field.
        this.rootlayout.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // mDirtyFlags already starts at -1L; this call also invalidates the header and schedules
        // the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Gives the header binding the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.ixdevia.microless.databinding.CustomActivityheaderBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets bit 0x1 and returns true; for example, flags 0x2 become 0x3. Any other
     * id returns false and leaves the flags unchanged.
     */
    private boolean onChangeToolbar(com.ixdevia.microless.databinding.CustomActivityheaderBinding Toolbar, int fieldId) {
        // field id 0 stands for all fields
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and value, keeps nothing and reports success.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the header's own binding pass as part of this one.
        executeBindingsOn(toolbar);
    }
}
