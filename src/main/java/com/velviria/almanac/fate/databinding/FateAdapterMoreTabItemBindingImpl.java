/*
 * Binds one nullable string, tabText, to the tvTab text view of a layout whose root is a
 * LinearLayout. setTabText stores the value, raises a dirty bit and asks for a rebind.
 * executeBindings later copies the value into tvTab only when that bit is set. The mask of dirty
 * bits, read and written under synchronized(this), is the state shared between the setters and the
 * rebind pass.
 */
package com.velviria.almanac.fate.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding2.DataBindingIds;
import com.velviria.almanac.fate.R;

public class FateAdapterMoreTabItemBindingImpl extends FateAdapterMoreTabItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Puts tvTab in slot 1 of the bindings array; slot 0 holds the root, which is why mapBindings
    // is asked for 2 slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvTab, 1);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public FateAdapterMoreTabItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private FateAdapterMoreTabItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Ends construction with the dirty bits raised, so the first rebind pushes the current tabText
    // into tvTab, even when it is still null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x1 tracks tabText and 0x2 marks a full refresh; with 0x3 set, executeBindings finds
      // 0x1 and writes the text.
      mDirtyFlags = 0x3L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Any other variable id returns false, which tells the caller this layout has no such
    // variable.
    if (DataBindingIds.tabText == variableId) {
      setTabText((java.lang.String) variable);
    }
    else {
      return false;
    }
    return true;
  }

  @Override
  public void setTabText(@Nullable java.lang.String tabText) {
    this.mTabText = tabText;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(DataBindingIds.tabText);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // Reads and clears the mask in one locked step, so a setter that runs during the pass raises
      // its bit again and the next rebind picks it up.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String tabText = mTabText;
    if ((dirtyFlags & 0x1L) != 0) {
        this.tvTab.setText(tabText);
    }
  }

  /**
   * Starts with all 64 bits set, so hasPendingBindings reports true even before the constructor's
   * invalidateAll narrows the mask to 0x3.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
