/*
 * Keeps the caiyun fragment's views in step with an AnalyseCaiYunVm and its adapters. Setters
 * other than setAdapter, and the LiveData callbacks, mark bits in mDirtyFlags and ask for a
 * rebind. executeBindings then takes and clears those bits under the object lock, reads
 * vm.analyseData and vm.pullState, and pushes the values into seven included item bindings and the
 * status view. Invalidation, pending checks, the lifecycle owner and execution are each forwarded
 * to all seven children. Bit map: 0x1 analyseData, 0x2 blockStage, 0x4 blockGeJu, 0x8 pullState,
 * 0x10 pyramid, 0x20 vm, 0x40 qiDaYun, 0x100 notRecommended, 0x200 suggestion, 0x400 full rebind.
 */
package com.velviria.almanac.fate.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.drakeet.multitype.MultiTypeAdapter;
import com.velviria.almanac.expansion.BindingAdapters;
import com.velviria.almanac.fate.R;
import com.velviria.almanac.fate.bean.AnalyseCaiYunData;
import com.velviria.almanac.fate.viewModel.AnalyseCaiYunVm;

import app.status.PullState;

import com.velviria.almanac.perpetualcalendar.BR;

public class QuatatorFragmentAnalyseCaiyunBindingImpl extends QuatatorFragmentAnalyseCaiyunBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // There are nine binding slots in all. Slot 1, the LinearLayoutCompat, holds the seven include
    // tags, which fill slots 2 to 8 in the order listed, so slot 4 is the geju block and slot 6
    // the stage block.
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    sIncludes.setIncludes(1, 
        new String[] {"quatator_item_analyse_common", "quatator_item_analyse_caiyun_bz", "quatator_item_analyse_caiyun_geju", "quatator_item_analyse_caiyun_xiantian", "quatator_item_analyse_caiyun_stage", "quatator_item_analyse_caiyun_invest", "quatator_item_analyse_caiyun_road"},
        new int[] {2, 3, 4, 5, 6, 7, 8},
        new int[] {R.layout.quatator_item_analyse_common, R.layout.quatator_item_analyse_caiyun_bz, R.layout.quatator_item_analyse_caiyun_geju, R.layout.quatator_item_analyse_caiyun_xiantian, R.layout.quatator_item_analyse_caiyun_stage, R.layout.quatator_item_analyse_caiyun_invest, R.layout.quatator_item_analyse_caiyun_road});
    // No extra views are looked up by id alone. Every bound view is found through its binding tag.
    sViewsWithIds = null;
  }

  // one bit per variable or observed field whose binding is pending
  private long mDirtyFlags = -1L;

  @NonNull
  private final LinearLayoutCompat mboundView1;

  @Nullable
  private final QuatatorItemAnalyseCommonBinding mboundView11;

  @Nullable
  private final QuatatorItemAnalyseCaiyunBzBinding mboundView12;

  @Nullable
  private final QuatatorItemAnalyseCaiyunXiantianBinding mboundView13;

  @Nullable
  private final QuatatorItemAnalyseCaiyunInvestBinding mboundView14;

  @Nullable
  private final QuatatorItemAnalyseCaiyunRoadBinding mboundView15;

  public QuatatorFragmentAnalyseCaiyunBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the inflated tree once and fills a nine-slot array: 0 is the
    // MultipleStatusView, 1 the LinearLayoutCompat, and 2 to 8 the included bindings.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private QuatatorFragmentAnalyseCaiyunBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 4 is the number of observed fields, ids 0 to 3, which match the cases in onFieldChange.
    super(bindingComponent, root, 4
        , (com.velviria.almanac.fate.databinding.QuatatorItemAnalyseCaiyunGejuBinding) bindings[4]
        , (com.velviria.almanac.fate.databinding.QuatatorItemAnalyseCaiyunStageBinding) bindings[6]
        , (com.galravan.widget.multiple.MultipleStatusView) bindings[0]
        );
    // A contained binding has this binding as its container, so its rebind requests go through
    // this one.
    setContainedBinding(this.blockGeJu);
    setContainedBinding(this.blockStage);
    this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
    // Clears the tag that mapBindings used to find this view.
    this.mboundView1.setTag(null);
    this.mboundView11 = (com.velviria.almanac.fate.databinding.QuatatorItemAnalyseCommonBinding) bindings[2];
    setContainedBinding(this.mboundView11);
    this.mboundView12 = (com.velviria.almanac.fate.databinding.QuatatorItemAnalyseCaiyunBzBinding) bindings[3];
    setContainedBinding(this.mboundView12);
    this.mboundView13 = (com.velviria.almanac.fate.databinding.QuatatorItemAnalyseCaiyunXiantianBinding) bindings[5];
    setContainedBinding(this.mboundView13);
    this.mboundView14 = (com.velviria.almanac.fate.databinding.QuatatorItemAnalyseCaiyunInvestBinding) bindings[7];
    setContainedBinding(this.mboundView14);
    this.mboundView15 = (com.velviria.almanac.fate.databinding.QuatatorItemAnalyseCaiyunRoadBinding) bindings[8];
    setContainedBinding(this.mboundView15);
    this.stateView.setTag(null);
    // Stores this binding on the root view so that a later DataBindingUtil lookup on the same view
    // finds it instead of mapping again.
    setRootTag(root);
    // Must run after every child field is assigned, because invalidateAll calls into each child.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs. 0x400 is in every mask in executeBindings, so this one bit
        // forces every value to be read and pushed again, and it replaces the initial -1.
        mDirtyFlags = 0x400L;
    }
    mboundView11.invalidateAll();
    mboundView12.invalidateAll();
    blockGeJu.invalidateAll();
    mboundView13.invalidateAll();
    blockStage.invalidateAll();
    mboundView14.invalidateAll();
    mboundView15.invalidateAll();
    // Children are invalidated first, so when this rebind runs, executeBindingsOn finds work
    // waiting in each of them.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Checks this binding's own bits before asking the children. The first true answer ends
        // the scan.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (mboundView11.hasPendingBindings()) {
        return true;
    }
    if (mboundView12.hasPendingBindings()) {
        return true;
    }
    if (blockGeJu.hasPendingBindings()) {
        return true;
    }
    if (mboundView13.hasPendingBindings()) {
        return true;
    }
    if (blockStage.hasPendingBindings()) {
        return true;
    }
    if (mboundView14.hasPendingBindings()) {
        return true;
    }
    if (mboundView15.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // An unknown id returns false, so the caller can tell this layout has no such variable. A
    // value of the wrong type for a known id throws ClassCastException at the cast.
    boolean variableSet = true;
    if (BR.pyramidAdapter == variableId) {
      setPyramidAdapter((com.drakeet.multitype.MultiTypeAdapter) variable);
    }
    else if (BR.vm == variableId) {
      setVm((com.velviria.almanac.fate.viewModel.AnalyseCaiYunVm) variable);
    }
    else if (BR.qiDaYunAdapter == variableId) {
      setQiDaYunAdapter((com.drakeet.multitype.MultiTypeAdapter) variable);
    }
    else if (BR.adapter == variableId) {
      setAdapter((com.drakeet.multitype.MultiTypeAdapter) variable);
    }
    else if (BR.notRecommendedAdapter == variableId) {
      setNotRecommendedAdapter((com.drakeet.multitype.MultiTypeAdapter) variable);
    }
    else if (BR.suggestionAdapter == variableId) {
      setSuggestionAdapter((com.drakeet.multitype.MultiTypeAdapter) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPyramidAdapter(@Nullable MultiTypeAdapter PyramidAdapter) {
    this.mPyramidAdapter = PyramidAdapter;
    synchronized(this) {
      // 0x10 is not in the 0x429 mask, so this change skips the LiveData reads and only reaches
      // blockGeJu's pyramid adapter.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.pyramidAdapter);
    super.requestRebind();
  }

  @Override
  public void setVm(@Nullable AnalyseCaiYunVm Vm) {
    this.mVm = Vm;
    synchronized(this) {
      // 0x20 is in the 0x429 mask, so a new vm re-reads and re-registers both analyseData and
      // pullState and pushes the vm to six children.
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }

  @Override
  public void setQiDaYunAdapter(@Nullable MultiTypeAdapter QiDaYunAdapter) {
    this.mQiDaYunAdapter = QiDaYunAdapter;
    synchronized(this) {
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(BR.qiDaYunAdapter);
    super.requestRebind();
  }

  @Override
  public void setAdapter(@Nullable MultiTypeAdapter Adapter) {
    this.mAdapter = Adapter;
  }

  @Override
  public void setNotRecommendedAdapter(@Nullable MultiTypeAdapter NotRecommendedAdapter) {
    this.mNotRecommendedAdapter = NotRecommendedAdapter;
    synchronized(this) {
      // 0x100 matches only the 0x500 mask, which sets the not-recommended adapter on mboundView14.
      mDirtyFlags |= 0x100L;
    }
    notifyPropertyChanged(BR.notRecommendedAdapter);
    super.requestRebind();
  }

  @Override
  public void setSuggestionAdapter(@Nullable MultiTypeAdapter SuggestionAdapter) {
    this.mSuggestionAdapter = SuggestionAdapter;
    synchronized(this) {
      // 0x200 matches only the 0x600 mask, which sets the suggestion adapter on mboundView14.
      mDirtyFlags |= 0x200L;
    }
    notifyPropertyChanged(BR.suggestionAdapter);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Ids 0 and 3 are the slots passed to updateLiveDataRegistration in executeBindings, and 1 and
    // 2 carry the stage and geju blocks. Any other id returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeVmAnalyseData((androidx.lifecycle.MutableLiveData<com.velviria.almanac.fate.bean.AnalyseCaiYunData>) object, fieldId);
      case 1 :
        return onChangeBlockStage((com.velviria.almanac.fate.databinding.QuatatorItemAnalyseCaiyunStageBinding) object, fieldId);
      case 2 :
        return onChangeBlockGeJu((com.velviria.almanac.fate.databinding.QuatatorItemAnalyseCaiyunGejuBinding) object, fieldId);
      case 3 :
        return onChangeVmPullState((MutableLiveData<PullState>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVmAnalyseData(MutableLiveData<AnalyseCaiYunData> VmAnalyseData, int fieldId) {
    // Only a whole-object change, BR._all, counts. LiveData reports that id when its value
    // changes, so a new analyseData value sets 0x1, and returning true makes the base class
    // schedule a rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmPullState(MutableLiveData<PullState> VmPullState, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          // 0x8 passes the 0x429 and 0x428 masks but not 0x421, so only the status view is
          // refreshed and analyseData is not read again.
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeBlockGeJu(QuatatorItemAnalyseCaiyunGejuBinding BlockGeJu, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          // Bits 0x2 and 0x4 match no mask in executeBindings. They only leave this binding
          // pending, so the rebind reaches executeBindingsOn for the children.
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeBlockStage(QuatatorItemAnalyseCaiyunStageBinding BlockStage, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // Every child gets the same owner. Without an owner, the LiveData registered by this binding
    // and its children is not observed.
    super.setLifecycleOwner(lifecycleOwner);
    mboundView11.setLifecycleOwner(lifecycleOwner);
    mboundView12.setLifecycleOwner(lifecycleOwner);
    blockGeJu.setLifecycleOwner(lifecycleOwner);
    mboundView13.setLifecycleOwner(lifecycleOwner);
    blockStage.setLifecycleOwner(lifecycleOwner);
    mboundView14.setLifecycleOwner(lifecycleOwner);
    mboundView15.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Bits are copied and cleared under the lock, so a setter that runs during this pass marks a
      // fresh bit for the next pass and is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Variables are copied into locals once, so the whole pass works from one consistent set of
    // values.
    com.drakeet.multitype.MultiTypeAdapter pyramidAdapter = mPyramidAdapter;
    com.velviria.almanac.fate.viewModel.AnalyseCaiYunVm vm = mVm;
    com.drakeet.multitype.MultiTypeAdapter qiDaYunAdapter = mQiDaYunAdapter;
    com.drakeet.multitype.MultiTypeAdapter notRecommendedAdapter = mNotRecommendedAdapter;
    com.drakeet.multitype.MultiTypeAdapter suggestionAdapter = mSuggestionAdapter;

    java.lang.String vmAnalyseDataCaiYunZongShuDec = null;
    java.lang.String vmAnalyseDataCaiYunZongShuTitle = null;
    com.velviria.almanac.fate.bean.AnalyseCaiYunData vmAnalyseDataValue = null;
    PullState vmPullStateValue = null;
    LiveData<PullState> vmPullState = null;
    com.velviria.almanac.fate.bean.AnalyseCaiYunData.CaiYunZongShu vmAnalyseDataCaiYunZongShu = null;
    androidx.lifecycle.LiveData<com.velviria.almanac.fate.bean.AnalyseCaiYunData> vmAnalyseData = null;

    // 0x429 is 0x400 | 0x20 | 0x8 | 0x1, so the LiveData are read only on a full rebind, a new vm,
    // or a change in one of them. For example, setVm alone gives 0x20, which passes both inner
    // masks below.
    if ((dirtyFlags & 0x429L) != 0) {



        if ((dirtyFlags & 0x421L) != 0) {
                if (vm != null) {
                    // read vm.analyseData
                    vmAnalyseData = vm.getAnalyseData();
                }
                // Runs even when vmAnalyseData is null, so slot 0 drops its old observer when the
                // vm is cleared or has no LiveData.
                updateLiveDataRegistration(0, vmAnalyseData);


                if (vmAnalyseData != null) {
                    // read vm.analyseData.getValue()
                    vmAnalyseDataValue = vmAnalyseData.getValue();
                }


                // Each link of the vm, analyseData, value, caiYunZongShu chain is checked for
                // null, and a null at any link leaves every value after it null.
                if (vmAnalyseDataValue != null) {
                    // read vm.analyseData.getValue().getCaiYunZongShu()
                    vmAnalyseDataCaiYunZongShu = vmAnalyseDataValue.getCaiYunZongShu();
                }


                if (vmAnalyseDataCaiYunZongShu != null) {
                    // read vm.analyseData.getValue().getCaiYunZongShu().getDec()
                    vmAnalyseDataCaiYunZongShuDec = vmAnalyseDataCaiYunZongShu.getDec();
                    // read vm.analyseData.getValue().getCaiYunZongShu().getTitle()
                    vmAnalyseDataCaiYunZongShuTitle = vmAnalyseDataCaiYunZongShu.getTitle();
                }
        }
        if ((dirtyFlags & 0x428L) != 0) {



                if (vm != null) {
                    // read vm.pullState
                    vmPullState = vm.getPullState();
                }
                // Slot 3 is registered the same way, so a pullState change comes back as
                // localFieldId 3 and bit 0x8.
                updateLiveDataRegistration(3, vmPullState);


                if (vmPullState != null) {
                    // read vm.pullState.getValue()
                    vmPullStateValue = vmPullState.getValue();
                }
        }
    }
    // The six data-taking children all get the same analyseData value, which may be null.
    // mboundView11 gets only the title and dec strings.
    if ((dirtyFlags & 0x421L) != 0) {

        this.blockGeJu.setData(vmAnalyseDataValue);
        this.blockStage.setData(vmAnalyseDataValue);
        this.mboundView11.setContent(vmAnalyseDataCaiYunZongShuDec);
        this.mboundView11.setTitle(vmAnalyseDataCaiYunZongShuTitle);
        this.mboundView12.setData(vmAnalyseDataValue);
        this.mboundView13.setData(vmAnalyseDataValue);
        this.mboundView14.setData(vmAnalyseDataValue);
        this.mboundView15.setData(vmAnalyseDataValue);
    }
    if ((dirtyFlags & 0x410L) != 0) {

        this.blockGeJu.setPyramidAdapter(pyramidAdapter);
    }
    if ((dirtyFlags & 0x420L) != 0) {

        this.blockGeJu.setVm(vm);
        this.blockStage.setVm(vm);
        this.mboundView12.setVm(vm);
        this.mboundView13.setVm(vm);
        this.mboundView14.setVm(vm);
        this.mboundView15.setVm(vm);
    }
    if ((dirtyFlags & 0x440L) != 0) {

        this.blockStage.setQiDaYunAdapter(qiDaYunAdapter);
    }
    if ((dirtyFlags & 0x500L) != 0) {

        this.mboundView14.setNotRecommendedAdapter(notRecommendedAdapter);
    }
    if ((dirtyFlags & 0x600L) != 0) {

        this.mboundView14.setSuggestionAdapter(suggestionAdapter);
    }
    if ((dirtyFlags & 0x428L) != 0) {

        // A null pull state, as when vm is null, is still passed to loadingState.
        BindingAdapters.loadingState(this.stateView, vmPullStateValue, null, null);
    }
    // Children run after every value above has been pushed into them, so each binds this pass's
    // values now rather than on a later frame.
    executeBindingsOn(mboundView11);
    executeBindingsOn(mboundView12);
    executeBindingsOn(blockGeJu);
    executeBindingsOn(mboundView13);
    executeBindingsOn(blockStage);
    executeBindingsOn(mboundView14);
    executeBindingsOn(mboundView15);
  }
}
