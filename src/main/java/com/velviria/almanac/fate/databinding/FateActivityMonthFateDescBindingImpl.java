/*
 * Feeds vm.mContentList from a FateMonthDescViewModel into the RecyclerView of
 * fate_activity_month_fate_desc. setVm, changes to the observed LiveData and invalidateAll each
 * set one of three dirty bits and request a rebind. executeBindings takes and clears the bits
 * under the lock, re-registers the single observer and hands the current list to
 * AdapterUtils.setRecyclerViewData. With one source, mask 0x7 covers every bit, so any dirty state
 * reloads the list.
 */
package com.velviria.almanac.fate.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.almanac.BindingIds;

public class FateActivityMonthFateDescBindingImpl extends FateActivityMonthFateDescBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id; mapBindings finds the root and vRvContent from the layout
        // itself.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FateActivityMonthFateDescBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are two slots: root LinearLayout at 0 and vRvContent at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FateActivityMonthFateDescBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one LiveData slot, 0, for vm.mContentList, with bit 0x1.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.vRvContent.setTag(null);
        setRootTag(root);
        // By this point the all-ones field value is already set, so invalidateAll narrows it to
        // 0x4 and queues the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit; it falls within 0x7, so the list is re-read.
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
            setVm((com.velviria.almanac.fate.viewModel.FateMonthDescViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.velviria.almanac.fate.viewModel.FateMonthDescViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x2 marks a new model; with a null model, a null list is passed to
            // setRecyclerViewData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists here; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmMContentList((androidx.lifecycle.MutableLiveData<java.util.List<java.lang.Object>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmMContentList(androidx.lifecycle.MutableLiveData<java.util.List<java.lang.Object>> vm, int fieldId) {
        // Only an _all notification sets bit 0x1, and returning true makes the binding request a
        // rebind.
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
            // Clearing the bits while still holding the lock means a change arriving mid-pass is
            // kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.util.List<java.lang.Object>> vmMContentList = null;
        com.velviria.almanac.fate.viewModel.FateMonthDescViewModel vm = mVm;
        java.util.List<java.lang.Object> vmMContentListGetValue = null;

        if ((dirtyFlags & 0x7L) != 0) {


                if (vm != null) {
                    // read vm.mContentList
                    vmMContentList = vm.getMContentList();
                }
                // Moves slot 0's observer to the current model's list LiveData, so a replaced
                // model stops driving the view.
                updateLiveDataRegistration(0, vmMContentList);


                if (vmMContentList != null) {
                    // read vm.mContentList.getValue()
                    vmMContentListGetValue = vmMContentList.getValue();
                }
        }
        // This uses the same mask as the read, so the list is set whenever anything is dirty; for
        // example, a list change gives 0x1 & 0x7 = 0x1.
        if ((dirtyFlags & 0x7L) != 0) {

            com.velviria.almanac.base.adapter.AdapterUtils.setRecyclerViewData(this.vRvContent, vmMContentListGetValue);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.mContentList
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
