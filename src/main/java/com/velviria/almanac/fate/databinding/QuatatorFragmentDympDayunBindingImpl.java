/*
 * Concrete binding for the quatator_fragment_dymp_dayun layout with three id-mapped views: a lock
 * button text, the rvDaYunChart list and a MultipleStatusView. It holds three variables, two
 * MultiTypeAdapters and a DaYunVm, each with its own dirty bit set by its setter; executeBindings
 * swaps out the flags and, when the adapter bit is present, installs mAdapter on rvDaYunChart. The
 * constructor's invalidateAll makes the first pass include that bit, so the list receives whatever
 * adapter is current, null included.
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

public class QuatatorFragmentDympDayunBindingImpl extends QuatatorFragmentDympDayunBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 3 follow the cast order in the private constructor: btnLock becomes the
    // AppCompatTextView argument, rvDaYunChart the RecyclerView and stateView the
    // MultipleStatusView.
    sViewsWithIds.put(R.id.btnLock, 1);
    sViewsWithIds.put(R.id.rvDaYunChart, 2);
    sViewsWithIds.put(R.id.stateView, 3);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public QuatatorFragmentDympDayunBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: the three mapped views plus the root at index 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private QuatatorFragmentDympDayunBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (com.galravan.widget.multiple.MultipleStatusView) bindings[3]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0xf covers the three variable bits, 0x1 adapter, 0x2 qiDaYunAdapter and 0x4 vm, plus bit
      // 0x8.
      mDirtyFlags = 0xfL;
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
    // Ids are matched in turn and the value cast to that setter's type; an id not listed returns
    // false so the caller can tell it was ignored.
    if (DataBindingIds.adapter == variableId) {
      setAdapter((com.drakeet.multitype.MultiTypeAdapter) variable);
    }
    else if (DataBindingIds.qiDaYunAdapter == variableId) {
      setQiDaYunAdapter((com.drakeet.multitype.MultiTypeAdapter) variable);
    }
    else if (DataBindingIds.vm == variableId) {
      setVm((com.velviria.almanac.fate.viewModel.DaYunVm) variable);
    }
    else {
      return false;
    }
    return true;
  }

  @Override
  public void setAdapter(@Nullable com.drakeet.multitype.MultiTypeAdapter adapter) {
    this.mAdapter = adapter;
    synchronized(this) {
      // Bit 0x1 is the one executeBindings tests before setting rvDaYunChart's adapter.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(DataBindingIds.adapter);
    super.requestRebind();
  }

  @Override
  public void setQiDaYunAdapter(@Nullable com.drakeet.multitype.MultiTypeAdapter qiDaYunAdapter) {
    this.mQiDaYunAdapter = qiDaYunAdapter;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(DataBindingIds.qiDaYunAdapter);
    super.requestRebind();
  }

  @Override
  public void setVm(@Nullable com.velviria.almanac.fate.viewModel.DaYunVm vm) {
    this.mVm = vm;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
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
    // Copying and zeroing under the lock means a setter running during the pass raises fresh bits
    // and another rebind instead of being cleared unseen.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.drakeet.multitype.MultiTypeAdapter adapter = mAdapter;
    com.drakeet.multitype.MultiTypeAdapter qiDaYunAdapter = mQiDaYunAdapter;
    com.velviria.almanac.fate.viewModel.DaYunVm vm = mVm;
    // Example: after setVm alone the flags are 0x4, and 0x4 & 0x1 is 0, so the list keeps its
    // adapter; after setAdapter the flags include 0x1 and the new adapter, null or not, is set.
    if ((dirtyFlags & 0x1L) != 0) {
        this.rvDaYunChart.setAdapter(adapter);
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
