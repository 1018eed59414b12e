/*
 * Fills the god-details layout from a GarraTixGodDetailsVm and a separately supplied
 * GarraTixGodAdapter. Six LiveData values in the view model drive eight images taken from the
 * current GarraTixDetailX, a sign-count text, a loading-state view and the rvGods list. Setters
 * and LiveData callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits, reads just the values whose masks match, re-registers the observed
 * LiveData, and then pushes the results to the views. The list shown depends on mIsOldUser, so
 * that flag is read first and becomes bit 0x400 (old list) or 0x200 (new list) before either list
 * is fetched.
 */
package com.velviria.almanac.feature.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velviria.almanac.feature.R;
import com.velviria.almanac.feature.garratix.adapter.GarraTixGodAdapter;
import com.velviria.almanac.feature.garratix.vm.GarraTixGodDetailsVm;

import almanac.ViewIds;

/**
 * Binds this layout to GarraTixGodDetailsVm and GarraTixGodAdapter. Each observed value owns one
 * bit of mDirtyFlags, as listed in the flag mapping at the end. executeBindings recomputes a view
 * only when its mask shares a bit with the pending flags.
 */
public class GarratixUiGodDetailsBindingImpl extends GarratixUiGodDetailsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Views listed here have ids but no binding expressions. They take slots 12 to 17 of the
        // bindings array, after the tagged views in slots 0 to 11, which is why mapBindings is
        // asked for 18 slots.
        sViewsWithIds.put(R.id.vTitleBar, 12);
        sViewsWithIds.put(R.id.ivLight, 13);
        sViewsWithIds.put(R.id.blockShakeTips, 14);
        sViewsWithIds.put(R.id.btnShake, 15);
        sViewsWithIds.put(R.id.blockGarraTix, 16);
        sViewsWithIds.put(R.id.ivAnimQt, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView7;
    @NonNull
    private final android.widget.ImageView mboundView8;
    @NonNull
    private final android.widget.ImageView mboundView9;

    public GarratixUiGodDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private GarratixUiGodDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of LiveData slots, matching cases 0 to 5 in onFieldChange and the slot
        // numbers passed to updateLiveDataRegistration.
        super(bindingComponent, root, 6
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (com.galravan.widget.multiple.MultipleStatusView) bindings[1]
            , (com.velviria.almanac.widget.AppThemeTitleBar) bindings[12]
            );
        // mapBindings has already located these views by their tags, so the tags are cleared here.
        this.ivBottomBg.setTag(null);
        this.ivGod.setTag(null);
        this.ivTopBg.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.rvGods.setTag(null);
        this.tvSignCount.setTag(null);
        this.vLoadView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x100 is part of every mask in executeBindings, so this
                // one bit forces a full pass, including the rvGods decoration that only this bit
                // triggers.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones field default.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout does not declare, so the caller can tell the variable
        // was ignored; a value of the wrong class for vm or godsAdapter fails the cast with
        // ClassCastException.
        boolean variableSet = true;
        if (ViewIds.vm == variableId) {
            setVm((GarraTixGodDetailsVm) variable);
        }
        else if (ViewIds.godsAdapter == variableId) {
            setGodsAdapter((GarraTixGodAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable GarraTixGodDetailsVm Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x40 is in every vm-dependent mask (0x1cb, 0x144, 0x150, 0x160), so a new vm
            // re-reads and re-registers all six LiveData values but does not reapply the
            // decoration.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(ViewIds.vm);
        super.requestRebind();
    }
    @Override
    public void setGodsAdapter(@Nullable GarraTixGodAdapter godsAdapter) {
        this.mGodsAdapter = godsAdapter;
        synchronized(this) {
            // Bit 0x80 is only in 0x1cb and 0x1ff, so a new adapter re-evaluates mIsOldUser and
            // the chosen list and calls setRvAdapter again, without touching images, text or
            // loading state.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(ViewIds.godsAdapter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration; an unknown slot
        // returns false, meaning nothing needs rebinding.
        switch (localFieldId) {
            case 0 :
                return onChangeVmMNewList((androidx.lifecycle.MutableLiveData<java.util.List<com.velviria.almanac.feature.garratix.bean.GarraTixDetailX>>) object, fieldId);
            case 1 :
                return onChangeVmMIsOldUser((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmMCurBean((androidx.lifecycle.MutableLiveData<com.velviria.almanac.feature.garratix.bean.GarraTixDetailX>) object, fieldId);
            case 3 :
                return onChangeVmMOldList((androidx.lifecycle.MutableLiveData<java.util.List<com.velviria.almanac.feature.garratix.bean.GarraTixDetailX>>) object, fieldId);
            case 4 :
                return onChangeVmPullState((androidx.lifecycle.MutableLiveData<app.status.PullState>) object, fieldId);
            case 5 :
                return onChangeVmMSignNum((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmMNewList(androidx.lifecycle.MutableLiveData<java.util.List<com.velviria.almanac.feature.garratix.bean.GarraTixDetailX>> VmMNewList, int fieldId) {
        // Only a ViewIds._all change marks bit 0x1; returning true reports that the bindings must
        // run again, while any other fieldId is ignored.
        if (fieldId == ViewIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMIsOldUser(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmMIsOldUser, int fieldId) {
        if (fieldId == ViewIds._all) {
            synchronized(this) {
                    // Bit 0x2 feeds mask 0x1cb, so a flip of mIsOldUser switches which list is
                    // read and handed to setRvAdapter.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMCurBean(androidx.lifecycle.MutableLiveData<com.velviria.almanac.feature.garratix.bean.GarraTixDetailX> VmMCurBean, int fieldId) {
        if (fieldId == ViewIds._all) {
            synchronized(this) {
                    // Bit 0x4 only matches 0x144 (and 0x1ff), so a new current bean reloads the
                    // eight images and nothing else.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMOldList(androidx.lifecycle.MutableLiveData<java.util.List<com.velviria.almanac.feature.garratix.bean.GarraTixDetailX>> VmMOldList, int fieldId) {
        if (fieldId == ViewIds._all) {
            synchronized(this) {
                    // Bit 0x8 matches 0x1cb: an mOldList change re-evaluates mIsOldUser, and if
                    // that is false mNewList is shown and mOldList is not re-read in that pass.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPullState(androidx.lifecycle.MutableLiveData<app.status.PullState> VmPullState, int fieldId) {
        if (fieldId == ViewIds._all) {
            synchronized(this) {
                    // Bit 0x10 matches only 0x150 and 0x1ff, so it refreshes just vLoadView.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMSignNum(androidx.lifecycle.MutableLiveData<java.lang.String> VmMSignNum, int fieldId) {
        if (fieldId == ViewIds._all) {
            synchronized(this) {
                    // Bit 0x20 matches only 0x160 and 0x1ff, so it refreshes just tvSignCount.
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
            // Taking and zeroing the flags under the lock means a change arriving while this pass
            // runs sets fresh bits for its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as null or false; each view is written only under the same mask that loads
        // its value, so a skipped read never pushes these defaults.
        java.lang.String vmCurBeanLiveDataXiangXiang = null;
        java.lang.String vmCurBeanLiveDataXiangTong = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmMIsOldUser = null;
        java.lang.Boolean vmMIsOldUserValue = null;
        boolean vmIsOldUserGetValue = false;
        java.lang.String vmCurBeanLiveDataXiangBg_foot = null;
        com.velviria.almanac.feature.garratix.vm.GarraTixGodDetailsVm vm = mVm;
        androidx.lifecycle.LiveData<java.lang.String> vmMSignNum = null;
        java.lang.String vmMSignNumGetValue = null;
        androidx.lifecycle.LiveData<com.velviria.almanac.feature.garratix.bean.GarraTixDetailX> vmMCurBean = null;
        com.velviria.almanac.feature.garratix.bean.GarraTixDetailX vmCurBeanLiveDataXiangGetValue = null;
        androidx.lifecycle.LiveData<java.util.List<com.velviria.almanac.feature.garratix.bean.GarraTixDetailX>> vmMNewList = null;
        java.util.List<com.velviria.almanac.feature.garratix.bean.GarraTixDetailX> vmMNewListGetValue = null;
        androidx.lifecycle.LiveData<java.util.List<com.velviria.almanac.feature.garratix.bean.GarraTixDetailX>> vmMOldList = null;
        java.util.List<com.velviria.almanac.feature.garratix.bean.GarraTixDetailX> vmMOldListGetValue = null;
        java.util.List<com.velviria.almanac.feature.garratix.bean.GarraTixDetailX> vmIsOldUserList = null;
        java.lang.String vmCurBeanLiveDataXiangSen_xiang = null;
        java.lang.String vmCurBeanLiveDataXiangHua = null;
        androidx.lifecycle.LiveData<app.status.PullState> vmPullState = null;
        app.status.PullState vmPullStateGetValue = null;
        com.velviria.almanac.feature.garratix.adapter.GarraTixGodAdapter godsAdapter = mGodsAdapter;
        java.lang.String vmCurBeanLiveDataXiangBiao_ti = null;
        java.lang.String vmCurBeanLiveDataXiangGong_pin = null;
        java.lang.String vmCurBeanLiveDataXiangBg_head = null;

        if ((dirtyFlags & 0x1ffL) != 0) {


            // Mask 0x1cb is mNewList, mIsOldUser, mOldList, vm, godsAdapter and invalidate: every
            // input that can change what rvGods shows.
            if ((dirtyFlags & 0x1cbL) != 0) {

                    if (vm != null) {
                        // read vm.mIsOldUser
                        vmMIsOldUser = vm.getMIsOldUser();
                    }
                    // Registering in slot 1 routes later mIsOldUser updates to onFieldChange case
                    // 1; when vm is null, null is passed for this slot.
                    updateLiveDataRegistration(1, vmMIsOldUser);


                    if (vmMIsOldUser != null) {
                        // read vm.mIsOldUser.getValue()
                        vmMIsOldUserValue = vmMIsOldUser.getValue();
                    }


                    // read ViewDataBinding.safeUnbox(vm.mIsOldUser.getValue())
                    vmIsOldUserGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmMIsOldUserValue);
                // safeUnbox turns a null or unset mIsOldUser into false, so a vm whose flag has no
                // value yet sets 0x200 and shows mNewList, while true sets 0x400 and shows
                // mOldList. Both bits go only into the local copy, never into mDirtyFlags.
                if((dirtyFlags & 0x1cbL) != 0) {
                    if(vmIsOldUserGetValue) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
            }


            // 0x144 is curBean, vm and invalidate. All eight image URLs come from one
            // GarraTixDetailX.
            if ((dirtyFlags & 0x144L) != 0) {

                    if (vm != null) {
                        // read vm.mCurBean
                        vmMCurBean = vm.getMCurBean();
                    }
                    updateLiveDataRegistration(2, vmMCurBean);


                    if (vmMCurBean != null) {
                        // read vm.mCurBean.getValue()
                        vmCurBeanLiveDataXiangGetValue = vmMCurBean.getValue();
                    }


                    // A null bean leaves all eight URL strings null, and those nulls are still
                    // passed to imageUrl below.
                    if (vmCurBeanLiveDataXiangGetValue != null) {
                        // read vm.mCurBean.getValue().bg_head
                        vmCurBeanLiveDataXiangBg_head = vmCurBeanLiveDataXiangGetValue.getBg_head();
                        // read vm.mCurBean.getValue().xiang
                        vmCurBeanLiveDataXiangXiang = vmCurBeanLiveDataXiangGetValue.getXiang();
                        // read vm.mCurBean.getValue().bg_foot
                        vmCurBeanLiveDataXiangBg_foot = vmCurBeanLiveDataXiangGetValue.getBg_foot();
                        // read vm.mCurBean.getValue().biao_ti
                        vmCurBeanLiveDataXiangBiao_ti = vmCurBeanLiveDataXiangGetValue.getBiao_ti();
                        // read vm.mCurBean.getValue().tong
                        vmCurBeanLiveDataXiangTong = vmCurBeanLiveDataXiangGetValue.getTong();
                        // read vm.mCurBean.getValue().gong_pin
                        vmCurBeanLiveDataXiangGong_pin = vmCurBeanLiveDataXiangGetValue.getGong_pin();
                        // read vm.mCurBean.getValue().hua
                        vmCurBeanLiveDataXiangHua = vmCurBeanLiveDataXiangGetValue.getHua();
                        // read vm.mCurBean.getValue().shen_xiang
                        vmCurBeanLiveDataXiangSen_xiang = vmCurBeanLiveDataXiangGetValue.getShen_xiang();
                    }
            }


            // 0x150 is pullState, vm and invalidate.
            if ((dirtyFlags & 0x150L) != 0) {

                    if (vm != null) {
                        // read vm.pullState
                        vmPullState = vm.getPullState();
                    }
                    updateLiveDataRegistration(4, vmPullState);


                    if (vmPullState != null) {
                        // read vm.pullState.getValue()
                        vmPullStateGetValue = vmPullState.getValue();
                    }
            }


            // 0x160 is mSignNum, vm and invalidate.
            if ((dirtyFlags & 0x160L) != 0) {

                    if (vm != null) {
                        // read vm.mSignNum
                        vmMSignNum = vm.getMSignNum();
                    }
                    updateLiveDataRegistration(5, vmMSignNum);


                    if (vmMSignNum != null) {
                        // read vm.mSignNum.getValue()
                        vmMSignNumGetValue = vmMSignNum.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x200L) != 0) {

                // Reached only when mIsOldUser resolved to false in this pass; mOldList is then
                // neither read nor re-registered.
                if (vm != null) {
                    // read vm.mNewList
                    vmMNewList = vm.getMNewList();
                }
                updateLiveDataRegistration(0, vmMNewList);


                if (vmMNewList != null) {
                    // read vm.mNewList.getValue()
                    vmMNewListGetValue = vmMNewList.getValue();
                }
        }
        if ((dirtyFlags & 0x400L) != 0) {

                // The old-user case: slot 3 is registered and read, while slot 0 is left
                // untouched.
                if (vm != null) {
                    // read vm.mOldList
                    vmMOldList = vm.getMOldList();
                }
                updateLiveDataRegistration(3, vmMOldList);


                if (vmMOldList != null) {
                    // read vm.mOldList.getValue()
                    vmMOldListGetValue = vmMOldList.getValue();
                }
        }

        // Same mask as the branch choice; the list that was not read stays null, but the ternary
        // never picks it.
        if ((dirtyFlags & 0x1cbL) != 0) {

                // read vm.mIsOldUser ? vm.mOldList.getValue() : vm.mNewList.getValue()
                vmIsOldUserList = ((vmIsOldUserGetValue) ? (vmMOldListGetValue) : (vmMNewListGetValue));
        }
        if ((dirtyFlags & 0x144L) != 0) {

            com.velviria.almanac.expansion.BindingAdapters.imageUrl(this.ivBottomBg, vmCurBeanLiveDataXiangBg_foot);
            com.velviria.almanac.expansion.BindingAdapters.imageUrl(this.ivGod, vmCurBeanLiveDataXiangSen_xiang);
            com.velviria.almanac.expansion.BindingAdapters.imageUrl(this.ivTopBg, vmCurBeanLiveDataXiangBg_head);
            com.velviria.almanac.expansion.BindingAdapters.imageUrl(this.mboundView3, vmCurBeanLiveDataXiangBiao_ti);
            com.velviria.almanac.expansion.BindingAdapters.imageUrl(this.mboundView6, vmCurBeanLiveDataXiangGong_pin);
            com.velviria.almanac.expansion.BindingAdapters.imageUrl(this.mboundView7, vmCurBeanLiveDataXiangTong);
            com.velviria.almanac.expansion.BindingAdapters.imageUrl(this.mboundView8, vmCurBeanLiveDataXiangHua);
            com.velviria.almanac.expansion.BindingAdapters.imageUrl(this.mboundView9, vmCurBeanLiveDataXiangXiang);
        }
        if ((dirtyFlags & 0x100L) != 0) {

            // Only bit 0x100 reaches this, so the 10.0F linear decoration is set on the first pass
            // and after each invalidateAll, not when vm or the adapter change.
            com.velviria.almanac.expansion.BindingAdapters.setRvDecoration(this.rvGods, app.recycler.GridDecorations.INSTANCE.getLinearDecoration(10.0F));
        }
        if ((dirtyFlags & 0x1cbL) != 0) {

            // The list may be null when vm is null or the chosen LiveData holds no value.
            com.velviria.almanac.expansion.BindingAdapters.setRvAdapter(this.rvGods, godsAdapter, vmIsOldUserList, null);
        }
        if ((dirtyFlags & 0x160L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSignCount, vmMSignNumGetValue);
        }
        if ((dirtyFlags & 0x150L) != 0) {

            com.velviria.almanac.expansion.BindingAdapters.loadingState(this.vLoadView, vmPullStateGetValue, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.mNewList
        flag 1 (0x2L): vm.mIsOldUser
        flag 2 (0x4L): vm.mCurBean
        flag 3 (0x8L): vm.mOldList
        flag 4 (0x10L): vm.pullState
        flag 5 (0x20L): vm.mSignNum
        flag 6 (0x40L): vm
        flag 7 (0x80L): godsAdapter
        flag 8 (0x100L): null
        flag 9 (0x200L): vm.mIsOldUser ? vm.mOldList : vm.mNewList
        flag 10 (0x400L): vm.mIsOldUser ? vm.mOldList : vm.mNewList
    flag mapping end*/
}
