/*
 * Pushes a BzppLiuNian and a selection flag into the liunian item views. The setters record which
 * input changed as a bit in mDirtyFlags and request a rebind. executeBindings reads the bits once
 * and rebuilds only what they cover: two-line title and value texts from four BzppLiuNian getters,
 * and a highlight or transparent background on tvValue. The constructor ends with invalidateAll,
 * whose 0x4 bit matches both masks, so the first pass sets every view.
 */
package com.velviria.almanac.fate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.velviria.almanac.fate.R;
import com.velviria.almanac.fate.bean.BzppLiuNian;

import app.binding2.DataBindingIds;

public class QuatatorItemBzppLiunianBindingImpl extends QuatatorItemBzppLiunianBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public QuatatorItemBzppLiunianBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 3 covers the root ConstraintLayout at index 0, the title at index 1 and the
        // value at index 2, which is the order the private constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private QuatatorItemBzppLiunianBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        this.tvValue.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This bit alone passes both the 0x5 and the 0x6 test, so a full invalidate
                // refreshes the text and the background together.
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
        // Returns false for any other id so that callers setting variables generically can detect
        // it. A value of the wrong type fails with ClassCastException.
        if (DataBindingIds.isSelected == variableId) {
            setIsSelected((Boolean) variable);
        }
        else if (DataBindingIds.data == variableId) {
            setData((BzppLiuNian) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsSelected(@Nullable Boolean IsSelected) {
        this.mIsSelected = IsSelected;
        // The flag is set under the lock that executeBindings takes, so a setter call made during
        // a bind stays pending for the next pass.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(DataBindingIds.isSelected);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable BzppLiuNian Data) {
        this.mData = Data;
        synchronized(this) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BzppLiuNian data = mData;
        java.lang.String titleText = null;
        java.lang.String valueText = null;
        java.lang.String dataMAge = null;
        int backgroundColor = 0;
        boolean selected = false;
        java.lang.String dataMLiuNianYear = null;
        java.lang.String dataMTgdz = null;
        java.lang.String dataMShiShen = null;
        java.lang.Boolean isSelected = mIsSelected;

        // Taken for bits 0x1 or 0x4. After only setData, the flags are 0x2 and 0x2 & 0x5 is 0, so
        // the background keeps its current color.
        if ((dirtyFlags & 0x5L) != 0) {

                // A null isSelected unboxes to false, giving the transparent color.
                selected = androidx.databinding.ViewDataBinding.safeUnbox(isSelected);

            if ((dirtyFlags & 0x5L) != 0) {
                if(selected) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // highlight color when selected, transparent otherwise
                backgroundColor = selected ? getColorFromResource(tvValue, R.color.quatator_color_eda94c) : getColorFromResource(tvValue, android.R.color.transparent);
        }
        // Taken for bits 0x2 or 0x4; with null data all four fields stay null.
        if ((dirtyFlags & 0x6L) != 0) {

                if (data != null) {
                    dataMTgdz = data.getTgdz();
                    dataMAge = data.getAge();
                    dataMShiShen = data.getShiShen();
                    dataMLiuNianYear = data.getLiuNianYear();
                }

                // value: shiShen over tgdz; title: liuNianYear over age
                valueText = dataMShiShen + "\n" + dataMTgdz;
                // Java string concatenation prints a null part as "null". With shiShen "X" and
                // tgdz "Y", tvValue reads "X\nY"; with null data, both views read "null\nnull".
                titleText = dataMLiuNianYear + "\n" + dataMAge;
        }
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.tvTitle, titleText);

            TextViewBindingAdapter.setText(this.tvValue, valueText);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The color is wrapped in a ColorDrawable, so the transparent case still replaces the
            // layout's own background.
            ViewBindingAdapter.setBackground(this.tvValue, Converters.convertColorToDrawable(backgroundColor));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isSelected
        flag 1 (0x2L): data
        flag 2 (0x4L): null
        flag 3 (0x8L): isSelected ? R.color.quatator_color_eda94c : @android:color/transparent (false)
        flag 4 (0x10L): isSelected ? R.color.quatator_color_eda94c : @android:color/transparent (true)
    flag mapping end*/
}
