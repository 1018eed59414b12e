/*
 * Binds one AnalyseCauseData item and its AnalyseCauseVm to the geju layout's views. The setters
 * and the unlock LiveData set bits in mDirtyFlags, and executeBindings later takes a snapshot of
 * those bits and clears them. It then recomputes only the groups whose bits are set: titles,
 * summary and the two progress bars from data, visibility from vm.isUnLock(), and the analysis
 * text from vm and data together. Bit 0x1 is the unlock LiveData, 0x2 the vm, 0x4 the data and 0x8
 * a full invalidation.
 */
package com.velviria.almanac.fate.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.fate.bean.AnalyseCauseData;
import com.velviria.almanac.fate.viewModel.AnalyseCauseVm;
import com.velviria.almanac.fate.widget.FateLockBoxView;

import app.binding2.DataBindingIds;

public class QuatatorItemAnalyseCauseGejuBindingImpl extends QuatatorItemAnalyseCauseGejuBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  @NonNull
  private final LinearLayout mboundView0;

  @NonNull
  private final TextView mboundView1;

  @NonNull
  private final TextView mboundView11;

  @NonNull
  private final FateLockBoxView mboundView2;

  @NonNull
  private final TextView mboundView3;

  @NonNull
  private final TextView mboundView4;

  @NonNull
  private final ConstraintLayout mboundView5;

  @NonNull
  private final TextView mboundView6;

  @NonNull
  private final ConstraintLayout mboundView8;

  @NonNull
  private final TextView mboundView9;

  /**
   * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x8 before
   * any binding runs.
   */
  private long mDirtyFlags = -1L;

  public QuatatorItemAnalyseCauseGejuBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings gathers the layout's views into a 12-slot array, indexed by the binding indices
    // the private constructor reads.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private QuatatorItemAnalyseCauseGejuBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One local field is reserved, for the unlock LiveData registered at id 0. Slots 7 and 10 are
    // the two progress bars, which the parent class keeps.
    super(bindingComponent, root, 1
        , (android.widget.ProgressBar) bindings[7]
        , (android.widget.ProgressBar) bindings[10]
        );
    // Each view's tag is cleared once the view is held in a field, and setRootTag ties the root to
    // this binding. The invalidateAll call comes last, so the first pass refreshes every group.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView11 = (android.widget.TextView) bindings[11];
    this.mboundView11.setTag(null);
    this.mboundView2 = (com.velviria.almanac.fate.widget.FateLockBoxView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (android.widget.TextView) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView8 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[8];
    this.mboundView8.setTag(null);
    this.mboundView9 = (android.widget.TextView) bindings[9];
    this.mboundView9.setTag(null);
    this.vProgressBar1.setTag(null);
    this.vProgressBar2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 falls inside all three masks (0xb, 0xc and 0xe), so a full invalidation recomputes
        // every view group.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Returns true while any bit is still set, that is, between a setter or LiveData change
        // and the next executeBindings.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns false for any id other than vm and data, which tells the caller the variable does
    // not belong to this layout.
    boolean variableSet = true;
    if (DataBindingIds.vm == variableId) {
      setVm((com.velviria.almanac.fate.viewModel.AnalyseCauseVm) variable);
    }
    else if (DataBindingIds.data == variableId) {
      setData((com.velviria.almanac.fate.bean.AnalyseCauseData) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable AnalyseCauseVm Vm) {
    this.mVm = Vm;
    synchronized(this) {
        // Bit 0x2 falls in masks 0xb and 0xe. A new vm therefore re-reads isUnLock and recomputes
        // the analysis text, but the data-only group is left alone.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(DataBindingIds.vm);
    super.requestRebind();
  }

  @Override
  public void setData(@Nullable AnalyseCauseData Data) {
    this.mData = Data;
    synchronized(this) {
        // Bit 0x4 falls in masks 0xc and 0xe. A new data object refreshes the titles, summary,
        // progress and analysis text, while visibility stays as it was.
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(DataBindingIds.data);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0, the unlock LiveData, is observed; any other id returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeVmIsUnLock((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVmIsUnLock(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsUnLock, int fieldId) {
    // Only a whole-object change counts. It sets bit 0x1, which re-runs just the visibility group
    // through mask 0xb, and returning true reports the change to the base class.
    if (fieldId == DataBindingIds._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The snapshot and clear happen under the lock, so a setter called during this pass sets bits
    // for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.velviria.almanac.fate.viewModel.AnalyseCauseVm vm = mVm;
    java.util.List<java.lang.String> dataBaZiGeJuDecList = null;
    androidx.lifecycle.LiveData<java.lang.Boolean> vmIsUnLock = null;
    java.lang.String dataBaZiGeJuTitle = null;
    java.lang.String dataBaZiZongShuTitle = null;
    java.lang.String dataBaZiZongShuDecToString = null;
    java.lang.Integer dataBaZiCaiFuLevelLevelNum = null;
    java.lang.Integer dataBaZiDiWeiLevelLevelNum = null;
    java.lang.String dataBaZiDiWeiLevelTitle = null;
    java.lang.String dataBaZiCaiFuLevelTitle = null;
    java.lang.Boolean vmIsUnLockGetValue = null;
    java.lang.CharSequence vmGetShiYeGeJuAnalyse = null;
    boolean vmIsUnLockBoolean = false;
    com.velviria.almanac.fate.bean.AnalyseCauseData data = mData;
    com.velviria.almanac.fate.bean.AnalyseCauseData.BaZi dataBaZi = null;
    com.velviria.almanac.fate.bean.AnalyseCauseData.GeJu dataBaZiGeJu = null;
    com.velviria.almanac.fate.bean.AnalyseCauseData.DiWeiLevel dataBaZiDiWeiLevel = null;
    com.velviria.almanac.fate.bean.AnalyseCauseData.ZongShu dataBaZiZongShu = null;
    com.velviria.almanac.fate.bean.AnalyseCauseData.CaiFuLevel dataBaZiCaiFuLevel = null;
    int dataBaZiDiWeiLevelProgress = 0;
    int dataBaZiCaiFuLevelProgress = 0;
    boolean vmIsUnLockBooleanNot = false;

    if ((dirtyFlags & 0xbL) != 0) {
      if (vm != null) {
        // read vm.isUnLock()
        vmIsUnLock = vm.isUnLock();
      }
      // Called on every pass of this group, including with null, so the observation at id 0 always
      // follows the current vm's LiveData.
      updateLiveDataRegistration(0, vmIsUnLock);

      // A null vm, a null LiveData or a null value all unbox to false, so the item is treated as
      // locked.
      if (vmIsUnLock != null) {
        // read vm.isUnLock().getValue()
        vmIsUnLockGetValue = vmIsUnLock.getValue();
      }

      // read safeUnbox(vm.isUnLock().getValue())
      vmIsUnLockBoolean = androidx.databinding.ViewDataBinding.safeUnbox(vmIsUnLockGetValue);
      // read !safeUnbox(vm.isUnLock().getValue())
      vmIsUnLockBooleanNot = !vmIsUnLockBoolean;
    }
    // The text depends on both vm and data; when vm is null the text is null.
    if ((dirtyFlags & 0xeL) != 0) {
          // vm.getShiYeGeJuAnalyse(data)
          vmGetShiYeGeJuAnalyse = ((vm != null) ? vm.getShiYeGeJuAnalyse(data) : null);
    }
    if ((dirtyFlags & 0xcL) != 0) {
      // Any link in the chain may be null. A missing link leaves every later value null, and the
      // level numbers then unbox to 0.
      if (data != null) {
        // read data.baZi
        dataBaZi = data.getBaZi();
      }

      if (dataBaZi != null) {
        // read data.baZi.geJu
        dataBaZiGeJu = dataBaZi.getGeJu();
      }

      if (dataBaZiGeJu != null) {
        // read data.baZi.geJu.title
        dataBaZiGeJuTitle = dataBaZiGeJu.getTitle();
        // read data.baZi.geJu.diWeiLevel
        dataBaZiDiWeiLevel = dataBaZiGeJu.getDiWeiLevel();
        // read data.baZi.geJu.zongShu
        dataBaZiZongShu = dataBaZiGeJu.getZongShu();
        // read data.baZi.geJu.caiFuLevel
        dataBaZiCaiFuLevel = dataBaZiGeJu.getCaiFuLevel();
      }

      if (dataBaZiZongShu != null) {
        // read data.baZi.geJu.zongShu.dec
        dataBaZiGeJuDecList = dataBaZiZongShu.getDec();
        // read data.baZi.geJu.zongShu.title
        dataBaZiZongShuTitle = dataBaZiZongShu.getTitle();
      }

      if (dataBaZiDiWeiLevel != null) {
        // read data.baZi.geJu.diWeiLevel.title
        dataBaZiDiWeiLevelTitle = dataBaZiDiWeiLevel.getTitle();
        // read data.baZi.geJu.diWeiLevel.levelNum
        dataBaZiDiWeiLevelLevelNum = dataBaZiDiWeiLevel.getLevelNum();
      }

      if (dataBaZiCaiFuLevel != null) {
        // read data.baZi.geJu.caiFuLevel.levelNum
        dataBaZiCaiFuLevelLevelNum = dataBaZiCaiFuLevel.getLevelNum();
        // read data.baZi.geJu.caiFuLevel.title
        dataBaZiCaiFuLevelTitle = dataBaZiCaiFuLevel.getTitle();
      }

      // read CollectionExtKt.joinToString(data.baZi.geJu.zongShu.dec, "\n\n")
      dataBaZiZongShuDecToString = com.velviria.almanac.expansion.CollectionExtKt.joinToString(dataBaZiGeJuDecList, "\n\n");
      // each level step fills 20 percent of the progress bar
      dataBaZiDiWeiLevelProgress = androidx.databinding.ViewDataBinding.safeUnbox(dataBaZiDiWeiLevelLevelNum) * 20;
      // For example, a levelNum of 3 gives a progress of 60 and a null levelNum gives 0.
      // vProgressBar1 takes the diWeiLevel value and vProgressBar2 the caiFuLevel value.
      dataBaZiCaiFuLevelProgress = androidx.databinding.ViewDataBinding.safeUnbox(dataBaZiCaiFuLevelLevelNum) * 20;
    }

    // Uses the same mask as the computation above, so these views are written only after a data
    // change or a full invalidation.
    if ((dirtyFlags & 0xcL) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataBaZiGeJuTitle);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataBaZiZongShuTitle);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataBaZiZongShuDecToString);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, dataBaZiDiWeiLevelTitle);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, dataBaZiCaiFuLevelTitle);
      this.vProgressBar1.setProgress((dataBaZiDiWeiLevelProgress));
      this.vProgressBar2.setProgress((dataBaZiCaiFuLevelProgress));
    }
    // mboundView11, 3, 4, 5 and 8 receive the unlock flag, while the lock box mboundView2 receives
    // its negation, so exactly one side is passed true.
    if ((dirtyFlags & 0xbL) != 0) {
      com.velviria.almanac.expansion.BindingAdapters.visible(this.mboundView11, vmIsUnLockBoolean);
      com.velviria.almanac.expansion.BindingAdapters.visible(this.mboundView2, vmIsUnLockBooleanNot);
      com.velviria.almanac.expansion.BindingAdapters.visible(this.mboundView3, vmIsUnLockBoolean);
      com.velviria.almanac.expansion.BindingAdapters.visible(this.mboundView4, vmIsUnLockBoolean);
      com.velviria.almanac.expansion.BindingAdapters.visible(this.mboundView5, vmIsUnLockBoolean);
      com.velviria.almanac.expansion.BindingAdapters.visible(this.mboundView8, vmIsUnLockBoolean);
    }
    // mboundView11 is the same view whose visibility follows the unlock flag above; here it
    // receives the analysis text.
    if ((dirtyFlags & 0xeL) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, vmGetShiYeGeJuAnalyse);
    }
  }
}
