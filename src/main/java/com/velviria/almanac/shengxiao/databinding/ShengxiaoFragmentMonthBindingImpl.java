/*
 * Drives the month layout from a bit set of dirty inputs. Setting the view model or the adapter,
 * or a value change in the view model's pullState or itemsData LiveData, sets a bit and requests a
 * rebind. executeBindings then takes and clears the bits under the lock, re-reads only the inputs
 * those bits touch, and calls shared binding adapters for the RecyclerView and the status view.
 */
package com.velviria.almanac.shengxiao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.shengxiao.R;

import app.status.PullState;

import com.velviria.almanac.perpetualcalendar.BR;

public class ShengxiaoFragmentMonthBindingImpl extends ShengxiaoFragmentMonthBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The tab layout is mapped by its id to slot 3 of the four-slot bindings array; slots 0 to
        // 2 hold the root and the two views cast below.
        sViewsWithIds.put(R.id.tabLayout, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    // dirty flag
    private  long mDirtyFlags = -1L;

    public ShengxiaoFragmentMonthBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ShengxiaoFragmentMonthBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.galravan.widget.multiple.MultipleStatusView) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvContent.setTag(null);
        this.statusView.setTag(null);
        // Clearing the view tags and tagging the root links this view tree to the binding before
        // invalidateAll schedules the first bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-refresh bit is set, yet it lies inside every mask executeBindings
                // tests. 0x10 & 0x15 and 0x10 & 0x1e are both 0x10, so both LiveData are read and
                // all three adapter calls run, including the item animator.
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
        // Unknown ids return false and change nothing; a vm or adapter of the wrong type fails the
        // cast.
        if (BR.vm == variableId) {
            setVm((com.velviria.almanac.shengxiao.vm.ShengXiaoTabVm) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((oms.mmc.fast.multitype.RAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable oms.mmc.fast.multitype.RAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // 0x8 lies inside 0x1e but not 0x15, so a new adapter refreshes the list without
            // re-reading pullState or touching the status view.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.velviria.almanac.shengxiao.vm.ShengXiaoTabVm Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x4 lies inside both 0x15 and 0x1e, so a new view model re-registers both LiveData
            // and refreshes both the list and the status view.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmPullState((androidx.lifecycle.MutableLiveData<PullState>) object, fieldId);
            case 1 :
                return onChangeVmItemsData((androidx.lifecycle.MutableLiveData<java.util.List<java.lang.Object>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmPullState(androidx.lifecycle.MutableLiveData<PullState> VmPullState, int fieldId) {
        // Only a whole-value change marks pullState dirty and returns true so a rebind follows;
        // other field ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmItemsData(androidx.lifecycle.MutableLiveData<java.util.List<java.lang.Object>> VmItemsData, int fieldId) {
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
        synchronized(this) {
            // Swapping the flags out inside the lock means a change arriving while bindings run
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PullState vmPullStateGetValue = null;
        androidx.lifecycle.LiveData<PullState> vmPullState = null;
        com.velviria.almanac.shengxiao.vm.ShengXiaoTabVm vm = mVm;
        androidx.lifecycle.LiveData<java.util.List<java.lang.Object>> vmItemsData = null;
        java.util.List<java.lang.Object> vmItemsDataGetValue = null;
        oms.mmc.fast.multitype.RAdapter adapter = mAdapter;

        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x15L) != 0) {
                    // read vm.pullState
                    vmPullState = (vm != null) ? vm.getPullState() : null;
                    // Slot 0 matches case 0 of onFieldChange, so later pullState updates come back
                    // as bit 0x1.
                    updateLiveDataRegistration(0, vmPullState);


                // A null view model leaves both the LiveData and the state null, and a LiveData
                // with no value yet also gives null; the status view is then handed null.
                if (vmPullState != null) {
                    // read vm.pullState.getValue()
                    vmPullStateGetValue = vmPullState.getValue();
                }
            }
            if ((dirtyFlags & 0x1eL) != 0) {


                // read vm.itemsData
                vmItemsData = (vm != null) ? vm.getItemsData() : null;
                updateLiveDataRegistration(1, vmItemsData);


                if (vmItemsData != null) {
                    // read vm.itemsData.getValue()
                    vmItemsDataGetValue = vmItemsData.getValue();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {

            // Runs only after invalidateAll, since no setter or callback sets 0x10.
            com.velviria.almanac.expansion.BindingAdapters.setRvItemAnimator(this.rvContent, null);
        }
        if ((dirtyFlags & 0x1eL) != 0) {

            // Runs for 0x2, 0x4, 0x8 or 0x10. An itemsData change (0x2) reaches here but not the
            // status view, since 0x2 & 0x15 is 0.
            com.velviria.almanac.expansion.BindingAdapters.setRvAdapter(this.rvContent, adapter, vmItemsDataGetValue, null);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // Runs for 0x1, 0x4 or 0x10, with the state read above.
            com.velviria.almanac.expansion.BindingAdapters.loadingState(this.statusView, vmPullStateGetValue, null, null);
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm.pullState
        flag 1 (0x2L): vm.itemsData
        flag 2 (0x4L): vm
        flag 3 (0x8L): adapter
        flag 4 (0x10L): null
    flag mapping end*/
}
