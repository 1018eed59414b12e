/*
 * Implements the report binding with a three-bit dirty mask: adapter (0x1), data (0x2) and a
 * full-pass bit (0x4) set only by invalidateAll. Setters store their value, set their bit under
 * the lock, notify and request a rebind. executeBindings takes and clears the mask, reads
 * data.list and its size, shows the root only when the list has items, applies a linear decoration
 * once and hands the adapter and list to the RecyclerView.
 */
package com.velviria.almanac.fate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.binding2.DataBindingIds;

public class QuatatorBlockReportBindingImpl extends QuatatorBlockReportBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id lookup is needed because both views are found through their binding tags.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView1;

    public QuatatorBlockReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills two slots: the LinearLayoutCompat root at 0 and the RecyclerView at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private QuatatorBlockReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        // Tags are cleared after mapping; setRootTag then ties this binding to the root view.
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-pass bit is set, and every mask in executeBindings contains 0x4,
                // so all branches run.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes are never handled here.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any id other than adapter or data; a value of the wrong type fails the
        // cast.
        boolean variableSet = true;
        if (DataBindingIds.adapter == variableId) {
            setAdapter((com.drakeet.multitype.MultiTypeAdapter) variable);
        }
        else if (DataBindingIds.data == variableId) {
            setData((com.velviria.almanac.fate.bean.BzReportData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable com.drakeet.multitype.MultiTypeAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Adapter uses bit 0x1 and data uses bit 0x2 in setData below.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(DataBindingIds.adapter);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.velviria.almanac.fate.bean.BzReportData Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(DataBindingIds.data);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and resetting the mask inside the lock keeps changes made during the pass
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.drakeet.multitype.MultiTypeAdapter adapter = mAdapter;
        com.velviria.almanac.fate.bean.BzReportData data = mData;
        java.util.List<com.velviria.almanac.fate.bean.BzReport> dataList = null;
        boolean javaUtilListSizeInt0 = false;
        int javaUtilListSize = 0;

        // 0x7 includes the adapter bit, so the list is re-read even when only the adapter changed.
        if ((dirtyFlags & 0x7L) != 0) {



                // Null data or a null list leaves the size 0, which makes the visibility flag
                // false.
                if (data != null) {
                    // read data.list
                    dataList = data.getList();
                }


                if (dataList != null) {
                    // read data.list.size()
                    javaUtilListSize = dataList.size();
                }
                // read data.list.size() > 0
                javaUtilListSizeInt0 = (javaUtilListSize) > (0);
        }
        // 0x6 covers only data and the full pass, so changing the adapter alone never changes
        // visibility.
        if ((dirtyFlags & 0x6L) != 0) {
            com.velviria.almanac.expansion.BindingAdapters.visible(this.mboundView0, javaUtilListSizeInt0);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The 10f linear decoration is applied only on the full pass.
            com.velviria.almanac.expansion.BindingAdapters.setRvDecoration(this.mboundView1, app.recycler.GridDecorations.INSTANCE.getLinearDecoration(10f));
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The list may be null here; the last argument is passed as null.
            com.velviria.almanac.expansion.BindingAdapters.setRvAdapter(this.mboundView1, adapter, dataList, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adapter
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
