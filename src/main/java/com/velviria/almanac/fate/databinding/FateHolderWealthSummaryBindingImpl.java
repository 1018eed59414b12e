/*
 * Binds a WealthData bean to a LinearLayout root that holds two TextViews, which show the title
 * and the description of the bean's caiYunZongShu entry. setBean stores the bean, sets dirty bit
 * 0x1 and asks for a rebind, while invalidateAll sets bit 0x2. executeBindings later takes and
 * clears those bits under the object lock and rewrites both texts when either bit is set. No
 * fields are observed, so edits made inside a bean that is already set show only after setBean or
 * invalidateAll is called again.
 */
package com.velviria.almanac.fate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velviria.almanac.perpetualcalendar.BR;

public class FateHolderWealthSummaryBindingImpl extends FateHolderWealthSummaryBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public FateHolderWealthSummaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array. With no includes and no id map, slot 0 is the root
        // and slots 1 and 2 are the two text views, which matches the casts in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FateHolderWealthSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass runs even if no bean is ever set; in that case
        // both texts are set to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any pending bits with 0x2, which the 0x3 mask in
                // executeBindings still treats as dirty.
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
        if (BR.bean == variableId) {
            setBean((com.velviria.almanac.fate.bean.WealthData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.velviria.almanac.fate.bean.WealthData Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false because the layout observes no fields, so a field change never
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The bits are copied and cleared inside the lock, so a setBean that runs during this
            // pass sets fresh bits for the next pass and is not lost.
            mDirtyFlags = 0;
        }
        java.lang.String beanCaiYunZongShuDec = null;
        com.velviria.almanac.fate.bean.WealthData bean = mBean;
        java.lang.String beanCaiYunZongShuTitle = null;
        com.velviria.almanac.fate.bean.WealthCaiYunZongShu beanCaiYunZongShu = null;

        // Both bits lead to the same work. A null bean or a null caiYunZongShu leaves title and
        // dec null, which clears both texts.
        if ((dirtyFlags & 0x3L) != 0) {



                if (bean != null) {
                    // read bean.caiYunZongShu
                    beanCaiYunZongShu = bean.getCaiYunZongShu();
                }


                if (beanCaiYunZongShu != null) {
                    // read bean.caiYunZongShu.title
                    beanCaiYunZongShuTitle = beanCaiYunZongShu.getTitle();
                    // read bean.caiYunZongShu.dec
                    beanCaiYunZongShuDec = beanCaiYunZongShu.getDec();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, beanCaiYunZongShuTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, beanCaiYunZongShuDec);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
