/*
 * Implements the zeri options dialog binding. The root LinearLayoutCompat, a RecyclerView,
 * btnConfirm and tvTitle are resolved once, and two variables, adapter and itemList, drive the
 * list. Each setter sets its own dirty bit and requests a rebind. executeBindings snapshots and
 * clears the mask, applies the ripple and the grid decoration only on a full invalidation, and
 * passes the adapter and list to the RecyclerView whenever any bit is set. No observable fields
 * are tracked, so only setter calls or invalidateAll cause a rebind.
 */
package com.velviria.almanac.almanac.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.almanac.BindingIds;
import com.velviria.almanac.almanac.R;

public class AlmanacZeriDialogOptionsBindingImpl extends AlmanacZeriDialogOptionsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 0 to 2 (root, RecyclerView, btnConfirm) are found through binding tags, and only
        // tvTitle, slot 3, is found by id, in the 4-entry array passed to mapBindings.
        sViewsWithIds.put(R.id.tvTitle, 3);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView1;

    public AlmanacZeriDialogOptionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AlmanacZeriDialogOptionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0: nothing observable is registered, which is why onFieldChange
        // handles no case.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.btnConfirm.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidation bit. Because it is part of 0x7, it also forces the
                // adapter and list to be set again.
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
        if (BindingIds.adapter == variableId) {
            setAdapter((com.velviria.almanac.base.adapter.BaseMultiTypeAdapter) variable);
        }
        else if (BindingIds.itemList == variableId) {
            // Unchecked cast: any List is accepted here, whatever its element type.
            setItemList((java.util.List<java.lang.Object>) variable);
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
            // Bits: 0x1 is adapter, 0x2 is itemList and 0x4 is full invalidation.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.adapter);
        super.requestRebind();
    }
    @Override
    public void setItemList(@Nullable java.util.List<java.lang.Object> ItemList) {
        this.mItemList = ItemList;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.itemList);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velviria.almanac.base.adapter.BaseMultiTypeAdapter adapter = mAdapter;
        java.util.List<java.lang.Object> itemList = mItemList;
        // Only a full invalidation (the constructor's first pass or a later invalidateAll)
        // reapplies the ripple drawable and the decoration; setting adapter or itemList skips this
        // block.
        if ((dirtyFlags & 0x4L) != 0) {

            com.velviria.almanac.expansion.BindingAdapters.bindRipple(this.btnConfirm, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.btnConfirm.getContext(), R.drawable.ripple_round), null);
            com.velviria.almanac.expansion.BindingAdapters.setRvDecoration(this.mboundView1, app.recycler.GridDecorations.INSTANCE.getGridDecoration(0.0f, 24.0f));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: setItemList alone sets 0x2, so 0x2 & 0x7 is nonzero and the current adapter
            // and the new list are passed again, either of which may be null.
            com.velviria.almanac.expansion.BindingAdapters.setRvAdapter(this.mboundView1, adapter, itemList, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
