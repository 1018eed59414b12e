/*
 * Binds the card-columns layout, whose only mapped view is the root FrameLayout. Its dirty
 * tracking is one bit in mDirtyFlags. invalidateAll and onFieldChange set it, hasPendingBindings
 * reads it, and executeBindings clears it, all under the object's own lock.
 */
package com.velviria.almanac.almanac.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.velviria.almanac.almanac.BindingIds;
import com.velviria.almanac.almanac.R;

public class SlgBinderCardsColumns5BindingImpl extends SlgBinderCardsColumns5Binding {

  @Nullable
  private static final IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Left empty: no child carries an id that needs a slot, so only the root is mapped.
    sViewsWithIds = new SparseIntArray();
  }

  @NonNull
  private final android.widget.FrameLayout mboundView0;

  public SlgBinderCardsColumns5BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // An array of size 1 holds only slot 0, the root view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private SlgBinderCardsColumns5BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observable fields and no child views are passed to the parent constructor.
    super(bindingComponent, root, 0);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    // setRootTag records this binding on the root view so it can be found again from that view.
    setRootTag(root);
    // Schedules the first binding pass right after construction.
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
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variables exist in this layout, so every variable id is refused.
    return false;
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
    // Reading and resetting the flags in one locked step keeps a change that arrives during the
    // pass from being lost.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Nothing is applied to the views after this check; the pass only clears the pending state.
    if (dirtyFlags == 0) {
      return;
    }
  }

  /**
   * All bits set until the constructor's invalidateAll narrows it to 0x1; non-zero means a rebind
   * is pending.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
