/*
 * Fills one month row from a LiuYueYunCheng bean by joining its dec lines with newlines into
 * tvDesc. The layout observes nothing, so setBean and setType only set dirty bits and request a
 * rebind. executeBindings then reads and clears those bits under a lock before writing the text.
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

public class FateAdapterMonthYunBindingImpl extends FateAdapterMonthYunBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvDesc, 1);
    sViewsWithIds.put(R.id.tvTitle, 2);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public FateAdapterMonthYunBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 3 slots: the root at 0, tvDesc at 1 and tvTitle at 2, as listed in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private FateAdapterMonthYunBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 0 means no observable slots, which is why onFieldChange always returns
    // false.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x7 sets the bean, type and invalidateAll bits, so the first pass includes the bean block.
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
    if (DataBindingIds.bean == variableId) {
      // A value of another type for bean or type throws ClassCastException; any id other than
      // these two returns false.
      setBean((com.velviria.almanac.base.bean.LiuYueYunCheng) variable);
    }
    else if (DataBindingIds.type == variableId) {
      setType((String) variable);
    }
    else {
      return false;
    }
    return true;
  }

  @Override
  public void setBean(@Nullable com.velviria.almanac.base.bean.LiuYueYunCheng bean) {
    this.mBean = bean;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(DataBindingIds.bean);
    super.requestRebind();
  }

  @Override
  public void setType(@Nullable String type) {
    this.mType = type;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(DataBindingIds.type);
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
    com.velviria.almanac.base.bean.LiuYueYunCheng bean = mBean;
    String type = mType;
    // Only bit 0x1 opens this block, and invalidateAll's 0x7 contains it. A setType call on its
    // own sets 0x2 and leaves tvDesc as it is.
    if ((dirtyFlags & 0x1L) != 0) {
        java.util.List<String> dec = bean != null ? bean.getDec() : null;
        // For example, dec holding "good" and "rest" becomes those two words on two lines. A null
        // bean or a null dec gives setText(null), which TextView shows as empty.
        this.tvDesc.setText(dec != null ? android.text.TextUtils.join("\n", dec) : null);
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
