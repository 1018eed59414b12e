/*
 * Concrete binding for the wuxing card: the constructor collects views into a ten-slot array,
 * clears the binding tags and marks itself dirty. When the library runs executeBindings, the only
 * dirty bit, 0x1, makes it install a grid item decoration on both RecyclerViews; nothing else is
 * bound, because the layout has no variables or observed fields.
 */
package com.velviria.almanac.perpetualcalendar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.recycler.GridDecorations;

import com.velviria.almanac.expansion.BindingAdapters;
import com.velviria.almanac.perpetualcalendar.R;

public class AlmanacItemCardWuxingBindingImpl extends AlmanacItemCardWuxingBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slots 3 to 9 are found by view id; slots 0 to 2, the root and the two lists, are found by
    // their binding tags instead.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.tvCardTitle, 3);
    sViewsWithIds.put(R.id.tvMore, 4);
    sViewsWithIds.put(R.id.tvJi, 5);
    sViewsWithIds.put(R.id.tvJiColor, 6);
    sViewsWithIds.put(R.id.tvBad, 7);
    sViewsWithIds.put(R.id.tvBadColor, 8);
    sViewsWithIds.put(R.id.divider, 9);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public AlmanacItemCardWuxingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 10 is the slot count, indexes 0 through 9.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private AlmanacItemCardWuxingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.view.View) bindings[9]
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (com.velviria.almanac.widget.DrawableTextView) bindings[4]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // These three were located by tag, so their tags are reset to null once mapped; setRootTag
    // then ties the root to this binding.
    this.rootLayout.setTag(null);
    this.rvListLeft.setTag(null);
    this.rvListRight.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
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
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Read and clear under the lock, so an invalidate arriving while bindings run sets the flag
      // again for a later pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x1L) != 0) {
      // Both lists get a decoration from GridDecorations with the arguments 10f and 10f; this runs
      // again after every invalidateAll.
      BindingAdapters.setRvDecoration(this.rvListLeft, GridDecorations.INSTANCE.getGridDecoration(10f, 10f));
      BindingAdapters.setRvDecoration(this.rvListRight, GridDecorations.INSTANCE.getGridDecoration(10f, 10f));
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
