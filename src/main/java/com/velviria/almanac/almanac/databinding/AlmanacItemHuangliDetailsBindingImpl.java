/*
 * Binds one row layout to a MultiTypeAdapter and the otherList of a HuangLiDetailsData. Each
 * setter stores its value, ORs its own bit into mDirtyFlags and requests a rebind. executeBindings
 * later reads and clears the bits under the object lock and updates only what they cover. Bit 0x4
 * stands for the one-time list setup, and invalidateAll raises it.
 */
package com.velviria.almanac.almanac.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.recycler.GridDecorations;

import com.velviria.almanac.perpetualcalendar.BR;

public class AlmanacItemHuangliDetailsBindingImpl extends AlmanacItemHuangliDetailsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat rootLayout;

    public AlmanacItemHuangliDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a two-slot array: slot 0 is the root LinearLayoutCompat and slot 1 is
        // the RecyclerView, which the superclass keeps as rvContent.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private AlmanacItemHuangliDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.rvContent.setTag(null);
        setRootTag(root);
        // This replaces the all-ones field value with the setup bit alone and schedules the first
        // bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, yet adapter and list are still re-sent, because
                // the 0x7 mask below includes 0x4.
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
        // An unknown id returns false, and a value of the wrong type fails the cast with
        // ClassCastException.
        if (BR.adapter == variableId) {
            setAdapter((com.drakeet.multitype.MultiTypeAdapter) variable);
        }
        else if (BR.data == variableId) {
            setData((com.velviria.almanac.almanac.bean.HuangLiDetailsData) variable);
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
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.velviria.almanac.almanac.bean.HuangLiDetailsData Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local observable fields are registered (count 0), so this path never triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during this pass sets
            // fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.drakeet.multitype.MultiTypeAdapter adapterValue = mAdapter;
        java.util.List dataValueOtherList = null;
        com.velviria.almanac.almanac.bean.HuangLiDetailsData dataValue = mData;

        // Example: after setData alone dirtyFlags is 0x2, and 0x2 & 0x7 is nonzero, so otherList
        // is read; with null data the list stays null.
        if ((dirtyFlags & 0x7L) != 0) {



                if (dataValue != null) {
                    // read data.otherList
                    dataValueOtherList = dataValue.getOtherList();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // This runs only for the setup bit: a linear decoration with 10f spacing, and no item
            // animator.
            com.velviria.almanac.expansion.BindingAdapters.setRvDecoration(this.rvContent, GridDecorations.INSTANCE.getLinearDecoration(10f));
            com.velviria.almanac.expansion.BindingAdapters.setRvItemAnimator(this.rvContent, null);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Adapter and list are passed together, so a change to either one re-sends both.
            com.velviria.almanac.expansion.BindingAdapters.setRvAdapter(this.rvContent, adapterValue, dataValueOtherList, null);
        }
    }
    /**
     * All bits start set until the constructor's invalidateAll narrows them to 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adapter
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
