/*
 * Binds one HealthBaseItem to the card. setData sets the only dirty bit and requests a rebind.
 * executeBindings then takes and clears the flags under the lock and writes the title and the
 * collapsed state from the item.
 */
package com.velviria.almanac.health.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.velviria.almanac.health.BindingIds;
import com.velviria.almanac.health.R;

public class AlcItemHealthCardBindingImpl extends AlcItemHealthCardBinding {

  @Nullable
  private static final IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // These three views are found by id in slots 1 to 3; slot 0 is the tagged LinearLayout root,
    // which gives mapBindings four slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvMore, 1);
    sViewsWithIds.put(R.id.tvTags, 2);
    sViewsWithIds.put(R.id.tvTitle, 3);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public AlcItemHealthCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private AlcItemHealthCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (com.galravan.widget.ExpandableTextView) bindings[2]
        , (android.widget.TextView) bindings[3]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Only the root carried a binding tag, so it is the one view whose tag is cleared.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Schedules the first pass, so a card with no data starts with an empty title and collapsed
    // tags.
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
    // Any id other than BindingIds.data returns false; a value that is not a HealthBaseItem fails
    // the cast.
    if (BindingIds.data == variableId) {
      setData((com.velviria.almanac.health.bean.HealthBaseItem) variable);
    }
    else {
      return false;
    }

    return true;
  }

  @Override
  public void setData(@Nullable com.velviria.almanac.health.bean.HealthBaseItem data) {
    this.mData = data;
    synchronized (this) {
      // The item's fields are read only in executeBindings, so a later change to data.title shows
      // only after another setData or invalidateAll.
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
      mDirtyFlags = 0;
    }
    // Returns early when nothing is dirty, leaving the views as last bound.
    if (dirtyFlags == 0) {
      return;
    }
    // With data null the title is cleared and tvTags is collapsed; with isShow false it is
    // collapsed too.
    com.velviria.almanac.health.bean.HealthBaseItem data = mData;
    tvTitle.setText(data != null ? data.title : null);
    // The content is set as HTML by the item binder; here only its first state: an item marked
    // isShow starts expanded.
    tvTags.setCollapsed(data == null || !data.isShow);
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
