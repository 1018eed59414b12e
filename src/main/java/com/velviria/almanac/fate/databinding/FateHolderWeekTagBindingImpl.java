/*
 * Concrete binding for fate_holder_week_tag: it finds the TabLayout and RecyclerView by id, hands
 * them to the superclass, and binds no data to any view. setBean just stores the DayData. The
 * dirty flags only let hasPendingBindings report true from construction until executeBindings
 * clears them.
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

public class FateHolderWeekTagBindingImpl extends FateHolderWeekTagBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Views found by id map to slots: tabLayout to 1 and rvBlock to 2. These indexes must match
    // the casts in the private constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tabLayout, 1);
    sViewsWithIds.put(R.id.rvBlock, 2);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout rootLayout;

  public FateHolderWeekTagBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private FateHolderWeekTagBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Argument order follows the superclass, so slot 2 (the RecyclerView) comes before slot 1 (the
    // TabLayout).
    super(bindingComponent, root, 0
      , (androidx.recyclerview.widget.RecyclerView) bindings[2]
      , (com.google.android.material.tabs.TabLayout) bindings[1]
      );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Sets a pending flag so that hasPendingBindings is true until the first pass runs.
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
    // Only BindingIds.bean is accepted; other ids return false.
    if (BindingIds.bean == variableId) {
      setBean((com.velviria.almanac.fate.bean.DayData) variable);
    }
    else {
      variableSet = false;
    }
            return variableSet;
  }

  @Override
  public void setBean(@Nullable com.velviria.almanac.fate.bean.DayData Bean) {
    this.mBean = Bean;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so field changes never dirty this binding.
    return false;
  }

  @Override
  protected void executeBindings() {
    // nothing is bound in this layout; only the pending flags are cleared
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): bean
      flag 1 (0x2L): null
    flag mapping end*/
}
