/*
 * Implements the fragment tab binding, keeping a list and a status view in step with a
 * ShengXiaoTabVm's pullState and itemsData and with an RAdapter. Setters and LiveData callbacks
 * only set bits in mDirtyFlags and request a rebind. executeBindings later reads and clears the
 * bits, refreshes LiveData observers, and calls BindingAdapters for whichever outputs the bits
 * affect. The bits are 0x1 for the pullState value, 0x2 for the itemsData value, 0x4 for vm, 0x8
 * for adapter and 0x10 for invalidate-all.
 */
package com.velviria.almanac.shengxiao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velviria.almanac.expansion.BindingAdapters;

import app.status.PullState;

import app.databinding2.BindingIds;

public class ShengxiaoFragmentMainTabBindingImpl extends ShengxiaoFragmentMainTabBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are located by id. Both slots are found through their tags.
        sViewsWithIds = null;
    }

    public ShengxiaoFragmentMainTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are two slots. Slot 0 is the root, which is the status view itself, and slot 1 is
        // the list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ShengxiaoFragmentMainTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of LiveData slots observed through updateLiveDataRegistration.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.galravan.widget.multiple.MultipleStatusView) bindings[0]
            );
        this.rvContent.setTag(null);
        this.statusView.setTag(null);
        // The mapping tags are cleared, and the root is tagged with this binding so it can be
        // looked up from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone passes every mask in executeBindings, including the one that sets the
                // item animator.
                mDirtyFlags = 0x10L;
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
            if (BindingIds.vm == variableId) {
                setVm((com.velviria.almanac.shengxiao.vm.ShengXiaoTabVm) variable);
            }
            else if (BindingIds.adapter == variableId) {
                setAdapter((oms.mmc.fast.multitype.RAdapter) variable);
            }
            else {
                // Returning false lets a caller know this layout has no variable with that id.
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable com.velviria.almanac.shengxiao.vm.ShengXiaoTabVm Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x4 is in both 0x15 and 0x1e, so a new vm re-reads both LiveData values and
            // re-registers both observers.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingIds.vm);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable oms.mmc.fast.multitype.RAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // 0x8 is in 0x1e only, so a new adapter re-applies the list but leaves the loading
            // state untouched.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingIds.adapter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The case number is the slot index used when registering. Slot 0 holds pullState
                // and slot 1 holds itemsData.
                return onChangeVmPullState((androidx.lifecycle.MutableLiveData<PullState>) object, fieldId);
            case 1 :
                return onChangeVmItemsData((androidx.lifecycle.MutableLiveData<java.util.List<java.lang.Object>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmPullState(androidx.lifecycle.MutableLiveData<PullState> VmPullState, int fieldId) {
        // A change reported under any field id other than _all is ignored and returns false.
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmItemsData(androidx.lifecycle.MutableLiveData<java.util.List<java.lang.Object>> VmItemsData, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
            // The bits are cleared at once inside the lock, so flags raised during the binding
            // work start the next pass.
            mDirtyFlags = 0;
        }
        com.velviria.almanac.shengxiao.vm.ShengXiaoTabVm vm = mVm;
        PullState vmPullStateGetValue = null;
        java.util.List<java.lang.Object> vmItemsDataGetValue = null;
        androidx.lifecycle.LiveData<PullState> vmPullState = null;
        oms.mmc.fast.multitype.RAdapter adapter = mAdapter;
        androidx.lifecycle.LiveData<java.util.List<java.lang.Object>> vmItemsData = null;

        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x15L) != 0) {
                if (vm != null) {
                    // read vm.pullState
                    vmPullState = vm.getPullState();
                }
                // When vm is null this still runs with null, which detaches the observer from any
                // earlier LiveData.
                updateLiveDataRegistration(0, vmPullState);

                if (vmPullState != null) {
                    // read vm.pullState.getValue()
                    vmPullStateGetValue = vmPullState.getValue();
                }
            }
            // Example: setAdapter alone leaves 0x8. Since 0x8 & 0x15 is 0, pullState is skipped.
            // Since 0x8 & 0x1e is 8, itemsData is re-read and setRvAdapter runs.
            if ((dirtyFlags & 0x1eL) != 0) {
                if (vm != null) {
                    // read vm.itemsData
                    vmItemsData = vm.getItemsData();
                }
                updateLiveDataRegistration(1, vmItemsData);

                if (vmItemsData != null) {
                    // read vm.itemsData.getValue()
                    vmItemsDataGetValue = vmItemsData.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // This runs only when 0x10 is set, which happens at construction or after
            // invalidateAll.
            BindingAdapters.setRvItemAnimator(this.rvContent, null);
        }
        if ((dirtyFlags & 0x1eL) != 0) {
            // If vm or its value is absent, a null list is passed together with the adapter.
            BindingAdapters.setRvAdapter(this.rvContent, adapter, vmItemsDataGetValue, null);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // The state comes straight from pullState's current value, so a null vm passes a null
            // state.
            BindingAdapters.loadingState(this.statusView, vmPullStateGetValue, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

}
