/*
 * Fills a RecyclerView from the vm's GarraTixOldData list through a GarraTixMainOldAdapter, using
 * BindingAdapters.setRvAdapter. Setting the vm or the adapter, or a change in the one observed
 * LiveData, ORs bit 1 into mDirtyFlags and requests a rebind. executeBindings snapshots and clears
 * the flags, re-registers the LiveData at slot 0 and passes the adapter and the current list.
 * Unlike the new-list screen, the LiveData already holds the list, so no field is unwrapped from
 * it.
 */
package com.velviria.almanac.feature.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.feature.R;
import com.velviria.almanac.perpetualcalendar.BR;

public class GarratixFmMainOldBindingImpl extends GarratixFmMainOldBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no id-only views, so only the root and the RecyclerView are mapped.
        sViewsWithIds = null;
    }

    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView recyclerView;

    public GarratixFmMainOldBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots hold the root FrameLayout at 0 and the RecyclerView at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private GarratixFmMainOldBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 observed field is the old-data LiveData, registered at slot 0.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Resets the all-ones starting flags to bit 1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // vm and oldAdapter are accepted, and any other id returns false. A value of the wrong
        // type fails at the cast.
        if (BR.vm == variableId) {
            setVm((com.velviria.almanac.feature.garratix.vm.GarraTixMainViewModel) variable);
        }
        else if (BR.oldAdapter == variableId) {
            setOldAdapter((com.velviria.almanac.feature.garratix.adapter.GarraTixMainOldAdapter) variable);
        }
        else {
            return false;
        }
        return true;
    }

    @Override
    public void setVm(@Nullable com.velviria.almanac.feature.garratix.vm.GarraTixMainViewModel vm) {
        // Writes the field, sets bit 1, notifies BR.vm observers and schedules a rebind.
        this.mVm = vm;
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setOldAdapter(@Nullable com.velviria.almanac.feature.garratix.adapter.GarraTixMainOldAdapter oldAdapter) {
        // Works the same way as setVm, but notifies BR.oldAdapter observers.
        this.mOldAdapter = oldAdapter;
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.oldAdapter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each observed LiveData that changes value asks for a new pass.
        if (fieldId == BR._all) {
            // Only the BR._all notification marks the binding dirty. Any other field id returns
            // false.
            synchronized(this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags inside the lock means that a change during this pass sets the bit
            // again and is picked up by a later pass.
            mDirtyFlags = 0;
        }
        if (dirtyFlags == 0) {
            return;
        }
        com.velviria.almanac.feature.garratix.vm.GarraTixMainViewModel vm = mVm;
        com.velviria.almanac.feature.garratix.adapter.GarraTixMainOldAdapter oldAdapter = mOldAdapter;
        androidx.lifecycle.LiveData<java.util.List<com.velviria.almanac.feature.garratix.bean.GarraTixDetailX>> vmGarraTixOldData = vm != null ? vm.getGarraTixOldData() : null;
        // Registering on each pass keeps the observer on whichever LiveData the current vm
        // returns.
        updateLiveDataRegistration(0, vmGarraTixOldData);
        java.util.List<com.velviria.almanac.feature.garratix.bean.GarraTixDetailX> vmGarraTixOldDataValue = vmGarraTixOldData != null ? vmGarraTixOldData.getValue() : null;
        // A null vm or an unset value passes a null list, and a null adapter passes through
        // unchanged. The last argument is always null.
        com.velviria.almanac.expansion.BindingAdapters.setRvAdapter(this.recyclerView, oldAdapter, vmGarraTixOldDataValue, null);
    }

    // 1L: any variable, observed value or invalidateAll
    private long mDirtyFlags = 0xffffffffffffffffL;
}
