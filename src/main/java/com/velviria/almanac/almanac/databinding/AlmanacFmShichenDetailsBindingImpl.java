/*
 * Implements the period detail binding, which writes the info bean's fields into ten text views
 * and fills the folklore list. Any setter, and any change of the view model's folklore LiveData,
 * marks one dirty bit and schedules executeBindings. That method rereads all four variables every
 * time. The list is refreshed only when both an adapter and a view model are present, and it uses
 * the current index, which defaults to 0.
 */
package com.velviria.almanac.almanac.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.velviria.almanac.almanac.BindingIds;
import com.velviria.almanac.almanac.R;

public class AlmanacFmShichenDetailsBindingImpl extends AlmanacFmShichenDetailsBinding {

  @Nullable
  private static final IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 11 follow the order of the parent constructor's view parameters. The array from
    // mapBindings therefore needs 12 entries, counting the root in slot 0.
    sViewsWithIds.put(R.id.rvFolklore, 1);
    sViewsWithIds.put(R.id.tvAnimal, 2);
    sViewsWithIds.put(R.id.tvDirection, 3);
    sViewsWithIds.put(R.id.tvJi, 4);
    sViewsWithIds.put(R.id.tvJiXiong, 5);
    sViewsWithIds.put(R.id.tvName, 6);
    sViewsWithIds.put(R.id.tvOrgan, 7);
    sViewsWithIds.put(R.id.tvTime, 8);
    sViewsWithIds.put(R.id.tvWuXing, 9);
    sViewsWithIds.put(R.id.tvXingShen, 10);
    sViewsWithIds.put(R.id.tvYi, 11);
  }

  @NonNull
  private final androidx.core.widget.NestedScrollView mboundView0;

  public AlmanacFmShichenDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private AlmanacFmShichenDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 reserves one observable slot, which is used by the folklore LiveData registration.
    super(bindingComponent, root, 1
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]);
    this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
    // Clears the root's tag after mapping, and setRootTag links the root to this binding for later
    // bind calls.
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
    // Dispatches a generic variable id to its typed setter. Ids not listed here return false.
    if (BindingIds.currentIndex == variableId) {
      setCurrentIndex((java.lang.Integer) variable);
    }
    else if (BindingIds.vm == variableId) {
      setVm((com.velviria.almanac.shichen.vm.ShiChenDetailsVm) variable);
    }
    else if (BindingIds.adapter == variableId) {
      setAdapter((com.velviria.almanac.shichen.adapter.ShiChenFolkloreAdapter) variable);
    }
    else if (BindingIds.shiChenInfo == variableId) {
      setShiChenInfo((com.velviria.almanac.base.bean.ShiChen) variable);
    }
    else {
      return false;
    }

    return true;
  }

  @Override
  public void setCurrentIndex(@Nullable java.lang.Integer currentIndex) {
    // Even a change of index alone rewrites all ten texts and resets the list on the next pass.
    this.mCurrentIndex = currentIndex;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BindingIds.currentIndex);
    super.requestRebind();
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
  public void setAdapter(@Nullable com.velviria.almanac.shichen.adapter.ShiChenFolkloreAdapter adapter) {
    this.mAdapter = adapter;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BindingIds.adapter);
    super.requestRebind();
  }

  @Override
  public void setShiChenInfo(@Nullable com.velviria.almanac.base.bean.ShiChen shiChenInfo) {
    this.mShiChenInfo = shiChenInfo;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BindingIds.shiChenInfo);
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
    // Taking and clearing the flags inside the lock keeps a concurrent setter's bit for the next
    // pass.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if (dirtyFlags == 0) {
      return;
    }
    java.lang.Integer currentIndex = mCurrentIndex;
    com.velviria.almanac.shichen.vm.ShiChenDetailsVm vm = mVm;
    com.velviria.almanac.shichen.adapter.ShiChenFolkloreAdapter adapter = mAdapter;
    com.velviria.almanac.base.bean.ShiChen shiChenInfo = mShiChenInfo;
    androidx.lifecycle.LiveData<com.velviria.almanac.base.bean.folklore.FolkloreData> folkloreLive = vm != null ? vm.getFolkloreData() : null;
    // Slot 0 now observes the view model's LiveData. A null vm passes null, which drops any
    // earlier registration. LiveData is observed only while a lifecycle owner is set on the
    // binding.
    updateLiveDataRegistration(0, folkloreLive);
    com.velviria.almanac.base.bean.folklore.FolkloreData folklore = folkloreLive != null ? folkloreLive.getValue() : null;
    com.velviria.almanac.base.bean.ShiChen info = shiChenInfo;
    // A missing info bean sets null on every text view, and TextView shows null as empty text.
    tvName.setText(info != null ? info.getName() : null);
    tvTime.setText(info != null ? info.getTime() : null);
    tvJiXiong.setText(info != null ? info.getJixiong() : null);
    tvXingShen.setText(info != null ? info.getXingshen() : null);
    tvDirection.setText(info != null ? info.getDirection() : null);
    tvWuXing.setText(info != null ? info.getWuxing() : null);
    tvAnimal.setText(info != null ? info.getAnimal() : null);
    tvOrgan.setText(info != null ? info.getOrgan() : null);
    tvYi.setText(info != null ? info.getYi() : null);
    tvJi.setText(info != null ? info.getJi() : null);
    // With no adapter or no view model, the RecyclerView is left as it was.
    if (adapter != null && vm != null) {
      // The adapter is set only when it differs, so a rebind does not reattach the same adapter.
      if (rvFolklore.getAdapter() != adapter) rvFolklore.setAdapter(adapter);
      // A null index falls back to 0. For example, a null currentIndex with a loaded folklore
      // value builds the list for index 0. The list is built from the current LiveData value,
      // which may be null.
      adapter.resetNotify(vm.getFolkloreList(folklore, currentIndex != null ? currentIndex : 0), false);
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
