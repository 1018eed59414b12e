/*
 * Binds a fragment layout whose root status view wraps a linear layout holding eight included
 * sections, and feeds them from an AnalyseCauseVm and four adapters. Setters and LiveData
 * callbacks OR bits into mDirtyFlags and request a rebind. executeBindings later snapshots and
 * clears those bits, reads the view model's analyseData and pullState, pushes the values into the
 * included bindings and the status view, then runs each child binding. invalidateAll,
 * hasPendingBindings and setLifecycleOwner fan out to every included binding, so the tree behaves
 * as one unit. Bit 0x200 marks a full refresh and appears in every mask executeBindings tests.
 */
package com.velviria.almanac.fate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velviria.almanac.fate.R;

import app.binding2.DataBindingIds;

public class QuatatorFragmentAnalyseCauseBindingImpl extends QuatatorFragmentAnalyseCauseBinding  {

    /**
     * Describes the eight layouts included inside the view at slot 1. Each name is paired with its
     * slot in the bindings array (2 to 9) and its layout resource, so mapBindings can create a
     * child binding for each include.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 10 is the total slot count: status view, linear layout and eight includes.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"quatator_item_analyse_common", "quatator_item_analyse_cause_bz", "quatator_item_analyse_cause_geju", "quatator_item_analyse_cause_power", "quatator_item_analyse_cause_houtian", "quatator_item_analyse_cause_business", "quatator_item_analyse_cause_create", "quatator_item_analyse_cause_guiren"},
            new int[] {2, 3, 4, 5, 6, 7, 8, 9},
            new int[] {R.layout.quatator_item_analyse_common,
                R.layout.quatator_item_analyse_cause_bz,
                R.layout.quatator_item_analyse_cause_geju,
                R.layout.quatator_item_analyse_cause_power,
                R.layout.quatator_item_analyse_cause_houtian,
                R.layout.quatator_item_analyse_cause_business,
                R.layout.quatator_item_analyse_cause_create,
                R.layout.quatator_item_analyse_cause_guiren});
        sViewsWithIds = null;
    }
    /**
     * The LinearLayoutCompat at slot 1 that hosts all included sections.
     */
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat rootLayout;
    @Nullable
    private final com.velviria.almanac.fate.databinding.QuatatorItemAnalyseCommonBinding blockCommon;
    @Nullable
    private final com.velviria.almanac.fate.databinding.QuatatorItemAnalyseCauseBzBinding blockBz;
    @Nullable
    private final com.velviria.almanac.fate.databinding.QuatatorItemAnalyseCauseGejuBinding blockGeju;
    @Nullable
    private final com.velviria.almanac.fate.databinding.QuatatorItemAnalyseCauseBusinessBinding blockBusiness;
    @Nullable
    private final com.velviria.almanac.fate.databinding.QuatatorItemAnalyseCauseCreateBinding blockCreate;
    @Nullable
    private final com.velviria.almanac.fate.databinding.QuatatorItemAnalyseCauseGuirenBinding blockGuiren;

    /**
     * mapBindings walks the inflated tree once and fills the 10-slot array: slot 0 is the status
     * view, slot 1 the linear layout, and slots 2 to 9 the included bindings in sIncludes order.
     */
    public QuatatorFragmentAnalyseCauseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private QuatatorFragmentAnalyseCauseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable local slots, matching ids 0 to 3 in onFieldChange.
        // Slots 6 and 5 go to the superclass as blockHouTian and blockPower, and slot 0 goes as
        // stateView.
        super(bindingComponent, root, 4
            , (com.velviria.almanac.fate.databinding.QuatatorItemAnalyseCauseHoutianBinding) bindings[6]
            , (com.velviria.almanac.fate.databinding.QuatatorItemAnalyseCausePowerBinding) bindings[5]
            , (com.galravan.widget.multiple.MultipleStatusView) bindings[0]
            );
        // Registering each include as contained makes a rebind requested by that include go
        // through this binding.
        setContainedBinding(this.blockHouTian);
        setContainedBinding(this.blockPower);
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        // Clearing the tag removes the marker that was used while mapping views to slots.
        this.rootLayout.setTag(null);
        this.blockCommon = (com.velviria.almanac.fate.databinding.QuatatorItemAnalyseCommonBinding) bindings[2];
        setContainedBinding(this.blockCommon);
        this.blockBz = (com.velviria.almanac.fate.databinding.QuatatorItemAnalyseCauseBzBinding) bindings[3];
        setContainedBinding(this.blockBz);
        this.blockGeju = (com.velviria.almanac.fate.databinding.QuatatorItemAnalyseCauseGejuBinding) bindings[4];
        setContainedBinding(this.blockGeju);
        this.blockBusiness = (com.velviria.almanac.fate.databinding.QuatatorItemAnalyseCauseBusinessBinding) bindings[7];
        setContainedBinding(this.blockBusiness);
        this.blockCreate = (com.velviria.almanac.fate.databinding.QuatatorItemAnalyseCauseCreateBinding) bindings[8];
        setContainedBinding(this.blockCreate);
        this.blockGuiren = (com.velviria.almanac.fate.databinding.QuatatorItemAnalyseCauseGuirenBinding) bindings[9];
        setContainedBinding(this.blockGuiren);
        this.stateView.setTag(null);
        // Stores this binding on the root view so a later lookup by view can find it.
        setRootTag(root);
        // Schedules the first full bind; without it nothing is drawn until a variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x200 alone passes every mask in
                // executeBindings. For example, 0x200 & 0x221 is nonzero, so any pending single
                // bits are covered anyway. Each include is then invalidated so the next pass
                // rebinds the whole tree.
                mDirtyFlags = 0x200L;
        }
        blockCommon.invalidateAll();
        blockBz.invalidateAll();
        blockGeju.invalidateAll();
        blockPower.invalidateAll();
        blockHouTian.invalidateAll();
        blockBusiness.invalidateAll();
        blockCreate.invalidateAll();
        blockGuiren.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's own bits under the lock first, then each include in turn, and
        // returns true at the first one with work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (blockCommon.hasPendingBindings()) {
            return true;
        }
        if (blockBz.hasPendingBindings()) {
            return true;
        }
        if (blockGeju.hasPendingBindings()) {
            return true;
        }
        if (blockPower.hasPendingBindings()) {
            return true;
        }
        if (blockHouTian.hasPendingBindings()) {
            return true;
        }
        if (blockBusiness.hasPendingBindings()) {
            return true;
        }
        if (blockCreate.hasPendingBindings()) {
            return true;
        }
        if (blockGuiren.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used when the field was registered: 0 analyseData, 1
        // blockPower, 2 pullState, 3 blockHouTian. Any other id returns false, so the base class
        // schedules no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmAnalyseData((androidx.lifecycle.MutableLiveData<com.velviria.almanac.fate.bean.AnalyseCauseData>) object, fieldId);
            case 1 :
                return onChangeBlockPower((com.velviria.almanac.fate.databinding.QuatatorItemAnalyseCausePowerBinding) object, fieldId);
            case 2 :
                return onChangeVmPullState((androidx.lifecycle.MutableLiveData<app.status.PullState>) object, fieldId);
            case 3 :
                return onChangeBlockHouTian((com.velviria.almanac.fate.databinding.QuatatorItemAnalyseCauseHoutianBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmAnalyseData(androidx.lifecycle.MutableLiveData<com.velviria.almanac.fate.bean.AnalyseCauseData> VmAnalyseData, int fieldId) {
        // Only a whole-object change (_all) counts; any other field id is ignored. A match sets
        // bit 0x1 and returns true, which makes the base class request a rebind.
        if (fieldId == DataBindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBlockPower(com.velviria.almanac.fate.databinding.QuatatorItemAnalyseCausePowerBinding BlockPower, int fieldId) {
        // No mask in executeBindings tests 0x2. Returning true still schedules a pass, and that
        // pass always reaches executeBindingsOn(blockPower).
        if (fieldId == DataBindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPullState(androidx.lifecycle.MutableLiveData<app.status.PullState> VmPullState, int fieldId) {
        // Bit 0x4 falls inside mask 0x224, so the next pass re-reads pullState and updates the
        // status view.
        if (fieldId == DataBindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBlockHouTian(com.velviria.almanac.fate.databinding.QuatatorItemAnalyseCauseHoutianBinding BlockHouTian, int fieldId) {
        // Like 0x2, bit 0x8 is tested by no mask; it only causes a pass in which blockHouTian's
        // own bindings run.
        if (fieldId == DataBindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed down so that every LiveData registration, here and in the includes,
        // observes with the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        blockCommon.setLifecycleOwner(lifecycleOwner);
        blockBz.setLifecycleOwner(lifecycleOwner);
        blockGeju.setLifecycleOwner(lifecycleOwner);
        blockPower.setLifecycleOwner(lifecycleOwner);
        blockHouTian.setLifecycleOwner(lifecycleOwner);
        blockBusiness.setLifecycleOwner(lifecycleOwner);
        blockCreate.setLifecycleOwner(lifecycleOwner);
        blockGuiren.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the variable id. Unknown ids leave variableSet false so the caller learns
        // the variable does not belong to this layout. A value of the wrong type fails with
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (DataBindingIds.guiRenImgAdapter == variableId) {
            setGuiRenImgAdapter((com.drakeet.multitype.MultiTypeAdapter) variable);
        }
        else if (DataBindingIds.vm == variableId) {
            setVm((com.velviria.almanac.fate.viewModel.AnalyseCauseVm) variable);
        }
        else if (DataBindingIds.adapter == variableId) {
            setAdapter((com.drakeet.multitype.MultiTypeAdapter) variable);
        }
        else if (DataBindingIds.houTianShiShenAdapter == variableId) {
            setHouTianShiShenAdapter((com.drakeet.multitype.MultiTypeAdapter) variable);
        }
        else if (DataBindingIds.xiaoRenImgAdapter == variableId) {
            setXiaoRenImgAdapter((com.drakeet.multitype.MultiTypeAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGuiRenImgAdapter(@Nullable com.drakeet.multitype.MultiTypeAdapter GuiRenImgAdapter) {
        // Stores the adapter and sets bit 0x10, so the next pass hands it to blockGuiren through
        // mask 0x210. It then notifies observers of this property and schedules the pass.
        this.mGuiRenImgAdapter = GuiRenImgAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(DataBindingIds.guiRenImgAdapter);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.velviria.almanac.fate.viewModel.AnalyseCauseVm Vm) {
        // Bit 0x20 falls inside masks 0x221, 0x224 and 0x220. A new vm therefore re-reads both
        // LiveData, re-registers their observers and is pushed into seven includes; blockCommon is
        // not one of them.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(DataBindingIds.vm);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.drakeet.multitype.MultiTypeAdapter Adapter) {
        this.mAdapter = Adapter;
    }
    @Override
    public void setHouTianShiShenAdapter(@Nullable com.drakeet.multitype.MultiTypeAdapter HouTianShiShenAdapter) {
        // Bit 0x80 is picked up by mask 0x280, which passes the adapter to blockHouTian.
        this.mHouTianShiShenAdapter = HouTianShiShenAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(DataBindingIds.houTianShiShenAdapter);
        super.requestRebind();
    }
    @Override
    public void setXiaoRenImgAdapter(@Nullable com.drakeet.multitype.MultiTypeAdapter XiaoRenImgAdapter) {
        // Bit 0x100 is picked up by mask 0x300, which passes the adapter to blockGuiren.
        this.mXiaoRenImgAdapter = XiaoRenImgAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(DataBindingIds.xiaoRenImgAdapter);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter or LiveData change that arrives
        // mid-pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.drakeet.multitype.MultiTypeAdapter guiRenImgAdapter = mGuiRenImgAdapter;
        com.velviria.almanac.fate.viewModel.AnalyseCauseVm vm = mVm;
        java.lang.String blockCommonContent = null;
        androidx.lifecycle.LiveData<com.velviria.almanac.fate.bean.AnalyseCauseData> vmAnalyseData = null;
        com.velviria.almanac.fate.bean.AnalyseCauseData vmAnalyseDataGetValue = null;
        app.status.PullState vmPullStateGetValue = null;
        androidx.lifecycle.LiveData<app.status.PullState> vmPullState = null;
        java.lang.String blockCommonTitle1 = null;
        com.drakeet.multitype.MultiTypeAdapter houTianShiShenAdapter = mHouTianShiShenAdapter;
        com.drakeet.multitype.MultiTypeAdapter xiaoRenImgAdapter = mXiaoRenImgAdapter;
        com.velviria.almanac.fate.bean.AnalyseCauseData.BaZi vmAnalyseDataGetValueGetBaZi = null;
        com.velviria.almanac.fate.bean.AnalyseCauseData.JieDu vmAnalyseDataGetValueGetBaZiGetJieDu = null;
        java.util.List<java.lang.String> blockCommonContent1 = null;

        // Each mask pairs the refresh bit with its sources: 0x221 is vm or analyseData, 0x224 is
        // vm or pullState, 0x300 is xiaoRenImgAdapter and 0x210 is guiRenImgAdapter. Example: if
        // only setXiaoRenImgAdapter ran since the last pass, dirtyFlags is 0x100, so only the
        // 0x300 branch does work.
        long dirtyFlagsAndLiveDataVmAnalyseData = dirtyFlags & 0x221L;
        long dirtyFlagsAndLiveDataVmPullState = dirtyFlags & 0x224L;
        long dirtyFlagsAndXiaoRenImgAdapter = dirtyFlags & 0x300L;
        long dirtyFlagsAndGuiRenImgAdapter = dirtyFlags & 0x210L;

        // 0x225 is the union of the analyseData and pullState masks; the inner test narrows it to
        // the analyseData case.
        if ((dirtyFlags & 0x225L) != 0) {

            if ((dirtyFlagsAndLiveDataVmAnalyseData) != 0) {

                if (vm != null) {
                    // read vm.analyseData
                    vmAnalyseData = vm.getAnalyseData();
                }
                // Points slot 0 at whatever LiveData the vm now returns and drops any earlier one.
                // With a null vm the slot is cleared, so no analyseData updates arrive.
                updateLiveDataRegistration(0, vmAnalyseData);


                if (vmAnalyseData != null) {
                    // read vm.analyseData.getValue()
                    vmAnalyseDataGetValue = vmAnalyseData.getValue();
                }

                // Each step of this chain is null-guarded. A missing value, BaZi or JieDu leaves
                // the later locals null, and they are passed on as null.
                if (vmAnalyseDataGetValue != null) {
                    // read vm.analyseData.getValue().getBaZi()
                    vmAnalyseDataGetValueGetBaZi = vmAnalyseDataGetValue.getBaZi();
                }


                if (vmAnalyseDataGetValueGetBaZi != null) {
                    // read vm.analyseData.getValue().getBaZi().getJieDu()
                    vmAnalyseDataGetValueGetBaZiGetJieDu = vmAnalyseDataGetValueGetBaZi.getJieDu();
                }


                if (vmAnalyseDataGetValueGetBaZiGetJieDu != null) {
                    // read vm.analyseData.getValue().getBaZi().getJieDu().getDec()
                    blockCommonContent1 = vmAnalyseDataGetValueGetBaZiGetJieDu.getDec();
                    // read vm.analyseData.getValue().getBaZi().getJieDu().getTitle()
                    blockCommonTitle1 = vmAnalyseDataGetValueGetBaZiGetJieDu.getTitle();
                }


                // Runs even when JieDu is null, handing joinToString a possibly null list with two
                // newlines as the separator.
                blockCommonContent = com.velviria.almanac.expansion.CollectionExtKt.joinToString(blockCommonContent1, "\n\n");
            }
        }
        if (dirtyFlagsAndLiveDataVmPullState != 0) {



                if (vm != null) {
                    // read vm.pullState
                    vmPullState = vm.getPullState();
                }
            // Same re-registration as slot 0, for pullState on slot 2.
            updateLiveDataRegistration(2, vmPullState);


            if (vmPullState != null) {
                // read vm.pullState.getValue()
                vmPullStateGetValue = vmPullState.getValue();
            }
        }

        // Mask 0x280 covers a full refresh or a new houTianShiShenAdapter.
        if ((dirtyFlags & 0x280L) != 0) {

            this.blockHouTian.setAdapter(houTianShiShenAdapter);
        }
        // Most includes receive the same AnalyseCauseData object. blockCommon gets only the joined
        // JieDu text and title.
        if ((dirtyFlags & 0x221L) != 0) {

            this.blockHouTian.setData(vmAnalyseDataGetValue);
            this.blockPower.setData(vmAnalyseDataGetValue);
            this.blockCommon.setContent(blockCommonContent);
            this.blockCommon.setTitle(blockCommonTitle1);
            this.blockBz.setData(vmAnalyseDataGetValue);
            this.blockGeju.setData(vmAnalyseDataGetValue);
            this.blockBusiness.setData(vmAnalyseDataGetValue);
            this.blockCreate.setData(vmAnalyseDataGetValue);
            this.blockGuiren.setData(vmAnalyseDataGetValue);
        }
        // Mask 0x220 covers a full refresh or a new vm. Includes that read vm-driven state get the
        // current instance, including null.
        if ((dirtyFlags & 0x220L) != 0) {

            this.blockHouTian.setVm(vm);
            this.blockPower.setVm(vm);
            this.blockBz.setVm(vm);
            this.blockGeju.setVm(vm);
            this.blockBusiness.setVm(vm);
            this.blockCreate.setVm(vm);
            this.blockGuiren.setVm(vm);
        }
        if ((dirtyFlagsAndGuiRenImgAdapter) != 0) {

            this.blockGuiren.setGuiRenImgAdapter(guiRenImgAdapter);
        }
        if ((dirtyFlagsAndXiaoRenImgAdapter) != 0) {

            this.blockGuiren.setXiaoRenImgAdapter(xiaoRenImgAdapter);
        }
        if ((dirtyFlagsAndLiveDataVmPullState) != 0) {

            // The status view gets the current pull state; the two trailing arguments are passed
            // as null.
            com.velviria.almanac.expansion.BindingAdapters.loadingState(this.stateView, vmPullStateGetValue, null, null);
        }
        // Child bindings run last so they bind with the variables set earlier in this same pass.
        executeBindingsOn(blockCommon);
        executeBindingsOn(blockBz);
        executeBindingsOn(blockGeju);
        executeBindingsOn(blockPower);
        executeBindingsOn(blockHouTian);
        executeBindingsOn(blockBusiness);
        executeBindingsOn(blockCreate);
        executeBindingsOn(blockGuiren);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.analyseData
        flag 1 (0x2L): blockPower
        flag 2 (0x4L): vm.pullState
        flag 3 (0x8L): blockHouTian
        flag 4 (0x10L): guiRenImgAdapter
        flag 5 (0x20L): vm
        flag 7 (0x80L): houTianShiShenAdapter
        flag 8 (0x100L): xiaoRenImgAdapter
    flag mapping end*/
}
