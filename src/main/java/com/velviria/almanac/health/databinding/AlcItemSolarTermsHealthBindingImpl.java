/*
 * Concrete binding for the solar-term health item. mapBindings fills a three-slot array: the
 * LinearLayout root at 0, rvList at 1 and tvTitle at 2. The constructor then marks everything
 * dirty. setAdapter and setData each store their value, set the shared dirty bit and request a
 * rebind. executeBindings then reads both variables together, so the title and the list are
 * refreshed in the same pass even when only one variable changed.
 */
package com.velviria.almanac.health.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.velviria.almanac.health.BindingIds;
import com.velviria.almanac.health.R;

public class AlcItemSolarTermsHealthBindingImpl extends AlcItemSolarTermsHealthBinding {

  @Nullable
  private static final IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rvList, 1);
    // The numbers are array slots, rvList 1 and tvTitle 2, matching the constructor's casts.
    sViewsWithIds.put(R.id.tvTitle, 2);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public AlcItemSolarTermsHealthBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private AlcItemSolarTermsHealthBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , (android.widget.TextView) bindings[2]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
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
    if (BindingIds.adapter == variableId) {
      // The cast throws ClassCastException if a caller passes another type under the adapter id.
      setAdapter((com.drakeet.multitype.MultiTypeAdapter) variable);
    }
    else if (BindingIds.data == variableId) {
      setData((com.velviria.almanac.health.bean.JieQiHealth) variable);
    }
    else {
      // An unknown id returns false so the caller can tell the variable is not in this layout.
      return false;
    }

    return true;
  }

  @Override
  public void setAdapter(@Nullable com.drakeet.multitype.MultiTypeAdapter adapter) {
    this.mAdapter = adapter;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BindingIds.adapter);
    super.requestRebind();
  }

  @Override
  public void setData(@Nullable com.velviria.almanac.health.bean.JieQiHealth data) {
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
      // Reading and zeroing under one lock means a setter running meanwhile keeps its bit for the
      // next pass.
      mDirtyFlags = 0;
    }
    if (dirtyFlags == 0) {
      return;
    }
    com.drakeet.multitype.MultiTypeAdapter adapter = mAdapter;
    com.velviria.almanac.health.bean.JieQiHealth data = mData;
    // With no record the title is set to null, which empties it rather than leaving old text.
    tvTitle.setText(data != null ? data.name : null);
    // The record's datas go to setRvAdapter together with the adapter; a null record passes a null
    // list, and the fourth argument is null here.
    com.velviria.almanac.expansion.BindingAdapters.setRvAdapter(rvList, adapter, data != null ? data.datas : null, null);
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
