/*
 * Binds a FateLiuNianViewModel to the views of fate_activity_liu_nian: vm.status sets the
 * EmptyAndLoadView state and vm.mContentList supplies the RecyclerView's items. LiveData slot 0 is
 * the list (bit 0x1) and slot 1 is status (bit 0x2), with 0x4 for a new model and 0x8 for a full
 * refresh. setVm and observed changes set bits and request a rebind. executeBindings clears the
 * bits under the lock, re-reads the sources picked by masks 0xd (list) and 0xe (status),
 * re-registers their observers and updates the views.
 */
package com.velviria.almanac.fate.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.fate.R;

import com.velviria.almanac.almanac.BindingIds;

public class FateActivityLiuNianBindingImpl extends FateActivityLiuNianBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only vSmartRefresh is mapped by id, to slot 3; the root, vEmptyBox and vRvContent take
        // slots 0 to 2 from the layout.
        sViewsWithIds.put(R.id.vSmartRefresh, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FateActivityLiuNianBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FateActivityLiuNianBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two LiveData slots: 0 holds vm.mContentList and 1 holds vm.status, matching
        // the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.velviria.almanac.fate.widget.EmptyAndLoadView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the tags used for mapping, so the views no longer carry binding markers.
        this.mboundView0.setTag(null);
        this.vEmptyBox.setTag(null);
        this.vRvContent.setTag(null);
        setRootTag(root);
        // The all-ones initial value has already been assigned here, so invalidateAll narrows it
        // to 0x8 before the first bind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is inside both 0xd and 0xe, so a full refresh rebinds both the status box
                // and the list.
                mDirtyFlags = 0x8L;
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
        // Any other variable id returns false, which tells the caller that this layout has no such
        // variable.
        if (BindingIds.vm == variableId) {
            setVm((com.velviria.almanac.fate.viewModel.FateLiuNianViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.velviria.almanac.fate.viewModel.FateLiuNianViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x4 appears in both masks, so a new or null model re-reads both LiveData and moves
            // both observers.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingIds.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the content list and slot 1 is status; any other slot returns false, meaning
        // no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmMContentList((androidx.lifecycle.MutableLiveData<java.util.List<java.lang.Object>>) object, fieldId);
            case 1 :
                return onChangeVmStatus((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmMContentList(androidx.lifecycle.MutableLiveData<java.util.List<java.lang.Object>> vm, int fieldId) {
        // Only an _all notification sets the list bit; true asks the binding to rebind.
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmStatus(androidx.lifecycle.MutableLiveData<java.lang.Integer> vm, int fieldId) {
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
            // Snapshotting and zeroing under the lock lets a change arriving during this pass set
            // new bits and be bound on the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.util.List<java.lang.Object>> vmMContentList = null;
        java.lang.Integer vmStatusGetValue = null;
        com.velviria.almanac.fate.viewModel.FateLiuNianViewModel vm = mVm;
        java.util.List<java.lang.Object> vmMContentListGetValue = null;
        int vmStatusGetValueUnboxed = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmStatus = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1, 0x4 and 0x8 (the list, the model or a full refresh), so a status-only
            // change (0x2) skips this path.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (vm != null) {
                        // read vm.mContentList
                        vmMContentList = vm.getMContentList();
                    }
                    // Re-targets slot 0's observer to the current list LiveData; without a model,
                    // the slot is given null.
                    updateLiveDataRegistration(0, vmMContentList);


                    if (vmMContentList != null) {
                        // read vm.mContentList.getValue()
                        vmMContentListGetValue = vmMContentList.getValue();
                    }
            }
            // 0xe is 0x2, 0x4 and 0x8, so for example a list-only change (0x1) gives 0x1 & 0xe = 0
            // and status is not re-read.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (vm != null) {
                        // read vm.status
                        vmStatus = vm.getStatus();
                    }
                    updateLiveDataRegistration(1, vmStatus);


                    // A missing model or a LiveData without a value gives null, and safeUnbox
                    // turns that into 0 for changeStatus.
                    if (vmStatus != null) {
                        // read vm.status.getValue()
                        vmStatusGetValue = vmStatus.getValue();
                    }

                    // read safeUnbox(vm.status.getValue())
                    vmStatusGetValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(vmStatusGetValue);
            }
        }
        // Status is pushed to vEmptyBox before the list reaches vRvContent, and both use only the
        // values read above.
        if ((dirtyFlags & 0xeL) != 0) {

            com.velviria.almanac.fate.widget.EmptyAndLoadView.changeStatus(this.vEmptyBox, vmStatusGetValueUnboxed);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            com.velviria.almanac.base.adapter.AdapterUtils.setRecyclerViewData(this.vRvContent, vmMContentListGetValue);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.mContentList
        flag 1 (0x2L): vm.status
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
