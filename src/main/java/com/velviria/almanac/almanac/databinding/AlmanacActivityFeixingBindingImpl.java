/*
 * Concrete binding for the almanac_activity_feixing layout, built on one dirty bit and one
 * LiveData registration. setVm and setAdapter set the bit and request a rebind, and an item-list
 * change also sets it through onFieldChange. executeBindings then clears the bit and re-registers
 * the view model's current item-list LiveData in slot 0. It passes rvContent, the adapter and the
 * list's value to BindingAdapters.setRvAdapter. Every pass redoes the whole binding, since no bit
 * records which input changed.
 */
package com.velviria.almanac.almanac.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.velviria.almanac.almanac.BindingIds;
import com.velviria.almanac.almanac.R;

/** 飞星 */
public class AlmanacActivityFeixingBindingImpl extends AlmanacActivityFeixingBinding {

  @Nullable
  private static final IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Index 0 is the root LinearLayout, and mapBindings fills indices 1 and 2 with the views
    // carrying these ids, which is why it is asked for 3 slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rvContent, 1);
    sViewsWithIds.put(R.id.titleBar, 2);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public AlmanacActivityFeixingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private AlmanacActivityFeixingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 reserves the single observable slot that executeBindings uses for the item LiveData.
    super(bindingComponent, root, 1
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , (com.velviria.almanac.widget.AppThemeTitleBar) bindings[2]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clearing the tag and calling setRootTag attach this binding to the root view so it can be
    // found from that view later.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x1 is the only dirty bit this class uses. It replaces the all-ones value set where
      // mDirtyFlags is declared.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Any other id returns false so the caller knows the variable was not taken. A value of the
    // wrong type throws ClassCastException at the cast.
    if (BindingIds.vm == variableId) {
      setVm((com.velviria.almanac.almanac.vm.FeiXingViewModel) variable);
    }
    else if (BindingIds.adapter == variableId) {
      setAdapter((oms.mmc.fast.multitype.RAdapter) variable);
    }
    else {
      return false;
    }

    return true;
  }

  @Override
  public void setVm(@Nullable com.velviria.almanac.almanac.vm.FeiXingViewModel vm) {
    this.mVm = vm;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BindingIds.vm);
    super.requestRebind();
  }

  @Override
  public void setAdapter(@Nullable oms.mmc.fast.multitype.RAdapter adapter) {
    this.mAdapter = adapter;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BindingIds.adapter);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Any change of an observed LiveData rebinds the whole layout.
    if (fieldId == BindingIds._all) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // Reading and zeroing under the lock means a setter that runs during this pass sets the bit
      // again. That triggers another pass instead of the change being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if (dirtyFlags == 0) {
      return;
    }
    com.velviria.almanac.almanac.vm.FeiXingViewModel vm = mVm;
    oms.mmc.fast.multitype.RAdapter adapter = mAdapter;
    androidx.lifecycle.LiveData<java.util.List<java.lang.Object>> itemsLive = vm != null ? vm.getItemListData() : null;
    // Registering null when there is no view model drops the earlier observer, so a replaced view
    // model's list no longer triggers rebinds.
    updateLiveDataRegistration(0, itemsLive);
    // items is null when there is no view model or the LiveData holds no value yet, and that null
    // is passed on unchanged.
    java.util.List<java.lang.Object> items = itemsLive != null ? itemsLive.getValue() : null;
    com.velviria.almanac.expansion.BindingAdapters.setRvAdapter(rvContent, adapter, items, null);
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
