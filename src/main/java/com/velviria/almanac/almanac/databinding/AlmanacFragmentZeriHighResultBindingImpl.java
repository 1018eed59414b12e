/*
 * Implements the results binding. It observes the view model's items LiveData in slot 0 and passes
 * the current list, with the adapter, to BindingAdapters.setRvAdapter on rvViews. A change to
 * either variable, or a new value in the observed LiveData, sets the one dirty bit.
 * executeBindings clears that bit and redoes the whole pass. The filter button and status view are
 * only held as references here.
 */
package com.velviria.almanac.almanac.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.velviria.almanac.almanac.BindingIds;
import com.velviria.almanac.almanac.R;

public class AlmanacFragmentZeriHighResultBindingImpl extends AlmanacFragmentZeriHighResultBinding {

  @Nullable
  private static final IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Assigns slots 1 to 3 in the order the parent constructor expects, so mapBindings is asked
    // for four entries.
    sViewsWithIds.put(R.id.btnFilters, 1);
    sViewsWithIds.put(R.id.rvViews, 2);
    sViewsWithIds.put(R.id.statusView, 3);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public AlmanacFragmentZeriHighResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private AlmanacFragmentZeriHighResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observable slot is reserved for the items LiveData.
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (com.galravan.widget.multiple.MultipleStatusView) bindings[3]);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Drops the root's tag after mapping, and setRootTag makes later bind calls on this root
    // return this binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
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
    // Unknown ids return false so generic callers can tell the variable is not part of this
    // layout.
    if (BindingIds.adapter == variableId) {
      setAdapter((com.velviria.almanac.base.adapter.BaseMultiTypeAdapter) variable);
    }
    else if (BindingIds.vm == variableId) {
      setVm((com.velviria.almanac.almanac.zeri.vm.ZeRiHighResultVm) variable);
    }
    else {
      return false;
    }

    return true;
  }

  @Override
  public void setAdapter(@Nullable com.velviria.almanac.base.adapter.BaseMultiTypeAdapter adapter) {
    this.mAdapter = adapter;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BindingIds.adapter);
    super.requestRebind();
  }

  @Override
  public void setVm(@Nullable com.velviria.almanac.almanac.zeri.vm.ZeRiHighResultVm vm) {
    this.mVm = vm;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BindingIds.vm);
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if (dirtyFlags == 0) {
      return;
    }
    com.velviria.almanac.base.adapter.BaseMultiTypeAdapter adapter = mAdapter;
    com.velviria.almanac.almanac.zeri.vm.ZeRiHighResultVm vm = mVm;
    // Without a view model, null is registered, which removes any earlier listener and leaves
    // items null.
    androidx.lifecycle.LiveData<java.util.List<java.lang.Object>> itemsLive = vm != null ? vm.getItemsObserver() : null;
    updateLiveDataRegistration(0, itemsLive);
    java.util.List<java.lang.Object> items = itemsLive != null ? itemsLive.getValue() : null;
    // Receives the adapter and the current list, either of which may be null, with a null fourth
    // argument.
    com.velviria.almanac.expansion.BindingAdapters.setRvAdapter(rvViews, adapter, items, null);
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
