/*
 * Keeps the tab label in step with the tabText variable through a dirty-flag mask guarded by the
 * instance lock. setTabText, or setVariable with the tabText id, stores the value, sets bit 0x1
 * and requests a rebind. invalidateAll sets the refresh bit 0x2 instead. The next executeBindings
 * takes and clears the mask and writes the text when either bit is set.
 */
package com.velviria.almanac.shengxiao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.databinding2.BindingIds;

/**
 * Binds the tab label text. Dirty bits: 0x1 is tabText and 0x2 is a full refresh.
 */
public class ShengxiaoXinggeTabItemBindingImpl extends ShengxiaoXinggeTabItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public ShengxiaoXinggeTabItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root, slot 1 the label.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ShengxiaoXinggeTabItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because nothing is observed, which is also why onFieldChange
        // returns false for every input.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        ((View) bindings[0]).setTag(null);
        // Clears the tag that mapBindings used to locate this view, leaving the tag free for other
        // uses.
        this.tvText.setTag(null);
        setRootTag(root);
        // Forces a first pass, so the label is written even if setTabText is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the mask. 0x2 alone is enough, since 0x2 & 0x3 is 0x2,
                // which is nonzero, so the next pass writes the text.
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
        // Any other variable id leaves the state untouched and makes the method return false.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String tabText = mTabText;
        // When no bits are set, for example after a second pass with no new setTabText, the mask
        // is 0 and the label is left alone.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.tvText, tabText);
        }
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces this with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
