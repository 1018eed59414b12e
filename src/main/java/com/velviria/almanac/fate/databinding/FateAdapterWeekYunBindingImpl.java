/*
 * Concrete binding for fate_adapter_week_yun. It gets its seven views from mapBindings and stores
 * the figure and bean variables. On each rebind it copies bean's best and worst time and analysis
 * strings into four text views. Each setter raises a dirty bit and asks for a rebind;
 * executeBindings takes a snapshot of the mask, clears it and updates the views whose bit was set.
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

public class FateAdapterWeekYunBindingImpl extends FateAdapterWeekYunBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // These ids fill slots 1 to 7 of the bindings array in the order the base constructor expects;
    // slot 0 is the root, giving 8 slots in all.
    sViewsWithIds.put(R.id.tvTitle, 1);
    sViewsWithIds.put(R.id.vLlBox, 2);
    sViewsWithIds.put(R.id.tvBestTime, 3);
    sViewsWithIds.put(R.id.tvBestAnalysis, 4);
    sViewsWithIds.put(R.id.tvWorstTime, 5);
    sViewsWithIds.put(R.id.tvWorstAnalysis, 6);
    sViewsWithIds.put(R.id.vLockBox, 7);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public FateAdapterWeekYunBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private FateAdapterWeekYunBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means no observable fields are watched, which is consistent with
    // onFieldChange always returning false.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (com.velviria.almanac.fate.widget.FateLockBoxView) bindings[7]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Raises the dirty bits at the end of construction so that the first rebind writes the four
    // bean texts, even for a null bean.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bits: 0x1 for figure, 0x2 for bean, 0x4 for a full refresh; 0x7 raises all three, so the
      // 0x2 test in executeBindings passes and the texts are rewritten from the current bean.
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
    // Dispatches on the variable id to the matching setter; an id that matches neither branch
    // returns false and stores nothing.
    if (DataBindingIds.figure == variableId) {
      setFigure((com.velviria.almanac.base.bean.FigureX) variable);
    }
    else if (DataBindingIds.bean == variableId) {
      setBean((com.velviria.almanac.base.bean.MostTime) variable);
    }
    else {
      return false;
    }
    return true;
  }

  @Override
  public void setFigure(@Nullable com.velviria.almanac.base.bean.FigureX figure) {
    this.mFigure = figure;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(DataBindingIds.figure);
    super.requestRebind();
  }

  @Override
  public void setBean(@Nullable com.velviria.almanac.base.bean.MostTime bean) {
    this.mBean = bean;
    synchronized(this) {
      // For example, setBean(b) on a clear mask leaves 0x2, and the next pass writes all four
      // texts from b.
      mDirtyFlags |= 0x2L;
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
      // Taking and clearing the mask under the same lock means a setter that runs while the views
      // update raises its bit again for the next pass and is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.velviria.almanac.base.bean.FigureX figure = mFigure;
    com.velviria.almanac.base.bean.MostTime bean = mBean;
    if ((dirtyFlags & 0x2L) != 0) {
        // A null bean writes null into each of the four text views, clearing whatever they showed
        // before instead of leaving stale values.
        this.tvBestTime.setText(bean != null ? bean.getBestTime() : null);
        this.tvBestAnalysis.setText(bean != null ? bean.getBestAnalysis() : null);
        this.tvWorstTime.setText(bean != null ? bean.getWorstTime() : null);
        this.tvWorstAnalysis.setText(bean != null ? bean.getWorstAnalysis() : null);
    }
  }

  /**
   * Starts with every bit set, so hasPendingBindings reports true until the first executeBindings
   * clears the mask.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
