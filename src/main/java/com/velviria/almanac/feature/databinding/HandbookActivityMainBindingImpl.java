/*
 * Binds the handbook main screen's layout to a HandbookMainVm and two RAdapters using Android data
 * binding. Setters and LiveData callbacks set bits in mDirtyFlags and request a rebind, and
 * executeBindings takes and clears those bits under the lock and updates only the views whose bits
 * are set. The manual list from handbookData goes to the inner RecyclerView mboundView3 with
 * adapter. itemListData goes to rvTab with handbookAdapter. pullState drives the status view,
 * whose reload click calls loadData(false) on the view model.
 */
package com.velviria.almanac.feature.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.velviria.almanac.expansion.BindingAdapters;
import com.velviria.almanac.feature.R;
import com.velviria.almanac.feature.handbook.bean.HandbookEssay;
import com.velviria.almanac.feature.handbook.vm.HandbookMainVm;

import almanac.ViewIds;

import app.recycler.GridDecorations;

import app.binding.callback.IndexClickListener;

import app.status.PullState;

import oms.mmc.fast.multitype.RAdapter;

public class HandbookActivityMainBindingImpl extends HandbookActivityMainBinding implements IndexClickListener.ItemClickCallback {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The title bar is found by its view id and stored at slot 4, the last of the five slots
    // passed to mapBindings. Nothing in executeBindings writes to it, and its tag is not cleared
    // below.
    sViewsWithIds.put(R.id.titleBar, 4);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  @NonNull
  private final RecyclerView mboundView3;

  @Nullable
  private final View.OnClickListener mCallback1;

  /**
   * Starts as all ones, and the constructor's invalidateAll replaces it with 0x40.
   */
  private long mDirtyFlags = -1L;

  public HandbookActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // There are five slots: the root at 0, stateView at 1, rvTab at 2, the inner RecyclerView at 3
    // and the title bar at 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private HandbookActivityMainBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 3 observed local fields, one for each LiveData slot handled in onFieldChange.
    super(bindingComponent, root, 3
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (com.galravan.widget.multiple.MultipleStatusView) bindings[1]
        , (com.velviria.almanac.widget.AppThemeTitleBar) bindings[4]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView3 = (androidx.recyclerview.widget.RecyclerView) bindings[3];
    this.mboundView3.setTag(null);
    this.rvTab.setTag(null);
    this.stateView.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new IndexClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x40 is contained in every group mask, so this one bit forces the setup block and all of
        // the value groups.
        mDirtyFlags = 0x40L;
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (ViewIds.vm == variableId) {
      setVm((com.velviria.almanac.feature.handbook.vm.HandbookMainVm) variable);
    }
    else if (ViewIds.handbookAdapter == variableId) {
      setHandbookAdapter((oms.mmc.fast.multitype.RAdapter) variable);
    }
    else if (ViewIds.adapter == variableId) {
      setAdapter((oms.mmc.fast.multitype.RAdapter) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable HandbookMainVm Vm) {
    this.mVm = Vm;
    synchronized(this) {
      // Bit 0x8 appears in masks 0x69, 0x5a and 0x4c, so a new view model re-reads all three
      // LiveData.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(ViewIds.vm);
    super.requestRebind();
  }

  @Override
  public void setHandbookAdapter(@Nullable RAdapter HandbookAdapter) {
    this.mHandbookAdapter = HandbookAdapter;
    synchronized(this) {
      // Bit 0x10 appears only in 0x5a, so a new handbookAdapter rebinds rvTab alone.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(ViewIds.handbookAdapter);
    super.requestRebind();
  }

  @Override
  public void setAdapter(@Nullable RAdapter Adapter) {
    this.mAdapter = Adapter;
    synchronized(this) {
      // Bit 0x20 appears only in 0x69, so a new adapter rebinds the inner RecyclerView alone; for
      // example, 0x20 & 0x5a is 0.
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(ViewIds.adapter);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The slots match updateLiveDataRegistration: 0 is handbookData (bit 0x1), 1 is itemListData
    // (0x2) and 2 is pullState (0x4).
    switch (localFieldId) {
      case 0 :
        return onChangeVmHandbookData((androidx.lifecycle.MutableLiveData<com.velviria.almanac.feature.handbook.bean.Handbook>) object, fieldId);
      case 1 :
        return onChangeVmItemListData((androidx.lifecycle.MutableLiveData<java.util.List<com.velviria.almanac.feature.handbook.bean.Handbook>>) object, fieldId);
      case 2 :
        return onChangeVmPullState((androidx.lifecycle.MutableLiveData<PullState>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeVmHandbookData(
      MutableLiveData<com.velviria.almanac.feature.handbook.bean.Handbook> VmHandbookData,
      int fieldId) {
    // Only a whole-object change counts; any other field id returns false and causes no rebind.
    if (fieldId == ViewIds._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeVmItemListData(
      MutableLiveData<java.util.List<com.velviria.almanac.feature.handbook.bean.Handbook>> VmItemListData,
      int fieldId) {
    if (fieldId == ViewIds._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeVmPullState(androidx.lifecycle.MutableLiveData<PullState> VmPullState,
      int fieldId) {
    if (fieldId == ViewIds._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Copied and cleared under the lock, so changes that arrive during this pass set fresh
        // bits for another pass.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    com.velviria.almanac.feature.handbook.vm.HandbookMainVm vm = mVm;
    androidx.lifecycle.LiveData<com.velviria.almanac.feature.handbook.bean.Handbook> vmHandbookData = null;
    java.util.List<HandbookEssay> vmHandbookDataGetValueManual = null;
    androidx.lifecycle.LiveData<java.util.List<com.velviria.almanac.feature.handbook.bean.Handbook>> vmItemListData = null;
    java.util.List<com.velviria.almanac.feature.handbook.bean.Handbook> vmItemListDataGetValue = null;
    oms.mmc.fast.multitype.RAdapter handbookAdapter = mHandbookAdapter;
    oms.mmc.fast.multitype.RAdapter adapter = mAdapter;
    com.velviria.almanac.feature.handbook.bean.Handbook vmHandbookDataValue = null;
    androidx.lifecycle.LiveData<PullState> vmPullState = null;
    PullState vmPullStateGetValue = null;

    if ((dirtyFlags & 0x7fL) != 0) {


      // 0x69 is invalidateAll 0x40 plus adapter 0x20, vm 0x8 and handbookData 0x1. The adapter bit
      // is included because the adapter is bound with the manual list below. A null vm, LiveData
      // or value leaves the manual list null.
      if ((dirtyFlags & 0x69L) != 0) {

        if (vm != null) {
          // read Vm.handbookData
          vmHandbookData = vm.getHandbookData();
        }
        updateLiveDataRegistration(0, vmHandbookData);


        if (vmHandbookData != null) {
          // read Vm.handbookData.getValue()
          vmHandbookDataValue = vmHandbookData.getValue();
        }
        // read Vm.handbookData.getValue().getManual()
        if (vmHandbookDataValue != null) {
          // read Vm.handbookData.getValue().getManual()
          vmHandbookDataGetValueManual = vmHandbookDataValue.getManual();
        }
      }
      // 0x5a is 0x40 plus handbookAdapter 0x10, vm 0x8 and itemListData 0x2.
      if ((dirtyFlags & 0x5aL) != 0) {

        if (vm != null) {
          // read Vm.itemListData
          vmItemListData = vm.getItemListData();
        }
        updateLiveDataRegistration(1, vmItemListData);


        if (vmItemListData != null) {
          // read Vm.itemListData.getValue()
          vmItemListDataGetValue = vmItemListData.getValue();
        }
      }
      // 0x4c is 0x40 plus vm 0x8 and pullState 0x4.
      if ((dirtyFlags & 0x4cL) != 0) {

        if (vm != null) {
          // read Vm.pullState
          vmPullState = vm.getPullState();
        }
        updateLiveDataRegistration(2, vmPullState);


        if (vmPullState != null) {
          // read Vm.pullState.getValue()
          vmPullStateGetValue = vmPullState.getValue();
        }
      }
    }
    // batch finished
    if ((dirtyFlags & 0x40L) != 0) {

      // Runs only after invalidateAll: the inner RecyclerView gets a grid decoration, rvTab's item
      // animator is set to null and the reload click is wired.
      BindingAdapters.setRvDecoration(this.mboundView3, GridDecorations.INSTANCE.getGridDecoration(10.0F, 10.0F).setBorder(0.0F, 10.0F, 0.0F, 10.0F));
      BindingAdapters.setRvItemAnimator(this.rvTab, null);
      BindingAdapters.setOnReloadClick(this.stateView, mCallback1);
    }
    if ((dirtyFlags & 0x69L) != 0) {

      // adapter is paired with the manual list from handbookData, not with itemListData.
      BindingAdapters.setRvAdapter(this.mboundView3, adapter, vmHandbookDataGetValueManual, null);
    }
    if ((dirtyFlags & 0x5aL) != 0) {

      // handbookAdapter is paired with itemListData.
      BindingAdapters.setRvAdapter(this.rvTab, handbookAdapter, vmItemListDataGetValue, null);
    }
    if ((dirtyFlags & 0x4cL) != 0) {

      BindingAdapters.loadingState(this.stateView, vmPullStateGetValue, null, null);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    // localize variables for thread safety
    // vm
    com.velviria.almanac.feature.handbook.vm.HandbookMainVm vm = mVm;
    // vm != null
    boolean vmJavaLangObjectNull = false;

    // When no view model is set, a reload click does nothing.
    vmJavaLangObjectNull = (vm) != (null);
    if (vmJavaLangObjectNull) {
      vm.loadData(false);
    }
  }
}
