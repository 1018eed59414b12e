/*
 * Keeps the views of fate_activity_health in step with a FateHealthViewModel: vm.status drives the
 * EmptyAndLoadView and vm.contentList fills the RecyclerView. setVm, LiveData changes and
 * invalidateAll each set a bit in mDirtyFlags and request a rebind. executeBindings then takes and
 * clears the bits under the object lock, re-reads only the affected LiveData, re-registers their
 * observers and pushes the values into the views. Masks 0xd and 0xe select the status path and the
 * list path, and both include the model bit and the full-refresh bit.
 */
package com.velviria.almanac.fate.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.fate.R;

import com.velviria.almanac.almanac.BindingIds;

public class FateActivityHealthBindingImpl extends FateActivityHealthBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only vSmartRefresh is looked up by its id, into bindings slot 3; mapBindings fills the
        // root and the other two views from the layout itself.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vSmartRefresh, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FateActivityHealthBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are four slots: root LinearLayout at 0, vEmptyBox at 1, vRvContent at 2 and
        // vSmartRefresh at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FateActivityHealthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two LiveData slots: 0 observes vm.status and 1 observes vm.contentList,
        // matching the ids that onFieldChange switches on.
        super(bindingComponent, root, 2
            , (com.velviria.almanac.fate.widget.EmptyAndLoadView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the view tags used while mapping, so the views keep no binding markers
        // afterwards.
        this.mboundView0.setTag(null);
        this.vEmptyBox.setTag(null);
        this.vRvContent.setTag(null);
        setRootTag(root);
        // Field initializers ran before this body, so the 0x8 written by invalidateAll replaces
        // the all-ones start value and queues the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in both 0xd and 0xe, so a full refresh re-reads status and the list and
                // rebinds both views.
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
        if (BindingIds.vm == variableId) {
            setVm((com.velviria.almanac.fate.viewModel.FateHealthViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.velviria.almanac.fate.viewModel.FateHealthViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 is also in both masks, so any new model, null included, re-reads both
            // LiveData and moves both observers to the new model's values.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingIds.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was passed to updateLiveDataRegistration; an unknown slot
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmStatus((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeVmContentList((androidx.lifecycle.MutableLiveData<java.util.List<java.lang.Object>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmStatus(androidx.lifecycle.MutableLiveData<java.lang.Integer> Vm, int fieldId) {
        // Only a whole-value notification (_all) marks status dirty; returning true makes the
        // binding request a rebind.
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmContentList(androidx.lifecycle.MutableLiveData<java.util.List<java.lang.Object>> Vm, int fieldId) {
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
            // The bits are taken and cleared under the lock, so a change that arrives mid-pass
            // sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These are the defaults when vm or a LiveData is missing: status 0 and a null list.
        java.lang.Integer vmStatusGetValue = null;
        com.velviria.almanac.fate.viewModel.FateHealthViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.util.List<java.lang.Object>> vmContentList = null;
        int vmStatusGetValueUnboxed = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmStatus = null;
        java.util.List<java.lang.Object> vmContentListGetValue = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // For example, a status change sets 0x1. Since 0x1 & 0xd is nonzero this path runs,
            // while 0x1 & 0xe is zero and the list is left alone.
            if ((dirtyFlags & 0xdL) != 0) {
                    if (vm != null) {
                        // read vm.status
                        vmStatus = vm.getStatus();
                    }
                    // Points slot 0's observer at the current status LiveData, so a replaced
                    // model's LiveData no longer triggers rebinds.
                    updateLiveDataRegistration(0, vmStatus);


                    // With no vm or no value yet, safeUnbox turns the null into 0, so changeStatus
                    // always receives an int.
                    if (vmStatus != null) {
                        // read vm.status.getValue()
                        vmStatusGetValue = vmStatus.getValue();
                    }

                    // read safeUnbox(vm.status.getValue())
                    vmStatusGetValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(vmStatusGetValue);
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (vm != null) {
                        // read vm.contentList
                        vmContentList = vm.getContentList();
                    }
                    // Slot 1 now watches contentList, and its changes come back as bit 0x2.
                    updateLiveDataRegistration(1, vmContentList);


                    if (vmContentList != null) {
                        // read vm.contentList.getValue()
                        vmContentListGetValue = vmContentList.getValue();
                    }
            }
        }
        // Views are written only after every read, and each write repeats its read mask, so a
        // list-only change (0x2) leaves vEmptyBox untouched.
        if ((dirtyFlags & 0xdL) != 0) {

            com.velviria.almanac.fate.widget.EmptyAndLoadView.changeStatus(this.vEmptyBox, vmStatusGetValueUnboxed);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            com.velviria.almanac.base.adapter.AdapterUtils.setRecyclerViewData(this.vRvContent, vmContentListGetValue);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.status
        flag 1 (0x2L): vm.contentList
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
