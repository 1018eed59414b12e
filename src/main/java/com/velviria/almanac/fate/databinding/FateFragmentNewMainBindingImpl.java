/*
 * Pushes FateViewModel state into the fate_fragment_new_main views and keeps them in step with
 * four LiveData fields of the model: birthday, user, socoreStatus and socoreList. A long of dirty
 * bits records what changed. setVm, invalidateAll and each LiveData callback reached through
 * onFieldChange set a bit and request a rebind. executeBindings later takes and clears the bits,
 * re-reads and re-registers only the affected LiveData, and writes only the views that depend on
 * them. Local field ids 0 to 3 tie each LiveData registration to its onFieldChange case and to
 * dirty bits 0x1 to 0x8, and all bit changes happen under a lock on this.
 */
package com.velviria.almanac.fate.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.fate.R;
import com.velviria.almanac.fate.widget.EmptyAndLoadView;

import com.velviria.almanac.almanac.BindingIds;

public class FateFragmentNewMainBindingImpl extends FateFragmentNewMainBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // These views are located by id rather than by a binding expression, and the values are their
    // slots in the array mapBindings fills: 7 and 8, after the seven expression-bound slots 0 to
    // 6.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.fate_topview, 7);
    sViewsWithIds.put(R.id.vTvChange, 8);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final TextView mboundView3;
  @NonNull
  private final EmptyAndLoadView mboundView4;

  /**
   * Every bit is set before the constructor runs, so hasPendingBindings is true from the start;
   * invalidateAll then narrows the value to 0x20.
   */
  private long mDirtyFlags = -1L;
  public FateFragmentNewMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // mapBindings walks root and returns a 9-slot array of views, with slots 7 and 8 filled via
      // sViewsWithIds; the private constructor casts each slot to its view type.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private FateFragmentNewMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // 4 is the number of LiveData fields observed here, matching local ids 0 to 3 in
      // onFieldChange.
      super(bindingComponent, root, 4
      , (com.velviria.almanac.widget.BaseTopView) bindings[7]
      , (android.widget.ImageView) bindings[1]
      , (androidx.recyclerview.widget.RecyclerView) bindings[5]
      , (android.widget.LinearLayout) bindings[6]
      , (android.widget.TextView) bindings[8]
      , (android.widget.TextView) bindings[2]
      );
    // Tags are cleared on the expression-bound views found in slots 0 to 6; the two id-mapped
    // views in slots 7 and 8 are not touched.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (com.velviria.almanac.fate.widget.EmptyAndLoadView) bindings[4];
    this.mboundView4.setTag(null);
    this.vImageCover.setTag(null);
    this.vRvFateContent.setTag(null);
    this.vTvBuyBtn.setTag(null);
    this.vTvName.setTag(null);
    // Stores this binding on the root view so a later bind of the same view can find it.
    setRootTag(root);
    // Marks everything dirty and schedules the first executeBindings, so the views get values even
    // before a model is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x20 is part of every mask tested in executeBindings (0x31, 0x32, 0x34, 0x38), so the
        // next pass re-reads all four LiveData fields and rewrites every bound view.
        mDirtyFlags = 0x20L;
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
    // For any other variable id nothing is stored, and the method returns false so the caller can
    // tell this layout has no such variable.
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
      // 0x10 is also in all four masks. A new model, even null, therefore makes the next pass read
      // every LiveData afresh and move the observers from the old model's LiveData to the new
      // one's.
      mDirtyFlags |= 0x10L;
    }
    // Listeners watching this binding's vm property are told of the change, and requestRebind
    // schedules executeBindings instead of running it immediately.
    notifyPropertyChanged(BindingIds.vm);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings; an unknown
    // slot returns false and schedules no rebind.
    switch (localFieldId) {
        case 0 :
            return onChangeVmBirthday((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        case 1 :
            return onChangeVmUser((androidx.lifecycle.MutableLiveData<com.velviria.almanac.base.bean.UserFile>) object, fieldId);
        case 2 :
            return onChangeVmSocoreStatus((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        case 3 :
            return onChangeVmSocoreList((androidx.lifecycle.MutableLiveData<java.util.List<java.lang.Object>>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVmBirthday(androidx.lifecycle.MutableLiveData<java.lang.String> VmBirthday, int fieldId) {
    // Only a fieldId equal to BindingIds._all sets the birthday bit 0x1. Returning true makes
    // ViewDataBinding schedule a rebind, which then refreshes only mboundView3.
    if (fieldId == BindingIds._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmUser(androidx.lifecycle.MutableLiveData<com.velviria.almanac.base.bean.UserFile> VmUser, int fieldId) {
    // Bit 0x2 leads the next pass to refresh the avatar, the buy button and the name, because all
    // three come from the same user value.
    if (fieldId == BindingIds._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmSocoreStatus(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmSocoreStatus, int fieldId) {
    if (fieldId == BindingIds._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmSocoreList(androidx.lifecycle.MutableLiveData<java.util.List<java.lang.Object>> VmSocoreList, int fieldId) {
    if (fieldId == BindingIds._all) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // The bits are copied and cleared under the lock before any model is read. A change that
    // arrives during this pass then sets a fresh bit and triggers another rebind instead of being
    // lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int androidxDatabindingViewDataBindingSafeUnboxVmSocoreStatusGetValue = 0;
    androidx.lifecycle.MutableLiveData<java.lang.String> vmBirthday = null;
    java.lang.String vmBirthdayGetValue = null;
    androidx.lifecycle.MutableLiveData<com.velviria.almanac.base.bean.UserFile> vmUser = null;
    com.velviria.almanac.fate.viewModel.FateViewModel vm = mVm;
    androidx.lifecycle.MutableLiveData<java.lang.Integer> vmSocoreStatus = null;
    java.lang.String vmUserUsernameGet = null;
    boolean vmUserPaid_status1 = false;
    androidx.lifecycle.MutableLiveData<java.util.List<java.lang.Object>> vmSocoreList = null;
    java.util.List<java.lang.Object> vmSocoreListGetValue = null;
    java.lang.Integer androidxDatabindingViewDataBindingSafeUnboxVmSocoreStatusGetValue1 = null;
    com.velviria.almanac.base.bean.UserFile vmUserGetValue = null;
    java.lang.Integer vmUserPaid_status = null;
    int androidxDatabindingViewDataBindingSafeUnboxVmUserPaid_status = 0;
    boolean androidxDatabindingViewDataBindingSafeUnboxVmUserPaid_statusInt1 = false;
    java.lang.Integer vmUserGender = null;
    android.graphics.drawable.Drawable vmUserGender1GetContextGetDrawableAlc_base_icon_avator_maleAlc_base_icon_avator_female = null;
    int androidxDatabindingViewDataBindingSafeUnboxVmUserGender = 0;
    boolean androidxDatabindingViewDataBindingSafeUnboxVmUserGenderInt1 = false;

    // Each inner block tests its own mask: the LiveData's own bit, 0x10 for a new model and 0x20
    // for invalidateAll.
    if ((dirtyFlags & 0x3fL) != 0) {


        // Example: a birthday change leaves only 0x1 set. 0x1 & 0x31 is nonzero but 0x1 & 0x32,
        // 0x34 and 0x38 are zero, so only birthday is re-read and only mboundView3 is written.
        if ((dirtyFlags & 0x31L) != 0) {
            // read vm.birthday
            vmBirthday = (((dirtyFlags & 0x31L) != 0) && (vm != null)) ? vm.getBirthday() : null;
            // Passing null (no model, or a model that returns null) drops any observer in slot 0.
            // Otherwise this LiveData is observed in place of the previous one.
            updateLiveDataRegistration(0, vmBirthday);


            if (vmBirthday != null) {
                // read vm.birthday.getValue()
                vmBirthdayGetValue = vmBirthday.getValue();
            }
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // read vm.user
            vmUser = (((dirtyFlags & 0x32L) != 0) && (vm != null)) ? vm.getUser() : null;
            updateLiveDataRegistration(1, vmUser);


            if (vmUser != null) {
                // read vm.user.getValue()
                vmUserGetValue = vmUser.getValue();
            }


            // A null user leaves name, paid_status and gender null, and safeUnbox then turns both
            // Integers into 0. Example: paid_status 1 with gender 2 gives a paid flag of true and
            // the female avatar; a null user gives false and the female avatar.
            if (vmUserGetValue != null) {
                // read vm.user.getValue().username
                vmUserUsernameGet = vmUserGetValue.getUsername();
                // read vm.user.getValue().paid_status
                vmUserPaid_status = vmUserGetValue.getPaid_status();
                // read vm.user.getValue().gender
                vmUserGender = vmUserGetValue.getGender();
            }


            // read androidx.databinding.ViewDataBinding.safeUnbox(vm.user.getValue().paid_status)
            androidxDatabindingViewDataBindingSafeUnboxVmUserPaid_status = androidx.databinding.ViewDataBinding.safeUnbox(vmUserPaid_status);
            // read androidx.databinding.ViewDataBinding.safeUnbox(vm.user.getValue().gender)
            androidxDatabindingViewDataBindingSafeUnboxVmUserGender = androidx.databinding.ViewDataBinding.safeUnbox(vmUserGender);


            // read (androidx.databinding.ViewDataBinding.safeUnbox(vm.user.getValue().paid_status)) == (1)
            androidxDatabindingViewDataBindingSafeUnboxVmUserPaid_statusInt1 = (androidxDatabindingViewDataBindingSafeUnboxVmUserPaid_status) == (1);
            // read (androidx.databinding.ViewDataBinding.safeUnbox(vm.user.getValue().gender)) == (1)
            androidxDatabindingViewDataBindingSafeUnboxVmUserGenderInt1 = (androidxDatabindingViewDataBindingSafeUnboxVmUserGender) == (1);
            // Records in the local copy of the flags which avatar branch applies: 0x80 when gender
            // is 1 (male drawable), and 0x40 otherwise, including when the user is missing.
            if((dirtyFlags & 0x32L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxVmUserGenderInt1) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


            // read ((androidx.databinding.ViewDataBinding.safeUnbox(vm.user.getValue().paid_status)) == (1)) ? (1) : (0)
            vmUserPaid_status1 = ((androidxDatabindingViewDataBindingSafeUnboxVmUserPaid_statusInt1) ? (1) : (0)) == (1)/* androidx.databinding.ViewDataBinding.safeUnbox(vm.user.getValue().paid_status) */;
            // read ((androidx.databinding.ViewDataBinding.safeUnbox(vm.user.getValue().gender)) == (1)) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(vImageCover.getContext(), R.drawable.alc_base_icon_avator_male)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(vImageCover.getContext(), R.drawable.alc_base_icon_avator_female))
            vmUserGender1GetContextGetDrawableAlc_base_icon_avator_maleAlc_base_icon_avator_female = ((androidxDatabindingViewDataBindingSafeUnboxVmUserGenderInt1) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(vImageCover.getContext(), R.drawable.alc_base_icon_avator_male)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(vImageCover.getContext(), R.drawable.alc_base_icon_avator_female)));
        }
        // safeUnbox maps a null model, a null LiveData or a null value to 0 before it reaches
        // EmptyAndLoadView.changeStatus.
        if ((dirtyFlags & 0x34L) != 0) {
            // read vm.socoreStatus
            vmSocoreStatus = (((dirtyFlags & 0x34L) != 0) && (vm != null)) ? vm.getSocoreStatus() : null;
            updateLiveDataRegistration(2, vmSocoreStatus);


            if (vmSocoreStatus != null) {
                // read vm.socoreStatus.getValue()
                androidxDatabindingViewDataBindingSafeUnboxVmSocoreStatusGetValue1 = vmSocoreStatus.getValue();
            }


            // read androidx.databinding.ViewDataBinding.safeUnbox(vm.socoreStatus.getValue())
            androidxDatabindingViewDataBindingSafeUnboxVmSocoreStatusGetValue = androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxVmSocoreStatusGetValue1);
        }
        // The list goes on unchanged; with no model or no LiveData value, setRecyclerViewData
        // receives null.
        if ((dirtyFlags & 0x38L) != 0) {
            // read vm.socoreList
            vmSocoreList = (((dirtyFlags & 0x38L) != 0) && (vm != null)) ? vm.getSocoreList() : null;
            updateLiveDataRegistration(3, vmSocoreList);


            if (vmSocoreList != null) {
                // read vm.socoreList.getValue()
                vmSocoreListGetValue = vmSocoreList.getValue();
            }
        }
    }
    // Each view write uses the same mask as the read that feeds it, so a view is written only in a
    // pass where its source was re-read.
    if ((dirtyFlags & 0x31L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmBirthdayGetValue);
    }
    if ((dirtyFlags & 0x34L) != 0) {

        com.velviria.almanac.fate.widget.EmptyAndLoadView.changeStatus(this.mboundView4, androidxDatabindingViewDataBindingSafeUnboxVmSocoreStatusGetValue);
    }
    // vTvBuyBtn is passed true exactly when paid_status unboxes to 1. Example: paid_status 0 or
    // null gives false.
    if ((dirtyFlags & 0x32L) != 0) {

        androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.vImageCover, vmUserGender1GetContextGetDrawableAlc_base_icon_avator_maleAlc_base_icon_avator_female);
        com.velviria.almanac.base.adapter.AdapterUtils.goneByBool(this.vTvBuyBtn, vmUserPaid_status1);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vTvName, vmUserUsernameGet);
    }
    if ((dirtyFlags & 0x38L) != 0) {

        com.velviria.almanac.base.adapter.AdapterUtils.setRecyclerViewData(this.vRvFateContent, vmSocoreListGetValue);
    }
  }
  /* flag mapping
      flag 0 (0x1L): vm.birthday
      flag 1 (0x2L): vm.user
      flag 2 (0x4L): vm.socoreStatus
      flag 3 (0x8L): vm.socoreList
      flag 4 (0x10L): vm
      flag 5 (0x20L): null
      flag 6 (0x40L): vm.user.getValue().gender != 1 (female avatar)
      flag 7 (0x80L): vm.user.getValue().gender == 1 (male avatar)
    flag mapping end*/
}
