/*
 * Binds a BaziYearViewModel to the year-tab layout. Its pull state and content list drive a
 * MultipleStatusView through a loading-state adapter, and the content list also fills a
 * RecyclerView. Setting vm, or a change in either LiveData, sets a bit in mDirtyFlags and requests
 * a rebind. executeBindings takes and clears the bits and re-reads both LiveData whenever any bit
 * is set, but refreshes the list only when its own bits call for it. Local field ids 0 and 1 tie
 * the LiveData observers back to onFieldChange.
 */
package com.velviria.almanac.fate.databinding;

import com.velviria.almanac.fate.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.binding2.DataBindingIds;

public class FateFragmentYearTabBindingImpl extends FateFragmentYearTabBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // rvFilter and tvToday are found by id at slots 3 and 4 of the five-entry bindings array;
        // the other slots come from the layout's binding tags.
        sViewsWithIds.put(R.id.rvFilter, 3);
        sViewsWithIds.put(R.id.tvToday, 4);
    }

    // bit 0: vm.mContentList, bit 1: vm.pullState, bit 2: vm, bit 3: full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;
    
    public FateFragmentYearTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FateFragmentYearTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // All five views go to the base class, statusView among them at slot 1. The 2 sets the
        // number of observed local fields.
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
        // Bit 3 lies inside both 0xf and 0xd, so the first pass fills both the status view and the
        // list.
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
        // Any other id returns false. A value that is not a BaziYearViewModel makes the cast throw
        // ClassCastException.
        if (DataBindingIds.vm == variableId) {
            setVm((com.velviria.almanac.fate.viewModel.fate.BaziYearViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.velviria.almanac.fate.viewModel.fate.BaziYearViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 2 makes the next pass read both LiveData from the new vm and move the observers
            // to them.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(DataBindingIds.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the content list and slot 1 the pull state, as registered in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeVmMContentList((androidx.lifecycle.MutableLiveData<java.util.List<java.lang.Object>>) object, fieldId);
            case 1 :
                return onChangeVmPullState((androidx.lifecycle.MutableLiveData<app.status.PullState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmMContentList(androidx.lifecycle.MutableLiveData<java.util.List<java.lang.Object>> VmMContentList, int fieldId) {
        // Only whole-object notifications set bit 0; any other field id is ignored and returns
        // false.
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
            // Taking and zeroing the flags under the lock lets changes made during this pass set
            // new bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velviria.almanac.fate.viewModel.fate.BaziYearViewModel vm = mVm;
        java.util.List<java.lang.Object> vmMContentListGetValue = null;
        androidx.lifecycle.LiveData<app.status.PullState> vmPullState = null;
        app.status.PullState vmPullStateGetValue = null;
        androidx.lifecycle.LiveData<java.util.List<java.lang.Object>> vmMContentList = null;
        int vmMContentListGetValueSizeInt0 = 0;
        boolean vmMContentListGetValueSizeInt0JavaLangObjectSizeOgt0 = false;

        // Both LiveData are read together on any dirty bit, because the status view needs the list
        // size as well as the pull state.
        if ((dirtyFlags & 0xfL) != 0) {

                    if (vm != null) {
                        // read vm.mContentList
                        vmMContentList = vm.getMContentList();
                        // read vm.pullState
                        vmPullState = vm.getPullState();
                    }
                    // Registering again each pass moves the observers when vm, or the LiveData
                    // instances it returns, change.
                    updateLiveDataRegistration(0, vmMContentList);
                    updateLiveDataRegistration(1, vmPullState);


                    if (vmMContentList != null) {
                        // read vm.mContentList.getValue()
                        vmMContentListGetValue = vmMContentList.getValue();
                    }
                    if (vmPullState != null) {
                        // read vm.pullState.getValue()
                        vmPullStateGetValue = vmPullState.getValue();
                    }


                    // read vm.mContentList.getValue().size()
                    vmMContentListGetValueSizeInt0 = vmMContentListGetValue != null ? vmMContentListGetValue.size() : 0;

                    // read vm.mContentList.getValue().size() > 0
                    vmMContentListGetValueSizeInt0JavaLangObjectSizeOgt0 = (vmMContentListGetValueSizeInt0) > (0);
        }
        // The flag given to the status view is true only for a list of at least one item. A null
        // list counts as size 0, so null or empty gives false and three items give true.
        if ((dirtyFlags & 0xfL) != 0) {

            // Runs on every dirty bit, so a content change alone (0x1) re-checks emptiness too. A
            // fixed text literal is passed as the last argument.
            com.velviria.almanac.expansion.BindingAdapters.loadingState(this.statusView, vmPullStateGetValue, vmMContentListGetValueSizeInt0JavaLangObjectSizeOgt0, "暂无数据");
        }
        // Example: a pull-state change alone leaves dirtyFlags at 0x2, and 0x2 & 0xd is 0. The
        // list adapter is therefore skipped while the status view above is still refreshed.
        if ((dirtyFlags & 0xdL) != 0) {

            // A null vm or an unset list passes null to the adapter.
            com.velviria.almanac.base.adapter.BindingAdapters.setRecyclerViewData(this.vRvContent, vmMContentListGetValue);
        }
    }
}
