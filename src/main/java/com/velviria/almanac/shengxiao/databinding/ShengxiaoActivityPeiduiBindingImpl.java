/*
 * Concrete binding for shengxiao_activity_peidui that pushes view-model state into the views.
 * Setting vm or adapter, or a change in either observed LiveData (vm.pullState and vm.itemsData),
 * sets a bit in mDirtyFlags and leads to a rebind. executeBindings then reads and clears those
 * bits under a lock and updates only the views whose inputs changed. The pull state drives
 * statusView through BindingAdapters.loadingState, and the items list with the adapter drives
 * rvQuataTor through setRvAdapter. The item animator is touched only on a full invalidation.
 */
package com.velviria.almanac.shengxiao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.velviria.almanac.expansion.BindingAdapters;
import com.velviria.almanac.shengxiao.R;

import app.status.PullState;

import java.util.List;

import com.velviria.almanac.perpetualcalendar.BR;

public class ShengxiaoActivityPeiduiBindingImpl extends ShengxiaoActivityPeiduiBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings has nothing to merge from other binding classes.
        sIncludes = null;
        // Views that have an id but no binding expression get slots 3 to 12. Slots 0 to 2 hold the
        // root, statusView and rvQuataTor, which carry expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 3);
        sViewsWithIds.put(R.id.clTop, 4);
        sViewsWithIds.put(R.id.ivIcon, 5);
        sViewsWithIds.put(R.id.llAnimal, 6);
        sViewsWithIds.put(R.id.tvAnimal, 7);
        sViewsWithIds.put(R.id.tvScore, 8);
        sViewsWithIds.put(R.id.ivItsIcon, 9);
        sViewsWithIds.put(R.id.llItsAnimal, 10);
        sViewsWithIds.put(R.id.tvItsAnimal, 11);
        sViewsWithIds.put(R.id.tvPaiHang, 12);
    }
    /**
     * The root LinearLayout, kept here because the abstract parent has no field for it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ShengxiaoActivityPeiduiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 13-slot array: the three views with
        // expressions plus the ten ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ShengxiaoActivityPeiduiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed LiveData fields; their slot ids 0 and 1 are the ones used by
        // onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.galravan.widget.multiple.MultipleStatusView) bindings[1]
            , (com.velviria.almanac.widget.AppThemeTitleBar) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags that mark bound views in the inflated layout, which mapBindings used to
        // find them.
        this.mboundView0.setTag(null);
        this.rvQuataTor.setTag(null);
        this.statusView.setTag(null);
        // Records this binding on the root view so the runtime can find it again from that view.
        setRootTag(root);
        // Forces the first bind to run every branch of executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x10 alone passes all three masks in
                // executeBindings (0x15, 0x1e and 0x10), so every view is updated.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a bind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The BR id selects the setter. An unknown id changes nothing and returns false, telling
        // the caller the variable does not belong to this layout.
        if (BR.vm == variableId) {
            setVm((com.velviria.almanac.shengxiao.vm.ShengXiaoPeiDuiVm) variable);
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
    public void setVm(@Nullable com.velviria.almanac.shengxiao.vm.ShengXiaoPeiDuiVm Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 falls in both 0x15 and 0x1e, so a new vm re-reads and re-registers both
            // LiveData fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable oms.mmc.fast.multitype.RAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x8 is in 0x1e but not in 0x15: 0x8 & 0x15 = 0, so a new adapter rebinds only
            // the list and leaves statusView alone.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for pullState, 1 for
        // itemsData. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmPullState((MutableLiveData<PullState>) object, fieldId);
            case 1 :
                return onChangeVmItemsData((MutableLiveData<List<Object>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmPullState(MutableLiveData<PullState> VmPullState, int fieldId) {
        // Only a whole-value change (BR._all, which LiveData emissions report) sets the bit.
        // Returning true tells the runtime to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmItemsData(MutableLiveData<List<Object>> VmItemsData, int fieldId) {
        // Same rule for the items list, using bit 0x2, which only the 0x1e branch checks.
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
            // Takes a copy and clears the flags under the lock. A setter that runs during the bind
            // then sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velviria.almanac.shengxiao.vm.ShengXiaoPeiDuiVm vm = mVm;
        oms.mmc.fast.multitype.RAdapter adapter = mAdapter;
        PullState vmPullStateGetValue = null;
        LiveData<PullState> vmPullState = null;
        LiveData<List<Object>> vmItemsData = null;
        List<Object> vmItemsDataGetValue = null;

        // 0x1f covers all five bits; if none is set, no LiveData is read.
        if ((dirtyFlags & 0x1fL) != 0) {

                // 0x15 is the pullState, vm and invalidateAll bits.
                if ((dirtyFlags & 0x15L) != 0) {

                        if (vm != null) {
                            // read vm.pullState
                            vmPullState = vm.getPullState();
                        }
                        // Called even when vmPullState is null, so the observer is removed from
                        // the old LiveData when vm is cleared or replaced.
                        updateLiveDataRegistration(0, vmPullState);


                        if (vmPullState != null) {
                            // read vm.pullState.getValue()
                            vmPullStateGetValue = vmPullState.getValue();
                        }
                }

                // 0x1e is the itemsData, vm, adapter and invalidateAll bits, so a pullState-only
                // change (0x1) skips this block.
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
        // Only the constructor or an explicit invalidateAll sets 0x10, so the animator is reset on
        // full invalidation and not on data changes.
        if ((dirtyFlags & 0x10L) != 0) {

            BindingAdapters.setRvItemAnimator(this.rvQuataTor, null);
        }
        if ((dirtyFlags & 0x1eL) != 0) {

            // Receives a null list when vm or its itemsData is null, or when the LiveData holds no
            // value yet.
            BindingAdapters.setRvAdapter(this.rvQuataTor, adapter, vmItemsDataGetValue, null);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // Likewise receives a null state when vm or its pullState is null.
            BindingAdapters.loadingState(this.statusView, vmPullStateGetValue, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.pullState
        flag 1 (0x2L): vm.itemsData
        flag 2 (0x4L): vm
        flag 3 (0x8L): adapter
        flag 4 (0x10L): invalidateAll
    flag mapping end*/
}
