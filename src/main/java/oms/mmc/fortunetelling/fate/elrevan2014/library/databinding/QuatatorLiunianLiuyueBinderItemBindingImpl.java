/*
 * Fills the year/month entry's title from its AdContentModel. setData stores the model, marks bit
 * 0x1 under the lock, notifies observers and requests a rebind; executeBindings clears the flags
 * in one locked step and, when bit 0x1 or the reset bit 0x2 is set, writes the model's title, or
 * null when no model is set.
 */
package oms.mmc.fortunetelling.fate.elrevan2014.library.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.constants.ViewKeys;
import oms.mmc.fortunetelling.fate.elrevan2014.library.R;

public class QuatatorLiunianLiuyueBinderItemBindingImpl extends QuatatorLiunianLiuyueBinderItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // tvTitle goes to slot 1 of the mapped array; slot 0 is the root, hence the size 2 passed to
    // mapBindings.
    sViewsWithIds.put(R.id.tvTitle, 1);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public QuatatorLiunianLiuyueBinderItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private QuatatorLiunianLiuyueBinderItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the reset bit so the first pass runs even before setData, leaving the title empty.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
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
    if (ViewKeys.data == variableId) {
      setData((oms.mmc.repository.dto.model.AdContentModel) variable);
      return true;
    }
    // Any other id returns false, so the caller learns that this layout has no such variable.
    return false;
  }

  @Override
  public void setData(@Nullable oms.mmc.repository.dto.model.AdContentModel data) {
    this.mData = data;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(ViewKeys.data);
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Example: after setData(null) the flags are 0x1, 0x1 & 0x3 is not 0, and the title is set to
    // null.
    if ((dirtyFlags & 0x3L) != 0) {
      tvTitle.setText(mData != null ? mData.getTitle() : null);
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
