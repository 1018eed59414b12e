/*
 * Binds a tab layout whose root FrameLayout holds one text view, tvTab, and pushes a single
 * String, tabText, into that view through the data-binding framework. setTabText stores the value,
 * sets dirty bit 0x1 and asks for a rebind, while invalidateAll sets bit 0x2. executeBindings then
 * takes and clears the mask and writes the text when either bit is set. The mask is read and
 * written only inside synchronized(this), so a setter on one thread and a rebind pass on another
 * see one consistent value.
 */
package com.velviria.almanac.fate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.binding2.DataBindingIds;

public class FateTabItemBindingImpl extends FateTabItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FateTabItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a two-slot array, with the root FrameLayout at index 0 and the text
        // view at index 1. The layout has no included layouts and no id-only views, so sIncludes
        // and sViewsWithIds are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FateTabItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The mapping tags are cleared from both views, and setRootTag then stores this binding on
        // the root.
        this.mboundView0.setTag(null);
        this.tvTab.setTag(null);
        setRootTag(root);
        // This replaces the initial all-ones mask with 0x2, so the first pass writes the current
        // text even while it is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The mask is assigned rather than ORed, so a pending 0x1 is absorbed into 0x2.
                // Nothing is lost, because executeBindings tests both bits together.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the tabText id is accepted; any other id returns false. A value for tabText that is
        // not a String throws ClassCastException.
        if (DataBindingIds.tabText == variableId) {
            setTabText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTabText(@Nullable String TabText) {
        this.mTabText = TabText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(DataBindingIds.tabText);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count is 0), so this never requests a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The snapshot and the reset happen under one lock. A setter that runs during the pass
            // sets a fresh bit and schedules another rebind.
            mDirtyFlags = 0;
        }
        java.lang.String tabText = mTabText;
        // 0x3 covers the tabText bit and the invalidate bit. After construction the mask is 0x2,
        // and 0x2 & 0x3 is 2, so the text is written.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTab, tabText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tabText
        flag 1 (0x2L): null
    flag mapping end*/
}
