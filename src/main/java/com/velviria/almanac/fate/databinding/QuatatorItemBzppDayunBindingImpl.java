/*
 * Applies a BzppDaYun and a selection flag to the dayun item views through a dirty-bit scheme.
 * Each setter stores its value, sets one bit in mDirtyFlags and requests a rebind. executeBindings
 * then takes and clears the bits and updates only the views whose inputs changed: the start year
 * into tvTitle, tgdz into tvValue with one character per line, and a highlight or transparent
 * background on tvValue. invalidateAll sets a bit that both checks accept, so the first bind after
 * construction fills every view.
 */
package com.velviria.almanac.fate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.velviria.almanac.expansion.CollectionExtKt;
import com.velviria.almanac.fate.R;
import com.velviria.almanac.fate.bean.BzppDaYun;

import app.binding2.DataBindingIds;

public class QuatatorItemBzppDayunBindingImpl extends QuatatorItemBzppDayunBinding  {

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

    public QuatatorItemBzppDayunBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the views in tag order: index 0 is the root ConstraintLayout, 1 is
        // the title and 2 is the value. The casts in the private constructor depend on that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private QuatatorItemBzppDayunBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
                // 0x4 falls inside both masks tested in executeBindings (0x5 and 0x6), so the next
                // pass rebinds both the text and the background.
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
        // Unknown ids return false, so a caller that sets variables by id can tell that this
        // layout lacks one. A value of the wrong type throws ClassCastException at the cast.
        if (DataBindingIds.isSelected == variableId) {
            setIsSelected((Boolean) variable);
        }
        else if (DataBindingIds.data == variableId) {
            setData((BzppDaYun) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsSelected(@Nullable Boolean IsSelected) {
        this.mIsSelected = IsSelected;
        // The bit is set under the same lock that executeBindings uses to take and clear the
        // flags. A change made while a bind is running therefore survives for the next pass.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(DataBindingIds.isSelected);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable BzppDaYun Data) {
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
        BzppDaYun data = mData;
        java.lang.CharSequence dataJoinToStringLf = null;
        java.lang.String dataTgdz = null;
        java.lang.String dataMStartYear = null;
        int backgroundColor = 0;
        boolean selected = false;
        java.lang.Boolean isSelected = mIsSelected;

        // Runs when isSelected changed (0x1) or everything was invalidated (0x4). For example,
        // after only setData the flags are 0x2; 0x2 & 0x5 is 0, so the background is left as it
        // is.
        if ((dirtyFlags & 0x5L) != 0) {

                // safeUnbox turns a null isSelected into false, so a flag that was never set gives
                // the transparent background.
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
        // Runs on a data change (0x2) or a full invalidate (0x4). With null data both strings stay
        // null, and both text views receive null.
        if ((dirtyFlags & 0x6L) != 0) {

                if (data != null) {
                    dataTgdz = data.getTgdz();
                    dataMStartYear = data.getStartYear();
                }
                // tgdz is one string such as "甲子"; it is shown one character per line.
                dataJoinToStringLf = dataTgdz != null ? dataTgdz.replaceAll("(?<=.)(?=.)", "\n") : null;
        }
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.tvTitle, dataMStartYear);

            // The regex lookarounds match each empty position that has a character on both sides,
            // so "ABC" arrives as "A\nB\nC". A one-character tgdz is shown unchanged.
            TextViewBindingAdapter.setText(this.tvValue, dataJoinToStringLf);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // convertColorToDrawable wraps the color in a ColorDrawable, so even the transparent
            // color replaces any background set in the layout.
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
