/*
 * Writes a SolarTermsDetails value into the details item: getNameTr goes into tvName and
 * getSub_name into tvSubName. setData stores the value and sets a single dirty bit, and
 * requestRebind schedules executeBindings. That method takes and clears the bit under the lock
 * before writing. Because both texts share that one bit, any change rewrites both.
 */
package com.velviria.almanac.almanac.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.velviria.almanac.almanac.BindingIds;
import com.velviria.almanac.almanac.R;

public class AlmanacItemSolarTermsDetailsBindingImpl extends AlmanacItemSolarTermsDetailsBinding {

  @Nullable
  private static final IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0 of the bindings array is the ConstraintLayout root. The two text views take slots 1
    // and 2, which is why mapBindings is asked for 3 slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvName, 1);
    sViewsWithIds.put(R.id.tvSubName, 2);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public AlmanacItemSolarTermsDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private AlmanacItemSolarTermsDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the bit so the first executeBindings writes both views even if setData is never called.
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
      // A value of another type fails this cast with ClassCastException. False is returned only
      // for an id other than data.
      setData((com.velviria.almanac.almanac.bean.SolarTermsDetails) variable);
    }
    else {
      return false;
    }

    return true;
  }

  @Override
  public void setData(@Nullable com.velviria.almanac.almanac.bean.SolarTermsDetails data) {
    this.mData = data;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    // Observers are notified before the rebind is scheduled. They can see the new mData while the
    // views still show the old text, until executeBindings runs.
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
    // Zero means an earlier pass already consumed every change, so nothing is written.
    if (dirtyFlags == 0) {
      return;
    }
    com.velviria.almanac.almanac.bean.SolarTermsDetails data = mData;
    tvName.setText(data != null ? data.getNameTr() : null);
    // With null data both TextViews are cleared, since setText(null) shows empty text.
    tvSubName.setText(data != null ? data.getSub_name() : null);
  }

  /**
   * The initializer runs before the constructor body, and invalidateAll then narrows the value to
   * 1. A nonzero value means a pending bind.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
