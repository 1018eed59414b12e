/*
 * Shows a BzppLiuYue in the liuyue item: simpleMonth goes into tvTitle and tgdz into tvValue, both
 * unchanged. setData marks bit 0x1 and requests a rebind, while invalidateAll marks 0x2.
 * executeBindings takes and clears the bits under the lock and rewrites both views when either bit
 * is set.
 */
package com.velviria.almanac.fate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.velviria.almanac.fate.bean.BzppLiuYue;

import app.binding2.DataBindingIds;

public class QuatatorItemBzppLiuyueBindingImpl extends QuatatorItemBzppLiuyueBinding  {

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

    public QuatatorItemBzppLiuyueBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects three views in tag order: the root at index 0, the title at 1 and
        // the value at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private QuatatorItemBzppLiuyueBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
                // In this class, 0x2 is the all-invalidated bit and 0x1 is the data bit, so the
                // single mask 0x3 in executeBindings covers both.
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
        // Only the data id is accepted. The isSelected id, which the dayun and liunian items take,
        // returns false here.
        if (DataBindingIds.data == variableId) {
            setData((BzppLiuYue) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable BzppLiuYue Data) {
        this.mData = Data;
        synchronized(this) {
            // Set under the lock that executeBindings uses, so a call made during a bind is not
            // lost.
            mDirtyFlags |= 0x1L;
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
        BzppLiuYue data = mData;
        java.lang.String dataMTgdz = null;
        java.lang.String dataMSimpleMonth = null;

        // With null data, both strings stay null and both text views receive null text.
        if ((dirtyFlags & 0x3L) != 0) {

                if (data != null) {
                    // read data.simpleMonth
                    dataMSimpleMonth = data.getSimpleMonth();
                    // read data.tgdz
                    dataMTgdz = data.getTgdz();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.tvTitle, dataMSimpleMonth);

            TextViewBindingAdapter.setText(this.tvValue, dataMTgdz);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
