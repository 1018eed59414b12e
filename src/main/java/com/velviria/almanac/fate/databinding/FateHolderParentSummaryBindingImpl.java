/*
 * Shows a ParentData's zongShu title and description in two TextViews. The constructor maps the
 * root LinearLayout and both TextViews into three slots, then calls invalidateAll. setBean and
 * invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the lock and copies the texts, and either bit triggers the whole text
 * update.
 */
package com.velviria.almanac.fate.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.almanac.BindingIds;

public class FateHolderParentSummaryBindingImpl extends FateHolderParentSummaryBinding {

  /**
   * Both are null because the layout has no included layouts and no id lookups, so mapBindings
   * fills the three slots from the layout's bound views alone.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final android.widget.LinearLayout rootLayout;
  @NonNull
  private final android.widget.TextView titleView;
  @NonNull
  private final android.widget.TextView decView;

  public FateHolderParentSummaryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 3 is the slot count: 0 is the root layout, 1 the title, 2 the description.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private FateHolderParentSummaryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.titleView = (android.widget.TextView) bindings[1];
    this.titleView.setTag(null);
    this.decView = (android.widget.TextView) bindings[2];
    this.decView.setTag(null);
    setRootTag(root);
    // Marks the binding dirty so the first pass writes the texts even if setBean is never called;
    // a null bean gives null text.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigned rather than OR-ed: 0x2L lies inside the 0x3L mask that executeBindings tests,
        // so a full rebind follows.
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
    // Only BindingIds.bean is handled; any other id returns false and changes nothing. A value
    // that is not a ParentData throws ClassCastException at the cast.
    if (BindingIds.bean == variableId) {
      setBean((com.velviria.almanac.fate.bean.ParentData) variable);
    }
    else {
      variableSet = false;
    }
            return variableSet;
  }

  @Override
  public void setBean(@Nullable com.velviria.almanac.fate.bean.ParentData Bean) {
    this.mBean = Bean;
    synchronized(this) {
      // Set under the same lock that executeBindings uses to read and clear the flags, so a bean
      // set during a pass stays flagged for the next one.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BindingIds.bean);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String beanZongShuTitle = null;
    java.lang.String beanZongShuDec = null;
    com.velviria.almanac.fate.bean.ParentData bean = mBean;
    com.velviria.almanac.fate.bean.ParentZongShu beanZongShu = null;

    if ((dirtyFlags & 0x3L) != 0) {



                // Null-safe walk: a null bean or a null zongShu leaves both strings null, so
                // setBean(null) sets null text on both views.
                if (bean != null) {
                    // read bean.zongShu
                    beanZongShu = bean.getZongShu();
                }


                if (beanZongShu != null) {
                    // read bean.zongShu.title
                    beanZongShuTitle = beanZongShu.getTitle();
                    // read bean.zongShu.dec
                    beanZongShuDec = beanZongShu.getDec();
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, beanZongShuTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.decView, beanZongShuDec);
        }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): bean
      flag 1 (0x2L): null
    flag mapping end*/
}
