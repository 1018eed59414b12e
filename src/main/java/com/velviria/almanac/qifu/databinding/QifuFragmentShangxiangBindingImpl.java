/*
 * Concrete binding for qifu_fragment_shangxiang, with no variables or expressions. A static table
 * gives ten ids slots 1 to 10, and mapBindings fills an 11-slot array with the root in slot 0. The
 * constructor passes these slots to the parent's fields. The dirty flag is its only state: set by
 * invalidateAll, checked by hasPendingBindings and cleared by executeBindings.
 */
package com.velviria.almanac.qifu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.qifu.R;

public class QifuFragmentShangxiangBindingImpl extends QifuFragmentShangxiangBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.qifu_god, 1);
        sViewsWithIds.put(R.id.qifu_tips_tv, 2);
        sViewsWithIds.put(R.id.shangxiang_guide_layout, 3);
        sViewsWithIds.put(R.id.shangxiang_btn01, 4);
        sViewsWithIds.put(R.id.shangxiang_iv, 5);
        sViewsWithIds.put(R.id.gold_iv, 6);
        sViewsWithIds.put(R.id.xianglu_iv, 7);
        sViewsWithIds.put(R.id.qifu_back_btn, 8);
        sViewsWithIds.put(R.id.gold_anim_layout, 9);
        sViewsWithIds.put(R.id.shangxiang_anim_layout, 10);
    }

    public QifuFragmentShangxiangBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root in slot 0 plus the ten mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private QifuFragmentShangxiangBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Root slot 0 becomes shangxiangLayout, so no separate root field is kept; the other slots
        // are passed in parameter order, for example goldAnimLayout from slot 9.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.Button) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.Button) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[7]
            );
        // The root's tag is cleared through that field once mapping is done.
        this.shangxiangLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks a rebind as pending. mDirtyFlags starts all ones and this sets it to 1, so
                // it is nonzero from construction until executeBindings runs.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No views depend on variables, so clearing the flag is the whole pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
