/*
 * Connects the handbook details screen's layout to a HandbookDetailsVm and an RAdapter through
 * Android data binding. Setters and LiveData change callbacks only set bits in mDirtyFlags and ask
 * for a rebind. executeBindings later takes and clears those bits under the lock, reads just the
 * view-model values whose bits are set, and pushes them into the title bar, the status view and
 * the RecyclerView. A reload click on the status view comes back through _internalCallbackOnClick,
 * which asks the view model to load its data again.
 */
package com.velviria.almanac.feature.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import almanac.ViewIds;

import app.recycler.GridDecorations;

import app.binding.callback.IndexClickListener;

import app.status.PullState;

public class HandbookActivityDetailsBindingImpl extends HandbookActivityDetailsBinding implements IndexClickListener.ItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both are null, so mapBindings locates every view through its binding tag rather than
        // through included layouts or a plain view id.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public HandbookActivityDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 sizes the bindings array: slot 0 is the root ConstraintLayout, 1 the title
        // bar, 2 the status view and 3 the RecyclerView, which is how the private constructor
        // unpacks them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private HandbookActivityDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields, matching the three LiveData slots handled in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.galravan.widget.multiple.MultipleStatusView) bindings[2]
            , (com.velviria.almanac.widget.AppThemeTitleBar) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The mapped views have their tags reset to null, and setRootTag then marks the root as
        // belonging to this binding.
        this.mboundView0.setTag(null);
        this.rvTab.setTag(null);
        this.stateView.setTag(null);
        this.titleBar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new IndexClickListener(this, 1);
        // Begins with a full rebind so that the one-time setup and every value group run on the
        // first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs 0x20, and because each group mask in executeBindings
                // contains 0x20, this single bit forces all of the groups to run.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a rebind was requested that executeBindings has not yet
            // consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (ViewIds.vm == variableId) {
            setVm((com.velviria.almanac.feature.handbook.vm.HandbookDetailsVm) variable);
        }
        else if (ViewIds.adapter == variableId) {
            setAdapter((oms.mmc.fast.multitype.RAdapter) variable);
        }
        else {
            // Unknown ids return false so the caller can tell that the variable does not belong to
            // this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.velviria.almanac.feature.handbook.vm.HandbookDetailsVm Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x8 is part of all three group masks, so a new view model causes every LiveData
            // to be read and registered again.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(ViewIds.vm);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable oms.mmc.fast.multitype.RAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x10 appears only in mask 0x3a, so a new adapter rebinds the list alone; for
            // example, 0x10 & 0x29 is 0, which leaves the title untouched.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(ViewIds.adapter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for handbookData, 1 for
        // itemListData and 2 for pullState. Returning true asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmHandbookData((androidx.lifecycle.MutableLiveData<com.velviria.almanac.feature.handbook.bean.HandbookDetailsData>) object, fieldId);
            case 1 :
                return onChangeVmItemListData((androidx.lifecycle.MutableLiveData<java.util.List<java.lang.Object>>) object, fieldId);
            case 2 :
                return onChangeVmPullState((androidx.lifecycle.MutableLiveData<PullState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmHandbookData(androidx.lifecycle.MutableLiveData<com.velviria.almanac.feature.handbook.bean.HandbookDetailsData> VmHandbookData, int fieldId) {
        // Only a whole-object change (_all) marks the data dirty; any other field id is ignored
        // and returns false.
        if (fieldId == ViewIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmItemListData(androidx.lifecycle.MutableLiveData<java.util.List<java.lang.Object>> VmItemListData, int fieldId) {
        if (fieldId == ViewIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPullState(androidx.lifecycle.MutableLiveData<PullState> VmPullState, int fieldId) {
        if (fieldId == ViewIds._all) {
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
        synchronized(this) {
            // Flags are copied and cleared under the lock. A change that arrives while the views
            // are being updated therefore sets new bits and triggers another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velviria.almanac.feature.handbook.vm.HandbookDetailsVm vm = mVm;
        androidx.lifecycle.LiveData<com.velviria.almanac.feature.handbook.bean.HandbookDetailsData> vmHandbookData = null;
        androidx.lifecycle.LiveData<java.util.List<java.lang.Object>> vmItemListData = null;
        java.util.List<java.lang.Object> vmItemListDataGetValue = null;
        java.lang.String handbookDataResultTitle = null;
        com.velviria.almanac.feature.handbook.bean.HandbookDetailsData vmHandbookDataValue = null;
        oms.mmc.fast.multitype.RAdapter adapter = mAdapter;
        com.velviria.almanac.feature.handbook.bean.HandbookDetailsResult handbookDataResult = null;
        PullState vmPullStateGetValue = null;
        androidx.lifecycle.LiveData<PullState> vmPullState = null;

        // 0x3f covers every bit, so when none is set no value is read.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x29 combines invalidateAll (0x20), vm (0x8) and handbookData (0x1). Each link of
            // vm, LiveData, value, result and title is null-checked, so any missing link leaves
            // the title null rather than throwing.
            if ((dirtyFlags & 0x29L) != 0) {

                    if (vm != null) {
                        // read Vm.handbookData
                        vmHandbookData = vm.getHandbookData();
                    }
                    // Called even when vmHandbookData is null, so that slot 0 tracks whatever the
                    // current vm exposes.
                    updateLiveDataRegistration(0, vmHandbookData);


                    if (vmHandbookData != null) {
                        // read Vm.handbookData.getValue()
                        vmHandbookDataValue = vmHandbookData.getValue();
                    }
                    // read Vm.handbookData.getValue().getResult()
                    if (vmHandbookDataValue != null) {
                            // read Vm.handbookData.getValue().getResult()
                            handbookDataResult = vmHandbookDataValue.getResult();
                    }
                    // read Vm.handbookData.getValue().getResult().title
                    if (handbookDataResult != null) {
                            handbookDataResultTitle = handbookDataResult.getTitle();
                    }
            }
            // 0x3a combines invalidateAll, adapter (0x10), vm and itemListData (0x2). The adapter
            // bit is included because the list and the adapter are bound together below.
            if ((dirtyFlags & 0x3aL) != 0) {

                    if (vm != null) {
                        // read Vm.itemListData
                        vmItemListData = vm.getItemListData();
                    }
                    updateLiveDataRegistration(1, vmItemListData);


                    if (vmItemListData != null) {
                        // read Vm.itemListData.getValue()
                        vmItemListDataGetValue = vmItemListData.getValue();
                    }
            }
            // 0x2c combines invalidateAll, vm and pullState (0x4).
            if ((dirtyFlags & 0x2cL) != 0) {

                    if (vm != null) {
                        // read Vm.pullState
                        vmPullState = vm.getPullState();
                    }
                    updateLiveDataRegistration(2, vmPullState);


                    if (vmPullState != null) {
                        // read Vm.pullState.getValue()
                        vmPullStateGetValue = vmPullState.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x20L) != 0) {

            // Only the 0x20 bit from invalidateAll reaches this block. The decoration, the item
            // animator and the reload click are therefore set on the first bind or after another
            // invalidateAll, not on every data change.
            com.velviria.almanac.expansion.BindingAdapters.setRvDecoration(this.rvTab, GridDecorations.INSTANCE.getLinearDecoration(10.0F).setBorder(0.0F, 10.0F, 0.0F, 10.0F));
            com.velviria.almanac.expansion.BindingAdapters.setRvItemAnimator(this.rvTab, null);
            com.velviria.almanac.expansion.BindingAdapters.setOnReloadClick(this.stateView, mCallback2);
        }
        if ((dirtyFlags & 0x3aL) != 0) {

            // Passes the adapter and the list together; the list is null whenever vm, its LiveData
            // or its value is null.
            com.velviria.almanac.expansion.BindingAdapters.setRvAdapter(this.rvTab, adapter, vmItemListDataGetValue, null);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            com.velviria.almanac.expansion.BindingAdapters.loadingState(this.stateView, vmPullStateGetValue, null, null);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // Receives null when any step of the title chain was null.
            this.titleBar.setBarTitle(handbookDataResultTitle);
        }
    }
    // callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        com.velviria.almanac.feature.handbook.vm.HandbookDetailsVm vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // The view model is read once into a local, and when no view model is set the click does
        // nothing. sourceId is not checked because only one callback exists.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {




            vm.loadData();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.handbookData
        flag 1 (0x2L): vm.itemListData
        flag 2 (0x4L): vm.pullState
        flag 3 (0x8L): vm
        flag 4 (0x10L): adapter
        flag 5 (0x20L): null
    flag mapping end*/
}
