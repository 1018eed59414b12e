/*
 * Setters and LiveData callbacks only OR bits into mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits under the lock and refreshes just the views
 * whose inputs changed. On each pass, updateLiveDataRegistration moves the observer onto whatever
 * LiveData the current vm returns, so swapping view models never leaves the old LiveData driving
 * the views.
 */
package com.velviria.almanac.fate.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.binding2.DataBindingIds;
import com.velviria.almanac.fate.R;

/**
 * Observes vm.status (local field 0) and vm.contentList (local field 1): the status goes to
 * EmptyAndLoadView.changeStatus and the rows to AdapterUtils.setRecyclerViewData, like the health
 * page's binding.
 */
public class FateActivityDaYunBindingImpl extends FateActivityDaYunBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each child id to its index in the array that mapBindings fills; index 0 is the root,
    // which needs no id entry.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.vEmptyBox, 1);
    sViewsWithIds.put(R.id.vRvContent, 2);
    sViewsWithIds.put(R.id.vSmartRefresh, 3);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public FateActivityDaYunBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 is the array size: the root plus the three ids in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private FateActivityDaYunBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 2
        , (com.velviria.almanac.fate.widget.EmptyAndLoadView) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Removes the layout tag that mapBindings read from the root. setRootTag then stores this
    // binding on the root under a keyed tag, so it can be found again from the view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets only the invalidateAll bit 0x8, which both masks in executeBindings include, so the
    // first pass fills both the empty box and the list.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit counts as pending, including a vm or invalidateAll bit whose pass has not run
      // yet.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (DataBindingIds.vm == variableId) {
      // A non-null value of another type throws ClassCastException. Other ids return false, which
      // tells the caller that this layout has no such variable.
      setVm((com.velviria.almanac.fate.viewModel.FateDaYunViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setVm(@Nullable com.velviria.almanac.fate.viewModel.FateDaYunViewModel vm) {
    this.mVm = vm;
    synchronized(this) {
      // Bit 0x4 is in both masks, so a new vm re-runs both blocks and re-registers both observers
      // on the new model's LiveData.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(DataBindingIds.vm);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // LiveData changes arrive with fieldId _all; any other property id is ignored and causes no
    // rebind.
    if (fieldId != DataBindingIds._all) {
      return false;
    }
    // localFieldId is the slot given to updateLiveDataRegistration: 0 for status and 1 for
    // contentList. Returning true makes the base class schedule a rebind.
    switch (localFieldId) {
      case 0:
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      case 1:
        synchronized(this) {
          mDirtyFlags |= 0x2L;
        }
        return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // Copying and zeroing under the lock means that a bit set from another thread while the
      // views update is kept for the next pass, not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.velviria.almanac.fate.viewModel.FateDaYunViewModel vm = mVm;
    // 0xd is status, vm and invalidateAll together. For example, if only contentList changed, the
    // flags are 0x2: 0x2 & 0xd is 0, so this block is skipped, while 0x2 & 0xe is 0x2, so the list
    // block runs.
    if ((dirtyFlags & 0xdL) != 0) {
      LiveData<Integer> vmStatus = vm != null ? vm.getStatus() : null;
      // Passing null, as happens when vm is null, drops the observer that slot 0 held before.
      // LiveData is observed only once the binding has a lifecycle owner.
      updateLiveDataRegistration(0, vmStatus);
      Integer status = vmStatus != null ? vmStatus.getValue() : null;
      // A null vm, a null LiveData or a value not yet set all become status 0.
      com.velviria.almanac.fate.widget.EmptyAndLoadView.changeStatus(this.vEmptyBox, status != null ? status : 0);
    }
    if ((dirtyFlags & 0xeL) != 0) {
      LiveData<? extends java.util.List<?>> vmContentList = vm != null ? vm.getContentList() : null;
      updateLiveDataRegistration(1, vmContentList);
      java.util.List<?> rows = vmContentList != null ? vmContentList.getValue() : null;
      // rows is null when vm, the LiveData or its value is missing, and it is passed on unchanged.
      com.velviria.almanac.base.adapter.AdapterUtils.setRecyclerViewData(this.vRvContent, rows);
    }
  }

  /*
   * flag 0 (0x1L): vm.status
   * flag 1 (0x2L): vm.contentList
   * flag 2 (0x4L): vm
   * flag 3 (0x8L): invalidateAll
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
