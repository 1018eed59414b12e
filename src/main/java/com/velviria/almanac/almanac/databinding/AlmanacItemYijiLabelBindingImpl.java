/*
 * Writes the getTitle value of a HuangLiDetails into tvLabel. setData stores the value, sets the
 * one dirty bit, notifies observers and schedules executeBindings. That method takes and clears
 * the bit under the lock before setting the text, so repeated setData calls before a pass lead to
 * a single write of the latest value.
 */
package com.velviria.almanac.almanac.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.velviria.almanac.almanac.BindingIds;
import com.velviria.almanac.almanac.R;

public class AlmanacItemYijiLabelBindingImpl extends AlmanacItemYijiLabelBinding {

  @Nullable
  private static final IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slot 0 is the FrameLayout root and tvLabel is slot 1, matching the 2 slots requested from
    // mapBindings.
    sViewsWithIds.put(R.id.tvLabel, 1);
  }

  @NonNull
  private final android.widget.FrameLayout mboundView0;

  public AlmanacItemYijiLabelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private AlmanacItemYijiLabelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the bit so the label is written on the first pass. It shows empty until data arrives.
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
    if (BindingIds.data == variableId) {
      // A value that is not a HuangLiDetails fails this cast. Only an id other than data returns
      // false.
      setData((com.velviria.almanac.almanac.bean.HuangLiDetails) variable);
    }
    else {
      return false;
    }

    return true;
  }

  @Override
  public void setData(@Nullable com.velviria.almanac.almanac.bean.HuangLiDetails data) {
    this.mData = data;
    // The bit is set under the same lock executeBindings uses to clear it, so a change made during
    // a pass is not missed.
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BindingIds.data);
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
    com.velviria.almanac.almanac.bean.HuangLiDetails data = mData;
    // With null data the label is set to null, which a TextView shows as empty.
    tvLabel.setText(data != null ? data.getTitle() : null);
  }

  /**
   * Replaced by 1 when the constructor calls invalidateAll, since initializers run before the
   * constructor body.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
