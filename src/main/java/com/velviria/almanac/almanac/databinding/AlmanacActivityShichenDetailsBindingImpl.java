/*
 * Concrete binding for the almanac_activity_shichen_details layout, built on one dirty bit and one
 * LiveData slot. setVm, setAdapter and any change of the observed name list set the bit. The next
 * executeBindings clears the bit and re-registers getMShichenList() from the current view model.
 * If an adapter is present, it installs the adapter on rvShiChen and passes it the list through
 * resetNotify.
 */
package com.velviria.almanac.almanac.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.velviria.almanac.almanac.BindingIds;
import com.velviria.almanac.almanac.R;

public class AlmanacActivityShichenDetailsBindingImpl extends AlmanacActivityShichenDetailsBinding {

  @Nullable
  private static final IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // mapBindings is asked for 4 slots: the root LinearLayout at 0 and these three views at 1 to
    // 3. The private constructor casts them in that order.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rvShiChen, 1);
    sViewsWithIds.put(R.id.vTitleBar, 2);
    sViewsWithIds.put(R.id.viewPager, 3);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public AlmanacActivityShichenDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private AlmanacActivityShichenDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , (com.velviria.almanac.widget.AppThemeTitleBar) bindings[2]
        , (androidx.viewpager2.widget.ViewPager2) bindings[3]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // invalidateAll replaces the all-ones initial flags with 0x1 and schedules the first pass, so
    // a pass runs even if no setter is ever called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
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
    if (BindingIds.vm == variableId) {
      setVm((com.velviria.almanac.shichen.vm.ShiChenDetailsVm) variable);
    }
    else if (BindingIds.adapter == variableId) {
      setAdapter((com.velviria.almanac.shichen.ui.ShiChenDetailsUI.ShiChenAdapter) variable);
    }
    else {
      return false;
    }

    return true;
  }

  @Override
  public void setVm(@Nullable com.velviria.almanac.shichen.vm.ShiChenDetailsVm vm) {
    this.mVm = vm;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BindingIds.vm);
    super.requestRebind();
  }

  @Override
  public void setAdapter(@Nullable com.velviria.almanac.shichen.ui.ShiChenDetailsUI.ShiChenAdapter adapter) {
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
      // Returning true lets the base class request the rebind. Returning false leaves the flags
      // untouched.
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      // Snapshot and reset happen together under the lock, so a setter called mid-pass sets the
      // bit again for a later pass.
      mDirtyFlags = 0;
    }
    if (dirtyFlags == 0) {
      return;
    }
    com.velviria.almanac.shichen.vm.ShiChenDetailsVm vm = mVm;
    com.velviria.almanac.shichen.ui.ShiChenDetailsUI.ShiChenAdapter adapter = mAdapter;
    androidx.lifecycle.LiveData<java.util.List<java.lang.String>> namesLive = vm != null ? vm.getMShichenList() : null;
    // Slot 0 is the one reserved in the constructor. Registering null when there is no view model
    // removes the old observer.
    updateLiveDataRegistration(0, namesLive);
    java.util.List<java.lang.String> names = namesLive != null ? namesLive.getValue() : null;
    // With no adapter, the names are read but applied nowhere. The rebind that setAdapter triggers
    // picks them up.
    if (adapter != null) {
      // The identity check stops every pass from calling setAdapter again with the same object,
      // which would make RecyclerView discard and rebuild its current item views.
      if (rvShiChen.getAdapter() != adapter) rvShiChen.setAdapter(adapter);
      adapter.resetNotify(names, false);
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
