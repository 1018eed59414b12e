/*
 * Connects FateViewModel's birthday and user LiveData to the main fragment views. The birthday
 * goes into a TextView held only by this class. The user picks the cover avatar by gender, fills
 * the name text and decides, from paid status, the flag given to the buy button. mDirtyFlags bits
 * are 0x1 birthday changed, 0x2 user changed, 0x4 view model replaced and 0x8 full invalidate.
 * setVm and the LiveData callbacks set bits and request a rebind; executeBindings takes and clears
 * the mask, re-observes the LiveData and updates only the affected views.
 */
package com.velviria.almanac.fate.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.fate.R;

import com.velviria.almanac.almanac.BindingIds;

public class FateFragmentMainBindingImpl extends FateFragmentMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // vTvChange and vRvFateList are located by id at slots 5 and 6, and executeBindings pushes
        // no data into either.
        sViewsWithIds.put(R.id.vTvChange, 5);
        sViewsWithIds.put(R.id.vRvFateList, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;

    public FateFragmentMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 slots are: 0 root, 1 cover image, 2 name text, 3 birthday text, 4 buy button, 5
        // change text and 6 fate list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FateFragmentMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 observed fields are birthday as local id 0 and user as local id 1.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.vImageCover.setTag(null);
        this.vTvBuyBtn.setTag(null);
        this.vTvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The 0x8 bit is in both the 0xd and 0xe masks, so setting it rebinds every view.
                mDirtyFlags = 0x8L;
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
        if (BindingIds.vm == variableId) {
            setVm((com.velviria.almanac.fate.viewModel.FateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.velviria.almanac.fate.viewModel.FateViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x4 belongs to both masks, so a new view model refreshes the birthday and all
            // user-driven views.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingIds.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the updateLiveDataRegistration calls: 0 is birthday, 1 is user.
        switch (localFieldId) {
            case 0 :
                return onChangeVmBirthday((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmUser((androidx.lifecycle.MutableLiveData<com.velviria.almanac.base.bean.UserFile>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmBirthday(androidx.lifecycle.MutableLiveData<java.lang.String> VmBirthday, int fieldId) {
        // Only whole-object change notices set a bit; any other field id returns false.
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmUser(androidx.lifecycle.MutableLiveData<com.velviria.almanac.base.bean.UserFile> VmUser, int fieldId) {
        if (fieldId == BindingIds._all) {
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
            // Copying and clearing under the lock means a change during binding sets new bits and
            // triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer vmUserGetValuePaidStatus1 = null;
        int vmUserGetValuePaidStatus1JavaLangObjectNull = 0;
        java.lang.String vmUserGetValueUsername = null;
        android.graphics.drawable.Drawable vImageCoverAndroidDrawableVmUserGetValueGender1AndroidGraphicsDrawableVmUserGetValueGender1 = null;
        androidx.lifecycle.MutableLiveData<com.velviria.almanac.base.bean.UserFile> VmUser = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> VmBirthday = null;
        com.velviria.almanac.fate.viewModel.FateViewModel Vm = mVm;
        boolean vmUserGetValuePaidStatus1JavaLangIntegerInt1 = false;
        java.lang.Integer vmUserGetValueGender1 = null;
        int vmUserGetValueGender1JavaLangObjectNull = 0;
        java.lang.String vBirthdayGetValue = null;
        boolean vmUserGetValueGender1JavaLangIntegerInt1 = false;
        com.velviria.almanac.base.bean.UserFile vmUserGetValue = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd covers a birthday change, a replaced view model or a full invalidate; a
            // user-only change gives 0x2 and skips this branch.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (Vm != null) {
                        // read Vm.birthday
                        VmBirthday = Vm.getBirthday();
                    }
                    // Passing null removes the observer from the previous birthday LiveData.
                    updateLiveDataRegistration(0, VmBirthday);


                    // A null view model, LiveData or value leaves vBirthdayGetValue null, and that
                    // null is handed to setText.
                    if (VmBirthday != null) {
                        // read Vm.birthday.getValue()
                        vBirthdayGetValue = VmBirthday.getValue();
                    }
            }
            // 0xe covers a user change, a replaced view model or a full invalidate.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (Vm != null) {
                        // read Vm.user
                        VmUser = Vm.getUser();
                    }
                    // Passing null removes the observer from the previous user LiveData.
                    updateLiveDataRegistration(1, VmUser);


                    if (VmUser != null) {
                        // read Vm.user.getValue()
                        vmUserGetValue = VmUser.getValue();
                    }


                    // With no user, paid_status, username and gender stay null; safeUnbox then
                    // gives 0, so both comparisons below are false: the buy-button flag is false,
                    // the name is null and the female avatar is chosen.
                    if (vmUserGetValue != null) {
                        // read Vm.user.getValue().paid_status
                        vmUserGetValuePaidStatus1 = vmUserGetValue.getPaid_status();
                        // read Vm.user.getValue().username
                        vmUserGetValueUsername = vmUserGetValue.getUsername();
                        // read Vm.user.getValue().gender
                        vmUserGetValueGender1 = vmUserGetValue.getGender();
                    }


                    // read safeUnbox(Vm.user.getValue().paid_status)
                    vmUserGetValuePaidStatus1JavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(vmUserGetValuePaidStatus1);
                    // read safeUnbox(Vm.user.getValue().gender)
                    vmUserGetValueGender1JavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(vmUserGetValueGender1);


                    // read (Vm.user.getValue().paid_status) == (1)
                    vmUserGetValuePaidStatus1JavaLangIntegerInt1 = (vmUserGetValuePaidStatus1JavaLangObjectNull) == (1);
                    // read (Vm.user.getValue().gender) == (1)
                    vmUserGetValueGender1JavaLangIntegerInt1 = (vmUserGetValueGender1JavaLangObjectNull) == (1);
                // Inside the 0xe branch this test always holds; it records the avatar choice in
                // the local copy of the mask as 0x20 for gender 1 or 0x10 otherwise.
                if((dirtyFlags & 0xeL) != 0) {
                    if(vmUserGetValueGender1JavaLangIntegerInt1) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read (Vm.user.getValue().gender) == (1) ? male avatar : female avatar
                    vImageCoverAndroidDrawableVmUserGetValueGender1AndroidGraphicsDrawableVmUserGetValueGender1 = AppCompatResources.getDrawable(this.vImageCover.getContext(),
                            vmUserGetValueGender1JavaLangIntegerInt1 ? R.drawable.alc_base_icon_avator_male : R.drawable.alc_base_icon_avator_female);
            }
        }
        // Applies the birthday text under the same 0xd mask used to read it, so an unchanged
        // birthday is not reset.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vBirthdayGetValue);
        }

        if ((dirtyFlags & 0xeL) != 0) {

            // For example, gender 1 yields alc_base_icon_avator_male, while gender 2 or null
            // yields alc_base_icon_avator_female.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.vImageCover, vImageCoverAndroidDrawableVmUserGetValueGender1AndroidGraphicsDrawableVmUserGetValueGender1);
            // The flag is true only when paid_status equals 1; 0, any other value or null gives
            // false.
            com.velviria.almanac.base.adapter.AdapterUtils.goneByBool(this.vTvBuyBtn, vmUserGetValuePaidStatus1JavaLangIntegerInt1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vTvName, vmUserGetValueUsername);
        }
    }
    /**
     * All bits start set, but the constructor's invalidateAll replaces this with 0x8 before the
     * first binding.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
