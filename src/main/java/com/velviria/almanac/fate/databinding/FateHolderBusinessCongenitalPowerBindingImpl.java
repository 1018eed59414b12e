/*
 * Binds a BusinessData bean onto one inflated holder layout: the constructor takes its views from
 * the slot array, setBean records the new bean as a dirty bit and asks for a rebind, and
 * executeBindings later copies values read through bean.baZi.xianTian and bean.pan into four
 * views. mDirtyFlags is the state these methods share; it is read and cleared under the object
 * lock, so a setBean that lands during a pass leaves its bit set for the next pass instead of
 * being lost. A null link anywhere in the bean chain leaves the values below it null, and those
 * nulls are still pushed to the views.
 */
package com.velviria.almanac.fate.databinding;

import com.velviria.almanac.fate.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velviria.almanac.almanac.BindingIds;

public class FateHolderBusinessCongenitalPowerBindingImpl extends FateHolderBusinessCongenitalPowerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the three layout ids to slots 5, 6 and 7 of the array that mapBindings fills; these
        // are exactly the slots handed to the superclass constructor, so the numbers here and
        // there must agree.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vCirclePercentage, 5);
        sViewsWithIds.put(R.id.vRvWuXingValue, 6);
        sViewsWithIds.put(R.id.vRvWuXingDesc, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView textView1;
    @NonNull
    private final com.velviria.almanac.fate.widget.BaZiTableView baZiTableView;
    @NonNull
    private final android.widget.TextView textView3;
    @NonNull
    private final android.widget.TextView textView4;

    public FateHolderBusinessCongenitalPowerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the total slot count: slot 0 is the root, 1 to 4 the views written by
        // executeBindings, 5 to 7 the id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FateHolderBusinessCongenitalPowerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed local fields, which is why onFieldChange can return false; note the
        // order is slot 5, then slot 7, then slot 6, matching the superclass parameter order
        // rather than the slot numbers.
        super(bindingComponent, root, 0
            , (com.velviria.almanac.fate.widget.CirclePercentageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textView1 = (android.widget.TextView) bindings[1];
        this.textView1.setTag(null);
        this.baZiTableView = (com.velviria.almanac.fate.widget.BaZiTableView) bindings[2];
        this.baZiTableView.setTag(null);
        this.textView3 = (android.widget.TextView) bindings[3];
        this.textView3.setTag(null);
        this.textView4 = (android.widget.TextView) bindings[4];
        this.textView4.setTag(null);
        // Registers this binding on the root view so later lookups of the same root find this
        // instance.
        setRootTag(root);
        // Sets flag 0x2 so the first pass writes all four views even if setBean is never called;
        // with no bean, every one of them receives null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping any other bits; either 0x1 or 0x2 alone passes
                // the 0x3 mask in executeBindings, so this still forces a full pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts, including the all-ones initial value the field holds
            // before the constructor's invalidateAll replaces it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BindingIds.bean is accepted; any other id returns false with nothing changed, and a
        // value of the wrong type fails at the cast with ClassCastException.
        if (BindingIds.bean == variableId) {
            setBean((com.velviria.almanac.fate.bean.BusinessData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.velviria.almanac.fate.bean.BusinessData Bean) {
        // The bean is stored before its bit is set, so a pass that sees bit 0x1 also sees the new
        // bean.
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.bean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen in one locked step; anything set after this point is handled
        // by a later pass, not this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vCreateCongenitalPowerHintText = null;
        java.util.List<java.lang.String> vCreateCongenitalPowerText = null;
        java.lang.String vCreateAnalysisTitleText = null;
        com.velviria.almanac.fate.bean.BusinessData bean = mBean;
        com.velviria.almanac.fate.bean.BusinessXianTian xianTian = null;
        com.velviria.almanac.fate.bean.BaZi baZi = null;
        com.velviria.almanac.fate.bean.ColorBaZiPan abstractBaZiPanList = null;

        // 0x3 is bean changed (0x1) or invalidateAll (0x2); with both clear, nothing is read.
        if ((dirtyFlags & 0x3L) != 0) {



                if (bean != null) {
                    // read bean.pan
                    abstractBaZiPanList = bean.getPan();
                    // read bean.baZi
                    baZi = bean.getBaZi();
                }


                // Example: a bean whose baZi is null leaves xianTian null, so textView1, textView3
                // and textView4 get null while the table still gets bean.pan.
                if (baZi != null) {
                    // read baZi.xianTian
                    xianTian = baZi.getXianTian();
                }


                if (xianTian != null) {
                    // read xianTian.wuXingGuide
                    vCreateCongenitalPowerHintText = xianTian.getWuXingGuide();
                    // read xianTian.title
                    vCreateAnalysisTitleText = xianTian.getTitle();
                    // read xianTian.dec
                    vCreateCongenitalPowerText = xianTian.getDec();
                }
        }
        // Same mask as the read block, so views are written only from values read in this pass.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView1, vCreateAnalysisTitleText);
            com.velviria.almanac.fate.widget.BaZiTableView.setDataList(this.baZiTableView, abstractBaZiPanList);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView3, vCreateCongenitalPowerHintText);
            // The list from xianTian.dec goes to AdapterUtils.listToString with two newlines as
            // the separator argument.
            com.velviria.almanac.base.adapter.AdapterUtils.listToString(this.textView4, vCreateCongenitalPowerText, "\n\n");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
