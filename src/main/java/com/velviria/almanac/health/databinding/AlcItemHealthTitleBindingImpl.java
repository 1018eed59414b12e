/*
 * Concrete binding for the health title item. The constructor maps the inflated tree into an
 * array, with the FrameLayout root at index 0 and the TextView tagged R.id.tvTitle at index 1,
 * then marks everything dirty. setData stores the string, sets the single dirty bit and asks for a
 * rebind. executeBindings later clears the bits under the lock and writes the string into tvTitle.
 * One bit stands for every binding, so any change redraws the whole item.
 */
package com.velviria.almanac.health.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.velviria.almanac.health.BindingIds;
import com.velviria.almanac.health.R;

public class AlcItemHealthTitleBindingImpl extends AlcItemHealthTitleBinding {

  @Nullable
  private static final IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // The value is a slot in mapBindings' array, so 1 must match the bindings[1] cast in the
    // constructor.
    sViewsWithIds.put(R.id.tvTitle, 1);
  }

  @NonNull
  private final android.widget.FrameLayout mboundView0;

  public AlcItemHealthTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 2 is the array size: the root plus tvTitle.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private AlcItemHealthTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigned rather than OR-ed, since 0x1 is the only bit in use.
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
    if (BindingIds.data == variableId) {
      setData((java.lang.String) variable);
    }
    else {
      // An unknown id returns false so the caller can tell this layout has no such variable.
      return false;
    }

    return true;
  }

  @Override
  public void setData(@Nullable java.lang.String data) {
    this.mData = data;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BindingIds.data);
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
      dirtyFlags = mDirtyFlags;
      // Flags are read and cleared in one locked step, so a setData racing with this pass keeps
      // its bit for the next one.
      mDirtyFlags = 0;
    }
    if (dirtyFlags == 0) {
      return;
    }
    java.lang.String data = mData;
    tvTitle.setText(data);
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
