/*
 * Maps the five id-bearing views of the today card into the base class's fields and otherwise does
 * no binding work. The array from mapBindings has six slots: 0 is the root LinearLayout and 1 to 5
 * follow the ids in sViewsWithIds. setVariable rejects every id and onFieldChange reports no
 * change, so executeBindings has nothing to write and only clears the pending flag.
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

public class QuatatorTodayCardItemBindingImpl extends QuatatorTodayCardItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Ids map to slots 1 to 5 in the order the constructor passes them to the base class; changing
    // one side needs the same change on the other.
    sViewsWithIds.put(R.id.vQuataTorCardView, 1);
    sViewsWithIds.put(R.id.dayDataContainer, 2);
    sViewsWithIds.put(R.id.dayDataContainer2, 3);
    sViewsWithIds.put(R.id.vQuataTorLiuNianBtn, 4);
    sViewsWithIds.put(R.id.vQuataTorLiuYueBtn, 5);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public QuatatorTodayCardItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private QuatatorTodayCardItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's layout tag once mapBindings has used it; setRootTag then stores this
    // binding on the root instead.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x1 only makes hasPendingBindings report true until the next pass clears it.
      mDirtyFlags = 0x1L;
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
    return false;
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
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
