/*
 * Connects the activity layout's views to a ShengXiaoTabVm and an RAdapter. Views are collected
 * once into a bindings array, and each later change is recorded as a bit in mDirtyFlags. Setting
 * vm or adapter, or a new value in the vm's pullState or itemsData LiveData, ORs in a bit and
 * requests a rebind. executeBindings then takes and clears the bits, re-reads only the LiveData
 * whose inputs changed, re-registers the observers, and pushes the values into the list and the
 * status view through BindingAdapters. The bits are 0x1 for the pullState value, 0x2 for the
 * itemsData value, 0x4 for vm, 0x8 for adapter and 0x10 for full invalidation.
 */
package com.velviria.almanac.shengxiao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velviria.almanac.expansion.BindingAdapters;
import com.velviria.almanac.shengxiao.R;

import app.status.PullState;

import app.databinding2.BindingIds;

public class ShengxiaoActivityYearBindingImpl extends ShengxiaoActivityYearBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings creates no nested bindings.
        sIncludes = null;
        // Views located by id rather than by tag. Each maps to its slot in the bindings array (3
        // to 9). Slots 0 to 2 (root, statusView, rvQuataTor) are found by tag instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 3);
        sViewsWithIds.put(R.id.clTop, 4);
        sViewsWithIds.put(R.id.tvTag, 5);
        sViewsWithIds.put(R.id.tvDesc, 6);
        sViewsWithIds.put(R.id.ivIcon, 7);
        sViewsWithIds.put(R.id.tabLayout, 8);
        sViewsWithIds.put(R.id.divider, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ShengxiaoActivityYearBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the slot count: the root, two tagged views and seven views found by id.
        // mapBindings fills the array, and the private constructor casts it slot by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ShengxiaoActivityYearBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable local fields. It matches the two cases in onFieldChange: 0
        // for pullState and 1 for itemsData.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.view.View) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.galravan.widget.multiple.MultipleStatusView) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[8]
            , (com.velviria.almanac.widget.AppThemeTitleBar) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags were needed only to locate these views, so they are cleared. setRootTag then
        // links the root view to this binding.
        this.mboundView0.setTag(null);
        this.rvQuataTor.setTag(null);
        this.statusView.setTag(null);
        setRootTag(root);
        // This schedules the first full bind, so the views are filled even if no variable is ever
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This uses assignment, not OR. The value 0x10 alone matches every mask tested in
                // executeBindings, so every output is recomputed.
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
            if (BindingIds.vm == variableId) {
                setVm((com.velviria.almanac.shengxiao.vm.ShengXiaoTabVm) variable);
            }
            else if (BindingIds.adapter == variableId) {
                setAdapter((oms.mmc.fast.multitype.RAdapter) variable);
            }
            else {
                // An unknown id returns false, which tells the caller the variable does not belong
                // to this layout.
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable com.velviria.almanac.shengxiao.vm.ShengXiaoTabVm Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingIds.vm);
        // The view updates wait for the scheduled rebind; only the dirty bit and the property
        // notification happen at once.
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable oms.mmc.fast.multitype.RAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingIds.adapter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // localFieldId is the slot given to updateLiveDataRegistration, so these casts
                // depend on slot 0 always holding pullState and slot 1 always holding itemsData.
                return onChangeVmPullState((androidx.lifecycle.MutableLiveData<PullState>) object, fieldId);
            case 1 :
                return onChangeVmItemsData((androidx.lifecycle.MutableLiveData<java.util.List<java.lang.Object>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmPullState(androidx.lifecycle.MutableLiveData<PullState> VmPullState, int fieldId) {
        // Only a whole-value change sets the bit. Any other fieldId returns false, and then no
        // rebind is requested.
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmItemsData(androidx.lifecycle.MutableLiveData<java.util.List<java.lang.Object>> VmItemsData, int fieldId) {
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
            // The bits are copied and reset under the lock, so a bit set while the bindings run
            // survives for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PullState vmPullStateGetValue = null;
        com.velviria.almanac.shengxiao.vm.ShengXiaoTabVm vm = mVm;
        java.util.List<java.lang.Object> vmItemsDataGetValue = null;
        androidx.lifecycle.LiveData<PullState> vmPullState = null;
        oms.mmc.fast.multitype.RAdapter adapter = mAdapter;
        androidx.lifecycle.LiveData<java.util.List<java.lang.Object>> vmItemsData = null;

        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x15 matches full invalidation, a new vm or a new pullState value. A new adapter or
            // list alone skips this block.
            if ((dirtyFlags & 0x15L) != 0) {
                if (vm != null) {
                    // read vm.pullState
                    vmPullState = vm.getPullState();
                }
                // This runs even when vmPullState is null, so a replaced or cleared vm stops
                // driving slot 0.
                updateLiveDataRegistration(0, vmPullState);

                if (vmPullState != null) {
                    // read vm.pullState.getValue()
                    vmPullStateGetValue = vmPullState.getValue();
                }
            }
            // Example: itemsData posts a list, which sets 0x2. Since 0x2 & 0x15 is 0, pullState is
            // not re-read. Since 0x2 & 0x1e is 2, only setRvAdapter runs.
            if ((dirtyFlags & 0x1eL) != 0) {
                if (vm != null) {
                    // read vm.itemsData
                    vmItemsData = vm.getItemsData();
                }
                updateLiveDataRegistration(1, vmItemsData);

                if (vmItemsData != null) {
                    // read vm.itemsData.getValue()
                    vmItemsDataGetValue = vmItemsData.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The item animator is applied only on full invalidation, never on ordinary list or
            // state updates.
            BindingAdapters.setRvItemAnimator(this.rvQuataTor, null);
        }
        if ((dirtyFlags & 0x1eL) != 0) {
            // A null vm or an empty LiveData passes a null list together with the current adapter.
            BindingAdapters.setRvAdapter(this.rvQuataTor, adapter, vmItemsDataGetValue, null);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            BindingAdapters.loadingState(this.statusView, vmPullStateGetValue, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

}
