/*
 * Binds the week tab layout, a FrameLayout root around one text view, and keeps tvTab's text in
 * step with tabText. setTabText and invalidateAll set bits in a shared dirty mask and request a
 * rebind. executeBindings clears the mask and writes the text whenever a relevant bit was set. All
 * reads and writes of the mask happen inside synchronized(this), so setters and the rebind pass
 * can run on different threads without losing a change.
 */
package com.velviria.almanac.fate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.binding2.DataBindingIds;

public class FateWeekTabItemBindingImpl extends FateWeekTabItemBinding  {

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

    public FateWeekTabItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The binding array has two slots, with the root at index 0 and the text view at index 1.
        // No included layouts or id-only views exist, so both static tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FateWeekTabItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The mapping tags are cleared from the bound views, and setRootTag records this binding
        // on the root.
        this.mboundView0.setTag(null);
        this.tvTab.setTag(null);
        setRootTag(root);
        // Resetting the initial all-ones mask to 0x2 forces the first pass to write the text, even
        // if it is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The mask is overwritten rather than ORed. Any pending 0x1 is dropped into 0x2,
                // which the pass treats the same because it tests 0x3.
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
        // Only tabText is handled; any other id returns false. A tabText value that is not a
        // String throws ClassCastException.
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
            // The value is stored before the bit is set, so a pass that sees the bit reads the new
            // text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(DataBindingIds.tabText);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields tracked, field changes never trigger a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under one lock means a setter arriving mid-pass sets a fresh
            // bit and causes another rebind.
            mDirtyFlags = 0;
        }
        java.lang.String tabText = mTabText;
        // For example, after setTabText the mask is 0x1, and 0x1 & 0x3 is 1, so the text is
        // written. With a mask of 0 nothing is written.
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
