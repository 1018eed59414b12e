/*
 * Binds the loading-status layout. At construction it maps the inflated tree once: the root
 * LinearLayout stays private here, and the SVGA image and loading text go to the parent binding
 * type. After that it tracks one dirty bit in mDirtyFlags. invalidateAll and onFieldChange set the
 * bit, hasPendingBindings reads it, and executeBindings clears it, each under the object's own
 * lock.
 */
package com.velviria.almanac.almanac.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.velviria.almanac.almanac.BindingIds;
import com.velviria.almanac.almanac.R;

public class AlmanacLayoutStatusLoadingZeriBindingImpl extends AlmanacLayoutStatusLoadingZeriBinding {

  @Nullable
  private static final IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // The values are slots in the array that mapBindings fills: slot 0 is the root, 1 the SVGA
    // image and 2 the loading text, which is why the array below is sized 3.
    sViewsWithIds.put(R.id.ivSvga, 1);
    sViewsWithIds.put(R.id.tvLoading, 2);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public AlmanacLayoutStatusLoadingZeriBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the view tree once and returns the views by slot; the private constructor
    // then casts each slot to its view type.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private AlmanacLayoutStatusLoadingZeriBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.opensource.svgaplayer.SVGAImageView) bindings[1]
        , (android.widget.TextView) bindings[2]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // setRootTag stores this binding on the root view so it can be found again from that view.
    setRootTag(root);
    // Sets the dirty bit and schedules the first rebind, so the layout is bound at least once
    // after construction.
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
    // The layout declares no variables, so every variable id is refused with false.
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
    // The flags are copied and reset in one locked step, so a change that arrives during the pass
    // marks a new rebind instead of being lost.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // No view values are set here; the pass only consumes the pending state.
    if (dirtyFlags == 0) {
      return;
    }
  }

  /**
   * Starts with every bit set until the constructor's invalidateAll narrows it to 0x1; any
   * non-zero value counts as a pending rebind.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
