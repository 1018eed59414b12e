/*
 * Implements the question-answer binding: it keeps three LiveData values of the vm (questionStr,
 * status, contentList) observed and pushes their values into the views. A bit mask in mDirtyFlags
 * records what changed; setVm, invalidateAll and the LiveData callbacks in onFieldChange only set
 * bits and request a rebind, and executeBindings later takes and clears the mask and updates only
 * the views whose bits are set. Bits 0x8 (vm replaced) and 0x10 (full invalidate) are part of
 * every view's mask, so either one refreshes all three views, while a single LiveData change
 * refreshes only its own view.
 */
package com.velviria.almanac.fate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velviria.almanac.base.adapter.AdapterUtils;
import com.velviria.almanac.fate.R;

import app.binding2.DataBindingIds;

public class FateActivityQuestionAnswerBindingImpl extends FateActivityQuestionAnswerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Only vSmartRefresh is located by id; the other views are found through the binding tags
        // in the layout, which the constructor clears afterwards.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vSmartRefresh, 4);
    }

    public FateActivityQuestionAnswerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 5 slots: 0 the root LinearLayout, 1 vTvQuestionDec, 2 vEmptyBox, 3
        // vRvContent and 4 vSmartRefresh, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FateActivityQuestionAnswerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed LiveData slots, matching ids 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (com.velviria.almanac.fate.widget.EmptyAndLoadView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags removes the markers mapBindings used; vSmartRefresh is not touched
        // because it was found by id.
        this.mboundView0.setTag(null);
        this.vEmptyBox.setTag(null);
        this.vRvContent.setTag(null);
        this.vTvQuestionDec.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass binds all three views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment rather than OR: bit 0x10 alone already selects every read and
                // update in executeBindings.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including ones still waiting for the scheduled pass, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the vm id is accepted; any other id leaves the binding untouched and returns false,
        // and a value of another type fails the cast with ClassCastException.
        if (DataBindingIds.vm == variableId) {
            setVm((com.velviria.almanac.fate.viewModel.FateQuestionAnswerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.velviria.almanac.fate.viewModel.FateQuestionAnswerViewModel Vm) {
        // Bit 0x8 makes the next pass re-read all three LiveData from the new vm and move the
        // observers over to them.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(DataBindingIds.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration in executeBindings,
        // so 0, 1 and 2 map to questionStr, status and contentList.
        switch (localFieldId) {
            case 0 :
                return onChangeVmQuestionStr((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmStatus((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeVmContentList((androidx.lifecycle.MutableLiveData<java.util.List<java.lang.Object>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmQuestionStr(androidx.lifecycle.MutableLiveData<java.lang.String> VmQuestionStr, int fieldId) {
        // Only a whole-value change (_all) marks the text dirty; returning true tells the base
        // class a rebind is needed.
        if (fieldId == DataBindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmStatus(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmStatus, int fieldId) {
        if (fieldId == DataBindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmContentList(androidx.lifecycle.MutableLiveData<java.util.List<java.lang.Object>> VmContentList, int fieldId) {
        if (fieldId == DataBindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the mask in one locked step means a change arriving while views are
        // being updated sets its bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmQuestionStrGet = null;
        java.util.List<java.lang.Object> vmContentListGet = null;
        int vmStatusSafeUnboxInt = 0;
        java.lang.Integer vmStatusGet = null;
        java.lang.Integer vmStatusSafeUnboxVmStatusGet = null;
        com.velviria.almanac.fate.viewModel.FateQuestionAnswerViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmQuestionStr = null;
        androidx.lifecycle.MutableLiveData<java.util.List<java.lang.Object>> vmContentList = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmStatus = null;

        // 0x1f is the union of all five bits, so nothing is read when the mask is empty.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is questionStr 0x1 plus vm 0x8 plus invalidate 0x10.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (vm != null) {
                        // read vm.questionStr
                        vmQuestionStr = vm.getQuestionStr();
                    }
                    // With a null vm the registration receives null, which stops observing slot 0,
                    // and the text view is then given null.
                    updateLiveDataRegistration(0, vmQuestionStr);


                    if (vmQuestionStr != null) {
                        // read vm.questionStr.getValue()
                        vmQuestionStrGet = vmQuestionStr.getValue();
                    }
            }
            // 0x1a covers status, vm and invalidate; a status change alone sets 0x2 and enters
            // only this branch. A null vm or null value becomes 0 through safeUnbox, so vEmptyBox
            // is then given status 0.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (vm != null) {
                        // read vm.status
                        vmStatus = vm.getStatus();
                    }
                    updateLiveDataRegistration(1, vmStatus);


                    if (vmStatus != null) {
                        // read vm.status.getValue()
                        vmStatusGet = vmStatus.getValue();
                    }


                    // read safeUnbox(vm.status.getValue())
                    vmStatusSafeUnboxVmStatusGet = androidx.databinding.ViewDataBinding.safeUnbox(vmStatusGet);


                    // read safeUnbox(safeUnbox(vm.status.getValue()))
                    vmStatusSafeUnboxInt = androidx.databinding.ViewDataBinding.safeUnbox(vmStatusSafeUnboxVmStatusGet);
            }
            // 0x1c covers contentList, vm and invalidate; with a null vm or null value the
            // RecyclerView is given a null list.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (vm != null) {
                        // read vm.contentList
                        vmContentList = vm.getContentList();
                    }
                    updateLiveDataRegistration(2, vmContentList);


                    if (vmContentList != null) {
                        // read vm.contentList.getValue()
                        vmContentListGet = vmContentList.getValue();
                    }
            }
        }
        // Each view is written under the same mask that guarded the read of its value, so defaults
        // such as 0 or null reach a view only when its bits were set.
        if ((dirtyFlags & 0x1aL) != 0) {

            com.velviria.almanac.fate.widget.EmptyAndLoadView.changeStatus(this.vEmptyBox, vmStatusSafeUnboxInt);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            AdapterUtils.setRecyclerViewData(this.vRvContent, vmContentListGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            AdapterUtils.setTextIfNotNoneOrNull(this.vTvQuestionDec, vmQuestionStrGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.questionStr
        flag 1 (0x2L): vm.status
        flag 2 (0x4L): vm.contentList
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
    flag mapping end*/
}
