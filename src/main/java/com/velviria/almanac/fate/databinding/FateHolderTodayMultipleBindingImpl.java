/*
 * Binds one FortuneToday bean onto a LinearLayout holding four text views. setBean stores the
 * bean, marks a dirty bit and asks for a rebind. executeBindings later takes and clears the dirty
 * bits under the lock, reads the bean's tag, general comment and the positive and negative energy
 * lists, then writes them to the views. The lists are joined with newlines by
 * BindingAdapters.listToString. All state shared between the setter and the binding pass is the
 * bean field and the mDirtyFlags bit set.
 */
package com.velviria.almanac.fate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.binding2.DataBindingIds;

public class FateHolderTodayMultipleBindingImpl extends FateHolderTodayMultipleBinding {

    /**
     * Both tables are null: no layout is included and no view is looked up by id, so every bound
     * view is found through its binding tag.
     */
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

    public FateHolderTodayMultipleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into a five-slot array: slot 0 is the root
        // LinearLayout and slots 1 to 4 are the text views handed to the parent constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FateHolderTodayMultipleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing each view's tag removes the marker mapBindings used to find it, leaving the tag
        // free for other use.
        this.mboundView0.setTag(null);
        this.vTvBadPower.setTag(null);
        this.vTvBigTitle.setTag(null);
        this.vTvGoodPower.setTag(null);
        this.vTvZongshu.setTag(null);
        // Stores this binding on the root view so it can later be fetched back from that view.
        setRootTag(root);
        // Forces a first full pass, so the views are filled even if setBean is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces the all-ones starting value with the single "everything"
                // bit; executeBindings treats it like a bean change because both fall inside mask
                // 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, from setBean (0x1) or invalidateAll (0x2), means a binding pass is
            // still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the bean variable id is accepted; for any other id nothing is stored and false is
        // returned, telling the caller this layout has no such variable.
        if (DataBindingIds.bean == variableId) {
            setBean((com.velviria.almanac.fate.bean.FortuneToday) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.velviria.almanac.fate.bean.FortuneToday Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // The bit is set under the same lock executeBindings uses to snapshot and clear, so a
            // bean set during a pass raises a fresh bit for the next pass instead of being lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(DataBindingIds.bean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the layout observes no fields; the local field count passed to the
        // parent is 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags together makes this pass own exactly the changes seen so
        // far.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velviria.almanac.fate.bean.FortuneToday bean = mBean;
        java.util.List<java.lang.String> vTvBadPowerBeanNegativeEnergy = null;
        java.util.List<java.lang.String> vTvGoodPowerBeanPositiveEnergy = null;
        java.lang.String vTvZongshuBeanGeneralComment = null;
        java.lang.String beanTag = null;

        if ((dirtyFlags & 0x3L) != 0) {
        // With a null bean every local stays null and those nulls reach the adapters, so the four
        // views are filled with null values.
        if (bean != null) {
            // read bean.negativeEnergy
            vTvBadPowerBeanNegativeEnergy = bean.getNegativeEnergy();
            // read bean.tag
            beanTag = bean.getTag();
            // read bean.generalComment
            vTvZongshuBeanGeneralComment = bean.getGeneralComment();
            // read bean.positiveEnergy
            vTvGoodPowerBeanPositiveEnergy = bean.getPositiveEnergy();
        }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The negative list goes to vTvBadPower and the positive list to vTvGoodPower, each
            // joined with a newline separator.
            com.velviria.almanac.base.adapter.BindingAdapters.listToString(this.vTvBadPower, vTvBadPowerBeanNegativeEnergy, "\n");
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vTvBigTitle, beanTag);
            com.velviria.almanac.base.adapter.BindingAdapters.listToString(this.vTvGoodPower, vTvGoodPowerBeanPositiveEnergy, "\n");
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vTvZongshu, vTvZongshuBeanGeneralComment);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
        flag mapping end*/
}
