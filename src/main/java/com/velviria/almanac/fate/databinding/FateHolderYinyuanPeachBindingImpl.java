/*
 * Fills the text views of the peach layout from a BaZiYinYuanData bean. The constructor maps the
 * root and eight id-tagged views into a nine-slot array, passes the eight to the base class in
 * slot order and calls invalidateAll. setBean flags bit 0x1 and schedules a rebind.
 * executeBindings takes and clears the flags and, with the bit set, follows getGanQing then
 * getPeach to set the main title and both descriptions, while the good and bad titles come from
 * string resources.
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

public class FateHolderYinyuanPeachBindingImpl extends FateHolderYinyuanPeachBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slots 1 to 8 follow the field order of the base class, and the casts in the private
    // constructor assume exactly these numbers.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.vTvTitle, 1);
    sViewsWithIds.put(R.id.vHistogram, 2);
    sViewsWithIds.put(R.id.vTvGoodTitle, 3);
    sViewsWithIds.put(R.id.vTvGoodDesc, 4);
    sViewsWithIds.put(R.id.vRvGoodPeach, 5);
    sViewsWithIds.put(R.id.vTvBadTitle, 6);
    sViewsWithIds.put(R.id.vTvBadDesc, 7);
    sViewsWithIds.put(R.id.vRvBadPeach, 8);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public FateHolderYinyuanPeachBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Nine slots: the root at 0 plus the eight mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private FateHolderYinyuanPeachBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (com.velviria.almanac.fate.widget.HistogramView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (androidx.recyclerview.widget.RecyclerView) bindings[8]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // The root's tag is cleared after mapping, then setRootTag stores this binding on the root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Any id other than bean is declined with false; a value that is not a BaZiYinYuanData fails
    // the cast.
    if (DataBindingIds.bean == variableId) {
      setBean((com.velviria.almanac.fate.bean.BaZiYinYuanData) variable);
    }
    else {
      return false;
    }
    return true;
  }

  @Override
  public void setBean(@Nullable com.velviria.almanac.fate.bean.BaZiYinYuanData bean) {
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
    synchronized(this) {
      // Reading and zeroing the flags under the lock keeps the bit set by a concurrent setBean for
      // the following pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.velviria.almanac.fate.bean.BaZiYinYuanData bean = mBean;
    if ((dirtyFlags & 0x1L) != 0) {
        com.velviria.almanac.fate.bean.BaZiYinYuanGanQing ganQing = bean != null ? bean.getGanQing() : null;
        // A null bean, a null getGanQing result or a null getPeach result makes peach null, which
        // clears the title and both descriptions.
        com.velviria.almanac.fate.bean.BaZiYinYuanPeach peach = ganQing != null ? ganQing.getPeach() : null;
        this.vTvTitle.setText(peach != null ? peach.getTitle() : null);
        // The fixed titles are rewritten on every pass where bit 0x1 is set, whatever the bean
        // holds and even when it is null.
        this.vTvGoodTitle.setText(R.string.fateYinYuanGoodPeach);
        this.vTvGoodDesc.setText(peach != null ? peach.getPositiveDesc() : null);
        this.vTvBadTitle.setText(R.string.fateYinYuanBadPeach);
        this.vTvBadDesc.setText(peach != null ? peach.getNegativeDesc() : null);
    }
  }

  /**
   * All bits are set at first; the constructor's invalidateAll narrows them to 0x3.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
