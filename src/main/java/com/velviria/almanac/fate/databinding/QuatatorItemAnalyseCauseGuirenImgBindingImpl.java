/*
 * Fills one image item, made of a LinearLayoutCompat root, an ImageView and a TextView, from a
 * single AnalyseCauseData.Img. setData stores the value, sets dirty bit 0x1 and requests a rebind.
 * executeBindings takes and clears the bits under the lock. If data or the invalidate bit 0x2 is
 * set, it passes data.dec to BindingAdapters.imageUrl and data.title to the text view. Nothing is
 * observed, so the views change after setData or invalidateAll.
 */
package com.velviria.almanac.fate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.binding2.DataBindingIds;

public class QuatatorItemAnalyseCauseGuirenImgBindingImpl extends QuatatorItemAnalyseCauseGuirenImgBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;
  @NonNull
  private final androidx.appcompat.widget.LinearLayoutCompat root;
  @NonNull
  private final android.widget.ImageView image;
  @NonNull
  private final android.widget.TextView title;

  // dirty flags
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): data
      flag 1 (0x2L): null

      flag mapping end*/
  // end dirty flags

  public QuatatorItemAnalyseCauseGuirenImgBindingImpl(
      @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Three tagged views are mapped, at indices 0 to 2 in the order they are assigned below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private QuatatorItemAnalyseCauseGuirenImgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields means nothing here is observed, which matches onFieldChange returning
    // false.
    super(bindingComponent, root, 0
        );
    this.root = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
    this.root.setTag(null);
    this.image = (android.widget.ImageView) bindings[1];
    this.image.setTag(null);
    this.title = (android.widget.TextView) bindings[2];
    this.title.setTag(null);
    // setRootTag ties this binding to its root view. invalidateAll then replaces the all-ones
    // initial flags with 0x2 for the first pass.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns only the invalidate bit. Every mask below is 0x3, so 0x2 alone refreshes both
        // the image and the title.
        mDirtyFlags = 0x2L;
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
    // Only the data id is accepted; any other id returns false. A value of the wrong type fails on
    // the cast.
    if (DataBindingIds.data == variableId) {
      setData((com.velviria.almanac.fate.bean.AnalyseCauseData.Img) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable com.velviria.almanac.fate.bean.AnalyseCauseData.Img Data) {
    this.mData = Data;
    // The lock keeps this OR from racing with executeBindings, which zeroes the same field.
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(DataBindingIds.data);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }


  @Override
  protected void executeBindings() {
    long dirtyFlags;
    // Taking and zeroing the flags in one locked step keeps a setData during this pass from being
    // lost. Its new bit triggers a later pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
        java.lang.String dataDec = null;
        com.velviria.almanac.fate.bean.AnalyseCauseData.Img data = mData;
        java.lang.String dataTitle = null;

    if ((dirtyFlags & 0x3L) != 0) {



            // A null data leaves both strings null, so null is passed to imageUrl and setText.
            if (data != null) {
                // read data.dec
                dataDec = data.getDec();
                // read data.title
                dataTitle = data.getTitle();
            }
    }
    if ((dirtyFlags & 0x3L) != 0) {

            // data.dec holds the image url
            com.velviria.almanac.expansion.BindingAdapters.imageUrl(this.image, dataDec);
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // The title is set in the same pass as the image, so both reflect the same Img.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, dataTitle);
    }
  }
}
