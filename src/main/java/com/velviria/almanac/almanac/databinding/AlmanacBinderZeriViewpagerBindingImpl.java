/*
 * Connects the pager page layout, a root FrameLayout holding the RecyclerView rvContent, to an
 * adapter and a list of objects. The two setters store their value, set the single dirty bit,
 * notify property observers and request a rebind. The later executeBindings pass reads and clears
 * that bit and passes both current values to BindingAdapters.setRvAdapter. The dirty bit is
 * guarded by the lock on this instance.
 */
package com.velviria.almanac.almanac.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.velviria.almanac.almanac.BindingIds;
import com.velviria.almanac.almanac.R;

public class AlmanacBinderZeriViewpagerBindingImpl extends AlmanacBinderZeriViewpagerBinding {

  @Nullable
  private static final IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rvContent, 1);
  }

  @NonNull
  private final android.widget.FrameLayout mboundView0;

  public AlmanacBinderZeriViewpagerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots: 0 for the root and 1 for rvContent, as mapped in the static block.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private AlmanacBinderZeriViewpagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty so the first pass sends the still unset adapter and list, both null,
    // to setRvAdapter.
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
    // Ids other than adapter and itemList return false; the casts throw ClassCastException for
    // values of the wrong type.
    if (BindingIds.adapter == variableId) {
      setAdapter((com.velviria.almanac.base.adapter.BaseMultiTypeAdapter) variable);
    }
    else if (BindingIds.itemList == variableId) {
      setItemList((java.util.List<java.lang.Object>) variable);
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
  public void setItemList(@Nullable java.util.List<java.lang.Object> itemList) {
    this.mItemList = itemList;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BindingIds.itemList);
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
      // Clearing inside the same lock means a change made while the pass runs sets the bit again
      // and is bound in a later pass.
      mDirtyFlags = 0;
    }
    if (dirtyFlags == 0) {
      return;
    }
    com.velviria.almanac.base.adapter.BaseMultiTypeAdapter adapter = mAdapter;
    java.util.List<java.lang.Object> itemList = mItemList;
    // Called with both values on every pass that runs, since one bit cannot tell which value
    // changed.
    com.velviria.almanac.expansion.BindingAdapters.setRvAdapter(rvContent, adapter, itemList, null);
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
