/*
 * Fills the product wealth layout from the getShenCaiZhiDao value of a WealthData bean. The
 * constructor maps the root and two id-tagged TextViews into a three-slot array and calls
 * invalidateAll so that a first pass runs. Each setBean sets dirty bit 0x1 and requests a rebind.
 * executeBindings sets the title and the joined description lines when that bit is set.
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

public class FateHolderWealthProductWealthBindingImpl extends FateHolderWealthProductWealthBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 1 is the title and slot 2 the content, matching the casts in the private constructor.
    sViewsWithIds.put(R.id.vTvTitle, 1);
    sViewsWithIds.put(R.id.vTvContent, 2);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public FateHolderWealthProductWealthBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: the root at 0 and the two mapped TextViews.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private FateHolderWealthProductWealthBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
    if (DataBindingIds.bean == variableId) {
      setBean((com.velviria.almanac.fate.bean.WealthData) variable);
    }
    else {
      return false;
    }
    return true;
  }

  @Override
  public void setBean(@Nullable com.velviria.almanac.fate.bean.WealthData bean) {
    this.mBean = bean;
    synchronized(this) {
      // The bit is set before the rebind is requested, so the scheduled pass sees this bean as
      // changed.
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.velviria.almanac.fate.bean.WealthData bean = mBean;
    if ((dirtyFlags & 0x1L) != 0) {
        // A null bean or a null getShenCaiZhiDao result clears both texts.
        com.velviria.almanac.fate.bean.WealthShenCaiZhiDao dao = bean != null ? bean.getShenCaiZhiDao() : null;
        this.vTvTitle.setText(dao != null ? dao.getTitle() : null);
        // getDec entries are joined with newlines, so a list holding "first" and "second" shows as
        // two lines. A null getDec clears the content.
        this.vTvContent.setText(dao != null && dao.getDec() != null ? android.text.TextUtils.join("\n", dao.getDec()) : null);
    }
  }

  /**
   * Every bit is set initially; the constructor's invalidateAll call overwrites this with 0x3.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
