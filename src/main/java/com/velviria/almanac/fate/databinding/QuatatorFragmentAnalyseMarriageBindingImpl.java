/*
 * Connects the marriage-analysis fragment layout to its view model and list adapters. The
 * constructor maps the inflated views, namely the root status view, a LinearLayoutCompat and seven
 * included item layouts, and links each include to this binding. Each setter stores its value,
 * sets one bit in mDirtyFlags and asks for a rebind. Changes to the view model's LiveData set
 * further bits through onFieldChange. executeBindings takes a snapshot of the flags and clears
 * them, reads the view model only when a matching bit is set, passes the values down to the
 * includes and then runs the includes' own pending bindings.
 */
package com.velviria.almanac.fate.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.drakeet.multitype.MultiTypeAdapter;
import com.velviria.almanac.expansion.BindingAdapters;
import com.velviria.almanac.expansion.CollectionExtKt;
import com.velviria.almanac.fate.R;
import com.velviria.almanac.fate.bean.AnalyseMarriageData;
import com.velviria.almanac.fate.viewModel.AnalyseMarriageVm;

import app.status.PullState;

import com.velviria.almanac.perpetualcalendar.BR;

public class QuatatorFragmentAnalyseMarriageBindingImpl extends QuatatorFragmentAnalyseMarriageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The array has nine binding slots. Slot 1, the LinearLayoutCompat, hosts seven includes,
        // which go into slots 2 to 8 in the same order as the layout names and ids listed. Slot 0
        // is the root status view.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1,
            new String[] {"quatator_item_analyse_common", "quatator_item_analyse_marriage_bz", "quatator_item_analyse_marriage_ganqing", "quatator_item_analyse_marriage_xiantian", "quatator_item_analyse_marriage_peach", "quatator_item_analyse_marriage_zhengyuan", "quatator_item_analyse_marriage_zhengyuan_year"},
            new int[] {2, 3, 4, 5, 6, 7, 8},
            new int[] {R.layout.quatator_item_analyse_common, R.layout.quatator_item_analyse_marriage_bz,
                R.layout.quatator_item_analyse_marriage_ganqing, R.layout.quatator_item_analyse_marriage_xiantian,
                R.layout.quatator_item_analyse_marriage_peach, R.layout.quatator_item_analyse_marriage_zhengyuan,
                R.layout.quatator_item_analyse_marriage_zhengyuan_year});
        // No views are located by id alone, so mapBindings fills the slots only from tags and
        // includes.
        sViewsWithIds = null;
    }
    /**
     * The container at slot 1 that holds all seven includes.
     */
    @NonNull
    private final LinearLayoutCompat mboundView1;
    /**
     * The includes at slots 2, 3, 4, 6 and 7 are kept private here. Slots 5 and 8 are reached
     * through the inherited blockXianTian and blockZhengYuanYear fields.
     */
    @Nullable
    private final QuatatorItemAnalyseCommonBinding mboundView11;
    @Nullable
    private final QuatatorItemAnalyseMarriageBzBinding mboundView12;
    @Nullable
    private final QuatatorItemAnalyseMarriageGanqingBinding mboundView13;
    @Nullable
    private final QuatatorItemAnalyseMarriagePeachBinding mboundView14;
    @Nullable
    private final QuatatorItemAnalyseMarriageZhengyuanBinding mboundView15;

    public QuatatorFragmentAnalyseMarriageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a nine-element array using sIncludes, so every
        // index used by the private constructor must be below 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private QuatatorFragmentAnalyseMarriageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 4 is the number of observed local field ids, which matches cases 0 to 3 in
        // onFieldChange. Slot 5 becomes blockXianTian, slot 8 becomes blockZhengYuanYear, and slot
        // 0 becomes stateView.
        super(bindingComponent, root, 4
            , (com.velviria.almanac.fate.databinding.QuatatorItemAnalyseMarriageXiantianBinding) bindings[5]
            , (com.velviria.almanac.fate.databinding.QuatatorItemAnalyseMarriageZhengyuanYearBinding) bindings[8]
            , (com.galravan.widget.multiple.MultipleStatusView) bindings[0]
            );
        // Registers each include as a child of this binding, so that executeBindingsOn can drive
        // its rebinds from here.
        setContainedBinding(this.blockXianTian);
        setContainedBinding(this.blockZhengYuanYear);
        this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        // Clears the tag that mapBindings used to locate this view.
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.velviria.almanac.fate.databinding.QuatatorItemAnalyseCommonBinding) bindings[2];
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (com.velviria.almanac.fate.databinding.QuatatorItemAnalyseMarriageBzBinding) bindings[3];
        setContainedBinding(this.mboundView12);
        this.mboundView13 = (com.velviria.almanac.fate.databinding.QuatatorItemAnalyseMarriageGanqingBinding) bindings[4];
        setContainedBinding(this.mboundView13);
        this.mboundView14 = (com.velviria.almanac.fate.databinding.QuatatorItemAnalyseMarriagePeachBinding) bindings[6];
        setContainedBinding(this.mboundView14);
        this.mboundView15 = (com.velviria.almanac.fate.databinding.QuatatorItemAnalyseMarriageZhengyuanBinding) bindings[7];
        setContainedBinding(this.mboundView15);
        this.stateView.setTag(null);
        // Stores this binding on the root view, so that a later bind call on the same root can
        // find it.
        setRootTag(root);
        // Sets the initial bit, so that the first executeBindings pushes every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned rather than OR-ed, because 0x400 (flag 10) is part of
                // every mask tested in executeBindings, for example 0x410, 0x442, 0x448 and 0x600.
                // That one bit therefore refreshes every output.
                mDirtyFlags = 0x400L;
        }
        // Each include keeps its own flags, so it must be invalidated separately for its own views
        // to redraw.
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        mboundView13.invalidateAll();
        blockXianTian.invalidateAll();
        mboundView14.invalidateAll();
        mboundView15.invalidateAll();
        blockZhengYuanYear.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        if (mboundView13.hasPendingBindings()) {
            return true;
        }
        if (blockXianTian.hasPendingBindings()) {
            return true;
        }
        if (mboundView14.hasPendingBindings()) {
            return true;
        }
        if (mboundView15.hasPendingBindings()) {
            return true;
        }
        if (blockZhengYuanYear.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.xianTianShiYiAdapter == variableId) {
            setXianTianShiYiAdapter((MultiTypeAdapter) variable);
        }
        else if (BR.zhengTaoShiYiAdapter == variableId) {
            setZhengTaoShiYiAdapter((MultiTypeAdapter) variable);
        }
        else if (BR.vm == variableId) {
            setVm((AnalyseMarriageVm) variable);
        }
        else if (BR.bzShiYiAdapter == variableId) {
            setBzShiYiAdapter((MultiTypeAdapter) variable);
        }
        else if (BR.lanTaoShiYiAdapter == variableId) {
            setLanTaoShiYiAdapter((MultiTypeAdapter) variable);
        }
        else if (BR.qingGanShiYiAdapter == variableId) {
            setQingGanShiYiAdapter((MultiTypeAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setXianTianShiYiAdapter(@Nullable MultiTypeAdapter XianTianShiYiAdapter) {
        // The same steps run in every setter: store the value, set its bit, notify property
        // observers, then schedule a rebind. Here the bit is 0x10, so only the mask 0x410 matches
        // it, and only blockXianTian receives the new adapter.
        this.mXianTianShiYiAdapter = XianTianShiYiAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.xianTianShiYiAdapter);
        super.requestRebind();
    }
    @Override
    public void setZhengTaoShiYiAdapter(@Nullable MultiTypeAdapter ZhengTaoShiYiAdapter) {
        this.mZhengTaoShiYiAdapter = ZhengTaoShiYiAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.zhengTaoShiYiAdapter);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable AnalyseMarriageVm Vm) {
        // Bit 0x40 falls inside 0x442 and 0x448. Replacing the vm therefore re-reads and
        // re-observes both analyseData and pullState, and also pushes the vm to six includes.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setBzShiYiAdapter(@Nullable MultiTypeAdapter BzShiYiAdapter) {
        this.mBzShiYiAdapter = BzShiYiAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.bzShiYiAdapter);
        super.requestRebind();
    }
    @Override
    public void setLanTaoShiYiAdapter(@Nullable MultiTypeAdapter LanTaoShiYiAdapter) {
        this.mLanTaoShiYiAdapter = LanTaoShiYiAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.lanTaoShiYiAdapter);
        super.requestRebind();
    }
    @Override
    public void setQingGanShiYiAdapter(@Nullable MultiTypeAdapter QingGanShiYiAdapter) {
        this.mQingGanShiYiAdapter = QingGanShiYiAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.qingGanShiYiAdapter);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The includes observe LiveData themselves, so they need the same lifecycle owner as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
        mboundView13.setLifecycleOwner(lifecycleOwner);
        blockXianTian.setLifecycleOwner(lifecycleOwner);
        mboundView14.setLifecycleOwner(lifecycleOwner);
        mboundView15.setLifecycleOwner(lifecycleOwner);
        blockZhengYuanYear.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps the observed ids to dirty bits: 0 to 0x1, 1 to 0x2, 2 to 0x4 and 3 to 0x8. Ids 1
        // and 3 are the ones passed to updateLiveDataRegistration in executeBindings. Any other id
        // returns false and does not mark anything dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeBlockXianTian((com.velviria.almanac.fate.databinding.QuatatorItemAnalyseMarriageXiantianBinding) object, fieldId);
            case 1 :
                return onChangeVmAnalyseData((androidx.lifecycle.MutableLiveData<com.velviria.almanac.fate.bean.AnalyseMarriageData>) object, fieldId);
            case 2 :
                return onChangeBlockZhengYuanYear((com.velviria.almanac.fate.databinding.QuatatorItemAnalyseMarriageZhengyuanYearBinding) object, fieldId);
            case 3 :
                return onChangeVmPullState((androidx.lifecycle.MutableLiveData<PullState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBlockXianTian(com.velviria.almanac.fate.databinding.QuatatorItemAnalyseMarriageXiantianBinding BlockXianTian, int fieldId) {
        // Only the _all field id sets the bit. Any other field id leaves the flags alone and
        // returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAnalyseData(androidx.lifecycle.MutableLiveData<com.velviria.almanac.fate.bean.AnalyseMarriageData> VmAnalyseData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBlockZhengYuanYear(com.velviria.almanac.fate.databinding.QuatatorItemAnalyseMarriageZhengyuanYearBinding BlockZhengYuanYear, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPullState(androidx.lifecycle.MutableLiveData<PullState> VmPullState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are read and zeroed under the lock, so a setter that runs during this pass
        // sets a new bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once, so every output in this pass uses the same values even if a
        // setter runs in the middle.
        com.drakeet.multitype.MultiTypeAdapter xianTianShiYiAdapter = mXianTianShiYiAdapter;
        com.drakeet.multitype.MultiTypeAdapter zhengTaoShiYiAdapter = mZhengTaoShiYiAdapter;
        com.velviria.almanac.fate.viewModel.AnalyseMarriageVm vm = mVm;
        com.drakeet.multitype.MultiTypeAdapter bzShiYiAdapter = mBzShiYiAdapter;
        com.drakeet.multitype.MultiTypeAdapter lanTaoShiYiAdapter = mLanTaoShiYiAdapter;
        com.drakeet.multitype.MultiTypeAdapter qingGanShiYiAdapter = mQingGanShiYiAdapter;
        // Each mask joins one variable's bit with the initial bit 0x400. For example,
        // setBzShiYiAdapter sets 0x80, and 0x80 & 0x480 is non-zero, so mboundView12's adapter is
        // updated.
        long dirtyFlagsXianTianShiYiAdapter = dirtyFlags & 0x410L;
        long dirtyFlagsZhengTaoShiYiAdapter = dirtyFlags & 0x420L;
        long dirtyFlagsVm = dirtyFlags & 0x440L;
        long dirtyFlagsBzShiYiAdapter = dirtyFlags & 0x480L;
        long dirtyFlagsLanTaoShiYiAdapter = dirtyFlags & 0x500L;
        long dirtyFlagsQingGanShiYiAdapter = dirtyFlags & 0x600L;

        AnalyseMarriageData vmAnalyseDataGetValue = null;
        java.lang.String vmAnalyseDataGetValueGetYinYuanGetJieDuTitle = null;
        androidx.lifecycle.LiveData<PullState> vmPullState = null;
        java.lang.String vmAnalyseDataGetValueGetYinYuanGetJieDuDecJoinToStringN = null;
        androidx.lifecycle.LiveData<com.velviria.almanac.fate.bean.AnalyseMarriageData> vmAnalyseData = null;
        com.velviria.almanac.fate.bean.AnalyseMarriageData.YinYuan vmAnalyseDataGetValueGetYinYuan = null;
        com.velviria.almanac.fate.bean.AnalyseMarriageData.JieDu vmAnalyseDataGetValueGetYinYuanGetJieDu = null;
        java.util.List<java.lang.String> vmAnalyseDataGetValueGetYinYuanGetJieDuDec = null;
        PullState vmPullStateGetValue = null;

        // 0x44a is 0x400, 0x40, 0x8 and 0x2 together. If none of the initial, vm, pullState or
        // analyseData bits is set, the view model is not touched.
        if ((dirtyFlags & 0x44aL) != 0) {

                    // This block needs analyseData (0x2), vm (0x40) or the initial bit.
                    if ((dirtyFlags & 0x442L) != 0) {
                            // read vm
                            if (vm != null) {
                                // read vm.getAnalyseData()
                                vmAnalyseData = vm.getAnalyseData();
                            }
                            // Observes the LiveData under local id 1, so its value changes arrive
                            // in onChangeVmAnalyseData. When vm is null, a null is passed, which
                            // drops any earlier observation.
                            updateLiveDataRegistration(1, vmAnalyseData);


                            // Each step of the chain runs only if the step before gave non-null. A
                            // missing vm, value, yinYuan or jieDu leaves the title and description
                            // list null.
                            if (vmAnalyseData != null) {
                                // read vm.getAnalyseData().getValue()
                                vmAnalyseDataGetValue = vmAnalyseData.getValue();
                            }


                            if (vmAnalyseDataGetValue != null) {
                                // read vm.getAnalyseData().getValue().getYinYuan()
                                vmAnalyseDataGetValueGetYinYuan = vmAnalyseDataGetValue.getYinYuan();
                            }


                            if (vmAnalyseDataGetValueGetYinYuan != null) {
                                // read vm.getAnalyseData().getValue().getYinYuan().getJieDu()
                                vmAnalyseDataGetValueGetYinYuanGetJieDu = vmAnalyseDataGetValueGetYinYuan.getJieDu();
                            }


                            if (vmAnalyseDataGetValueGetYinYuanGetJieDu != null) {
                                // read vm.getAnalyseData().getValue().getYinYuan().getJieDu().getDec()
                                vmAnalyseDataGetValueGetYinYuanGetJieDuDec = vmAnalyseDataGetValueGetYinYuanGetJieDu.getDec();
                                // read vm.getAnalyseData().getValue().getYinYuan().getJieDu().getTitle()
                                vmAnalyseDataGetValueGetYinYuanGetJieDuTitle = vmAnalyseDataGetValueGetYinYuanGetJieDu.getTitle();
                            }
                            // joined even when the description list is missing
                            vmAnalyseDataGetValueGetYinYuanGetJieDuDecJoinToStringN = CollectionExtKt.joinToString(vmAnalyseDataGetValueGetYinYuanGetJieDuDec, "\n\n");
                    }

                    // This block needs pullState (0x8), vm (0x40) or the initial bit.
                    if ((dirtyFlags & 0x448L) != 0) {
                            if (vm != null) {
                                // read vm.getPullState()
                                vmPullState = vm.getPullState();
                            }
                            // Observes pullState under local id 3, which is handled by
                            // onChangeVmPullState.
                            updateLiveDataRegistration(3, vmPullState);


                            if (vmPullState != null) {
                                // read vm.getPullState().getValue()
                                vmPullStateGetValue = vmPullState.getValue();
                            }
                    }
        }

        // The same AnalyseMarriageData value, possibly null, goes to six includes. The common
        // include instead receives the jieDu title and the joined description text.
        if ((dirtyFlags & 0x442L) != 0) {
            this.blockXianTian.setData(vmAnalyseDataGetValue);
            this.blockZhengYuanYear.setData(vmAnalyseDataGetValue);
            this.mboundView11.setContent(vmAnalyseDataGetValueGetYinYuanGetJieDuDecJoinToStringN);
            this.mboundView11.setTitle(vmAnalyseDataGetValueGetYinYuanGetJieDuTitle);
            this.mboundView12.setData(vmAnalyseDataGetValue);
            this.mboundView13.setData(vmAnalyseDataGetValue);
            this.mboundView14.setData(vmAnalyseDataGetValue);
            this.mboundView15.setData(vmAnalyseDataGetValue);
        }
        // Each adapter is forwarded only when its own bit or the initial bit is set.
        if ((dirtyFlagsXianTianShiYiAdapter) != 0) {
            this.blockXianTian.setShiYiAdapter(xianTianShiYiAdapter);
        }
        // Six includes receive the vm. mboundView11 does not.
        if ((dirtyFlagsVm) != 0) {
            this.blockXianTian.setVm(vm);
            this.blockZhengYuanYear.setVm(vm);
            this.mboundView12.setVm(vm);
            this.mboundView13.setVm(vm);
            this.mboundView14.setVm(vm);
            this.mboundView15.setVm(vm);
        }
        if ((dirtyFlagsBzShiYiAdapter) != 0) {
            this.mboundView12.setShiYiAdapter(bzShiYiAdapter);
        }
        if ((dirtyFlagsQingGanShiYiAdapter) != 0) {
            this.mboundView13.setShiYiAdapter(qingGanShiYiAdapter);
        }
        if ((dirtyFlagsLanTaoShiYiAdapter) != 0) {
            // mboundView14 takes two adapters, each under its own flag.
            this.mboundView14.setLanTaoShiYiAdapter(lanTaoShiYiAdapter);
        }
        if ((dirtyFlagsZhengTaoShiYiAdapter) != 0) {
            this.mboundView14.setZhengTaoShiYiAdapter(zhengTaoShiYiAdapter);
        }
        // stateView receives the current PullState, which is null when vm or its pullState is
        // null.
        if ((dirtyFlags & 0x448L) != 0) {
            BindingAdapters.loadingState(this.stateView, vmPullStateGetValue, null, null);
        }
        // Runs each include's pending bindings now, so the values set above are applied in this
        // same pass.
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
        executeBindingsOn(mboundView13);
        executeBindingsOn(blockXianTian);
        executeBindingsOn(mboundView14);
        executeBindingsOn(mboundView15);
        executeBindingsOn(blockZhengYuanYear);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): blockXianTian
        flag 1 (0x2L): vm.analyseData
        flag 2 (0x4L): blockZhengYuanYear
        flag 3 (0x8L): vm.pullState
        flag 4 (0x10L): xianTianShiYiAdapter
        flag 5 (0x20L): zhengTaoShiYiAdapter
        flag 6 (0x40L): vm
        flag 7 (0x80L): bzShiYiAdapter
        flag 8 (0x100L): lanTaoShiYiAdapter
        flag 9 (0x200L): qingGanShiYiAdapter
        flag 10 (0x400L): null
    flag mapping end*/
}
