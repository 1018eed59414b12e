/*
 * Binds one WealthData to the seven views of the wealth analysis layout. mapBindings gathers the
 * views into an array by index, and the constructor clears their tags, registers this binding on
 * the root, and calls invalidateAll. setBean and invalidateAll set bits in mDirtyFlags under this
 * object's lock and request a rebind. The library later calls executeBindings, which takes and
 * clears the flags, reads bean.caiYunAnalysis and its nested parts, and pushes the results to the
 * views. A null at any level leaves every value beneath it null, and those nulls are still passed
 * to the views.
 */
package com.velviria.almanac.fate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.binding2.DataBindingIds;

public class FateHolderWealthAnalysisBindingImpl extends FateHolderWealthAnalysisBinding {

  /**
   * Both are null because the layout has no included layouts and no views found only by id, so
   * mapBindings collects just the tagged bound views.
   */
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  /**
   * Array slots used by the constructor: 0 is the root LinearLayout; 1 is the analysis title; 2 is
   * the BaZiTableView for colorBaZiPan; 3 and 4 are the zuHeBaZi title and dec; 5 and 6 are the
   * guShuShiYi title and dec.
   */
  @NonNull
  private final android.widget.TextView mboundView1;
  @NonNull
  private final com.velviria.almanac.fate.widget.BaZiTableView mboundView2;
  @NonNull
  private final android.widget.TextView mboundView3;
  @NonNull
  private final android.widget.TextView mboundView4;
  @NonNull
  private final android.widget.TextView mboundView5;
  @NonNull
  private final android.widget.TextView mboundView6;

  public FateHolderWealthAnalysisBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Asks for 7 slots, one per bound view, matching indices 0 to 6 read in the private
    // constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private FateHolderWealthAnalysisBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields because no observable fields are watched, which is why onFieldChange
    // always returns false.
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the tags mapBindings used to find each view. setRootTag then stores this binding on
    // the root, where DataBindingUtil.getBinding can find it.
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (com.velviria.almanac.fate.widget.BaZiTableView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (android.widget.TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (android.widget.TextView) bindings[6];
    this.mboundView6.setTag(null);
    setRootTag(root);
    // Forces the first executeBindings pass to write every view even if setBean is never called;
    // with a null bean, all seven views receive null values.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
          // 0x2L is the "null" flag in the mapping below. Plain assignment is enough because
          // executeBindings treats both bits the same way.
          mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Read under the same lock that setBean and invalidateAll write under.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any other variable id returns false, so the caller knows this layout does not use it. A
    // non-WealthData value for bean throws a ClassCastException.
    if (DataBindingIds.bean == variableId) {
      setBean((com.velviria.almanac.fate.bean.WealthData) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setBean(@Nullable com.velviria.almanac.fate.bean.WealthData Bean) {
    // Only the flag update is synchronized; the field write itself happens outside the lock.
    this.mBean = Bean;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies bean property observers, then schedules executeBindings instead of running it
    // immediately.
    notifyPropertyChanged(DataBindingIds.bean);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking and clearing the flags in one locked step means bits set by a later setBean survive
    // for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.velviria.almanac.fate.bean.ColorBaZiPan caiYunAnalysisColorBaZiPan = null;
    com.velviria.almanac.fate.bean.WealthData bean2 = mBean;
    com.velviria.almanac.fate.bean.WealthZuHeBaZi caiYunAnalysisZuHeBaZi = null;
    java.lang.String guShu = null;
    java.util.List<java.lang.String> caiYunAnalysisGuShuShiYiDec = null;
    java.lang.String caiYunAnalysisZuHeBaZiDec = null;
    java.lang.String caiYun = null;
    java.lang.String zuHeBaZi = null;
    com.velviria.almanac.fate.bean.WealthCaiYunAnalysis caiYunAnalysis = null;
    com.velviria.almanac.fate.bean.WealthGuShuShiYi caiYunAnalysisGuShuShiYi = null;

    // The mask 0x3L covers both the bean bit and the invalidate bit. After construction the flags
    // are 0x2, and 0x2 & 0x3 is non-zero, so the values are read.
    if ((dirtyFlags & 0x3L) != 0) {



               // Every level is null-checked. A null bean or null caiYunAnalysis skips all later
               // reads, and all six values stay null.
               if (bean2 != null) {
                    // read bean.caiYunAnalysis
                    caiYunAnalysis = bean2.getCaiYunAnalysis();
               }


                if (caiYunAnalysis != null) {
                    // read bean.caiYunAnalysis.title
                    caiYun = caiYunAnalysis.getTitle();
                    // read bean.caiYunAnalysis.zuHeBaZi
                    caiYunAnalysisZuHeBaZi = caiYunAnalysis.getZuHeBaZi();
                    // read bean.caiYunAnalysis.guShuShiYi
                    caiYunAnalysisGuShuShiYi = caiYunAnalysis.getGuShuShiYi();
                    // read bean.caiYunAnalysis.colorBaZiPan
                    caiYunAnalysisColorBaZiPan = caiYunAnalysis.getColorBaZiPan();
                }


               if (caiYunAnalysisZuHeBaZi != null) {
                    // read bean.caiYunAnalysis.zuHeBaZi.title
                    zuHeBaZi = caiYunAnalysisZuHeBaZi.getTitle();
                    // read bean.caiYunAnalysis.zuHeBaZi.dec
                    caiYunAnalysisZuHeBaZiDec = caiYunAnalysisZuHeBaZi.getDec();
                }


               if (caiYunAnalysisGuShuShiYi != null) {
                    // read bean.caiYunAnalysis.guShuShiYi.title
                    guShu = caiYunAnalysisGuShuShiYi.getTitle();
                    // read bean.caiYunAnalysis.guShuShiYi.dec
                    caiYunAnalysisGuShuShiYiDec = caiYunAnalysisGuShuShiYi.getDec();
                }
    }
    // Uses the same mask as the read block, so the views are written exactly when the values were
    // just computed.
    if ((dirtyFlags & 0x3L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, caiYun);
        com.velviria.almanac.fate.widget.BaZiTableView.setDataList(this.mboundView2, caiYunAnalysisColorBaZiPan);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, zuHeBaZi);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, caiYunAnalysisZuHeBaZiDec);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, guShu);
        // The dec list is a List of strings, so it goes through FateTextBindingAdapters.reMark
        // instead of TextViewBindingAdapter.setText.
        com.velviria.almanac.fate.adapter.FateTextBindingAdapters.reMark(this.mboundView6, caiYunAnalysisGuShuShiYiDec);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): bean
      flag 1 (0x2L): null
    flag mapping end*/
}
