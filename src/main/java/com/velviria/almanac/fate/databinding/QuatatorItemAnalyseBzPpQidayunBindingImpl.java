/*
 * Concrete binding for the qidayun item: it locates the root LinearLayout and four TextViews,
 * stores the MgDaYun and tgdz variables, and pushes them into the views on rebind. Each setter
 * stores its value, sets its own dirty bit (0x1 for data, 0x2 for tgdz) under the object lock, and
 * requests a rebind. executeBindings then reads and clears the bits and updates only the views
 * tied to the bits that were set, so mDirtyFlags is the state shared between the setters and the
 * binding pass.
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

public class QuatatorItemAnalyseBzPpQidayunBindingImpl extends QuatatorItemAnalyseBzPpQidayunBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array. Slot 0 is the root, so the TextViews
    // take slots 1 to 4 and mapBindings is given a size of 5.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvAge, 1);
    sViewsWithIds.put(R.id.tvYear, 2);
    sViewsWithIds.put(R.id.tvTgdz, 3);
    sViewsWithIds.put(R.id.tvShiShen, 4);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public QuatatorItemAnalyseBzPpQidayunBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the inflated tree once and fills the array that the private constructor
    // unpacks.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private QuatatorItemAnalyseBzPpQidayunBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the inflation tag on the root, and setRootTag then marks the root as belonging to
    // this binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks every variable dirty so that the first pass fills all views even if no setter is ever
    // called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x7 covers bit 0x1 for data and bit 0x2 for tgdz.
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

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns false for ids this layout does not declare, so generic callers can probe it. A value
    // of the wrong type fails with ClassCastException at the cast.
    if (DataBindingIds.data == variableId) {
      setData((com.velviria.almanac.fate.bean.MgDaYun) variable);
    }
    else if (DataBindingIds.tgdz == variableId) {
      setTgdz((java.lang.CharSequence) variable);
    }
    else {
      return false;
    }
    return true;
  }

  @Override
  public void setData(@Nullable com.velviria.almanac.fate.bean.MgDaYun data) {
    this.mData = data;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(DataBindingIds.data);
    super.requestRebind();
  }

  @Override
  public void setTgdz(@Nullable java.lang.CharSequence tgdz) {
    this.mTgdz = tgdz;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(DataBindingIds.tgdz);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    // The flags are copied and reset together under the lock. A setter that runs during this pass
    // therefore sets a fresh bit for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.velviria.almanac.fate.bean.MgDaYun data = mData;
    java.lang.CharSequence tgdz = mTgdz;
    // Example: after only setTgdz the flags are 0x2, so this block is skipped and age, year and
    // shiShen keep their text.
    if ((dirtyFlags & 0x1L) != 0) {
        // When data is null, all three views are cleared with null text.
        this.tvAge.setText(data != null ? data.getAge() : null);
        this.tvYear.setText(data != null ? data.getYear() : null);
        this.tvShiShen.setText(data != null ? data.getShiShen() : null);
    }
    if ((dirtyFlags & 0x2L) != 0) {
        this.tvTgdz.setText(tgdz);
    }
  }

  /**
   * Starts with every bit set, and the constructor's invalidateAll narrows it to 0x7.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
