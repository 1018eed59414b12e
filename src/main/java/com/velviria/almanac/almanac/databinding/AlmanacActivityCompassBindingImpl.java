/*
 * Binds the main compass screen to a CompassViewModel and two MultiTypeAdapters. The setters and
 * five LiveData callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes a snapshot of those bits, re-reads and re-observes the affected LiveData and applies the
 * results. The compass list fills rvCompass and, together with the pull state, drives the status
 * view's empty state; the ad block list fills rvBlock; blockFmData shows only when the audio list
 * is non-empty; and the view model turns the direction value into the text for tvDirection. The
 * rvCompass decoration is set only on a full rebind.
 */
package com.velviria.almanac.almanac.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velviria.almanac.perpetualcalendar.BR;
import com.velviria.almanac.almanac.R;

import app.recycler.GridDecorations;

import app.status.PullState;

/**
 * Declares no click listeners; every view it updates takes its value from view-model LiveData, the
 * adapters or constants.
 */
public class AlmanacActivityCompassBindingImpl extends AlmanacActivityCompassBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Views that have an id but no binding; the values 6 to 34 are their slots in the 35-entry
        // bindings array, which the private constructor reads back.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 6);
        sViewsWithIds.put(R.id.scrollView, 7);
        sViewsWithIds.put(R.id.vCompassMeasureHelper, 8);
        sViewsWithIds.put(R.id.compassView, 9);
        sViewsWithIds.put(R.id.ivCompassDirectionBg, 10);
        sViewsWithIds.put(R.id.tvCompassDirection, 11);
        sViewsWithIds.put(R.id.tvCompassPosition, 12);
        sViewsWithIds.put(R.id.tvLevelHorizontal, 13);
        sViewsWithIds.put(R.id.tvLevelVertical, 14);
        sViewsWithIds.put(R.id.btnAiCompass, 15);
        sViewsWithIds.put(R.id.ivScaleBig, 16);
        sViewsWithIds.put(R.id.ivBaseLine, 17);
        sViewsWithIds.put(R.id.ivCompassSkin, 18);
        sViewsWithIds.put(R.id.ivScaleSmall, 19);
        sViewsWithIds.put(R.id.ivFullScreen, 20);
        sViewsWithIds.put(R.id.ivLock, 21);
        sViewsWithIds.put(R.id.ivLuck, 22);
        sViewsWithIds.put(R.id.ivCalibration, 23);
        sViewsWithIds.put(R.id.blockBottom, 24);
        sViewsWithIds.put(R.id.rgDirection, 25);
        sViewsWithIds.put(R.id.checkCai, 26);
        sViewsWithIds.put(R.id.checkYing, 27);
        sViewsWithIds.put(R.id.checkYang, 28);
        sViewsWithIds.put(R.id.checkXi, 29);
        sViewsWithIds.put(R.id.checkSheng, 30);
        sViewsWithIds.put(R.id.blockFullExit, 31);
        sViewsWithIds.put(R.id.btnFullExit, 32);
        sViewsWithIds.put(R.id.ivFloating, 33);
        sViewsWithIds.put(R.id.ivGuide, 34);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AlmanacActivityCompassBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 35 slots: 0 is the root, 1 to 5 are the five views whose tags are cleared
        // below, and 6 to 34 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }

    private AlmanacActivityCompassBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed field slots, ids 0 to 4 in onFieldChange.
        super(bindingComponent, root, 5
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[24]
                , (com.velviria.almanac.base.view.AlmanacViewSwitcher) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
                , (com.velviria.almanac.widget.NewCompassView) bindings[9]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[33]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[34]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (com.velviria.almanac.widget.LockableNestedScrollView) bindings[7]
                , (com.galravan.widget.multiple.MultipleStatusView) bindings[1]
                , (com.velviria.almanac.widget.AppThemeTitleBar) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
                , (android.view.View) bindings[8]
        );
        this.blockFmData.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvBlock.setTag(null);
        this.rvCompass.setTag(null);
        this.statusView.setTag(null);
        this.tvDirection.setTag(null);
        setRootTag(root);
        // Only the full pass scheduled here, or a later invalidateAll, sets the rvCompass
        // decoration, because that step tests 0x100 alone.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 alone gives a full pass because every mask in executeBindings contains it.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending while any bit is set, until executeBindings takes and clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Both adapters share one type, so the id alone picks the setter; unknown ids return false
        // and change nothing.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.velviria.almanac.almanac.luopan.vm.CompassViewModel) variable);
        }
        else if (BR.blockAdapter == variableId) {
            setBlockAdapter((com.drakeet.multitype.MultiTypeAdapter) variable);
        }
        else if (BR.compassAdapter == variableId) {
            setCompassAdapter((com.drakeet.multitype.MultiTypeAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.velviria.almanac.almanac.luopan.vm.CompassViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x20 is in every LiveData mask, so a new view model moves all five observers and
            // recomputes every view except the decoration.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setBlockAdapter(@Nullable com.drakeet.multitype.MultiTypeAdapter BlockAdapter) {
        this.mBlockAdapter = BlockAdapter;
        synchronized(this) {
            // 0x40 appears only in mask 0x170, so this re-runs the rvBlock adapter binding and the
            // pageListData read it needs.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.blockAdapter);
        super.requestRebind();
    }
    @Override
    public void setCompassAdapter(@Nullable com.drakeet.multitype.MultiTypeAdapter CompassAdapter) {
        this.mCompassAdapter = CompassAdapter;
        synchronized(this) {
            // 0x80 appears only in masks 0x1a9 and 0x1a8, so only rvCompass's adapter is rebound;
            // the list size check under 0x129 is skipped.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.compassAdapter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateLiveDataRegistration calls: 0 pullState, 1 audiosLiveData,
        // 2 directionData, 3 compassListData, 4 pageListData; other slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmPullState((androidx.lifecycle.MutableLiveData<PullState>) object, fieldId);
            case 1 :
                return onChangeVmAudiosLiveData((androidx.lifecycle.MutableLiveData<java.util.List<com.velviria.almanac.base.bean.AudioSource>>) object, fieldId);
            case 2 :
                return onChangeVmDirectionData((androidx.lifecycle.MutableLiveData<com.velviria.almanac.base.bean.DirectionType>) object, fieldId);
            case 3 :
                return onChangeVmCompassListData((androidx.lifecycle.MutableLiveData<java.util.List<com.velviria.almanac.base.bean.Compass>>) object, fieldId);
            case 4 :
                return onChangeVmPageListData((androidx.lifecycle.MutableLiveData<java.util.List<oms.mmc.repository.dto.model.AdBlockModel>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmPullState(androidx.lifecycle.MutableLiveData<PullState> VmPullState, int fieldId) {
        // Only BR._all marks the field dirty; other field ids return false and request nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAudiosLiveData(androidx.lifecycle.MutableLiveData<java.util.List<com.velviria.almanac.base.bean.AudioSource>> VmAudiosLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDirectionData(androidx.lifecycle.MutableLiveData<com.velviria.almanac.base.bean.DirectionType> VmDirectionData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCompassListData(androidx.lifecycle.MutableLiveData<java.util.List<com.velviria.almanac.base.bean.Compass>> VmCompassListData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPageListData(androidx.lifecycle.MutableLiveData<java.util.List<oms.mmc.repository.dto.model.AdBlockModel>> VmPageListData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so changes that arrive mid-binding set bits
        // for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velviria.almanac.almanac.luopan.vm.CompassViewModel vm = mVm;
        java.util.List<com.velviria.almanac.base.bean.AudioSource> vmAudiosLiveDataGetValue = null;
        androidx.lifecycle.LiveData<java.util.List<com.velviria.almanac.base.bean.Compass>> vmCompassListData = null;
        int vmAudiosLiveDataGetValueSize = 0;
        androidx.lifecycle.LiveData<java.util.List<oms.mmc.repository.dto.model.AdBlockModel>> vmPageListData = null;
        java.util.List<oms.mmc.repository.dto.model.AdBlockModel> vmPageListDataGetValue = null;
        PullState vmPullStateGetValue = null;
        java.lang.String vmFormatDirectionDesc = null;
        com.drakeet.multitype.MultiTypeAdapter blockAdapter = mBlockAdapter;
        java.util.List<com.velviria.almanac.base.bean.Compass> vmCompassListDataGetValue = null;
        com.velviria.almanac.base.bean.DirectionType vmDirectionDataGetValue = null;
        androidx.lifecycle.LiveData<com.velviria.almanac.base.bean.DirectionType> vmDirectionData = null;
        com.drakeet.multitype.MultiTypeAdapter compassAdapter = mCompassAdapter;
        androidx.lifecycle.LiveData<PullState> vmPullState = null;
        boolean vmAudiosLiveDataGetValueSizeInt0 = false;
        androidx.lifecycle.LiveData<java.util.List<com.velviria.almanac.base.bean.AudioSource>> vmAudiosLiveData = null;
        int vmCompassListDataGetValueSize = 0;
        boolean vmCompassListDataGetValueSizeInt0 = false;

        // 0x1ff spans all nine bits; with no bit set, every read and view update below is skipped.
        if ((dirtyFlags & 0x1ffL) != 0) {



                // Mask 0x129 means full, vm, compassListData or pullState; the list bit is
                // included because the status view also needs to know whether the list is
                // non-empty.
                if ((dirtyFlags & 0x129L) != 0) {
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
                // Mask 0x122 means full, vm or audiosLiveData.
                if ((dirtyFlags & 0x122L) != 0) {
                    if (vm != null) {
                        // read vm.audiosLiveData
                        vmAudiosLiveData = vm.getAudiosLiveData();
                    }
                    updateLiveDataRegistration(1, vmAudiosLiveData);


                    if (vmAudiosLiveData != null) {
                        // read vm.audiosLiveData.getValue()
                        vmAudiosLiveDataGetValue = vmAudiosLiveData.getValue();
                    }


                    // A null list leaves the size at 0, so a missing audio list and an empty one
                    // both hide the block; a three-item list gives 3 > 0, which is true.
                    if (vmAudiosLiveDataGetValue != null) {
                        // read vm.audiosLiveData.getValue().size()
                        vmAudiosLiveDataGetValueSize = vmAudiosLiveDataGetValue.size();
                    }


                    // read vm.audiosLiveData.getValue().size() > 0
                    vmAudiosLiveDataGetValueSizeInt0 = (vmAudiosLiveDataGetValueSize) > (0);
                }
                // Mask 0x124 means full, vm or directionData.
                if ((dirtyFlags & 0x124L) != 0) {
                    if (vm != null) {
                        // read vm.directionData
                        vmDirectionData = vm.getDirectionData();
                    }
                    updateLiveDataRegistration(2, vmDirectionData);


                    if (vmDirectionData != null) {
                        // read vm.directionData.getValue()
                        vmDirectionDataGetValue = vmDirectionData.getValue();
                    }


                    // formatDirectionDesc receives null when directionData or its value is
                    // missing; with no view model the text stays null.
                    if (vm != null) {
                        // read vm.formatDirectionDesc(vm.directionData.getValue())
                        vmFormatDirectionDesc = vm.formatDirectionDesc(vmDirectionDataGetValue);
                    }
                }
                // Mask 0x1a9 joins the adapter path (0x1a8) with the pull-state bit (0x1), so a
                // pull-state change alone still reads the list for the status view.
                if ((dirtyFlags & 0x1a9L) != 0) {
                    if (vm != null) {
                        // read vm.compassListData
                        vmCompassListData = vm.getCompassListData();
                    }
                    updateLiveDataRegistration(3, vmCompassListData);


                    if (vmCompassListData != null) {
                        // read vm.compassListData.getValue()
                        vmCompassListDataGetValue = vmCompassListData.getValue();
                    }
                    // The size is needed only by the status view, so it is skipped when only the
                    // compass adapter changed (0x80).
                    if ((dirtyFlags & 0x129L) != 0) {

                        if (vmCompassListDataGetValue != null) {
                            // read vm.compassListData.getValue().size()
                            vmCompassListDataGetValueSize = vmCompassListDataGetValue.size();
                        }


                        // read vm.compassListData.getValue().size() > 0
                        vmCompassListDataGetValueSizeInt0 = (vmCompassListDataGetValueSize) > (0);
                    }
                }
                // Mask 0x170 means full, vm, blockAdapter or pageListData.
                if ((dirtyFlags & 0x170L) != 0) {
                    if (vm != null) {
                        // read vm.pageListData
                        vmPageListData = vm.getPageListData();
                    }
                    updateLiveDataRegistration(4, vmPageListData);


                    if (vmPageListData != null) {
                        // read vm.pageListData.getValue()
                        vmPageListDataGetValue = vmPageListData.getValue();
                    }
                }
        }

        if ((dirtyFlags & 0x122L) != 0) {

                // Shown only when the audio list has at least one item.
                com.velviria.almanac.expansion.BindingAdapters.visible(this.blockFmData, vmAudiosLiveDataGetValueSizeInt0);
        }
        if ((dirtyFlags & 0x170L) != 0) {

                // Rebinds rvBlock with the ad block list; a null list is passed when the view
                // model or its LiveData is missing.
                com.velviria.almanac.expansion.BindingAdapters.setRvAdapter(this.rvBlock, blockAdapter, vmPageListDataGetValue, null);
        }
        if ((dirtyFlags & 0x100L) != 0) {

                // Runs only on full passes, passing the linear decoration that GridDecorations
                // returns for 10.0F.
                com.velviria.almanac.expansion.BindingAdapters.setRvDecoration(this.rvCompass, GridDecorations.INSTANCE.getLinearDecoration(10.0F));
        }
        if ((dirtyFlags & 0x1a8L) != 0) {

                // Mask 0x1a8 leaves out pullState, so a pull-state change does not reset the
                // compass adapter even though the list was read.
                com.velviria.almanac.expansion.BindingAdapters.setRvAdapter(this.rvCompass, compassAdapter, vmCompassListDataGetValue, null);
        }
        if ((dirtyFlags & 0x129L) != 0) {

                // Example: if only pullState changed (0x1) and the compass list has three items,
                // the list is read under 0x1a9 and sized under 0x129, and loadingState gets the
                // new state, true for a non-empty list, and the fixed empty-state text.
                com.velviria.almanac.expansion.BindingAdapters.loadingState(this.statusView, vmPullStateGetValue, vmCompassListDataGetValueSizeInt0, "暂无羅盤數據...");
        }
        if ((dirtyFlags & 0x124L) != 0) {

                // The text is null when there is no view model.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDirection, vmFormatDirectionDesc);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.pullState
        flag 1 (0x2L): vm.audiosLiveData
        flag 2 (0x4L): vm.directionData
        flag 3 (0x8L): vm.compassListData
        flag 4 (0x10L): vm.pageListData
        flag 5 (0x20L): vm
        flag 6 (0x40L): blockAdapter
        flag 7 (0x80L): compassAdapter
        flag 8 (0x100L): null
    flag mapping end*/
}
