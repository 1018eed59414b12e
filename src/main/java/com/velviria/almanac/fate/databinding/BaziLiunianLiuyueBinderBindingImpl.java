/*
 * Concrete binding for the ad-block layout: a ConstraintLayout root holding a RecyclerView that
 * shows the block's ad list. Setters store a variable, set its bit in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears the bits under the lock and pushes the values
 * into the list view. Bit 0x1 means the adapter changed, 0x2 means the data changed, and 0x4 is a
 * full refresh from invalidateAll. The grid decoration is applied only on a full refresh, while
 * the adapter and item list are re-applied when any of the three bits is set.
 */
package com.velviria.almanac.fate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import java.util.List;

import app.binding2.DataBindingIds;

public class BaziLiunianLiuyueBinderBindingImpl extends BaziLiunianLiuyueBinderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView1;

    public BaziLiunianLiuyueBinderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 2 is the number of views mapped into the bindings array, with the root at
        // index 0 and the list at index 1. There are no includes and no extra id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private BaziLiunianLiuyueBinderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable objects are watched, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags are cleared once the views have been mapped.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Replaces the initial all-ones flag value with just the full-refresh bit, so the first
        // executeBindings applies the decoration, the adapter and the list.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Ids other than adapter and data return false, telling the caller this binding has no
        // such variable.
        if (DataBindingIds.adapter == variableId) {
            setAdapter((com.velviria.almanac.base.adapter.BaseMultiTypeAdapter) variable);
        }
        else if (DataBindingIds.data == variableId) {
            setData((oms.mmc.repository.dto.model.AdBlockModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable com.velviria.almanac.base.adapter.BaseMultiTypeAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(DataBindingIds.adapter);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable oms.mmc.repository.dto.model.AdBlockModel Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(DataBindingIds.data);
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
        // localize variables for thread safety
        com.velviria.almanac.base.adapter.BaseMultiTypeAdapter adapter = mAdapter;
        oms.mmc.repository.dto.model.AdBlockModel data = mData;
        List dataGetAdList = null;

        // 0x7 covers all three bits, so the list is read whenever anything is dirty. A null data
        // leaves the list null.
        if ((dirtyFlags & 0x7L) != 0) {
                if (data != null) {
                    // read data.getAdList()
                    dataGetAdList = data.getAdList();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Example: after only setData the flags are 0x2, and 0x2 & 0x4 is zero, so the
            // decoration step is skipped. After invalidateAll the flags are 0x4, so it runs.
            com.velviria.almanac.expansion.BindingAdapters.setRvDecoration(this.mboundView1, app.recycler.GridDecorations.INSTANCE.getGridDecoration(10.0f, 10.0f));
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The adapter and the list go to BindingAdapters.setRvAdapter together, with null as
            // its last argument.
            com.velviria.almanac.expansion.BindingAdapters.setRvAdapter(this.mboundView1, adapter, dataGetAdList, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
