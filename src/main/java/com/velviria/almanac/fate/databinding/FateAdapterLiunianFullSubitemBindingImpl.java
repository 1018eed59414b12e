/*
 * Implements the sub-row binding, driving the color and text of tvGanZhi from isSelect and data.
 * Setters record a dirty bit and request a rebind. executeBindings takes the bits under the lock
 * and recomputes the color only for 0x1 or 0x4 and the text only for 0x2 or 0x4. The constructor's
 * invalidateAll sets 0x4, so the first pass writes both.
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

import com.velviria.almanac.fate.R;
import com.velviria.almanac.fate.bean.PaiPanDataDaYunXiaoYunBean;
import com.velviria.almanac.fate.bean.SingleValueBean;

import app.binding2.DataBindingIds;

public class FateAdapterLiunianFullSubitemBindingImpl extends FateAdapterLiunianFullSubitemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No ids need mapping: the two views are reached through their binding tags alone.
        sViewsWithIds = null;
    }

    public FateAdapterLiunianFullSubitemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root LinearLayout at 0 and the TextView at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FateAdapterLiunianFullSubitemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (TextView) bindings[1]
            );
        // Clears the binding tags once both views are held in fields.
        this.llContent.setTag(null);
        this.tvGanZhi.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment discards pending 0x1 and 0x2 bits, which is harmless because 0x4
                // triggers both updates.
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
        // Returns false for any other id; a value of the wrong type fails at the cast.
        if (DataBindingIds.isSelect == variableId) {
            setIsSelect((Boolean) variable);
        }
        else if (DataBindingIds.data == variableId) {
            setData((PaiPanDataDaYunXiaoYunBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsSelect(@Nullable Boolean IsSelect) {
        this.mIsSelect = IsSelect;
        synchronized(this) {
            // The flag update is under the lock so it cannot interleave with executeBindings
            // clearing the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(DataBindingIds.isSelect);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable PaiPanDataDaYunXiaoYunBean Data) {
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
            // The copy and reset happen together, so a change that arrives mid-bind keeps its bit
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean isSelect = mIsSelect;
        int ganZhiTextColor = 0;
        String ganZhiText = null;
        PaiPanDataDaYunXiaoYunBean data = mData;
        boolean isSelect1 = false;
        SingleValueBean dataDiZhi = null;
        SingleValueBean dataTianGan = null;
        String diZhiValue = null;

        // Mask 0x5 means isSelect or full invalidation. A null isSelect leaves isSelect1 false, so
        // that item takes the unselected color.
        if ((dirtyFlags & 0x5L) != 0) {
            if (isSelect != null) {
                isSelect1 = isSelect;
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(isSelect1) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // selected items are drawn in white, others in black
                ganZhiTextColor = ((isSelect1) ? (getColorFromResource(tvGanZhi, R.color.white)) : (getColorFromResource(tvGanZhi, R.color.oms_mmc_black)));
        }
        // Mask 0x6 means data or full invalidation. The text is plain string concatenation, so a
        // missing bean, part or value appears as null; for example, data with no DiZhi yields the
        // TianGan value followed by null.
        if ((dirtyFlags & 0x6L) != 0) {
                if (data != null) {
                    dataTianGan = data.getTianGan();
                    dataDiZhi = data.getDiZhi();
                }

                if (dataTianGan != null) {
                    ganZhiText = dataTianGan.getValue();
                }
                if (dataDiZhi != null) {
                    diZhiValue = dataDiZhi.getValue();
                }

                // heavenly stem followed by earthly branch
                ganZhiText = ganZhiText + diZhiValue;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Color and text are written under separate masks, so a selection change keeps the
            // text and a data change keeps the color.
            this.tvGanZhi.setTextColor(ganZhiTextColor);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.tvGanZhi, ganZhiText);
        }
    }
    /**
     * All bits are set at first; the constructor's invalidateAll replaces this with 0x4 before the
     * first executeBindings.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isSelect
        flag 1 (0x2L): data
        flag 2 (0x4L): null
        flag 3 (0x8L): isSelect is false
        flag 4 (0x10L): isSelect is true
    flag mapping end*/
}
