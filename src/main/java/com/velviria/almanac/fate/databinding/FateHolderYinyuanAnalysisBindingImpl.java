/*
 * Binds a BaZiYinYuanData to a BaZiTableView inside a LinearLayout that also holds a RecyclerView.
 * The constructor maps three slots and calls invalidateAll. setBean and invalidateAll set dirty
 * bits and request a rebind. executeBindings takes and clears those bits under the lock, walks
 * bean.yinYuan.yinYuan.pan and passes the result to BaZiTableView.setDataList, while the
 * RecyclerView is only handed to the superclass.
 */
package com.velviria.almanac.fate.databinding;

import com.velviria.almanac.fate.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.almanac.BindingIds;

public class FateHolderYinyuanAnalysisBindingImpl extends FateHolderYinyuanAnalysisBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the RecyclerView is found by id (slot 2); the root (slot 0) and the table view (slot 1)
    // come from the layout's bound views.
    sViewsWithIds.put(R.id.vRvContentList, 2);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout rootLayout;
  @NonNull
  private final com.velviria.almanac.fate.widget.BaZiTableView panView;

  public FateHolderYinyuanAnalysisBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private FateHolderYinyuanAnalysisBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // bindings[2] must hold the RecyclerView listed in sViewsWithIds, or this cast fails.
    super(bindingComponent, root, 0
      , (androidx.recyclerview.widget.RecyclerView) bindings[2]
      );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.panView = (com.velviria.almanac.fate.widget.BaZiTableView) bindings[1];
    this.panView.setTag(null);
    setRootTag(root);
    // Makes the first pass run setDataList even before any bean is set, passing it null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only BindingIds.bean is handled; other ids return false, and a value of another type throws
    // ClassCastException.
    if (BindingIds.bean == variableId) {
      setBean((com.velviria.almanac.fate.bean.BaZiYinYuanData) variable);
    }
    else {
      variableSet = false;
    }
            return variableSet;
  }

  @Override
  public void setBean(@Nullable com.velviria.almanac.fate.bean.BaZiYinYuanData Bean) {
    this.mBean = Bean;
    synchronized(this) {
      // Set under the lock that executeBindings uses to take and clear the flags, so a bean set
      // during a pass stays flagged for the next one.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BindingIds.bean);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.velviria.almanac.fate.bean.BaZiYinYuanYinYuan beanYinYuan = null;
    com.velviria.almanac.fate.bean.BaZiYinYuanData bean = mBean;
    com.velviria.almanac.fate.bean.ColorBaZiPan beanYinYuanYinYuanPan = null;
    com.velviria.almanac.fate.bean.BaZiYinYuanYinYuanX beanYinYuanYinYuan = null;

    if ((dirtyFlags & 0x3L) != 0) {



                // Each level is null-checked: if bean, bean.yinYuan or its inner yinYuan is null,
                // pan stays null and setDataList receives null.
                if (bean != null) {
                    // read bean.yinYuan
                    beanYinYuan = bean.getYinYuan();
                }


                if (beanYinYuan != null) {
                    // read bean.yinYuan.yinYuan
                    beanYinYuanYinYuan = beanYinYuan.getYinYuan();
                }


                if (beanYinYuanYinYuan != null) {
                    // read bean.yinYuan.yinYuan.pan
                    beanYinYuanYinYuanPan = beanYinYuanYinYuan.getPan();
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {

            // Runs on every pass with bit 0 or bit 1 set, even when pan is the same object as
            // before.
            com.velviria.almanac.fate.widget.BaZiTableView.setDataList(this.panView, beanYinYuanYinYuanPan);
        }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): bean
      flag 1 (0x2L): null
    flag mapping end*/
}
