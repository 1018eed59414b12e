/*
 * Concrete binding for the quatator_block_bazi_paipan layout: it maps seven child views, four
 * Space views and three AppCompatTextViews, to array slots, passes them to the superclass and
 * tracks one BzppData variable. setVariable routes the data id to setData, which stores the value,
 * sets dirty bit 0x1, notifies observers of the property and asks for a rebind; executeBindings
 * later takes and clears the flags under the object lock.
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

public class QuatatorBlockBaziPaipanBindingImpl extends QuatatorBlockBaziPaipanBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each id maps to the slot mapBindings fills for that view, and the numbers must match the
    // order of casts in the private constructor: spaceDay lands in slot 1 and becomes the first
    // Space argument.
    sViewsWithIds.put(R.id.spaceDay, 1);
    sViewsWithIds.put(R.id.spaceHour, 2);
    sViewsWithIds.put(R.id.spaceMonth, 3);
    sViewsWithIds.put(R.id.spaceYear, 4);
    sViewsWithIds.put(R.id.tvGanYear, 5);
    sViewsWithIds.put(R.id.tvZhiHour, 6);
    sViewsWithIds.put(R.id.tvZhiYear, 7);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public QuatatorBlockBaziPaipanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Eight slots are the seven mapped views plus the root at index 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private QuatatorBlockBaziPaipanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.Space) bindings[1]
        , (android.widget.Space) bindings[2]
        , (android.widget.Space) bindings[3]
        , (android.widget.Space) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Records this binding on the root view so a later bind on the same view finds it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x1 belongs to the data variable; 0x2 is set alongside it and no setter sets it, so
      // 0x3 marks every bit dirty.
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
    // Only the data id is accepted; the value is cast to BzppData, so another type under that id
    // throws ClassCastException, and any other id returns false.
    if (DataBindingIds.data == variableId) {
      setData((com.velviria.almanac.fate.bean.BzppData) variable);
    }
    else {
      return false;
    }
    return true;
  }

  @Override
  public void setData(@Nullable com.velviria.almanac.fate.bean.BzppData data) {
    this.mData = data;
    synchronized(this) {
      // OR-ing keeps bits already pending, so a data change and an earlier invalidateAll queued
      // before one rebind are both seen.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(DataBindingIds.data);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.velviria.almanac.fate.bean.BzppData data = mData;
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
