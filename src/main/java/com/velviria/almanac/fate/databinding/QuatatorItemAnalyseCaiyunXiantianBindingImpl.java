/*
 * Concrete binding for the caiyun xiantian item. It locates the root LinearLayout and five child
 * views with ids, stores the data and vm variables, and schedules a rebind when either changes.
 * The setters mark bit 0x1 for data and 0x2 for vm under the object lock, and executeBindings
 * takes and clears those bits and reads both variables. It writes nothing to the views, so the
 * text views, frame and progress bars keep their inflated state unless changed through their
 * handles.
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

public class QuatatorItemAnalyseCaiyunXiantianBindingImpl extends QuatatorItemAnalyseCaiyunXiantianBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // The slots follow id order: two TextViews, a FrameLayout and two ProgressBars take slots 1 to
    // 5. Slot 0 is the root, which gives six slots in all.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.flGejuDz, 1);
    sViewsWithIds.put(R.id.flGejuShishen1, 2);
    sViewsWithIds.put(R.id.flGejuTg, 3);
    sViewsWithIds.put(R.id.vProgressBar1, 4);
    sViewsWithIds.put(R.id.vProgressBar2, 5);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public QuatatorItemAnalyseCaiyunXiantianBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private QuatatorItemAnalyseCaiyunXiantianBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must match the view class in the layout, or construction throws
    // ClassCastException.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.FrameLayout) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.ProgressBar) bindings[4]
        , (android.widget.ProgressBar) bindings[5]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the inflation tag on the root before setRootTag links the root to this binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks both variables dirty so that a first binding pass is always scheduled.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x7 covers data at 0x1 and vm at 0x2.
      mDirtyFlags = 0x7L;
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
    // Returns false for unknown ids. A value of the wrong type throws ClassCastException at the
    // cast.
    if (DataBindingIds.data == variableId) {
      setData((com.velviria.almanac.fate.bean.AnalyseCaiYunData) variable);
    }
    else if (DataBindingIds.vm == variableId) {
      setVm((com.velviria.almanac.fate.viewModel.AnalyseCaiYunVm) variable);
    }
    else {
      return false;
    }
    return true;
  }

  @Override
  public void setData(@Nullable com.velviria.almanac.fate.bean.AnalyseCaiYunData data) {
    this.mData = data;
    // Setting the bit under the lock keeps it from racing with the read and clear in
    // executeBindings.
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(DataBindingIds.data);
    super.requestRebind();
  }

  @Override
  public void setVm(@Nullable com.velviria.almanac.fate.viewModel.AnalyseCaiYunVm vm) {
    this.mVm = vm;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(DataBindingIds.vm);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    // The flags are copied and zeroed together, so a setter called during this pass sets a bit for
    // the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.velviria.almanac.fate.bean.AnalyseCaiYunData data = mData;
    com.velviria.almanac.fate.viewModel.AnalyseCaiYunVm vm = mVm;
  }

  /**
   * Starts with every bit set until the constructor's invalidateAll narrows it to 0x7.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
