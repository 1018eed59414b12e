/*
 * Fills the product-card views and keeps the name text in step with the VipProduct held in mData.
 * Construction maps the layout's views into a seven-slot array, casts them into the base-class
 * fields and calls invalidateAll, so the first executeBindings always writes the text. setData
 * marks bit 0x1 of mDirtyFlags and asks for a rebind. executeBindings later snapshots and clears
 * the flags under the object lock and, when bit 0x1 or 0x2 is set, writes the product's title into
 * tvName.
 */
package com.velviria.almanac.feature.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.feature.R;

import com.velviria.almanac.perpetualcalendar.BR;

public class VipBinderSaleProductBindingImpl extends VipBinderSaleProductBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps view ids to array slots 2 to 6; slot 0 is the root, and slot 1, tvName, is not listed
   * here.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cardBg, 2);
    sViewsWithIds.put(R.id.ivDiscount, 3);
    sViewsWithIds.put(R.id.tvDiscountCenter, 4);
    sViewsWithIds.put(R.id.tvUnit, 5);
    sViewsWithIds.put(R.id.tvSalePrice, 6);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * Bit 0x1 means the product changed and bit 0x2 means a full refresh; the constructor's
   * invalidateAll replaces the initial -1 with 2.
   */
  private long mDirtyFlags = -1L;

  public VipBinderSaleProductBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.velviria.almanac.feature.vip.bean.VipProduct data = mData;
    java.lang.String dataTitle = null;
    long dataJavaLangObjectNull = 0;

    // Example: after setData alone the flags are 0x1, and 0x1 & 0x3 is 1, so the text is rebound;
    // after invalidateAll they are 2, and 2 & 0x3 is 2, which also rebinds.
    dataJavaLangObjectNull = (dirtyFlags) & 0x3L;
    if (dataJavaLangObjectNull != 0) {



        // A null product leaves dataTitle null, so tvName is given null text instead of keeping
        // the old title.
        if (data != null) {
          // read data.title
          dataTitle = data.getTitle();
        }
    }
    if (dataJavaLangObjectNull != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, dataTitle);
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
        // Assigns rather than ORs, but 0x2 alone already passes the 0x3 test, so a pending 0x1 bit
        // is still covered.
        mDirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only BR.data is accepted; any other id returns false with no change, and a value that is not
    // a VipProduct makes the cast throw ClassCastException.
    if (BR.data == variableId) {
      setData((com.velviria.almanac.feature.vip.bean.VipProduct) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable com.velviria.almanac.feature.vip.bean.VipProduct Data) {
    // The field is written before the dirty bit is set, so the rebind that the flag triggers reads
    // the new product.
    this.mData = Data;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.data);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The constructor passes a local field count of zero, so no observable field ever leads here.
    return false;
  }

  private VipBinderSaleProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
    // bindings[1] becomes tvName, and slots 6 and 5 go to tvSalePrice and tvUnit, matching the id
    // table above.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.Space) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvName.setTag(null);
    setRootTag(root);
    // Sets the flags to 2 so the first pass runs even before any product is supplied.
    invalidateAll();
  }

}
