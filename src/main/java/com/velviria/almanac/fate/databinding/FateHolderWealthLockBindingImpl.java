/*
 * Binds a FateWealthLockBean to a layout whose only mapped view is the root LinearLayout. setBean
 * or setVariable stores the bean, sets dirty bit 0x1 and requests a rebind. executeBindings later
 * takes and clears the flags under the object lock.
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

public class FateHolderWealthLockBindingImpl extends FateHolderWealthLockBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public FateHolderWealthLockBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Asks mapBindings for a single slot, the root at slot 0, since there are neither included
    // layouts nor id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private FateHolderWealthLockBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets the bean bit 0x1 among others, so the next executeBindings pass treats the bean as
      // changed; requestRebind schedules that pass.
      mDirtyFlags = 0x3L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Only the bean variable is accepted and any other id returns false; a value of the wrong
    // class fails the cast with ClassCastException.
    if (DataBindingIds.bean == variableId) {
      setBean((com.velviria.almanac.fate.bean.FateWealthLockBean) variable);
    }
    else {
      return false;
    }
    return true;
  }

  @Override
  public void setBean(@Nullable com.velviria.almanac.fate.bean.FateWealthLockBean bean) {
    this.mBean = bean;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(DataBindingIds.bean);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    // Copying then zeroing the flags under the lock means a setBean arriving during this pass sets
    // its bit anew and is handled in another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.velviria.almanac.fate.bean.FateWealthLockBean bean = mBean;
  }

  /**
   * Starts with every bit set; the constructor's invalidateAll call replaces this with 0x3.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
