/*
 * Fills the single text view of the lock layout from a FateParentLockBean, reading
 * bean.parent.zongShu.dec with a null check at each step. setBean stores the bean, sets dirty bit
 * 0 and asks for a rebind, and invalidateAll sets bit 1. executeBindings takes and clears both
 * bits under the object lock, then sets the text when either was set. No field inside the bean is
 * observed, so only setBean or invalidateAll brings new text.
 */
package com.velviria.almanac.fate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velviria.almanac.almanac.BindingIds;

public class FateHolderParentLockBindingImpl extends FateHolderParentLockBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No includes and no views found by id, so mapBindings fills just the two tagged slots, 0
        // for the root and 1 for the text.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout boundView0;
    @NonNull
    private final android.widget.TextView boundView1;

    public FateHolderParentLockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FateHolderParentLockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.boundView0 = (android.widget.LinearLayout) bindings[0];
        this.boundView0.setTag(null);
        this.boundView1 = (android.widget.TextView) bindings[1];
        this.boundView1.setTag(null);
        setRootTag(root);
        // Sets a dirty bit so the first pass runs even without a bean, leaving the text null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, discarding a pending bit 0. Either bit triggers the
                // same full pass, so nothing is lost.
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
        // Only BindingIds.bean is accepted. Any other id returns false, and a value of the wrong
        // type makes the cast throw.
        if (BindingIds.bean == variableId) {
            setBean((com.velviria.almanac.fate.bean.FateParentLockBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.velviria.almanac.fate.bean.FateParentLockBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.bean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields were registered, so there is nothing whose change could require a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under one lock: a setBean after this point sets bit 0 again and
            // is handled by the pass it schedules.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velviria.almanac.fate.bean.FateParentLockBean bean = mBean;
        com.velviria.almanac.fate.bean.ParentData beanParent = null;
        com.velviria.almanac.fate.bean.ParentZongShu beanParentZongShu = null;
        java.lang.String beanParentZongShuDec = null;

        // 0x1 from setBean or 0x2 from invalidateAll both pass this mask. A null bean, parent or
        // zongShu leaves the text null rather than throwing.
        if ((dirtyFlags & 0x3L) != 0) {



                if (bean != null) {
                    // read bean.parent
                    beanParent = bean.getParent();
                }


                // read bean.parent.zongShu
                beanParentZongShu = (beanParent != null) ? beanParent.getZongShu() : null;


                // read bean.parent.zongShu.dec
                beanParentZongShuDec = (beanParentZongShu != null) ? beanParentZongShu.getDec() : null;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boundView1, beanParentZongShuDec);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
