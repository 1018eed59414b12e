/*
 * Binds the alc_fragment_fo_dao layout to a FoDaoVm, with statusView driven by the view model's
 * pull-state LiveData. setVm or setVariable stores the model, marks the binding dirty and requests
 * a rebind, after which executeBindings reads the LiveData. It registers the LiveData for
 * observation in slot 0 and passes the current value to BindingAdapters.loadingState. Later
 * LiveData changes come back through onFieldChange, which sets the dirty bit again so the next
 * pass repeats the read. The methods here read and write mDirtyFlags under the object lock.
 */
package com.velviria.almanac.almanac.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.velviria.almanac.almanac.BindingIds;
import com.velviria.almanac.almanac.R;

public class AlcFragmentFoDaoBindingImpl extends AlcFragmentFoDaoBinding {

  @Nullable
  private static final IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Maps each child view id to its index in the array that mapBindings returns. Index 0 is the
    // root LinearLayout, so the four views take slots 1 to 4 of a 5-slot array.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rvContainer, 1);
    sViewsWithIds.put(R.id.rvContent, 2);
    sViewsWithIds.put(R.id.rvFilter, 3);
    sViewsWithIds.put(R.id.statusView, 4);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public AlcFragmentFoDaoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private AlcFragmentFoDaoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the count of observed local fields, matching the single LiveData slot used in
    // executeBindings.
    super(bindingComponent, root, 1
        , (androidx.core.widget.NestedScrollView) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (com.velviria.almanac.base.view.NestedRecyclerView) bindings[3]
        , (com.galravan.widget.multiple.MultipleStatusView) bindings[4]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the tag left on the root layout once mapping is done. setRootTag then associates this
    // binding with root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty so the first pass runs executeBindings with whatever vm is set, null
    // included.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // True while any dirty bit is set, for example right after setVm and before executeBindings
      // has run.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Only the vm variable id is accepted. Any other id returns false, telling the caller that
    // this layout has no such variable.
    if (BindingIds.vm == variableId) {
      setVm((com.velviria.almanac.almanac.vm.FoDaoVm) variable);
    }
    else {
      return false;
    }

    return true;
  }

  @Override
  public void setVm(@Nullable com.velviria.almanac.almanac.vm.FoDaoVm vm) {
    this.mVm = vm;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    // Observers of the vm property are told of the change before the rebind is scheduled.
    notifyPropertyChanged(BindingIds.vm);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Any change of an observed LiveData rebinds the whole layout.
    if (fieldId == BindingIds._all) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // The flags are read and cleared in one locked step. A change that arrives while bindings
      // run therefore sets a fresh bit and causes another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if (dirtyFlags == 0) {
      return;
    }
    com.velviria.almanac.almanac.vm.FoDaoVm vm = mVm;
    // A null vm and a null LiveData both lead to a null state. Registering null in slot 0 stops
    // observing any LiveData registered there earlier.
    androidx.lifecycle.LiveData<app.status.PullState> stateLive = vm != null ? vm.getPullState() : null;
    updateLiveDataRegistration(0, stateLive);
    app.status.PullState state = stateLive != null ? stateLive.getValue() : null;
    // statusView is the superclass field filled from slot 4. The last two arguments are passed as
    // null.
    com.velviria.almanac.expansion.BindingAdapters.loadingState(statusView, state, null, null);
  }

  /**
   * Starts with every bit set, so the binding counts as pending until the constructor's
   * invalidateAll narrows it to 0x1, the only bit this class uses.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
