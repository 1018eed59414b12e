/*
 * Binds the VIP content screen's views to a VipContentVM, a list adapter and two app-wide LiveData
 * sources: the logged-in user from LoginManager and the VIP record from PayManager. Setters and
 * LiveData change callbacks only set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits, re-reads only the sources whose bits are set, and
 * re-registers the four observed LiveData slots. It then pushes values into the avatar, user name,
 * expiry text, list and status view. Clicks on the avatar and the name come back through
 * _internalCallbackOnClick and go to the view model.
 */
package com.velviria.almanac.feature.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.talvavan.pay.model.ServiceModel;
import com.galravan.widget.multiple.MultipleStatusView;
import com.velviria.almanac.base.adapter.BaseMultiTypeAdapter;
import com.velviria.almanac.base.manager.LoginManager;
import com.velviria.almanac.base.manager.PayManager;
import com.velviria.almanac.expansion.BindingAdapters;
import com.velviria.almanac.feature.R;
import com.velviria.almanac.feature.vip.vm.VipContentVM;
import com.velviria.talvavan.login.http.TalvavanUserInFo;

import app.binding.callback.IndexClickListener;

import app.status.PullState;

import java.util.List;

import oms.mmc.fastlist.view.StatusBarHeightView;
import oms.mmc.repository.dto.model.AdBlockModel;

import almanac.ViewIds;

/**
 * Implements ItemClickCallback so the two IndexClickListener instances can report which view was
 * clicked by the index each was built with.
 */
public class VipFmVipContentBindingImpl extends VipFmVipContentBinding implements IndexClickListener.ItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have ids but no bound expressions: statusView goes to slot 6 and spaceBlackBg to
     * slot 7 of the bindings array, matching the casts in the private constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.statusView, 6);
        sViewsWithIds.put(R.id.spaceBlackBg, 7);
    }

    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * The list in slot 5 has no field in the parent class, so it is held here for setRvAdapter, as
     * the root scroll view in slot 0 is held for its tag reset.
     */
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView5;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback6;
    /**
     * mCallback6 reports index 1 (avatar) and mCallback7 reports index 2 (user name).
     */
    @Nullable
    private final View.OnClickListener mCallback7;
    /**
     * Bit map: 0x1 login user, 0x2 VIP record, 0x4 item list, 0x8 pull state, 0x10 vm, 0x20
     * adapter, 0x40 full rebind. The 0x80 and 0x100 bits are only set on the local copy in
     * executeBindings. Starting at -1 keeps the binding dirty until invalidateAll replaces the
     * value with 0x40.
     */
    private long mDirtyFlags = -1L;

    public VipFmVipContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 8-slot array (indexes 0 to 7) with the layout's views, which the
        // private constructor then casts by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private VipFmVipContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of LiveData observation slots, matching localFieldId 0 to 3 in
        // onFieldChange.
        super(bindingComponent, root, 4
                , (ImageView) bindings[1]
                , (android.view.View) bindings[7]
                , (MultipleStatusView) bindings[4]
                , (StatusBarHeightView) bindings[6]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
        );
        this.ivAvatar.setTag(null);
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (RecyclerView) bindings[5];
        this.mboundView5.setTag(null);
        this.stateView.setTag(null);
        this.tvExpiredAt.setTag(null);
        this.tvUserName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new IndexClickListener(this, 1);
        mCallback7 = new IndexClickListener(this, 2);
        // Schedules the first binding pass with every bit group covered.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Every mask tested in executeBindings includes 0x40, so this
            // one bit already forces every block to run.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit, including the full-rebind bit, still waits for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids other than vm or adapter leave this false, telling the caller the variable does not
        // belong to this layout.
        boolean variableSet = true;
        if (ViewIds.vm == variableId) {
            setVm((com.velviria.almanac.feature.vip.vm.VipContentVM) variable);
        } else if (ViewIds.adapter == variableId) {
            setAdapter((com.velviria.almanac.base.adapter.BaseMultiTypeAdapter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable com.velviria.almanac.feature.vip.vm.VipContentVM Vm) {
        this.mVm = Vm;
        synchronized (this) {
            // A new view model refreshes the list, the status view and the expiry text, because
            // the 0x74, 0x58 and 0x52 masks all include 0x10.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(ViewIds.vm);
        super.requestRebind();
    }

    @Override
    public void setAdapter(@Nullable com.velviria.almanac.base.adapter.BaseMultiTypeAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized (this) {
            // Only the list mask 0x74 contains 0x20, so a new adapter rebinds just the
            // RecyclerView.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(ViewIds.adapter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateLiveDataRegistration: 0 login user, 1
        // VIP record, 2 item list, 3 pull state. Unknown slots return false.
        switch (localFieldId) {
            case 0:
                return onChangeServiceLoginManagerINSTANCELoginUser((MutableLiveData<TalvavanUserInFo>) object, fieldId);
            case 1:
                return onChangeServicePayManagerINSTANCEVIPRECORD((MutableLiveData<ServiceModel>) object, fieldId);
            case 2:
                return onChangeVmItemListData((MutableLiveData<List<AdBlockModel>>) object, fieldId);
            case 3:
                return onChangeVmPullState((MutableLiveData<PullState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeServiceLoginManagerINSTANCELoginUser(MutableLiveData<TalvavanUserInFo> ServiceLoginManagerINSTANCELoginUser, int fieldId) {
        // Only a whole-value change (_all) counts. Any other field id returns false and sets no
        // bit; the three handlers below follow the same rule.
        if (fieldId == ViewIds._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeServicePayManagerINSTANCEVIPRECORD(MutableLiveData<ServiceModel> ServicePayManagerINSTANCEVIPRECORD, int fieldId) {
        if (fieldId == ViewIds._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmItemListData(MutableLiveData<List<AdBlockModel>> VmItemListData, int fieldId) {
        if (fieldId == ViewIds._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPullState(MutableLiveData<PullState> VmPullState, int fieldId) {
        if (fieldId == ViewIds._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Take and clear under the lock, so a change that arrives while views are being updated
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VipContentVM vm = mVm;
        BaseMultiTypeAdapter adapter = mAdapter;
        List<AdBlockModel> vmItemListData = null;
        LiveData<List<AdBlockModel>> vmItemListData1 = null;
        PullState vmPullStateGetValue = null;
        LiveData<PullState> vmPullState = null;
        LiveData<TalvavanUserInFo> serviceLoginManagerINSTANCELoginUser = null;
        TalvavanUserInFo serviceLoginManagerINSTANCELoginUser1 = null;
        boolean serviceLoginManagerINSTANCELoginUser2 = false;
        String serviceLoginManagerINSTANCELoginUser2GetAvatar = null;
        String serviceLoginManagerINSTANCELoginUser2GetNickName = null;
        String userNameText = null;
        LiveData<ServiceModel> servicePayManagerINSTANCEVIPRECORD = null;
        ServiceModel servicePayManagerINSTANCEVIPRECORDGetValue = null;
        String inToString = null;

        // Runs on a login change or a full rebind. The LiveData is registered again each time, so
        // slot 0 keeps observing whatever instance LoginManager currently returns.
        if ((dirtyFlags & 0x41L) != 0) {
                // read LoginManager.INSTANCE.getLoginUser()
                serviceLoginManagerINSTANCELoginUser = LoginManager.INSTANCE.getLoginUser();
                updateLiveDataRegistration(0, serviceLoginManagerINSTANCELoginUser);

                if (serviceLoginManagerINSTANCELoginUser != null) {
                    // read LoginManager.INSTANCE.getLoginUser().getValue()
                    serviceLoginManagerINSTANCELoginUser1 = serviceLoginManagerINSTANCELoginUser.getValue();
                }

                // read LoginManager.INSTANCE.getLoginUser().getValue() != null
                serviceLoginManagerINSTANCELoginUser2 = (serviceLoginManagerINSTANCELoginUser1) != (null);
            // 0x100: logged in, 0x80: logged out
            if((dirtyFlags & 0x41L) != 0) {
                if(serviceLoginManagerINSTANCELoginUser2) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

                if (serviceLoginManagerINSTANCELoginUser1 != null) {
                    // read LoginManager.INSTANCE.getLoginUser().getValue().getAvatar()
                    serviceLoginManagerINSTANCELoginUser2GetAvatar = serviceLoginManagerINSTANCELoginUser1.getAvatar();
                }
        }

        // This outer guard covers every bit that reads from vm. For example, a pull-state change
        // alone gives 0x8: it passes 0x7e, fails 0x74 and passes 0x58, so only the pull state is
        // re-read.
        if ((dirtyFlags & 0x7eL) != 0) {
            if ((dirtyFlags & 0x74L) != 0) {
                if (vm != null) {
                    // read vm.itemListData
                    vmItemListData1 = vm.getItemListData();
                }
                // Registration runs even when vm is null, with a null LiveData in that case.
                updateLiveDataRegistration(2, vmItemListData1);

                if (vmItemListData1 != null) {
                    // read vm.itemListData.getValue()
                    vmItemListData = vmItemListData1.getValue();
                }
            }

            if ((dirtyFlags & 0x58L) != 0) {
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
        }

        // This block also depends on vm (0x10) because the expiry text comes from
        // vm.formatVipDate. With no vm, inToString stays null and the text view receives null.
        if ((dirtyFlags & 0x52L) != 0) {
                    // read PayManager.INSTANCE.getVIP_RECORD()
                    servicePayManagerINSTANCEVIPRECORD = PayManager.INSTANCE.getVIP_RECORD();
                updateLiveDataRegistration(1, servicePayManagerINSTANCEVIPRECORD);

                if (servicePayManagerINSTANCEVIPRECORD != null) {
                    // read PayManager.INSTANCE.getVIP_RECORD().getValue()
                    servicePayManagerINSTANCEVIPRECORDGetValue = servicePayManagerINSTANCEVIPRECORD.getValue();
                }
            // formatVipDate is still called when the record LiveData or its value is null,
            // receiving null in that case.
            if (vm != null) {
                // read vm.formatVipDate(PayManager.INSTANCE.getVIP_RECORD().getValue())
                inToString = vm.formatVipDate(servicePayManagerINSTANCEVIPRECORDGetValue);
            }
        }

        // 0x100 is set only when a user value exists, so the nickname is read only for a logged-in
        // user.
        if ((dirtyFlags & 0x100L) != 0) {
            if (serviceLoginManagerINSTANCELoginUser1 != null) {
                // read LoginManager.INSTANCE.getLoginUser().getValue().getNickName()
                serviceLoginManagerINSTANCELoginUser2GetNickName = serviceLoginManagerINSTANCELoginUser1.getNickName();
            }
        }

        if ((dirtyFlags & 0x41L) != 0) {
            // When logged out, the name view shows the base_login_register string resource instead
            // of a nickname.
            userNameText = serviceLoginManagerINSTANCELoginUser2
                    ? serviceLoginManagerINSTANCELoginUser2GetNickName
                    : this.tvUserName.getResources().getString(R.string.base_login_register);
        }

        // The click listeners never change, so they are attached only on a full rebind.
        if ((dirtyFlags & 0x40L) != 0) {
            this.ivAvatar.setOnClickListener(mCallback6);
            this.tvUserName.setOnClickListener(mCallback7);
        }

        if ((dirtyFlags & 0x41L) != 0) {
            // The avatar URL is null when logged out; the liba_login_image_avatar drawable is
            // passed alongside it.
            BindingAdapters.imageCircleUrl(this.ivAvatar, serviceLoginManagerINSTANCELoginUser2GetAvatar,
                    AppCompatResources.getDrawable(this.ivAvatar.getContext(), R.drawable.liba_login_image_avatar));
            TextViewBindingAdapter.setText(this.tvUserName, userNameText);
        }

        if ((dirtyFlags & 0x74L) != 0) {
            // Refreshed when the items, vm, adapter or a full rebind changes; both the adapter and
            // the item list may be null here.
            BindingAdapters.setRvAdapter(this.mboundView5, adapter, vmItemListData, null);
        }

        if ((dirtyFlags & 0x58L) != 0) {
            // vmPullStateGetValue is null when vm, its pullState, or that LiveData's value is
            // null.
            BindingAdapters.loadingState(this.stateView, vmPullStateGetValue, null, null);
        }
        if ((dirtyFlags & 0x52L) != 0) {
            TextViewBindingAdapter.setText(this.tvExpiredAt, inToString);
        }
    }

    /**
     * Both source ids route to vm.onLoginClick with the clicked view, so the avatar and the name
     * act the same. If no view model is set, the click is dropped.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.velviria.almanac.feature.vip.vm.VipContentVM vm = mVm;

        switch(sourceId) {
            // Id 1 comes from the avatar listener and id 2 from the user-name listener.
            case 1: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.onLoginClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.onLoginClick(callbackArg_0);
                }
                break;
            }
        }
    }
}
