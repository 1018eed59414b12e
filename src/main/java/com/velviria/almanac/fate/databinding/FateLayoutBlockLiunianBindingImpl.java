/*
 * Binds fate_layout_block_liunian. The constructor maps views into a fourteen-slot array, passes
 * typed views to the base class and schedules a first rebind. Of its two variables only isExpand
 * drives a view: setIsExpand sets dirty bit 0x2 and requests a rebind, while invalidateAll sets
 * bit 0x4. executeBindings clears the bits under the lock. When either bit is set, it passes the
 * unboxed isExpand to BindingAdapters.visible for llDayHour. The bean given to setData is only
 * stored for getData.
 */
package com.velviria.almanac.fate.databinding;

import com.velviria.almanac.fate.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.binding2.DataBindingIds;

public class FateLayoutBlockLiunianBindingImpl extends FateLayoutBlockLiunianBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 to 13 are fixed here by view id. Slot 0 is the root and slot 1 is llDayHour, the
        // one child an expression writes to.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.swYear, 3);
        sViewsWithIds.put(R.id.tvSubTitle, 4);
        sViewsWithIds.put(R.id.flYear, 5);
        sViewsWithIds.put(R.id.rvYear, 6);
        sViewsWithIds.put(R.id.rvFullYear, 7);
        sViewsWithIds.put(R.id.divider1, 8);
        sViewsWithIds.put(R.id.rvMonth, 9);
        sViewsWithIds.put(R.id.divider2, 10);
        sViewsWithIds.put(R.id.rvDay, 11);
        sViewsWithIds.put(R.id.divider3, 12);
        sViewsWithIds.put(R.id.rvHour, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundRoot;
    private long mDirtyFlags = -1;
    public FateLayoutBlockLiunianBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 14 covers slots 0 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FateLayoutBlockLiunianBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot assigned above. If a slot changes here but not there, the base
        // class gets the wrong view or the cast fails.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[12]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.velviria.almanac.util.view.SwitchView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.llDayHour.setTag(null);
        this.boundRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.boundRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 on its own stands for a full rebind, and the 0x6 mask in executeBindings
                // picks it up.
                mDirtyFlags = 0x4L;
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
        // This routes data and isExpand to their setters; any other id makes the method return
        // false.
        if (DataBindingIds.data == variableId) {
            setData((com.velviria.almanac.fate.bean.PaiPanDataXiPanPanInfoData) variable);
        }
        else if (DataBindingIds.isExpand == variableId) {
            setIsExpand((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.velviria.almanac.fate.bean.PaiPanDataXiPanPanInfoData Data) {
        // This only stores the bean and neither sets a dirty bit nor requests a rebind. No
        // expression here reads it, and the 0x6 mask in executeBindings leaves out bit 0x1.
        this.mData = Data;
    }

    @Override
    public void setIsExpand(@Nullable java.lang.Boolean IsExpand) {
        this.mIsExpand = IsExpand;
        synchronized(this) {
            // The bit is set under the lock, so a change that races with executeBindings is either
            // seen in the current pass or left for the next one.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(DataBindingIds.isExpand);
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
        java.lang.Boolean isExpand = mIsExpand;
        boolean isExpandBooleanFalse = false;

        // Mask 0x6 means either isExpand changed (0x2) or a full rebind was requested (0x4). For
        // example, setIsExpand(null) leaves the flags at 0x2, and 0x2 & 0x6 = 2. safeUnbox(null)
        // then gives false, and false is passed for llDayHour.
        if ((dirtyFlags & 0x6L) != 0) {

                // read safeUnbox(isExpand)
                isExpandBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(isExpand);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.velviria.almanac.expansion.BindingAdapters.visible(this.llDayHour, isExpandBooleanFalse);
        }
    }
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): isExpand
        flag 2 (0x4L): null
    flag mapping end*/
}
