/*
 * Binds a FateTodayViewModel to the today views. The status LiveData drives vEmptyBox through
 * EmptyAndLoadView.changeStatus, and the list LiveData feeds vRvFateTodayContent through
 * AdapterUtils.setRecyclerViewData. setVm, invalidateAll and the two LiveData callbacks set bits
 * in mDirtyFlags and request a rebind. executeBindings takes and clears those bits, re-reads and
 * re-registers only the affected LiveData, and writes only the matching view. The bits are 0x1 for
 * status, 0x2 for list, 0x4 for a new model and 0x8 for a full invalidate.
 */
package com.velviria.almanac.fate.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.almanac.BindingIds;

public class FateFragmentTodayBindingImpl extends FateFragmentTodayBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // No view is looked up by id, so mapBindings fills a 3-slot array from the layout alone, with
    // the root in slot 0.
    sViewsWithIds = null;
  }

  private long mDirtyFlags = -1L;
  public FateFragmentTodayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private FateFragmentTodayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // 2 matches the two LiveData slots used with updateLiveDataRegistration: 0 for status and 1
      // for list.
      super(bindingComponent, root, 2
      , (com.velviria.almanac.fate.widget.EmptyAndLoadView) bindings[1]
      , (androidx.recyclerview.widget.RecyclerView) bindings[2]
      , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
      );
    this.vEmptyBox.setTag(null);
    this.vRvFateTodayContent.setTag(null);
    this.vSmartRefresh.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 is in both masks 0xd and 0xe, so the next pass refreshes both views.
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
      setVm((com.velviria.almanac.fate.viewModel.FateTodayViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable com.velviria.almanac.fate.viewModel.FateTodayViewModel Vm) {
    this.mVm = Vm;
    synchronized(this) {
      // 0x4 is in both masks as well, so a new model, even null, moves both observers and rewrites
      // both views.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BindingIds.vm);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeVmStatus((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        case 1 :
            return onChangeVmList((androidx.lifecycle.MutableLiveData<java.util.List<java.lang.Object>>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVmStatus(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmStatus, int fieldId) {
    // Any fieldId other than BindingIds._all is ignored and returns false, so no rebind is
    // scheduled for it.
    if (fieldId == BindingIds._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmList(androidx.lifecycle.MutableLiveData<java.util.List<java.lang.Object>> VmList, int fieldId) {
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
    // The bits are copied and cleared under the lock, so a change during this pass sets new bits
    // and causes another rebind.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int androidxDatabindingViewDataBindingSafeUnboxVmStatusGetValue = 0;
    androidx.lifecycle.MutableLiveData<java.util.List<java.lang.Object>> vmList = null;
    androidx.lifecycle.MutableLiveData<java.lang.Integer> vmStatus = null;
    com.velviria.almanac.fate.viewModel.FateTodayViewModel vm = mVm;
    java.util.List<java.lang.Object> vmListGetValue = null;
    java.lang.Integer androidxDatabindingViewDataBindingSafeUnboxVmStatusGetValue1 = null;

    if ((dirtyFlags & 0xfL) != 0) {


        // Example: a status change sets only 0x1. 0x1 & 0xd is nonzero and 0x1 & 0xe is zero, so
        // vEmptyBox is updated and the list is left alone.
        if ((dirtyFlags & 0xdL) != 0) {
            // read vm.status
            vmStatus = (((dirtyFlags & 0xdL) != 0) && (vm != null)) ? vm.getStatus() : null;
            // With a null vm the status LiveData is null, which unregisters slot 0, and safeUnbox
            // then hands changeStatus the value 0.
            updateLiveDataRegistration(0, vmStatus);


            if (vmStatus != null) {
                // read vm.status.getValue()
                androidxDatabindingViewDataBindingSafeUnboxVmStatusGetValue1 = vmStatus.getValue();
            }


            // read androidx.databinding.ViewDataBinding.safeUnbox(vm.status.getValue())
            androidxDatabindingViewDataBindingSafeUnboxVmStatusGetValue = androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxVmStatusGetValue1);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // read vm.list
            vmList = (((dirtyFlags & 0xeL) != 0) && (vm != null)) ? vm.getList() : null;
            updateLiveDataRegistration(1, vmList);


            if (vmList != null) {
                // read vm.list.getValue()
                vmListGetValue = vmList.getValue();
            }
        }
    }
    if ((dirtyFlags & 0xdL) != 0) {

        com.velviria.almanac.fate.widget.EmptyAndLoadView.changeStatus(this.vEmptyBox, androidxDatabindingViewDataBindingSafeUnboxVmStatusGetValue);
    }
    if ((dirtyFlags & 0xeL) != 0) {

        // When vm or its list value is null, setRecyclerViewData receives null.
        com.velviria.almanac.base.adapter.AdapterUtils.setRecyclerViewData(this.vRvFateTodayContent, vmListGetValue);
    }
  }
  /* flag mapping
      flag 0 (0x1L): vm.status
      flag 1 (0x2L): vm.list
      flag 2 (0x4L): vm
      flag 3 (0x8L): null
    flag mapping end*/
}
