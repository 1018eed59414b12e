/*
 * Binds a BaziWeekViewModel to the week-tab layout. The view model's pull state drives a
 * MultipleStatusView through a loading-state adapter, and its week content list is pushed into a
 * RecyclerView. Setting vm, or a change in either LiveData, sets a bit in mDirtyFlags and requests
 * a rebind. executeBindings later takes and clears those bits and refreshes only the views whose
 * bits are set. The two LiveData are observed under local field ids 0 and 1, which onFieldChange
 * maps back to flag bits, so changes are reported only after executeBindings has registered them.
 */
package com.velviria.almanac.fate.databinding;

import com.velviria.almanac.fate.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.binding2.DataBindingIds;

public class FateFragmentWeekTabBindingImpl extends FateFragmentWeekTabBinding {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views are found by id rather than by binding tag. The numbers are their slots in
        // the five-entry bindings array, so rvFilter lands at index 3 and tvToday at index 4,
        // matching the casts in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rvFilter, 3);
        sViewsWithIds.put(R.id.tvToday, 4);
    }
    @NonNull
    private final com.galravan.widget.multiple.MultipleStatusView statusView;

    // bit 0: vm.weekContentList, bit 1: vm.pullState, bit 2: vm, bit 3: full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;
    
    public FateFragmentWeekTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five is the number of view slots. mapBindings walks the tree from root and fills the
        // array that the private constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FateFragmentWeekTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields, matching ids 0 and 1 used by
        // updateLiveDataRegistration.
        super(bindingComponent, root, 2
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (com.velviria.almanac.base.view.NestedRecyclerView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.statusView = (com.galravan.widget.multiple.MultipleStatusView) bindings[1];
        // Clears the tags that mapBindings read to locate these views.
        this.statusView.setTag(null);
        this.rvContainer.setTag(null);
        this.vRvContent.setTag(null);
        setRootTag(root);
        // Makes the first executeBindings run every branch, since 0x8 intersects both masks 0xd
        // and 0xe.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 3 alone already selects all of
                // executeBindings' work.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the full-rebind bit, counts as a pending binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false so callers can tell the variable is not part of this layout.
        // A value that is not a BaziWeekViewModel makes the cast throw ClassCastException.
        if (DataBindingIds.vm == variableId) {
            setVm((com.velviria.almanac.fate.viewModel.fate.BaziWeekViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.velviria.almanac.fate.viewModel.fate.BaziWeekViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 2 falls inside both masks, so the next pass re-reads both LiveData from the new
            // vm; a null vm passes null values to both adapters.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(DataBindingIds.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by the slot given to updateLiveDataRegistration; an unknown slot reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmWeekContentList((androidx.lifecycle.MutableLiveData<java.util.List<java.lang.Object>>) object, fieldId);
            case 1 :
                return onChangeVmPullState((androidx.lifecycle.MutableLiveData<app.status.PullState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmWeekContentList(androidx.lifecycle.MutableLiveData<java.util.List<java.lang.Object>> VmWeekContentList, int fieldId) {
        // Only whole-object notifications mark the list bit; any other field id returns false and
        // schedules nothing.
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
            // Copying and zeroing under the lock lets a change that arrives during this pass set
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velviria.almanac.fate.viewModel.fate.BaziWeekViewModel vm = mVm;
        app.status.PullState vmPullStateGetValue = null;
        java.util.List<java.lang.Object> vmWeekContentListGetValue = null;
        androidx.lifecycle.LiveData<app.status.PullState> vmPullState = null;
        androidx.lifecycle.LiveData<java.util.List<java.lang.Object>> vmWeekContentList = null;

        // Example: if only the pull state changed, dirtyFlags is 0x2. Then 0x2 & 0xd is 0, so the
        // list block is skipped, while 0x2 & 0xe is 2, so the status view is refreshed.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (vm != null) {
                        // read vm.getWeekContentList()
                        vmWeekContentList = vm.getWeekContentList();
                    }
                    // Registering again on each pass moves the observer when vm, or the LiveData
                    // instance it returns, changes.
                    updateLiveDataRegistration(0, vmWeekContentList);


                    if (vmWeekContentList != null) {
                        // read vm.getWeekContentList().getValue()
                        vmWeekContentListGetValue = vmWeekContentList.getValue();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (vm != null) {
                        // read vm.getPullState()
                        vmPullState = vm.getPullState();
                    }
                    updateLiveDataRegistration(1, vmPullState);


                    if (vmPullState != null) {
                        // read vm.getPullState().getValue()
                        vmPullStateGetValue = vmPullState.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The last two arguments are null here, so only the pull state value reaches the
            // adapter.
            com.velviria.almanac.expansion.BindingAdapters.loadingState(this.statusView, vmPullStateGetValue, null, null);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // A null vm or an unset LiveData passes a null list to the adapter.
            com.velviria.almanac.base.adapter.BindingAdapters.setRecyclerViewData(this.vRvContent, vmWeekContentListGetValue);
        }
    }
}
