/*
 * Implements the day tab's bindings: the RecyclerView shows the model's day content list, and the
 * status view reflects its pull state. Changes arrive as bits in mDirtyFlags, set under the
 * object's lock by setVm, invalidateAll and the two LiveData callbacks. executeBindings copies and
 * clears those bits, then reapplies only the views whose bits are set. Each LiveData registration
 * is renewed whenever its block runs, so replacing the model moves observation to the new model's
 * LiveData.
 */
package com.velviria.almanac.fate.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.velviria.almanac.perpetualcalendar.BR;

import com.galravan.widget.multiple.MultipleStatusView;
import com.velviria.almanac.base.adapter.BindingAdapters;
import com.velviria.almanac.base.view.NestedRecyclerView;
import com.velviria.almanac.fate.R;
import com.velviria.almanac.fate.viewModel.fate.BaziDayViewModel;

import app.status.PullState;

import java.util.List;

@SuppressWarnings("unchecked")
public class FateFragmentDayTabBindingImpl extends FateFragmentDayTabBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Only rvFilter and tvToday are located by id; the other three views are found through binding
    // tags, and the numbers here are their slots in the bindings array.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rvFilter, 3);
    sViewsWithIds.put(R.id.tvToday, 4);
  }

  public FateFragmentDayTabBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills a five-slot array in one walk of the tree; slots 0 to 2 hold the root,
    // statusView and rvContent, as the casts in the next constructor show.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private FateFragmentDayTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 2
        , (NestedScrollView) bindings[0]
        , (RecyclerView) bindings[2]
        , (NestedRecyclerView) bindings[3]
        , (MultipleStatusView) bindings[1]
        , (TextView) bindings[4]
        );
    // Clears the tags that let mapBindings locate these views, so they are not left on the views
    // after binding.
    this.rvContainer.setTag(null);
    this.rvContent.setTag(null);
    this.statusView.setTag(null);
    // Stores this binding on the root view, so later lookups of a binding for the same view can
    // return this instance.
    setRootTag(root);
    // Sets the null flag so the first executeBindings pass runs both view blocks, even before a
    // model is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs: bit 3 alone is enough, because both masks in executeBindings
        // include it, so every block runs.
        mDirtyFlags = 0x8L;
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
    // Only the vm variable belongs to this layout; any other id returns false, so callers can tell
    // the value was ignored.
    if (BR.vm == variableId) {
      setVm((BaziDayViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable BaziDayViewModel Vm) {
    this.mVm = Vm;
    synchronized(this) {
      // Bit 2 is in both executeBindings masks, so a new model refreshes both the list and the
      // status view.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the index passed to updateLiveDataRegistration: 0 for the content list and 1
    // for the pull state.
    switch (localFieldId) {
      case 0 :
        return onChangeVmDayContentList((MutableLiveData<List<Object>>) object, fieldId);
      case 1 :
        return onChangeVmPullState((MutableLiveData<PullState>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVmDayContentList(MutableLiveData<List<Object>> VmDayContentList, int fieldId) {
    // Only BR._all, the field id a LiveData value change carries, marks bit 0; returning true asks
    // the base class to schedule a rebind.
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
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock means a change that arrives while views are being
      // updated sets fresh bits for the next pass instead of being erased.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    List<Object> vmDayContentListGetValue = null;
    MutableLiveData<List<Object>> vmDayContentList = null;
    PullState vmPullStateGetValue = null;
    BaziDayViewModel vm = mVm;
    MutableLiveData<PullState> vmPullState = null;

    // Example: after only a pull-state change the flags are 0x2; 0x2 & 0xd is 0 and 0x2 & 0xe is
    // 2, so only the status view is rebound and the list is left alone.
    if ((dirtyFlags & 0xfL) != 0) {
        if ((dirtyFlags & 0xdL) != 0) {

                if (vm != null) {
                  // read vm.dayContentList
                  vmDayContentList = vm.getDayContentList();
                }
                // Called even when vm is null, so slot 0 drops any LiveData registered by an
                // earlier model.
                updateLiveDataRegistration(0, vmDayContentList);
                // A null model, a null LiveData and an unset value all reach the adapter as a null
                // list.
                if (vmDayContentList != null) {
                  // read vm.dayContentList.getValue()
                  vmDayContentListGetValue = vmDayContentList.getValue();
                }

                // read BindingAdapters.setRecyclerViewData(rvContent, vm.dayContentList.getValue())
                BindingAdapters.setRecyclerViewData(this.rvContent, vmDayContentListGetValue);
        }
        // This adapter lives in a different BindingAdapters class from the list adapter, and the
        // shared simple name is why the call below spells out the full package.
        if ((dirtyFlags & 0xeL) != 0) {

                if (vm != null) {
                  // read vm.pullState
                  vmPullState = vm.getPullState();
                }
                updateLiveDataRegistration(1, vmPullState);
                // With no model or no value, loadingState receives null for the state, along with
                // the two null extra arguments.
                if (vmPullState != null) {
                  // read vm.pullState.getValue()
                  vmPullStateGetValue = vmPullState.getValue();
                }

                // read BindingAdapters.loadingState(statusView, vm.pullState.getValue(), @null, @null)
                com.velviria.almanac.expansion.BindingAdapters.loadingState(this.statusView, vmPullStateGetValue, null, null);
        }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): vm.dayContentList
      flag 1 (0x2L): vm.pullState
      flag 2 (0x4L): vm
      flag 3 (0x8L): null
    flag mapping end*/
}
