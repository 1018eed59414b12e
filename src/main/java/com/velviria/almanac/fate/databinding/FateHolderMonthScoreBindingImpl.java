/*
 * Turns the three variables of the month score layout into view updates through dirty bits. Each
 * setter stores its value, ORs in its own bit under the object lock and requests a rebind.
 * executeBindings then takes and clears the bits and refreshes only the views whose inputs
 * changed. The title and description views depend on the data bit and the histogram on the row and
 * bean bits, and the 0x8 bit set by invalidateAll refreshes all of them.
 */
package com.velviria.almanac.fate.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.velviria.almanac.base.adapter.BindingAdapters;
import com.velviria.almanac.fate.bean.MonthGeneral;
import com.velviria.almanac.fate.widget.HistogramView;

import java.util.List;

import com.velviria.almanac.perpetualcalendar.BR;

public class FateHolderMonthScoreBindingImpl extends FateHolderMonthScoreBinding {

    /**
     * Both stay null because this layout has no included layouts and no view that is mapped only
     * by id.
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
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;

    public FateHolderMonthScoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills four slots indexed by binding tag: 0 is the root LinearLayout, 1 the
        // histogram, and 2 and 3 the title and description text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FateHolderMonthScoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (HistogramView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Each mapped view has its binding tag cleared once it is stored in a field.
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.vHisData.setTag(null);
        setRootTag(root);
        // Runs last, so every view field is assigned before the first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of ORing replaces the field's all-ones start value with just
                // 0x8, which both masks in executeBindings include.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter or invalidateAll until executeBindings resets the flags
            // to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id falls through to false so the caller can tell this layout has no such
        // variable, and a value of the wrong class makes the cast throw.
        if (BR.row == variableId) {
            setRow((java.util.List<com.velviria.almanac.fate.widget.HistogramView.LineData>) variable);
        }
        else if (BR.bean == variableId) {
            setBean((java.util.List<com.velviria.almanac.fate.widget.HistogramView.HistogramData>) variable);
        }
        else if (BR.data == variableId) {
            setData((com.velviria.almanac.fate.bean.MonthGeneral) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRow(@Nullable List<HistogramView.LineData> Row) {
        this.mRow = Row;
        synchronized(this) {
            // Bit 0x1 marks the row list; the rebind is only requested, so several setters called
            // in a row are applied in one pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.row);
        super.requestRebind();
    }
    @Override
    public void setBean(@Nullable List<HistogramView.HistogramData> Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable MonthGeneral Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so there is nothing to react
        // to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a setter that runs during binding sets
        // a new bit for the next pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.velviria.almanac.fate.widget.HistogramView.LineData> row = mRow;
        java.util.List<com.velviria.almanac.fate.widget.HistogramView.HistogramData> bean = mBean;
        java.lang.String dataTitle = null;
        com.velviria.almanac.fate.bean.MonthGeneral data = mData;
        java.util.List<java.lang.String> dataDec = null;

        // 0xc is data (0x4) plus invalidate (0x8); for example, after only setRow the flags are
        // 0x1 and this block is skipped.
        if ((dirtyFlags & 0xcL) != 0) {

                // A null data object sends null for both the title and the description.
                if (data != null) {
                    // read data.title
                    dataTitle = data.getTitle();
                    // read data.dec
                    dataDec = data.getDec();
                }

            if ((dirtyFlags & 0xcL) != 0) {
                TextViewBindingAdapter.setText(this.mboundView2, dataTitle);
                // The description list is passed with a newline as the separator.
                BindingAdapters.listToString(this.mboundView3, dataDec, "\n");
            }
        }
        // 0xb is row (0x1), bean (0x2) and invalidate (0x8), so a change to either list redraws
        // the histogram with both current lists, while a data-only change (0x4) leaves it alone.
        if ((dirtyFlags & 0xbL) != 0) {
            HistogramView.setDataList(this.vHisData, bean, row);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): row
        flag 1 (0x2L): bean
        flag 2 (0x4L): data
        flag 3 (0x8L): null
    flag mapping end*/
}
