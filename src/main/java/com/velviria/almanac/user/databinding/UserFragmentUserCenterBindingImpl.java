/*
 * Renders the user center screen. It watches five LiveData slots: the logged-in user from
 * LoginManager.INSTANCE, and the view model's vipBlock, menusList, pullState and pageItems. It
 * also watches three plain variables. A setter or a LiveData change ORs one bit into mDirtyFlags
 * and requests a rebind. executeBindings then copies and clears the flags, moves each LiveData
 * observer to the current source, and reads the values. It updates only the avatar, name, VIP
 * banner, the two lists, the status view background or the loading state whose masks match. Bits 9
 * to 14 are set only on the local copy during a pass, to record which branch a condition took.
 */
package com.velviria.almanac.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velviria.almanac.user.R;

import app.status.PullState;

import almanac.ViewIds;

public class UserFragmentUserCenterBindingImpl extends UserFragmentUserCenterBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // These views have ids but nothing bound to them. They take array slots 7 to 9, after the
        // bound views at 0 to 6.
        sViewsWithIds.put(R.id.clTop, 7);
        sViewsWithIds.put(R.id.ivTopBg, 8);
        sViewsWithIds.put(R.id.ivMask, 9);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView6;

    public UserFragmentUserCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 is the size of the bindings array: seven bound views plus the three id-only
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private UserFragmentUserCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local fields match LiveData slots 0 to 4. Those are the slots used by
        // updateLiveDataRegistration and switched on in onFieldChange.
        super(bindingComponent, root, 5
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (com.velviria.almanac.widget.PagSvgaImageView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.galravan.widget.multiple.MultipleStatusView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.ivAvatar.setTag(null);
        this.ivVip.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // The page list RecyclerView has no id, so it is reachable only through this field.
        this.mboundView6 = (androidx.recyclerview.widget.RecyclerView) bindings[6];
        this.mboundView6.setTag(null);
        this.rvMenus.setTag(null);
        this.statusView.setTag(null);
        this.tvUserName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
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
        if (ViewIds.menuAdapter == variableId) {
            setMenuAdapter((com.velviria.almanac.base.adapter.BaseMultiTypeAdapter) variable);
        }
        else if (ViewIds.vm == variableId) {
            setVm((com.velviria.almanac.user.vm.UserCenterVm) variable);
        }
        else if (ViewIds.pageAdapter == variableId) {
            setPageAdapter((com.velviria.almanac.base.adapter.BaseMultiTypeAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMenuAdapter(@Nullable com.velviria.almanac.base.adapter.BaseMultiTypeAdapter MenuAdapter) {
        this.mMenuAdapter = MenuAdapter;
        synchronized(this) {
            // Bit 5 appears only in mask 0x164, so a new menu adapter rereads the menu list and
            // rebinds rvMenus.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(ViewIds.menuAdapter);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.velviria.almanac.user.vm.UserCenterVm Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 6 is in the vipBlock, menusList, pullState and pageItems masks. A new view model
            // means all four LiveData objects must be refetched and re-registered.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(ViewIds.vm);
        super.requestRebind();
    }
    @Override
    public void setPageAdapter(@Nullable com.velviria.almanac.base.adapter.BaseMultiTypeAdapter PageAdapter) {
        this.mPageAdapter = PageAdapter;
        synchronized(this) {
            // Bit 7 appears only in mask 0x1d0, which rebinds the page list. It leaves the status
            // view background alone, because mask 0x150 lacks this bit.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(ViewIds.pageAdapter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration. Returning true asks
        // the library to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeServiceLoginManagerINSTANCELoginUser((androidx.lifecycle.MutableLiveData<com.velviria.talvavan.login.http.TalvavanUserInFo>) object, fieldId);
            case 1 :
                return onChangeVmVipBlock((androidx.lifecycle.MutableLiveData<oms.mmc.repository.dto.model.AdContentModel>) object, fieldId);
            case 2 :
                return onChangeVmMenusList((androidx.lifecycle.MutableLiveData<java.util.List<com.velviria.almanac.base.bean.MenuBean>>) object, fieldId);
            case 3 :
                return onChangeVmPullState((androidx.lifecycle.MutableLiveData<app.status.PullState>) object, fieldId);
            case 4 :
                return onChangeVmPageItems((androidx.lifecycle.MutableLiveData<java.util.List<oms.mmc.repository.dto.model.AdBlockModel>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeServiceLoginManagerINSTANCELoginUser(androidx.lifecycle.MutableLiveData<com.velviria.talvavan.login.http.TalvavanUserInFo> ServiceLoginManagerINSTANCELoginUser, int fieldId) {
        // Only the _all field id marks the slot dirty; any other id returns false and changes
        // nothing. Each handler below follows this pattern with its own bit, from 0x2 up to 0x10.
        if (fieldId == ViewIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmVipBlock(androidx.lifecycle.MutableLiveData<oms.mmc.repository.dto.model.AdContentModel> VmVipBlock, int fieldId) {
        if (fieldId == ViewIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMenusList(androidx.lifecycle.MutableLiveData<java.util.List<com.velviria.almanac.base.bean.MenuBean>> VmMenusList, int fieldId) {
        if (fieldId == ViewIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPullState(androidx.lifecycle.MutableLiveData<PullState> VmPullState, int fieldId) {
        if (fieldId == ViewIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPageItems(androidx.lifecycle.MutableLiveData<java.util.List<oms.mmc.repository.dto.model.AdBlockModel>> VmPageItems, int fieldId) {
        if (fieldId == ViewIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velviria.almanac.base.adapter.BaseMultiTypeAdapter menuAdapter = mMenuAdapter;
        com.velviria.almanac.user.vm.UserCenterVm vm = mVm;
        com.velviria.almanac.base.adapter.BaseMultiTypeAdapter pageAdapter = mPageAdapter;
        java.lang.String serviceLoginManagerINSTANCELoginUserGetValueAvatar = null;
        java.lang.String dataVipBannerImg = null;
        androidx.lifecycle.MutableLiveData<java.util.List<oms.mmc.repository.dto.model.AdBlockModel>> vmPageItems = null;
        java.util.List<oms.mmc.repository.dto.model.AdBlockModel> vmPageItemsGetValue = null;
        androidx.lifecycle.MutableLiveData<java.util.List<com.velviria.almanac.base.bean.MenuBean>> vmMenusList = null;
        java.util.List<com.velviria.almanac.base.bean.MenuBean> vmMenusListGetValue = null;
        android.graphics.drawable.Drawable statusViewBackground = null;
        java.lang.String userNameText = null;
        androidx.lifecycle.MutableLiveData<com.velviria.talvavan.login.http.TalvavanUserInFo> serviceLoginManagerINSTANCELoginUser = null;
        com.velviria.talvavan.login.http.TalvavanUserInFo serviceLoginManagerINSTANCELoginUserGetValue = null;
        boolean serviceLoginManagerINSTANCELoginUserGetValueJavaLangObjectNull = false;
        app.status.PullState vmPullStateGetValue = null;
        androidx.lifecycle.MutableLiveData<oms.mmc.repository.dto.model.AdContentModel> vmVipBlock = null;
        oms.mmc.repository.dto.model.AdContentModel vmVipBlockGetValue = null;
        androidx.lifecycle.MutableLiveData<app.status.PullState> vmPullState = null;

        // Mask 0x101 covers a login user change or a full invalidation. The login user does not
        // come from vm, so setVm does not trigger this read.
        if ((dirtyFlags & 0x101L) != 0) {



                    // read com.velviria.almanac.base.manager.LoginManager.INSTANCE.getLoginUser()
                    serviceLoginManagerINSTANCELoginUser = com.velviria.almanac.base.manager.LoginManager.INSTANCE.getLoginUser();
            // Registering slot 0 with the LiveData returned now makes its later updates arrive in
            // onChangeServiceLoginManagerINSTANCELoginUser.
            updateLiveDataRegistration(0, serviceLoginManagerINSTANCELoginUser);
                if (serviceLoginManagerINSTANCELoginUser != null) {
                    // read ServiceLoginManagerINSTANCEgetLoginUser()
                    serviceLoginManagerINSTANCELoginUserGetValue = serviceLoginManagerINSTANCELoginUser.getValue();
                }


                    // read (ServiceLoginManagerINSTANCEgetLoginUser()) != (null)
                    serviceLoginManagerINSTANCELoginUserGetValueJavaLangObjectNull = (serviceLoginManagerINSTANCELoginUserGetValue) != (null);
                if((dirtyFlags & 0x101L) != 0) {
                    if(serviceLoginManagerINSTANCELoginUserGetValueJavaLangObjectNull) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                if (serviceLoginManagerINSTANCELoginUserGetValueJavaLangObjectNull) {
                    // read ServiceLoginManagerINSTANCEgetLoginUser().getAvatar()
                    serviceLoginManagerINSTANCELoginUserGetValueAvatar = serviceLoginManagerINSTANCELoginUserGetValue.getAvatar();
                }


        }
        // Mask 0x1ff matches any of bits 0 to 8. The inner masks then pick which view model
        // sources to reread.
        if ((dirtyFlags & 0x1ffL) != 0) {


                if ((dirtyFlags & 0x142L) != 0) {
                        if (vm != null) {
                            // read vm.vipBlock
                            vmVipBlock = vm.getVipBlock();
                        }
                    // This registers even when vm is null and vmVipBlock is therefore null, so
                    // slot 1 stops following the previous view model's LiveData.
                    updateLiveDataRegistration(1, vmVipBlock);


                        if (vmVipBlock != null) {
                            // read vm.vipBlock.getValue()
                            vmVipBlockGetValue = vmVipBlock.getValue();
                        }


                        if (vmVipBlockGetValue != null) {
                            // read vm.vipBlock.getValue().getImg()
                            dataVipBannerImg = vmVipBlockGetValue.getImg();
                        }
                }
                if ((dirtyFlags & 0x164L) != 0) {
                        if (vm != null) {
                            // read vm.menusList
                            vmMenusList = vm.getMenusList();
                        }
                    updateLiveDataRegistration(2, vmMenusList);


                        if (vmMenusList != null) {
                            // read vm.menusList.getValue()
                            vmMenusListGetValue = vmMenusList.getValue();
                        }
                }
                if ((dirtyFlags & 0x148L) != 0) {
                        if (vm != null) {
                            // read vm.pullState
                            vmPullState = vm.getPullState();
                        }
                    updateLiveDataRegistration(3, vmPullState);


                        if (vmPullState != null) {
                            // read vm.pullState.getValue()
                            vmPullStateGetValue = vmPullState.getValue();
                        }
                }
                if ((dirtyFlags & 0x1d0L) != 0) {
                        if (vm != null) {
                            // read vm.pageItems
                            vmPageItems = vm.getPageItems();
                        }
                    updateLiveDataRegistration(4, vmPageItems);


                        if (vmPageItems != null) {
                            // read vm.pageItems.getValue()
                            vmPageItemsGetValue = vmPageItems.getValue();
                        }


                    // Mask 0x150 lacks the adapter bit, since the background depends only on the
                    // items. For example, calling only setPageAdapter gives 0x80, which passes
                    // 0x1d0 here but not 0x150.
                    if((dirtyFlags & 0x150L) != 0) {
                        // read (vm.pageItems.getValue()) == (null)
                        boolean vmPageItemsGetValueJavaLangObjectNull = (vmPageItemsGetValue) == (null);
                        if(vmPageItemsGetValueJavaLangObjectNull) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }


                        // the rounded background is only used while there are no page items
                        statusViewBackground = ((vmPageItemsGetValueJavaLangObjectNull) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(statusView.getContext(), R.drawable.base_shape_tint_radius10)) : (null));
                    }
                }
        }
        // PayManager.isVip() is consulted only when a VIP-related bit is set. Its answer is kept
        // as 0x4000 (not VIP) or 0x2000 (VIP) on the local flags.
        if ((dirtyFlags & 0x142L) != 0) {
            // read !com.velviria.almanac.base.manager.PayManager.isVip()
            if (!com.velviria.almanac.base.manager.PayManager.isVip()) {
                    dirtyFlags |= 0x4000L;
            }
            else {
                    dirtyFlags |= 0x2000L;
            }
        }
        // read (!PayManager.isVip()) && (vm.vipBlock.getValue() != null)
        boolean vipBannerAvailable = ((dirtyFlags & 0x4000L) != 0) && (vmVipBlockGetValue != null);
        if ((dirtyFlags & 0x1000L) != 0) {
            if (serviceLoginManagerINSTANCELoginUserGetValue != null) {
                // read ServiceLoginManagerINSTANCEgetLoginUser().getNickName()
                userNameText = serviceLoginManagerINSTANCELoginUserGetValue.getNickName();
            }
        }
        if ((dirtyFlags & 0x101L) != 0) {
                if (!serviceLoginManagerINSTANCELoginUserGetValueJavaLangObjectNull) {
                    // read tvUserNameResources.getString(R.string.user_login_register)
                    userNameText = tvUserName.getResources().getString(R.string.user_login_register);
                }
        }
        if ((dirtyFlags & 0x101L) != 0) {

            com.velviria.almanac.expansion.BindingAdapters.imageCircleUrl(this.ivAvatar, serviceLoginManagerINSTANCELoginUserGetValueAvatar, androidx.appcompat.content.res.AppCompatResources.getDrawable(ivAvatar.getContext(), R.drawable.liba_login_image_avatar));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, userNameText);
        }
        if ((dirtyFlags & 0x142L) != 0) {

            // A VIP user always gets false here. Otherwise visibility follows vipBannerAvailable.
            com.velviria.almanac.expansion.BindingAdapters.visible(this.ivVip, com.velviria.almanac.base.manager.PayManager.isVip() ? false : vipBannerAvailable);
            com.velviria.almanac.expansion.BindingAdapters.imageRoundUrl(this.ivVip, dataVipBannerImg, 10.0f, null);
        }
        // Only a full invalidation sets bit 8, so the linear decoration with a spacing of 10 is
        // applied here and not on ordinary updates.
        if ((dirtyFlags & 0x100L) != 0) {

            com.velviria.almanac.expansion.BindingAdapters.setRvDecoration(this.mboundView6, app.recycler.GridDecorations.INSTANCE.getLinearDecoration(10.0f));
        }
        if ((dirtyFlags & 0x1d0L) != 0) {

            com.velviria.almanac.expansion.BindingAdapters.setRvAdapter(this.mboundView6, pageAdapter, vmPageItemsGetValue, null);
        }
        if ((dirtyFlags & 0x164L) != 0) {

            com.velviria.almanac.expansion.BindingAdapters.setRvAdapter(this.rvMenus, menuAdapter, vmMenusListGetValue, null);
        }
        if ((dirtyFlags & 0x150L) != 0) {

            // This clears the background to null once page items exist, and uses the rounded shape
            // while they are null.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.statusView, statusViewBackground);
        }
        if ((dirtyFlags & 0x148L) != 0) {

            // The status view's loading display follows the current pullState value, which is null
            // when there is no view model or no value.
            com.velviria.almanac.expansion.BindingAdapters.loadingState(this.statusView, vmPullStateGetValue, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): serviceLoginManager.INSTANCE.loginUser
        flag 1 (0x2L): vm.vipBlock
        flag 2 (0x4L): vm.menusList
        flag 3 (0x8L): vm.pullState
        flag 4 (0x10L): vm.pageItems
        flag 5 (0x20L): menuAdapter
        flag 6 (0x40L): vm
        flag 7 (0x80L): pageAdapter
        flag 8 (0x100L): null
        flag 9 (0x200L): (vm.pageItems.getValue()) != (null)
        flag 10 (0x400L): (vm.pageItems.getValue()) == (null)
        flag 11 (0x800L): (serviceLoginManager.INSTANCE.loginUser.getValue()) == (null)
        flag 12 (0x1000L): (serviceLoginManager.INSTANCE.loginUser.getValue()) != (null)
        flag 13 (0x2000L): com.velviria.almanac.base.manager.PayManager.isVip()
        flag 14 (0x4000L): !com.velviria.almanac.base.manager.PayManager.isVip()
    flag mapping end*/
}
