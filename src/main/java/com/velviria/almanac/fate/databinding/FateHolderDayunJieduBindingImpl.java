/*
 * Turns one JinSuanDaYunData into the header text of a list row and keeps that text current when
 * the bean changes. setBean and invalidateAll only record dirty bits under the object lock: 0x1
 * for a new bean and 0x2 for a full refresh. They then ask the base class for a rebind, which
 * later runs executeBindings to take and clear those bits, read bean.liuNianQuataTor.title and
 * write it to the TextView.
 */
package com.velviria.almanac.fate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.fate.R;

import com.velviria.almanac.almanac.BindingIds;

/**
 * Binds a JinSuanDaYunData bean to a layout with a title TextView and the vRvDaYunJieDuList RecyclerView.
 * Only the title text is set here.
 */
public class FateHolderDayunJieduBindingImpl extends FateHolderDayunJieduBinding {

    /**
     * The layout has no included layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The RecyclerView has an id but no binding expression, so this map gives it slot 2, after
        // the root (slot 0) and the title TextView (slot 1).
        sViewsWithIds.put(R.id.vRvDaYunJieDuList, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public FateHolderDayunJieduBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the size of the bindings array: root, title TextView and RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FateHolderDayunJieduBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag the layout carried for binding leaves each view's tag free for other
        // code.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marking everything dirty makes the first pass write the title even before any bean is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so it replaces the initial all-ones value and any
                // pending 0x1 bit; executeBindings tests both bits with one 0x3 mask, so nothing
                // is lost.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Either bit being set means a binding pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the bean variable exists here; a value of another type throws ClassCastException at
        // this cast.
        if (BindingIds.bean == variableId) {
            setBean((com.velviria.almanac.fate.bean.JinSuanDaYunData) variable);
        }
        else {
            // Returning false tells the caller that this layout has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.velviria.almanac.fate.bean.JinSuanDaYunData Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // OR keeps a pending 0x2 bit: right after construction the flags go from 0x2 to 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.bean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base class was given 0 local fields, so nothing is observed; edits inside the bean
        // show only after setBean is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock means a setBean during this pass sets a fresh
            // bit and gets its own later pass.
            mDirtyFlags = 0;
        }
        java.lang.String beanLiuNianQuataTorTitle = null;
        com.velviria.almanac.fate.bean.DaYunLiuNianQuataTor beanLiuNianQuataTor = null;
        com.velviria.almanac.fate.bean.JinSuanDaYunData Bean = mBean;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean or a null liuNianQuataTor leaves the title null, and the TextView is
                // set with null text.
                if (Bean != null) {
                    // read bean.liuNianQuataTor
                    beanLiuNianQuataTor = Bean.getLiuNianQuataTor();
                }


                if (beanLiuNianQuataTor != null) {
                    // read bean.liuNianQuataTor.title
                    beanLiuNianQuataTorTitle = beanLiuNianQuataTor.getTitle();
                }
        }
        // This uses the same mask as the read block, so the view is written exactly when the
        // values were read.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, beanLiuNianQuataTorTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
