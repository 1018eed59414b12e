/*
 * Keeps the garratix result views in step with a GarraTixDecodeVm and three RecyclerView adapters.
 * Setters and LiveData callbacks only OR a bit into mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits under the lock, rereads the view model's
 * LiveData fields whose masks match, re-registers observers on them, and pushes text, visibility,
 * load state and list data to the views. Bit 10 is set only by invalidateAll and is part of every
 * mask, so a full invalidation refreshes every view, and it alone applies the grid decorations.
 */
package com.velviria.almanac.feature.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.velviria.almanac.expansion.BindingAdapters;
import com.velviria.almanac.feature.R;
import com.velviria.almanac.feature.garratix.adapter.GarraTixDecodeGodAdapter;
import com.velviria.almanac.feature.garratix.adapter.GarraTixDecodeVipIntroAdapter;
import com.velviria.almanac.feature.garratix.adapter.GarraTixMainNewTitleAdapter;
import com.velviria.almanac.feature.garratix.vm.GarraTixDecodeVm;

import com.velviria.almanac.perpetualcalendar.BR;


import app.status.PullState;

/**
 * Binds the garratix result layout to a GarraTixDecodeVm and three list adapters. Each bit of
 * mDirtyFlags marks one input, as listed in the flag mapping at the end. executeBindings updates
 * only the views whose mask shares a bit with the pending flags.
 */
public class GarratixUiResultBindingImpl extends GarratixUiResultBinding  {

    /**
     * Null because the layout maps no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives views that have an id but no binding expression the slots 10 through 18 of the
     * bindings array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with bit 10
     * alone. Bits 0 to 5 track LiveData fields, bits 6 to 9 the bound variables, and bit 10 a full
     * refresh.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView tvPoem;
    @NonNull
    private final AppCompatTextView tvAnalysis;
    @NonNull
    private final LinearLayout blockGods;
    @NonNull
    private final RecyclerView rvGods;

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vTitleBar, 10);
        sViewsWithIds.put(R.id.ivTopBg, 11);
        sViewsWithIds.put(R.id.ivBg, 12);
        sViewsWithIds.put(R.id.blockQianWen, 13);
        sViewsWithIds.put(R.id.blockDecode, 14);
        sViewsWithIds.put(R.id.tvLockTitle, 15);
        sViewsWithIds.put(R.id.tvVipTitle, 16);
        sViewsWithIds.put(R.id.btnVideoUnLock, 17);
        sViewsWithIds.put(R.id.btnVipUnLock, 18);
    }

    public GarratixUiResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 19-entry array from root: index 0 is the root layout, 1 to 9 are
        // views with bindings, and 10 to 18 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private GarratixUiResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observed LiveData slots, matching local field ids 0 to 5 in
        // onFieldChange and updateLiveDataRegistration. Each cast must match the view type at that
        // index in the layout, or a ClassCastException is thrown.
        super(bindingComponent, root, 6
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (com.galravan.widget.multiple.MultipleStatusView) bindings[1]
            , (com.velviria.almanac.widget.AppThemeTitleBar) bindings[10]
            );
        // Clears the tag of each bound view once it has been mapped into a field.
        this.blockLock.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvPoem = (android.widget.TextView) bindings[4];
        this.tvPoem.setTag(null);
        this.tvAnalysis = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.tvAnalysis.setTag(null);
        this.blockGods = (android.widget.LinearLayout) bindings[8];
        this.blockGods.setTag(null);
        this.rvGods = (androidx.recyclerview.widget.RecyclerView) bindings[9];
        this.rvGods.setTag(null);
        this.rvQianLevel.setTag(null);
        this.rvVipIntro.setTag(null);
        this.tvQianNum.setTag(null);
        this.vLoadView.setTag(null);
        setRootTag(root);
        // Runs last so the first pass binds every view with all fields already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 10 alone is enough because every mask tested in
                // executeBindings contains 0x400, so every block runs.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any pending bit, whether from a variable, a LiveData change or invalidateAll, counts
            // as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a BR id to its typed setter. The cast throws ClassCastException for an object of
        // another type, and an unlisted id returns false so the caller knows the variable was not
        // used here.
        boolean variableSet = true;
        if (BR.levelAdapter == variableId) {
            setLevelAdapter((GarraTixMainNewTitleAdapter) variable);
        }
        else if (BR.vm == variableId) {
            setVm((GarraTixDecodeVm) variable);
        }
        else if (BR.vipIntroAdapter == variableId) {
            setVipIntroAdapter((GarraTixDecodeVipIntroAdapter) variable);
        }
        else if (BR.godsAdapter == variableId) {
            setGodsAdapter((GarraTixDecodeGodAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLevelAdapter(@Nullable GarraTixMainNewTitleAdapter LevelAdapter) {
        // The field is stored before bit 6 is flagged so the next pass reads the new adapter. Bit
        // 6 appears only in mask 0x4c1, so only rvQianLevel is rebound.
        this.mLevelAdapter = LevelAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.levelAdapter);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable GarraTixDecodeVm Vm) {
        // Bit 7 is in every LiveData mask, so a new view model makes the next pass reread all six
        // LiveData fields and move each observer registration to the new object's fields.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setVipIntroAdapter(@Nullable GarraTixDecodeVipIntroAdapter VipIntroAdapter) {
        // Bit 8 appears only in mask 0x5a0, so only rvVipIntro is rebound.
        this.mVipIntroAdapter = VipIntroAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.vipIntroAdapter);
        super.requestRebind();
    }
    @Override
    public void setGodsAdapter(@Nullable GarraTixDecodeGodAdapter GodsAdapter) {
        // Bit 9 appears only in mask 0x688. The gods list is reread and rebound with the adapter,
        // but the 0x488 visibility of blockGods is not recomputed.
        this.mGodsAdapter = GodsAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.godsAdapter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings, and
        // slot n sets flag bit n. For example, slot 3 (godsList) sets 0x8. An unknown slot returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmQianLevel((androidx.lifecycle.MutableLiveData<java.util.List<java.lang.String>>) object, fieldId);
            case 1 :
                return onChangeVmPullState((androidx.lifecycle.MutableLiveData<PullState>) object, fieldId);
            case 2 :
                return onChangeVmIsUnLock((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmGodsList((androidx.lifecycle.MutableLiveData<java.util.List<com.velviria.almanac.feature.garratix.bean.GarraTixDetailX>>) object, fieldId);
            case 4 :
                return onChangeVmGarratixDetails((androidx.lifecycle.MutableLiveData<com.velviria.almanac.feature.garratix.bean.GarraTixDetails>) object, fieldId);
            case 5 :
                return onChangeVmGarraTixVipIntro((androidx.lifecycle.MutableLiveData<java.util.List<java.lang.String>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmQianLevel(androidx.lifecycle.MutableLiveData<java.util.List<java.lang.String>> VmQianLevel, int fieldId) {
        // Only a BR._all notification marks the flag. Any other field id returns false and leaves
        // mDirtyFlags unchanged, and the same rule holds for the five handlers below.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPullState(androidx.lifecycle.MutableLiveData<PullState> VmPullState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsUnLock(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsUnLock, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmGodsList(androidx.lifecycle.MutableLiveData<java.util.List<com.velviria.almanac.feature.garratix.bean.GarraTixDetailX>> VmGodsList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmGarratixDetails(androidx.lifecycle.MutableLiveData<com.velviria.almanac.feature.garratix.bean.GarraTixDetails> VmGarratixDetails, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmGarraTixVipIntro(androidx.lifecycle.MutableLiveData<java.util.List<java.lang.String>> VmGarraTixVipIntro, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a setter or LiveData change
            // arriving during binding sets a fresh bit for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.util.List<java.lang.String>> vmQianLevel = null;
        java.util.List<java.lang.String> vmQianLevelGetValue = null;
        // Bound variables are read once into locals so the whole pass works on one set of values
        // even if a setter runs meanwhile.
        com.velviria.almanac.feature.garratix.adapter.GarraTixMainNewTitleAdapter levelAdapter = mLevelAdapter;
        PullState vmPullState = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsUnLock = null;
        java.lang.Boolean vmIsUnLockGetValue = null;
        boolean vmIsUnLockSafeUnbox = false;
        androidx.lifecycle.MutableLiveData<java.util.List<java.lang.String>> vmGarraTixVipIntro = null;
        com.velviria.almanac.feature.garratix.vm.GarraTixDecodeVm vm = mVm;
        java.lang.String vmGarratixDetailsAnalysisTextSplit = null;
        androidx.lifecycle.MutableLiveData<java.util.List<com.velviria.almanac.feature.garratix.bean.GarraTixDetailX>> vmGodsList = null;
        java.lang.String vmGarratixDetailsNum = null;
        java.lang.String vmGarratixDetailsPoemSplit = null;
        java.util.List<com.velviria.almanac.feature.garratix.bean.GarraTixDetailX> vmGodsListGetValue = null;
        java.util.List<java.lang.String> vmGarraTixVipIntroGetValue = null;
        boolean vmGodsListGetValueIsEmpty = false;
        com.velviria.almanac.feature.garratix.adapter.GarraTixDecodeGodAdapter godsAdapter = mGodsAdapter;
        androidx.lifecycle.MutableLiveData<PullState> vmPullState1 = null;
        androidx.lifecycle.MutableLiveData<com.velviria.almanac.feature.garratix.bean.GarraTixDetails> vmGarratixDetails = null;
        com.velviria.almanac.feature.garratix.adapter.GarraTixDecodeVipIntroAdapter vipIntroAdapter = mVipIntroAdapter;
        com.velviria.almanac.feature.garratix.bean.GarraTixDetails vmGarratixDetailsGetValue = null;
        java.util.List<java.lang.String> vmGarratixDetailsAnalysisText = null;
        java.util.List<java.lang.String> vmGarratixDetailsPoem = null;

        // 0x7ff covers all eleven bits. With none set, the reads are skipped; the view updates
        // below test their own masks.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // 0x4c1 is bit 10 | vm (0x80) | levelAdapter (0x40) | qianLevel (0x1). levelAdapter is
            // included because the list and adapter go to setRvAdapter together.
            if ((dirtyFlags & 0x4c1L) != 0) {
                        if (vm != null) {
                            // read vm.qianLevel
                            vmQianLevel = vm.getQianLevel();
                        }
                        // Called even when vmQianLevel is null so slot 0 follows the current view
                        // model. Later changes come back through onFieldChange case 0.
                        updateLiveDataRegistration(0, vmQianLevel);


                        if (vmQianLevel != null) {
                            // read vm.qianLevel.getValue()
                            vmQianLevelGetValue = vmQianLevel.getValue();
                        }
            }
            // 0x482 is bit 10 | vm | pullState (0x2).
            if ((dirtyFlags & 0x482L) != 0) {


                        if (vm != null) {
                            // read vm.pullState
                            vmPullState1 = vm.getPullState();
                        }
                        updateLiveDataRegistration(1, vmPullState1);


                        if (vmPullState1 != null) {
                            // read vm.pullState.getValue()
                            vmPullState = vmPullState1.getValue();
                        }
            }
            // 0x484 is bit 10 | vm | isUnLock (0x4).
            if ((dirtyFlags & 0x484L) != 0) {


                        if (vm != null) {
                            // read vm.isUnLock
                            vmIsUnLock = vm.isUnLock();
                        }
                        updateLiveDataRegistration(2, vmIsUnLock);


                        if (vmIsUnLock != null) {
                            // read vm.isUnLock.getValue()
                            vmIsUnLockGetValue = vmIsUnLock.getValue();
                        }


                        // safeUnbox turns a null Boolean into false, so a missing view model or
                        // value binds as locked.
                        vmIsUnLockSafeUnbox = ViewDataBinding.safeUnbox(vmIsUnLockGetValue);
            }
            // 0x688 is bit 10 | godsAdapter (0x200) | vm | godsList (0x8). The inner 0x488 check
            // leaves out godsAdapter, so an adapter change alone skips the emptiness test.
            if ((dirtyFlags & 0x688L) != 0) {


                        if (vm != null) {
                            // read vm.godsList
                            vmGodsList = vm.getGodsList();
                        }
                        updateLiveDataRegistration(3, vmGodsList);


                        if (vmGodsList != null) {
                            // read vm.godsList.getValue()
                            vmGodsListGetValue = vmGodsList.getValue();
                        }
                if ((dirtyFlags & 0x488L) != 0) {

                        // Trace: a null list leaves false, which the flip turns into true. An
                        // empty list gives true, then false. A one-item list gives false, then
                        // true. After the flip the variable holds "not empty" despite its name.
                        if (vmGodsListGetValue != null) {
                            // read vm.godsList.getValue().isEmpty()
                            vmGodsListGetValueIsEmpty = vmGodsListGetValue.isEmpty();
                        }


                        // read !vm.godsList.getValue().isEmpty()
                        vmGodsListGetValueIsEmpty = !vmGodsListGetValueIsEmpty;
                }
            }
            // 0x490 is bit 10 | vm | garratixDetails (0x10). One LiveData feeds the poem, the
            // analysis text and the number.
            if ((dirtyFlags & 0x490L) != 0) {


                        if (vm != null) {
                            // read vm.garratixDetails
                            vmGarratixDetails = vm.getGarratixDetails();
                        }
                        updateLiveDataRegistration(4, vmGarratixDetails);


                        if (vmGarratixDetails != null) {
                            // read vm.garratixDetails.getValue()
                            vmGarratixDetailsGetValue = vmGarratixDetails.getValue();
                        }


                        // A null details value leaves all three locals null, and they are passed
                        // on to split and setText as they are.
                        if (vmGarratixDetailsGetValue != null) {
                            // read vm.garratixDetails.getValue().getAnalysisText()
                            vmGarratixDetailsAnalysisText = vmGarratixDetailsGetValue.getAnalysisText();
                            // read vm.garratixDetails.getValue().getNum()
                            vmGarratixDetailsNum = vmGarratixDetailsGetValue.getNum();
                            // read vm.garratixDetails.getValue().getPoem()
                            vmGarratixDetailsPoem = vmGarratixDetailsGetValue.getPoem();
                        }


                        // read vm.garratixDetails.getValue().getAnalysisText().split("\n")
                        vmGarratixDetailsAnalysisTextSplit = com.velviria.almanac.expansion.ExpansionTextUtils.split(vmGarratixDetailsAnalysisText, "\n");
                        // read vm.garratixDetails.getValue().getPoem().split("\n")
                        vmGarratixDetailsPoemSplit = com.velviria.almanac.expansion.ExpansionTextUtils.split(vmGarratixDetailsPoem, "\n");
            }
            // 0x5a0 = bit 10 | vipIntroAdapter (0x100) | vm (0x80) | garraTixVipIntro (0x20).
            if ((dirtyFlags & 0x5a0L) != 0) {
                        if (vm != null) {
                            // read vm.garraTixVipIntro
                            vmGarraTixVipIntro = vm.getGarraTixVipIntro();
                        }
                        // Slot 5 tracks garraTixVipIntro, so its changes reach onFieldChange case
                        // 5 and set 0x20.
                        updateLiveDataRegistration(5, vmGarraTixVipIntro);


                        if (vmGarraTixVipIntro != null) {
                            // read vm.garraTixVipIntro.getValue()
                            vmGarraTixVipIntroGetValue = vmGarraTixVipIntro.getValue();
                        }
            }
        }
        // Both calls take the same unlocked flag, so blockLock and tvAnalysis switch together
        // whenever isUnLock or vm changes.
        if ((dirtyFlags & 0x484L) != 0) {
            BindingAdapters.gone(this.blockLock, vmIsUnLockSafeUnbox);
            BindingAdapters.visible(this.tvAnalysis, vmIsUnLockSafeUnbox);
        }
        // tvAnalysis gets its text under 0x490 but its visibility under 0x484, so either LiveData
        // changing touches it.
        if ((dirtyFlags & 0x490L) != 0) {
            TextViewBindingAdapter.setText(this.tvPoem, vmGarratixDetailsPoemSplit);
            TextViewBindingAdapter.setText(this.tvAnalysis, vmGarratixDetailsAnalysisTextSplit);
            TextViewBindingAdapter.setText(this.tvQianNum, vmGarratixDetailsNum);
        }
        if ((dirtyFlags & 0x488L) != 0) {
            BindingAdapters.visible(this.blockGods, vmGodsListGetValueIsEmpty);
        }
        // Only bit 10 applies the decorations, so they are added on invalidateAll and not again
        // when a list, adapter or vm changes.
        if ((dirtyFlags & 0x400L) != 0) {
            BindingAdapters.setRvDecoration(this.rvGods, app.recycler.GridDecorations.INSTANCE.getGridDecoration(5.0f, 5.0f));
            BindingAdapters.setRvDecoration(this.rvVipIntro, app.recycler.GridDecorations.INSTANCE.getGridDecoration(5.0f, 5.0f));
        }
        if ((dirtyFlags & 0x688L) != 0) {
            // The adapter and the list are passed together, so a change to either rebinds rvGods
            // with both current values.
            BindingAdapters.setRvAdapter(this.rvGods, godsAdapter, vmGodsListGetValue, null);
        }
        if ((dirtyFlags & 0x4c1L) != 0) {
            BindingAdapters.setRvAdapter(this.rvQianLevel, levelAdapter, vmQianLevelGetValue, null);
        }
        if ((dirtyFlags & 0x5a0L) != 0) {
            BindingAdapters.setRvAdapter(this.rvVipIntro, vipIntroAdapter, vmGarraTixVipIntroGetValue, null);
        }
        if ((dirtyFlags & 0x482L) != 0) {
            // vmPullState stays null when vm or its pullState is missing, and that null is passed
            // to loadingState.
            BindingAdapters.loadingState(this.vLoadView, vmPullState, null, null);
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm.qianLevel
        flag 1 (0x2L): vm.pullState
        flag 2 (0x4L): vm.isUnLock
        flag 3 (0x8L): vm.godsList
        flag 4 (0x10L): vm.garratixDetails
        flag 5 (0x20L): vm.garraTixVipIntro
        flag 6 (0x40L): levelAdapter
        flag 7 (0x80L): vm
        flag 8 (0x100L): vipIntroAdapter
        flag 9 (0x200L): godsAdapter
        flag 10 (0x400L): null
    flag mapping end*/

}
