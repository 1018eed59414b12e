/*
 * Applies the fate_binder_cards variables by tracking changes in a bit mask and acting on them
 * during the rebind pass. setData and setAdapter store their value, set bit 0x1 or 0x2, notify
 * listeners and schedule a rebind. executeBindings then copies and clears the mask under the
 * object lock and hands the adapter to rvList when bit 0x2 is set. invalidateAll sets all three
 * bits so the next pass reapplies everything.
 */
package com.velviria.almanac.fate.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding2.DataBindingIds;
import com.velviria.almanac.fate.R;

public class FateBinderCardsBindingImpl extends FateBinderCardsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Puts the list's view ID in slot 1 of the bindings array, because slot 0 holds the root.
    sViewsWithIds.put(R.id.rvList, 1);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public FateBinderCardsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Size 2 covers the root plus rvList.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private FateBinderCardsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the layout tag on the root so setRootTag can attach this binding to it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks every bit dirty so the first pass sets the adapter even if setAdapter was never
    // called; in that case rvList receives null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x7 covers data (0x1), adapter (0x2) and a third bit that no setter uses.
      mDirtyFlags = 0x7L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  /**
   * Returns true only for the data and adapter IDs; a value of the wrong type for either ID fails
   * the cast.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (DataBindingIds.data == variableId) {
      setData((oms.mmc.repository.dto.model.AdBlockModel) variable);
    }
    else if (DataBindingIds.adapter == variableId) {
      setAdapter((com.velviria.almanac.base.adapter.BaseMultiTypeAdapter) variable);
    }
    else {
      return false;
    }
    return true;
  }

  @Override
  public void setData(@Nullable oms.mmc.repository.dto.model.AdBlockModel data) {
    this.mData = data;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Listeners see the new value at once, while the views wait for the scheduled pass.
    notifyPropertyChanged(DataBindingIds.data);
    super.requestRebind();
  }

  @Override
  public void setAdapter(@Nullable com.velviria.almanac.base.adapter.BaseMultiTypeAdapter adapter) {
    this.mAdapter = adapter;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(DataBindingIds.adapter);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    // Copying and resetting under the lock means a setter running during the pass sets its bit for
    // the next pass instead of being wiped.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    oms.mmc.repository.dto.model.AdBlockModel data = mData;
    com.velviria.almanac.base.adapter.BaseMultiTypeAdapter adapter = mAdapter;
    // Only the adapter bit reaches a view: after setData alone the mask is 0x1, this test fails,
    // and rvList is left as it was.
    if ((dirtyFlags & 0x2L) != 0) {
        this.rvList.setAdapter(adapter);
    }
  }

  /**
   * Starts with all bits set; the constructor's invalidateAll then replaces this with 0x7.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
