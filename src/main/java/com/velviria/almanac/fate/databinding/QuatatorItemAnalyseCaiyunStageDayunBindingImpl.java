/*
 * Keeps the layout's root and two text views, and pushes the tgdz and data values into them. Each
 * setter stores its value, sets a bit in mDirtyFlags and requests a rebind. executeBindings later
 * takes and clears those bits under the lock and updates only the text views whose inputs changed.
 * Bit 0x4 stands for a full refresh; the constructor sets it through invalidateAll, so the first
 * pass fills both views.
 */
package com.velviria.almanac.fate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.binding2.DataBindingIds;

public class QuatatorItemAnalyseCaiyunStageDayunBindingImpl extends QuatatorItemAnalyseCaiyunStageDayunBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public QuatatorItemAnalyseCaiyunStageDayunBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the three tagged views from the inflated tree: the root at index 0,
        // then the two text views. There are no includes or id-tagged views here, hence the two
        // null tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private QuatatorItemAnalyseCaiyunStageDayunBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are observed, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Tags are cleared once each view has been captured into its field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so both text views are filled even if no setter is ever
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, replaces every bit already set, including the all-ones
                // start value, with just the full-refresh bit.
                mDirtyFlags = 0x4L;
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
        // An unknown id returns false, so the caller can tell this binding lacks that variable. A
        // value of the wrong type makes the cast throw ClassCastException.
        if (DataBindingIds.tgdz == variableId) {
            setTgdz((java.lang.CharSequence) variable);
        }
        else if (DataBindingIds.data == variableId) {
            setData((com.velviria.almanac.fate.bean.ColorBaZiPan.DaYun) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTgdz(@Nullable java.lang.CharSequence Tgdz) {
        this.mTgdz = Tgdz;
        synchronized(this) {
            // Bit 0x1 marks only mboundView2 as stale. notifyPropertyChanged tells observers of
            // this binding that tgdz changed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(DataBindingIds.tgdz);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.velviria.almanac.fate.bean.ColorBaZiPan.DaYun Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x2 marks only the year view, mboundView1, as stale.
            mDirtyFlags |= 0x2L;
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock. A setter that runs during this pass
            // therefore sets a fresh bit and requests another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence tgdz = mTgdz;
        com.velviria.almanac.fate.bean.ColorBaZiPan.DaYun data = mData;
        java.lang.String dataYear = null;

        // 0x6 combines the data bit and the full-refresh bit. After setData alone (0x2) the year
        // is recomputed; after setTgdz alone (0x1) it is skipped. The empty-string concatenation
        // turns the year into a String.
        if ((dirtyFlags & 0x6L) != 0) {
            if (data != null) {
                    // read data.getYear()
                    dataYear = data.getYear();
            }
                    // read "" + data.getYear()
                    dataYear = "" + dataYear;
        }

        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataYear);
        }
        // 0x5 combines the tgdz bit and the full-refresh bit; tgdz is written exactly as given,
        // null included.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, tgdz);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tgdz
        flag 1 (0x2L): data
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
