/*
 * Connects a wealth screen's view model to its views: the status LiveData drives the empty/loading
 * box, and the content list LiveData feeds the RecyclerView. Changes are tracked as bits in
 * mDirtyFlags: 0x1 means the status value changed, 0x2 the content list changed, 0x4 the view
 * model was replaced and 0x8 everything is invalid. setVm and the LiveData callbacks routed
 * through onFieldChange set bits and request a rebind. executeBindings later takes and clears the
 * mask, re-registers observers and pushes only the values whose bits are set.
 */
package com.velviria.almanac.fate.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.fate.R;

import com.velviria.almanac.almanac.BindingIds;

public class FateActivityWealthBindingImpl extends FateActivityWealthBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // vSmartRefresh is located by its id and lands at index 3 of the bindings array; no data
        // is ever pushed into it.
        sViewsWithIds.put(R.id.vSmartRefresh, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FateActivityWealthBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 4 slots: 0 is the root LinearLayout, 1 the empty box, 2 the
        // RecyclerView and 3 the refresh layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FateActivityWealthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 2 is the number of observed LiveData fields, status as local id 0 and
        // contentList as local id 1, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.velviria.almanac.fate.widget.EmptyAndLoadView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.vEmptyBox.setTag(null);
        this.vRvContent.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings pushes both values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because the 0x8 bit is part of both the 0xd and 0xe
                // masks, so it alone forces a full rebind.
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
        // Returns false for any other id, so a caller can tell that this layout has no such
        // variable.
        if (BindingIds.vm == variableId) {
            setVm((com.velviria.almanac.fate.viewModel.FateWealthViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.velviria.almanac.fate.viewModel.FateWealthViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x4 is included in both masks, so a new view model causes both status and list to be
            // re-read and re-observed.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingIds.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateLiveDataRegistration in executeBindings: 0 is
        // status, 1 is contentList.
        switch (localFieldId) {
            case 0 :
                return onChangeVmStatus((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeVmContentList((androidx.lifecycle.MutableLiveData<java.util.List<java.lang.Object>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmStatus(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmStatus, int fieldId) {
        // Only a whole-object change marks the status as dirty; any other field id returns false
        // and schedules nothing.
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmContentList(androidx.lifecycle.MutableLiveData<java.util.List<java.lang.Object>> VmContentList, int fieldId) {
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
        // The mask is copied and cleared under the lock, so a change that arrives while binding
        // runs sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velviria.almanac.fate.viewModel.FateWealthViewModel Vm = mVm;
        java.lang.Integer vmStatusGetValue = null;
        int vmStatusGetValueUnboxInt = 0;
        java.util.List<java.lang.Object> vmContentListGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> VmStatus = null;
        androidx.lifecycle.MutableLiveData<java.util.List<java.lang.Object>> VmContentList = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1, 0x4 and 0x8 together; for example, a change to the content list alone
            // gives 0x2, and 0x2 & 0xd is 0, so the status is not touched.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (Vm != null) {
                        // read Vm.status
                        VmStatus = Vm.getStatus();
                    }
                    // Registering a null LiveData drops the observer on the previous one, so
                    // swapping or clearing the view model stops updates from the old status.
                    updateLiveDataRegistration(0, VmStatus);


                    // If the view model, its LiveData or its value is null, vmStatusGetValue stays
                    // null and safeUnbox turns it into 0, which is what the empty box receives.
                    if (VmStatus != null) {
                        // read Vm.status.getValue()
                        vmStatusGetValue = VmStatus.getValue();
                    }


                    // read safeUnbox(Vm.status.getValue())
                    vmStatusGetValueUnboxInt = androidx.databinding.ViewDataBinding.safeUnbox(vmStatusGetValue);
            }
            // 0xe is 0x2, 0x4 and 0x8 together, the content list counterpart of the 0xd mask.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (Vm != null) {
                        // read Vm.contentList
                        VmContentList = Vm.getContentList();
                    }
                    updateLiveDataRegistration(1, VmContentList);


                    if (VmContentList != null) {
                        // read Vm.contentList.getValue()
                        vmContentListGetValue = VmContentList.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            com.velviria.almanac.fate.widget.EmptyAndLoadView.changeStatus(this.vEmptyBox, vmStatusGetValueUnboxInt);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The list may be null when the view model or its LiveData is null.
            com.velviria.almanac.base.adapter.AdapterUtils.setRecyclerViewData(this.vRvContent, vmContentListGetValue);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x8 before
     * any binding runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
