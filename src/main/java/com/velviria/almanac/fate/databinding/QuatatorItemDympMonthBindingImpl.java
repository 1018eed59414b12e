/*
 * Holds the three views of a month item and pushes the selection flag and the month data into
 * them. Each setter stores its value, sets its dirty bit and requests a rebind. executeBindings
 * later takes and clears the bits under the object's lock and updates only the views whose inputs
 * changed. Selection drives the background and both text colours, data drives both texts, and
 * corner rounding runs only on a full invalidation such as the one the constructor triggers.
 */
package com.velviria.almanac.fate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.velviria.almanac.expansion.BindingAdapters;
import com.velviria.almanac.fate.R;

import app.binding2.DataBindingIds;

public class QuatatorItemDympMonthBindingImpl extends QuatatorItemDympMonthBinding {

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
    private final androidx.appcompat.widget.LinearLayoutCompat container;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView monthText;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView rangeText;

    public QuatatorItemDympMonthBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the view count: the root container plus the two text views, at indices 0 to 2 of
        // the array mapBindings returns.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private QuatatorItemDympMonthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed for changes, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            );
        this.container = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.container.setTag(null);
        this.monthText = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.monthText.setTag(null);
        this.rangeText = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.rangeText.setTag(null);
        // Stores this binding on the root so DataBindingUtil.getBinding(root) can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the all-views bit and falls inside both the 0x5 and 0x6 masks, so the
                // next pass rewrites colours and texts and also the rounding that only this bit
                // triggers.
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
        if (DataBindingIds.isSelect == variableId) {
            setIsSelect((Boolean) variable);
        }
        else if (DataBindingIds.data == variableId) {
            setData((com.velviria.almanac.fate.bean.YunChengMonth) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.velviria.almanac.fate.bean.YunChengMonth Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(DataBindingIds.data);
        super.requestRebind();
    }
    @Override
    public void setIsSelect(@Nullable Boolean isSelect) {
        this.mIsSelect = isSelect;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(DataBindingIds.isSelect);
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
            // Reading and clearing the bits together under the lock means a setter that runs
            // during this pass sets fresh bits and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isSelect = mIsSelect;
        com.velviria.almanac.fate.bean.YunChengMonth Data = mData;
        java.lang.String dataYueFen = null;
        int containerBackgroundColor = 0;
        int monthTextColor = 0;
        int rangeTextColor = 0;
        boolean isSelectIsSelect = false;
        java.lang.String resourceQuatatorDymp_monthDataYueFen = null;
        java.lang.String dataSolarYueFenRange = null;

        if ((dirtyFlags & 0x5L) != 0) {
            // read isSelect
            isSelectIsSelect = ViewDataBinding.safeUnbox(isSelect);
            if((dirtyFlags & 0x5L) != 0) {
                if(isSelectIsSelect) {
                        dirtyFlags |= 0x150L;
                }
                else {
                        dirtyFlags |= 0xa8L;
                }
            }
            containerBackgroundColor = ViewDataBinding.getColorFromResource(this.container,
                    isSelectIsSelect ? R.color.quatator_color_e64949 : android.R.color.transparent);
            monthTextColor = isSelectIsSelect
                    ? ViewDataBinding.getColorFromResource(this.monthText, android.R.color.white)
                    : ViewDataBinding.getColorFromResource(this.monthText, R.color.quatator_color_333333);
            rangeTextColor = ViewDataBinding.getColorFromResource(this.rangeText,
                    isSelectIsSelect ? android.R.color.white : R.color.quatator_color_d39864);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // With data null both reads are skipped, so rangeText gets null and monthText gets the
            // quatator_dymp_month string followed by the word null, because Java string
            // concatenation prints a null reference that way.
            if (Data != null) {
                // read data.solar_yue_fen_range
                dataSolarYueFenRange = Data.getSolar_yue_fen_range();
                // read data.yue_fen
                dataYueFen = Data.getYue_fen();
            }
            // read @string/quatator_dymp_month + data.yue_fen
            resourceQuatatorDymp_monthDataYueFen = this.monthText.getResources().getString(R.string.quatator_dymp_month) + dataYueFen;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // This runs only when bit 0x4 is set, so setter calls alone never repeat the rounding
            // of the container.
            BindingAdapters.round(this.container, 6f);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Example: isSelect true gives a quatator_color_e64949 background with white month and
            // range text, while false or null gives a transparent background,
            // quatator_color_333333 month text and quatator_color_d39864 range text.
            ViewBindingAdapter.setBackground(this.container, Converters.convertColorToDrawable(containerBackgroundColor));
            this.monthText.setTextColor(monthTextColor);
            this.rangeText.setTextColor(rangeTextColor);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.monthText, resourceQuatatorDymp_monthDataYueFen);
            TextViewBindingAdapter.setText(this.rangeText, dataSolarYueFenRange);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isSelect
        flag 1 (0x2L): data
        flag 2 (0x4L): null
        flags 3-8 (0x8L-0x100L): branches of isSelect ? ... : ...
    flag mapping end*/
}
