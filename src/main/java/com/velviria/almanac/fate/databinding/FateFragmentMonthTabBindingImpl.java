/*
 * Implements the month-tab binding by tracking what changed in a bit mask and applying only the
 * affected expressions on rebind. setVm and the LiveData callbacks reached through onFieldChange
 * set bits under a lock and request a rebind. executeBindings then swaps the mask to zero,
 * re-registers the two LiveData sources of the current view model and reads their values. It
 * pushes those values to the status view and the content list through binding adapters.
 */
package com.velviria.almanac.fate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velviria.almanac.fate.R;
import com.velviria.almanac.fate.viewModel.fate.BaziMonthViewModel;

import app.binding2.DataBindingIds;

public class FateFragmentMonthTabBindingImpl extends FateFragmentMonthTabBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives rvFilter and tvToday, which no expression binds, fixed slots 3 and 4. The other
        // slots are found through the binding tags that the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rvFilter, 3);
        sViewsWithIds.put(R.id.tvToday, 4);
    }

    public FateFragmentMonthTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the tree into an array of 5 slots, and the indices cast in the
        // private constructor must match those slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FateFragmentMonthTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the count of observed LiveData fields, matching the localFieldId cases 0 and 1 in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (com.velviria.almanac.base.view.NestedRecyclerView) bindings[3]
            , (com.galravan.widget.multiple.MultipleStatusView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.rvContainer.setTag(null);
        this.statusView.setTag(null);
        this.vRvContent.setTag(null);
        setRootTag(root);
        // invalidateAll sets flag 0x8, which lies in both the 0xd and 0xe masks, so the first pass
        // evaluates both expressions.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only the vm variable is recognized; any other id returns false and leaves the binding
        // unchanged.
        if (DataBindingIds.vm == variableId) {
            setVm((BaziMonthViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable BaziMonthViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x4 is the vm bit and falls inside both 0xd and 0xe, so a new view model refreshes
            // both the list and the pull state.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(DataBindingIds.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 for the content list
        // and 1 for the pull state. A true return reports that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeVmMonthContentList((androidx.lifecycle.MutableLiveData<java.util.List<java.lang.Object>>) object, fieldId);
            case 1 :
                return onChangeVmPullState((androidx.lifecycle.MutableLiveData<app.status.PullState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmMonthContentList(androidx.lifecycle.MutableLiveData<java.util.List<java.lang.Object>> VmMonthContentList, int fieldId) {
        if (fieldId == DataBindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPullState(androidx.lifecycle.MutableLiveData<app.status.PullState> VmPullState, int fieldId) {
        if (fieldId == DataBindingIds._all) {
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
            // The mask is copied and reset under the lock, so a change arriving during the pass
            // sets new bits for the next rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BaziMonthViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<app.status.PullState> vmPullState = null;
        java.util.List<java.lang.Object> jVmMonthContentListGetValue = null;
        androidx.lifecycle.MutableLiveData<java.util.List<java.lang.Object>> vmMonthContentList = null;
        app.status.PullState jVmPullStateGetValue = null;

        // After setVm alone the mask is 0x4, which passes 0xd and 0xe, so both sources are
        // re-read. After only a pull-state change it is 0x2, which passes 0xe but not 0xd, so the
        // list is left alone.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (vm != null) {
                        // read vm.monthContentList
                        vmMonthContentList = vm.getMonthContentList();
                    }
                    // Registering on every pass keeps slot 0 tied to the current view model's
                    // list, even when vm or its list is null.
                    updateLiveDataRegistration(0, vmMonthContentList);


                    if (vmMonthContentList != null) {
                        // read vm.monthContentList.getValue()
                        jVmMonthContentListGetValue = vmMonthContentList.getValue();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (vm != null) {
                        // read vm.pullState
                        vmPullState = vm.getPullState();
                    }
                    updateLiveDataRegistration(1, vmPullState);


                    if (vmPullState != null) {
                        // read vm.pullState.getValue()
                        jVmPullStateGetValue = vmPullState.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The pull state is null when vm, its LiveData or its value is null. The adapter
            // receives it as is, with both trailing arguments null.
            com.velviria.almanac.expansion.BindingAdapters.loadingState(this.statusView, jVmPullStateGetValue, null, null);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            com.velviria.almanac.base.adapter.BindingAdapters.setRecyclerViewData(this.vRvContent, jVmMonthContentListGetValue);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.monthContentList
        flag 1 (0x2L): vm.pullState
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
