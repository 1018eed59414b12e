/*
 * Binds the tab text to the single text view of the fate_main_tab_item layout. Changes are
 * recorded as bits in mDirtyFlags under the instance lock and applied later in executeBindings.
 * setTabText sets bit 0x1 and invalidateAll sets bit 0x2. executeBindings reads and clears the
 * flags atomically, then calls setText whenever either bit was present. The constructor calls
 * invalidateAll, so the first pass always pushes the current text, even when it is null.
 */
package com.velviria.almanac.fate.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding2.DataBindingIds;

public class FateMainTabItemBindingImpl extends FateMainTabItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // No included layouts and no extra id-only views, so mapBindings collects only the views
    // tagged for binding.
    sIncludes = null;
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final FrameLayout mboundView0;

  // flag 0 (0x1L): tabText, flag 1 (0x2L): set by invalidateAll
  private long mDirtyFlags = -1L;

  public FateMainTabItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The 2 tells mapBindings to return an array of two slots: index 0 is the root FrameLayout and
    // index 1 is tvTab.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private FateMainTabItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppCompatTextView) bindings[1]
        );
    this.mboundView0 = (FrameLayout) bindings[0];
    // Clears the binding tags mapBindings relied on, so the views no longer carry them after
    // mapping.
    this.mboundView0.setTag(null);
    this.tvTab.setTag(null);
    setRootTag(root);
    // Marks everything dirty right after construction, so the first executeBindings applies the
    // initial text.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the flags with bit 0x2 rather than OR-ing into them. Because executeBindings
        // tests the mask 0x3, this still forces setText.
        mDirtyFlags = 2L;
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
    // Only the tabText id is handled. Any other id returns false and leaves the state untouched,
    // and a non-String value for tabText throws ClassCastException.
    if (DataBindingIds.tabText == variableId) {
      setTabText((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTabText(@Nullable String TabText) {
    this.mTabText = TabText;
    synchronized(this) {
      // Sets bit 0x1 under the same lock that executeBindings uses to read and reset the flags, so
      // an update is never lost between the read and the clear.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(DataBindingIds.tabText);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // There are no observed local fields, because the super call passes a count of 0, so no field
    // change ever triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and zeroing the flags inside the lock lets a setTabText that races with this pass
      // mark a fresh bit for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String tabText = mTabText;
    // With dirty 0x1 from setTabText, or 0x2 from invalidateAll, the test against 0x3 is nonzero
    // and the text is written. With 0 the view is left as it is.
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.tvTab, tabText);
    }
  }
}
