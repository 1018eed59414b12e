/*
 * Implements the liuyue item binding. setData and setIsSelect store a value, set a dirty bit and
 * request a rebind, and executeBindings later reads those bits to write the three text views. Bit
 * 0x1 marks data, 0x2 marks isSelect and 0x4 marks a full refresh, so the mask 0x5 drives the
 * texts and 0x6 drives the colors. mDirtyFlags is shared between the setters and the binding pass
 * and is touched only under the instance lock.
 */
package com.velviria.almanac.fate.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.velviria.almanac.fate.R;
import com.velviria.almanac.fate.bean.PaiPanDataLiuYueOrDayItemBean;
import com.velviria.almanac.fate.bean.SingleValueBean;

import java.util.List;

import app.binding2.DataBindingIds;

public class FateAdapterLiuyueItemBindingImpl extends FateAdapterLiuyueItemBinding {

  /**
   * No included layouts, so mapBindings has nothing nested to resolve.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps tvGanZhi to slot 4 of the bindings array; slot 0 is the root and slots 1 to 3 are filled
   * from the views' binding tags.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.tvGanZhi, 4);
  }
  /**
   * These text views have no ids and are reached only through bindings slots 1, 2 and 3.
   */
  @NonNull
  private final android.widget.TextView mboundView1;

  @NonNull
  private final android.widget.TextView mboundView2;

  @NonNull
  private final android.widget.TextView mboundView3;

  /**
   * Starts with every bit set, but the constructor's call to invalidateAll overwrites it with 4
   * before any pass.
   */
  private long mDirtyFlags = -1L;

  public FateAdapterLiuyueItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 is the size of the bindings array: the root, three bound text views and tvGanZhi.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private FateAdapterLiuyueItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (com.velviria.almanac.widget.VerticalTextView) bindings[4]
            );
    // Clearing the tags removes the binding markers once each view has been captured.
    this.llContent.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    // setRootTag stores this binding on the root so a later bind on the same view can find it.
    // invalidateAll then schedules the first full pass.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 matches both the 0x5 text mask and the 0x6 color mask, so every view is rewritten.
      mDirtyFlags = 4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit, including the full-refresh bit 0x4, means a pass is still owed.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns false for ids other than data and isSelect. A value of the wrong type for a matched
    // id fails the cast.
    boolean variableSet = true;
    if (DataBindingIds.data == variableId) {
      setData((PaiPanDataLiuYueOrDayItemBean) variable);
    }
    else if (DataBindingIds.isSelect == variableId) {
      setIsSelect((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable PaiPanDataLiuYueOrDayItemBean Data) {
    // The field is written before the flag so the next pass reads the new value. The bit is OR-ed
    // in so a pending isSelect change is kept.
    this.mData = Data;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(DataBindingIds.data);
    super.requestRebind();
  }
  @Override
  public void setIsSelect(@Nullable Boolean IsSelect) {
    // Same pattern as setData, with bit 0x2. The flag is OR-ed so a pending data change survives.
    this.mIsSelect = IsSelect;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(DataBindingIds.isSelect);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no observable field change ever asks for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear under the lock: a setter that runs during this pass sets a fresh bit and
    // requests its own rebind.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    PaiPanDataLiuYueOrDayItemBean Data = mData;
    Boolean isSelect = mIsSelect;
    List<SingleValueBean> dataGetZhiShen = null;
    SingleValueBean dataShiShen = null;
    String dataTimeValue2 = null;
    String dataTimeValue1 = null;
    SingleValueBean dataGetZhiShen0 = null;
    String dataShiShenSubValue = null;
    String dataGetZhiShen0SubValue = null;
    String textTimeValue1 = null;
    String textTimeValue2 = null;
    String dataShiShenSubValueDataGetZhiShen0SubValue = null;
    boolean isSelectUnboxed = false;
    int colorMboundView1 = 0;
    int colorMboundView2 = 0;
    int colorMboundView3 = 0;

    // Text values are computed only on a data change or a full refresh. With a null Data every
    // getter result stays null.
    if ((dirtyFlags & 0x5L) != 0) {
      if (Data != null) {
        // read data.getZhiShen()
        dataGetZhiShen = Data.getZhiShen();
        // read data.getShiShen()
        dataShiShen = Data.getShiShen();
        // read data.getTimeValue2()
        dataTimeValue2 = Data.getTimeValue2();
        // read data.getTimeValue1()
        dataTimeValue1 = Data.getTimeValue1();
      }


      // Only a non-empty zhiShen list is read at index 0.
      if (dataGetZhiShen != null && !dataGetZhiShen.isEmpty()) {
        // read data.getZhiShen().get(0)
        dataGetZhiShen0 = dataGetZhiShen.get(0);
      }


      // Any missing part becomes "null" in the concatenations below. For example, a shiShen sub
      // value "A" with an empty zhiShen list gives "Anull", and a null time value shows as "null".
      if (dataShiShen != null) {
        // read data.getShiShen().getSubValue()
        dataShiShenSubValue = dataShiShen.getSubValue();
      }
      // read "" + data.getTimeValue2()
      textTimeValue2 = "" + dataTimeValue2;
      // read "" + data.getTimeValue1()
      textTimeValue1 = "" + dataTimeValue1;


      // Only the first zhiShen entry contributes to the third text.
      if (dataGetZhiShen0 != null) {
        // read data.getZhiShen().get(0).getSubValue()
        dataGetZhiShen0SubValue = dataGetZhiShen0.getSubValue();
      }
      // read data.getShiShen().getSubValue() + data.getZhiShen().get(0).getSubValue()
      dataShiShenSubValueDataGetZhiShen0SubValue = dataShiShenSubValue + dataGetZhiShen0SubValue;
    }

    // Colors are computed only on an isSelect change or a full refresh. A null isSelect unboxes to
    // false and gets the unselected colors.
    if ((dirtyFlags & 0x6L) != 0) {
      // read isSelect.booleanValue()
      isSelectUnboxed = ViewDataBinding.safeUnbox(isSelect);
      if ((dirtyFlags & 0x6L) != 0) {
        if(isSelectUnboxed) {
            dirtyFlags |= 0x10L;
            dirtyFlags |= 0x40L;
            dirtyFlags |= 0x100L;
        }
        else {
            dirtyFlags |= 0x8L;
            dirtyFlags |= 0x20L;
            dirtyFlags |= 0x80L;
        }
      }

      // Selected: all three texts are white. Unselected: the first two take
      // R.color.quatator_color_919191 and the third takes R.color.quatator_color_red. Each color
      // is resolved through its own view.
      if(isSelectUnboxed) {
          // read @color/white
          colorMboundView1 = ViewDataBinding.getColorFromResource(mboundView1, R.color.white);
          // read @color/white
          colorMboundView2 = ViewDataBinding.getColorFromResource(mboundView2, R.color.white);
          // read @color/white
          colorMboundView3 = ViewDataBinding.getColorFromResource(mboundView3, R.color.white);
      }
      else {
          // read @color/quatator_color_919191
          colorMboundView1 = ViewDataBinding.getColorFromResource(mboundView1, R.color.quatator_color_919191);
          // read @color/quatator_color_919191
          colorMboundView2 = ViewDataBinding.getColorFromResource(mboundView2, R.color.quatator_color_919191);
          // read @color/quatator_color_red
          colorMboundView3 = ViewDataBinding.getColorFromResource(mboundView3, R.color.quatator_color_red);
      }
    }

    // Views are written only after all values are computed, under the same masks, so a data-only
    // change leaves the colors untouched.
    if ((dirtyFlags & 0x5L) != 0) {
      TextViewBindingAdapter.setText(this.mboundView1, textTimeValue1);
      TextViewBindingAdapter.setText(this.mboundView2, textTimeValue2);
      TextViewBindingAdapter.setText(this.mboundView3, dataShiShenSubValueDataGetZhiShen0SubValue);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      this.mboundView1.setTextColor(colorMboundView1);
      this.mboundView2.setTextColor(colorMboundView2);
      this.mboundView3.setTextColor(colorMboundView3);
    }
  }
}
