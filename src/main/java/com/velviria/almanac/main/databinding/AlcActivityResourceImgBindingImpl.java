/*
 * Connects the resource-image screen's ResourceViewModel and adapter to its views. The pull state
 * drives the MultipleStatusView, and the page list together with the adapter feeds the
 * RecyclerView. Setters and LiveData callbacks only set bits in mDirtyFlags and ask for a rebind.
 * executeBindings later reads and clears those bits under a lock and reruns only the view updates
 * whose inputs changed. The two LiveData values are watched through observer slots 0 and 1, which
 * are registered again each time they are read.
 */
package com.velviria.almanac.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.expansion.BindingAdapters;
import com.velviria.almanac.perpetualcalendar.BR;
import com.velviria.almanac.main.R;

import app.status.PullState;

public class AlcActivityResourceImgBindingImpl extends AlcActivityResourceImgBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.actionBar, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AlcActivityResourceImgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AlcActivityResourceImgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed fields, matching the two slots handled in onFieldChange.
        // Array slots hold: 0 the root LinearLayout, 1 the status view, 2 the RecyclerView, 3 the
        // title bar.
        super(bindingComponent, root, 2
            , (com.velviria.almanac.widget.AppThemeTitleBar) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.galravan.widget.multiple.MultipleStatusView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvImg.setTag(null);
        this.stateView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags instead of OR-ing into them. The 0x10 bit alone is enough
                // because both masks in executeBindings (0x15 and 0x1e) include it, so every view
                // update runs again.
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
        // An unknown id returns false, telling the caller that this layout declares no such
        // variable.
        if (BR.vm == variableId) {
            setVm((com.velviria.almanac.main.vm.ResourceViewModel) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((com.velviria.almanac.base.adapter.BaseMultiTypeAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.velviria.almanac.main.vm.ResourceViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // The vm bit 0x4 is in both masks, so a new view model refreshes both the status view
            // and the list, and registers observers on both of its LiveData.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.velviria.almanac.base.adapter.BaseMultiTypeAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // The adapter bit 0x8 is only in mask 0x1e: 0x8 & 0x15 is 0, so setting the adapter
            // rebinds only the RecyclerView.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateLiveDataRegistration calls: 0 is vm.pullState and 1 is
        // vm.pageList. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmPullState((androidx.lifecycle.MutableLiveData<PullState>) object, fieldId);
            case 1 :
                return onChangeVmPageList((androidx.lifecycle.MutableLiveData<java.util.List<oms.mmc.repository.dto.model.AdBlockModel>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmPullState(androidx.lifecycle.MutableLiveData<PullState> VmPullState, int fieldId) {
        // Only a whole-value change (BR._all) marks the flag dirty. Returning true tells the base
        // class that a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPageList(androidx.lifecycle.MutableLiveData<java.util.List<oms.mmc.repository.dto.model.AdBlockModel>> VmPageList, int fieldId) {
        if (fieldId == BR._all) {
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
        // The flags are copied and cleared together under the same lock the setters use. A change
        // that arrives during binding therefore sets fresh bits for the next pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<PullState> vmPullState = null;
        androidx.lifecycle.MutableLiveData<java.util.List<oms.mmc.repository.dto.model.AdBlockModel>> vmPageList = null;
        com.velviria.almanac.main.vm.ResourceViewModel vm = mVm;
        PullState vmPullStateGetValue = null;
        java.util.List<oms.mmc.repository.dto.model.AdBlockModel> vmPageListGetValue = null;
        com.velviria.almanac.base.adapter.BaseMultiTypeAdapter adapter = mAdapter;

        // 0x1f covers all five bits. Inside it, each branch reads only the LiveData its own mask
        // needs.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x15 is pullState (0x1), vm (0x4) and full invalidate (0x10) combined.
            if ((dirtyFlags & 0x15L) != 0) {

                    if (vm != null) {
                        // read vm.pullState
                        vmPullState = vm.getPullState();
                    }
                    // Registers even when the value is null, so replacing vm stops observing the
                    // old pullState.
                    updateLiveDataRegistration(0, vmPullState);


                    if (vmPullState != null) {
                        // read vm.pullState.getValue()
                        vmPullStateGetValue = vmPullState.getValue();
                    }
            }
            // 0x1e is pageList (0x2), vm (0x4), adapter (0x8) and full invalidate (0x10) combined.
            // An adapter change re-reads the page list, so setRvAdapter always gets both.
            if ((dirtyFlags & 0x1eL) != 0) {

                    if (vm != null) {
                        // read vm.pageList
                        vmPageList = vm.getPageList();
                    }
                    updateLiveDataRegistration(1, vmPageList);


                    if (vmPageList != null) {
                        // read vm.pageList.getValue()
                        vmPageListGetValue = vmPageList.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x1eL) != 0) {

            // A null vm, a null LiveData or an unset value all pass a null list here.
            BindingAdapters.setRvAdapter(this.rvImg, adapter, vmPageListGetValue, null);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // The state is null when vm, its pullState or that LiveData's value is null.
            BindingAdapters.loadingState(this.stateView, vmPullStateGetValue, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.pullState
        flag 1 (0x2L): vm.pageList
        flag 2 (0x4L): vm
        flag 3 (0x8L): adapter
        flag 4 (0x10L): null
    flag mapping end*/
}
