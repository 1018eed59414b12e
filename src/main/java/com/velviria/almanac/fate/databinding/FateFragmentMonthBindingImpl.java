/*
 * Connects FateMonthViewModel's contentList LiveData to the content RecyclerView through
 * AdapterUtils.setRecyclerViewData. mDirtyFlags bits are 0x1 list changed, 0x2 view model replaced
 * and 0x4 full invalidate. Because the single mask 0x7 covers all three bits, any pending bit
 * leads to re-reading the LiveData, re-observing it and pushing the list again.
 */
package com.velviria.almanac.fate.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.almanac.BindingIds;

public class FateFragmentMonthBindingImpl extends FateFragmentMonthBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are located by id alone; both bound views come from the layout's own markers.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FateFragmentMonthBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 slots are 0 for the root LinearLayout and 1 for the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FateFragmentMonthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The one observed field is contentList, registered as local id 0.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.vRvContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidate bit here because this binding uses only three bits.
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
        if (BindingIds.vm == variableId) {
            setVm((com.velviria.almanac.fate.viewModel.FateMonthViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.velviria.almanac.fate.viewModel.FateMonthViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x2 falls within the 0x7 mask, so a new view model re-reads its list on the next
            // pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0, the content list, is observed; any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeVmContentList((androidx.lifecycle.MutableLiveData<java.util.List<java.lang.Object>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmContentList(androidx.lifecycle.MutableLiveData<java.util.List<java.lang.Object>> VmContentList, int fieldId) {
        // Only whole-object change notices mark the list dirty; any other field id returns false.
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the mask under the lock keeps changes that arrive mid-binding
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<java.lang.Object> vmContentListGetValue = null;
        androidx.lifecycle.MutableLiveData<java.util.List<java.lang.Object>> VmContentList = null;
        com.velviria.almanac.fate.viewModel.FateMonthViewModel Vm = mVm;

        if ((dirtyFlags & 0x7L) != 0) {

                    if (Vm != null) {
                        // read Vm.contentList
                        VmContentList = Vm.getContentList();
                    }
                    // Passing null drops the observer on the previous list LiveData when the view
                    // model is cleared or replaced.
                    updateLiveDataRegistration(0, VmContentList);


                    // With no view model, no LiveData or no value, a null list is passed to
                    // setRecyclerViewData.
                    if (VmContentList != null) {
                        // read Vm.contentList.getValue()
                        vmContentListGetValue = VmContentList.getValue();
                    }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.velviria.almanac.base.adapter.AdapterUtils.setRecyclerViewData(this.vRvContent, vmContentListGetValue);
        }
    }
    /**
     * Starts fully set, but the constructor's invalidateAll resets it to 0x4 before any binding.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
