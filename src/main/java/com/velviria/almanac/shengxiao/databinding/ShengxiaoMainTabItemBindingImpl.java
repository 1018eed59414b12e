/*
 * Concrete tab item binding that tracks pending work in the mDirtyFlags bit set. Setting tabText
 * or calling invalidateAll sets a bit and requests a rebind; executeBindings then takes and clears
 * the bits under the object lock and writes tabText into tvTab when either bit is set.
 */
package com.velviria.almanac.shengxiao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.databinding2.BindingIds;

public class ShengxiaoMainTabItemBindingImpl extends ShengxiaoMainTabItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final FrameLayout mboundView0;

    public ShengxiaoMainTabItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings with a count of 2 yields the array read below, with the root at index 0 and
        // tvTab at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ShengxiaoMainTabItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTab.setTag(null);
        setRootTag(root);
        // Starts with the flags forced to 0x2, so the first executeBindings writes tabText even if
        // setTabText was never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BindingIds.tabText == variableId) {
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
            // Setting the same text again still marks the flag and requests a rebind; no equality
            // check is made.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.tabText);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock lets a setter that runs during the write
            // mark a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String tabText = mTabText;
        // Example: after setTabText, dirtyFlags is 0x1 and 0x1 & 0x3 is nonzero, so the text is
        // set; after invalidateAll it is 0x2 with the same outcome; a value of 0 skips the write.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.tvTab, tabText);
        }
    }
    // dirty flags: 0x1L set when tabText changes, 0x2L set by invalidateAll
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
