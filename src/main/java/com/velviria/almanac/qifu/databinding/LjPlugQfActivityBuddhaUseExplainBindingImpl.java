/*
 * Concrete binding for the use-explanation layout that only wires up views. It locates the root,
 * tab layout and pager, declares no variables or observed fields, and its binding pass just clears
 * the pending flags. Every request to set a variable is refused.
 */
package com.velviria.almanac.qifu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velviria.almanac.qifu.R;

public class LjPlugQfActivityBuddhaUseExplainBindingImpl extends LjPlugQfActivityBuddhaUseExplainBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Sends the tab layout to slot 1 and the pager to slot 2; slot 0 is the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vTl, 1);
        sViewsWithIds.put(R.id.vVp2, 2);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll sets it to 0x1, the only flag
     * used here.
     */
    private long mDirtyFlags = -1L;

    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public LjPlugQfActivityBuddhaUseExplainBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private LjPlugQfActivityBuddhaUseExplainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 0 observed fields, since this binding watches no LiveData or observable
        // values.
        super(bindingComponent, root, 0
                , (com.google.android.material.tabs.TabLayout) bindings[1]
                , (androidx.viewpager2.widget.ViewPager2) bindings[2]
        );

        rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag marker that mapBindings used to find the root layout.
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {

        boolean ret;
        // No variables are declared, so every id returns false.
        switch (variableId) {
            default:
                ret = false;
        }
        return ret;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        // No observed fields exist, so nothing is dispatched and no change is reported.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
        protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Clearing the flags is the whole pass, which makes hasPendingBindings return false
            // afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
