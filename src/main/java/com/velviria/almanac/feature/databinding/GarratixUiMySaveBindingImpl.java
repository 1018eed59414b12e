/*
 * Fills this layout from a MySaveGarraTixVm and a separately supplied MyGarraTixAdapter. The view
 * model's pullState LiveData drives both smartRefresh and stateView, and its mGarraTixList
 * LiveData feeds the RecyclerView. Setters and LiveData callbacks only set bits in mDirtyFlags;
 * executeBindings takes and clears them, re-reads and re-registers the LiveData values, and writes
 * each view whose mask shares a bit. stateView also receives whether the list has items, so a list
 * change re-reads pullState too.
 */
package com.velviria.almanac.feature.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velviria.almanac.feature.R;
import com.velviria.almanac.feature.garratix.adapter.MyGarraTixAdapter;
import com.velviria.almanac.feature.garratix.vm.MySaveGarraTixVm;

import almanac.ViewIds;

/**
 * Binds this layout to MySaveGarraTixVm and MyGarraTixAdapter. The bits of mDirtyFlags follow the
 * flag mapping at the end.
 */
public class GarratixUiMySaveBindingImpl extends GarratixUiMySaveBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only the title bar has an id without bindings; it takes slot 4 after the tagged views in
        // slots 0 to 3, hence 5 slots for mapBindings.
        sViewsWithIds.put(R.id.vTitleBar, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView3;

    public GarratixUiMySaveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private GarratixUiMySaveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of LiveData slots (0 pullState, 1 mGarraTixList), matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (com.galravan.widget.multiple.MultipleStatusView) bindings[1]
            , (com.velviria.almanac.widget.AppThemeTitleBar) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.recyclerview.widget.RecyclerView) bindings[3];
        this.mboundView3.setTag(null);
        // mapBindings has already found these views by their tags, so the tags are cleared.
        this.smartRefresh.setTag(null);
        this.stateView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in every mask, so this single bit re-reads everything and also reapplies
                // the list decoration, which nothing else triggers.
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
        // Unknown ids return false; a value of the wrong class fails the cast.
        boolean variableSet = true;
        if (ViewIds.vm == variableId) {
            setVm((MySaveGarraTixVm) variable);
        }
        else if (ViewIds.adapter == variableId) {
            setAdapter((MyGarraTixAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable MySaveGarraTixVm Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 is in every mask except the decoration's, so a new vm refreshes all views
            // but not the decoration.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(ViewIds.vm);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable MyGarraTixAdapter adapter) {
        this.mAdapter = adapter;
        synchronized(this) {
            // Bit 0x8 appears only in 0x1e and 0x1f, so an adapter change re-reads the list and
            // calls setRvAdapter but leaves both state views alone.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(ViewIds.adapter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmPullState((androidx.lifecycle.MutableLiveData<app.status.PullState>) object, fieldId);
            case 1 :
                return onChangeVmMGarraTixList((androidx.lifecycle.MutableLiveData<java.util.List<com.velviria.almanac.feature.garratix.bean.MyGarraTix>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmPullState(androidx.lifecycle.MutableLiveData<app.status.PullState> VmPullState, int fieldId) {
        // Bit 0x1 reaches the smartRefresh and stateView updates but not setRvAdapter.
        if (fieldId == ViewIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMGarraTixList(androidx.lifecycle.MutableLiveData<java.util.List<com.velviria.almanac.feature.garratix.bean.MyGarraTix>> VmMGarraTixList, int fieldId) {
        // Bit 0x2 reaches setRvAdapter and stateView, through the item-count check, but not
        // smartRefresh.
        if (fieldId == ViewIds._all) {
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
            // Zeroing under the lock lets changes made during this pass set bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velviria.almanac.feature.garratix.adapter.MyGarraTixAdapter adapter = mAdapter;
        com.velviria.almanac.feature.garratix.vm.MySaveGarraTixVm vm = mVm;
        boolean vmMGarraTixListGetValueSizeGt0 = false;
        androidx.lifecycle.LiveData<java.util.List<com.velviria.almanac.feature.garratix.bean.MyGarraTix>> vmMGarraTixList = null;
        java.util.List<com.velviria.almanac.feature.garratix.bean.MyGarraTix> vmMGarraTixListGetValue = null;
        androidx.lifecycle.LiveData<app.status.PullState> vmPullState = null;
        app.status.PullState vmPullStateGetValue = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x17 leaves out only the adapter bit; pullState is re-read on list changes because
            // loadingState below takes both values.
            if ((dirtyFlags & 0x17L) != 0) {

                    if (vm != null) {
                        // read vm.pullState
                        vmPullState = vm.getPullState();
                    }
                    updateLiveDataRegistration(0, vmPullState);


                    if (vmPullState != null) {
                        // read vm.pullState.getValue()
                        vmPullStateGetValue = vmPullState.getValue();
                    }
            }

                    // Read for any dirty bit, including an adapter-only change, since setRvAdapter
                    // needs the list under 0x1e.
                    if (vm != null) {
                        // read vm.mGarraTixList
                        vmMGarraTixList = vm.getMGarraTixList();
                    }
                    updateLiveDataRegistration(1, vmMGarraTixList);


                    if (vmMGarraTixList != null) {
                        // read vm.mGarraTixList.getValue()
                        vmMGarraTixListGetValue = vmMGarraTixList.getValue();
                    }

            // A null LiveData or null value counts as size 0: a missing or empty list gives false,
            // and a list of 3 gives true.
            if ((dirtyFlags & 0x17L) != 0) {

                    // read {vm.mGarraTixList.getValue().size()} > 0
                    vmMGarraTixListGetValueSizeGt0 = ((vmMGarraTixListGetValue != null ? vmMGarraTixListGetValue.size() : 0) > 0);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {

            // Adds a 10.0F border on all four sides to the linear decoration.
            com.velviria.almanac.expansion.BindingAdapters.setRvDecoration(this.mboundView3, app.recycler.GridDecorations.INSTANCE.getLinearDecoration(10.0F).setBorder(10.0F, 10.0F, 10.0F, 10.0F));
        }
        if ((dirtyFlags & 0x1eL) != 0) {

            com.velviria.almanac.expansion.BindingAdapters.setRvAdapter(this.mboundView3, adapter, vmMGarraTixListGetValue, null);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // 0x15 is pullState, vm and invalidate.
            com.velviria.almanac.expansion.BindingAdapters.pullState(this.smartRefresh, vmPullStateGetValue);
        }
        if ((dirtyFlags & 0x17L) != 0) {

            // All three arguments are recomputed under 0x17, so a change that empties the list
            // reaches stateView with false.
            com.velviria.almanac.expansion.BindingAdapters.loadingState(this.stateView, vmPullStateGetValue, vmMGarraTixListGetValueSizeGt0, stateView.getResources().getString(R.string.base_status_empty));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.pullState
        flag 1 (0x2L): vm.mGarraTixList
        flag 2 (0x4L): vm
        flag 3 (0x8L): adapter
        flag 4 (0x10L): null
    flag mapping end*/
}
