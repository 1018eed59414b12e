/*
 * Binds the weal item layout's icon and title to the VipWeal held in mData. Its three views map
 * into a three-slot array: the root, ivIcon and tvTitle. The constructor calls invalidateAll so
 * the first pass always runs, and setData marks bit 0x1 of mDirtyFlags and requests a rebind.
 * executeBindings snapshots and clears the flags under the lock. When bit 0x1 or 0x2 is set, it
 * reads title and sub_icon and hands them to tvTitle and to BindingAdapters.imageCircleUrl for
 * ivIcon.
 */
package com.velviria.almanac.feature.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.perpetualcalendar.BR;

public class VipBinderSaleWealBindingImpl extends VipBinderSaleWealBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * Same scheme as the product card: 0x1 marks a new item and 0x2 a full refresh, and the
   * constructor leaves the value at 2.
   */
  private long mDirtyFlags = -1L;

  public VipBinderSaleWealBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.velviria.almanac.feature.vip.bean.VipWeal data = mData;
    java.lang.String dataTitle = null;
    long dataJavaLangObjectNull = 0;
    java.lang.String dataSub_icon = null;

    // Example: flags of 0x1 or 0x2 both give a nonzero result against 0x3, so both views are
    // refreshed together.
    dataJavaLangObjectNull = (dirtyFlags) & 0x3L;
    if (dataJavaLangObjectNull != 0) {



        // With a null item both strings stay null and are still passed to the two setters below.
        if (data != null) {
          // read data.title
          dataTitle = data.getTitle();
          // read data.sub_icon
          dataSub_icon = data.getSub_icon();
        }
    }
    if (dataJavaLangObjectNull != 0) {

        com.velviria.almanac.expansion.BindingAdapters.imageCircleUrl(this.ivIcon, dataSub_icon, null);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, dataTitle);
    }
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
  public void invalidateAll() {
    synchronized(this) {
        // A plain assignment is enough, because 2 & 0x3 is nonzero and forces both setters to run.
        mDirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any id other than BR.data returns false; a value for BR.data that is not a VipWeal throws
    // ClassCastException at the cast.
    if (BR.data == variableId) {
      setData((com.velviria.almanac.feature.vip.bean.VipWeal) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable com.velviria.almanac.feature.vip.bean.VipWeal Data) {
    this.mData = Data;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.data);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count passed to the base class is zero, so there is no observable field to
    // react to.
    return false;
  }

  private VipBinderSaleWealBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
    // The order of the arguments fixes ivIcon as slot 1 and tvTitle as slot 2, which the casts
    // rely on.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
    this.ivIcon.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

}
