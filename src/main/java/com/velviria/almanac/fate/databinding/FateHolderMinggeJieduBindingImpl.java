/*
 * Implements the mingge jiedu binding. The static table maps fifteen view IDs to slots 1 to 15,
 * and the constructor resolves them with one extra slot for the root. A single bean variable is
 * tracked with bit 0x1: setBean stores the MingGeData, sets the bit, notifies listeners and
 * requests a rebind. executeBindings takes and clears the dirty mask under the lock and reads the
 * bean without writing to any view, so a rebind only clears the pending state.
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

public class FateHolderMinggeJieduBindingImpl extends FateHolderMinggeJieduBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each ID gets the slot matching its position in the parent constructor's parameter list.
    sViewsWithIds.put(R.id.vTvBigTitle, 1);
    sViewsWithIds.put(R.id.vTvXiTitle, 2);
    sViewsWithIds.put(R.id.vTvXiShen, 3);
    sViewsWithIds.put(R.id.vTvXiContent, 4);
    sViewsWithIds.put(R.id.vTvXiMeanTitle, 5);
    sViewsWithIds.put(R.id.vTvXiMeanContent, 6);
    sViewsWithIds.put(R.id.vCircleData, 7);
    sViewsWithIds.put(R.id.vRvWuXingValue, 8);
    sViewsWithIds.put(R.id.vTvXiPlanTitle, 9);
    sViewsWithIds.put(R.id.vTvXiRemarks, 10);
    sViewsWithIds.put(R.id.vRvXiContent, 11);
    sViewsWithIds.put(R.id.vTvGanZhi, 12);
    sViewsWithIds.put(R.id.vTvTGRelation, 13);
    sViewsWithIds.put(R.id.vTvDZRelation, 14);
    sViewsWithIds.put(R.id.vTvRelationDesc, 15);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public FateHolderMinggeJieduBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Sixteen slots: the root at 0 plus the fifteen mapped IDs.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }

  private FateHolderMinggeJieduBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (com.velviria.almanac.fate.widget.CirclePercentageView) bindings[7]
        , (androidx.recyclerview.widget.RecyclerView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (androidx.recyclerview.widget.RecyclerView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[15]);
    // The root LinearLayout has no mapped ID and sits in slot 0.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's layout tag before setRootTag attaches this binding to it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets 0x3 and schedules the first pass; hasPendingBindings stays true until that pass runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x3 includes the bean bit plus one bit that no setter uses.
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

  /**
   * Returns true only for the bean ID; a non-MingGeData value under that ID throws
   * ClassCastException at the cast.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (DataBindingIds.bean == variableId) {
      setBean((com.velviria.almanac.fate.bean.MingGeData) variable);
    }
    else {
      return false;
    }
    return true;
  }

  @Override
  public void setBean(@Nullable com.velviria.almanac.fate.bean.MingGeData bean) {
    this.mBean = bean;
    synchronized(this) {
      // OR-ing keeps any bits already pending from an earlier invalidateAll.
      mDirtyFlags |= 0x1L;
    }
    // Listeners hear of the change at once, while the rebind is only scheduled.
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
    // The copy and the reset happen together under the lock, so bits a setter sets during the pass
    // are not wiped.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.velviria.almanac.fate.bean.MingGeData bean = mBean;
  }

  /**
   * All ones until the constructor's invalidateAll sets 0x3; any nonzero value means a rebind is
   * pending.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
