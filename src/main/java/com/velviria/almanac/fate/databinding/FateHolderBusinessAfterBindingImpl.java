/*
 * Copies parts of a BusinessData bean into five views of fate_holder_business_after: a title, a
 * BaZiTableView, a guide text, a zhiYe title and a zhiYe description. setBean stores the bean,
 * sets dirty bit 0x1 and requests a rebind; invalidateAll sets bit 0x2. executeBindings reads both
 * bits under the lock, walks bean.baZi.houTian with a null check at each step, and hands every
 * value, null included, to the text and table adapters. No observable fields are watched, so later
 * changes inside the bean show only after setBean or invalidateAll.
 */
package com.velviria.almanac.fate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.fate.R;

import com.velviria.almanac.almanac.BindingIds;

public class FateHolderBusinessAfterBindingImpl extends FateHolderBusinessAfterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps the two views without binding expressions to array slots 6 and 7, after the six
        // tagged views at 0 to 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vHistogram, 6);
        sViewsWithIds.put(R.id.vRvShiShenList, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout vRoot;
    @NonNull
    private final android.widget.TextView vTitle;
    @NonNull
    private final com.velviria.almanac.fate.widget.BaZiTableView vBaZiTable;
    @NonNull
    private final android.widget.TextView vGuide;
    @NonNull
    private final android.widget.TextView vZhiYeTitle;
    @NonNull
    private final android.widget.TextView vZhiYeDec;

    private long mDirtyFlags = 0xffffffffffffffffL;

    public FateHolderBusinessAfterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array: six tagged views plus the two ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FateHolderBusinessAfterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 watched fields, matching onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (com.velviria.almanac.fate.widget.HistogramView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            );
        this.vRoot = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings used to find this view; the same is done for each view below.
        this.vRoot.setTag(null);
        this.vTitle = (android.widget.TextView) bindings[1];
        this.vTitle.setTag(null);
        this.vBaZiTable = (com.velviria.almanac.fate.widget.BaZiTableView) bindings[2];
        this.vBaZiTable.setTag(null);
        this.vGuide = (android.widget.TextView) bindings[3];
        this.vGuide.setTag(null);
        this.vZhiYeTitle = (android.widget.TextView) bindings[4];
        this.vZhiYeTitle.setTag(null);
        this.vZhiYeDec = (android.widget.TextView) bindings[5];
        this.vZhiYeDec.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value keeps hasPendingBindings true until the next pass clears it.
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
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.bean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are registered, so there is no change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset inside the lock so a setBean during this pass sets fresh bits and
            // triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velviria.almanac.fate.bean.BusinessData bean = mBean;
        java.lang.String beanBaZiHouTianTitle = null;
        java.lang.String beanPanDescCloudCareerGuide = null;
        java.util.List<java.lang.String> beanBaZiHouTianZhiYeDec = null;
        com.velviria.almanac.fate.bean.BusinessBaZiX beanBaZiHouTianBaZi = null;
        com.velviria.almanac.fate.bean.BusinessHouTian beanBaZiHouTian = null;
        java.lang.String beanBaZiHouTianZhiYeTitle = null;
        com.velviria.almanac.fate.bean.ColorBaZiPan beanPan = null;
        com.velviria.almanac.fate.bean.BusinessZhiYe beanBaZiHouTianZhiYe = null;
        com.velviria.almanac.fate.bean.BaZi beanBaZi = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (bean != null) {
                    // read bean.pan
                    beanPan = bean.getPan();
                    // read bean.baZi
                    beanBaZi = bean.getBaZi();
                }


                // Each level is read only when its parent is non-null; for example a bean whose
                // baZi has no houTian leaves title, guide, zhiYe title and zhiYe dec null, and
                // those views receive null.
                if (beanBaZi != null) {
                    // read bean.baZi.houTian
                    beanBaZiHouTian = beanBaZi.getHouTian();
                }


                if (beanBaZiHouTian != null) {
                    // read bean.baZi.houTian.baZi
                    beanBaZiHouTianBaZi = beanBaZiHouTian.getBaZi();
                    // read bean.baZi.houTian.title
                    beanBaZiHouTianTitle = beanBaZiHouTian.getTitle();
                    // read bean.baZi.houTian.zhiYe
                    beanBaZiHouTianZhiYe = beanBaZiHouTian.getZhiYe();
                }


                // Holds the guide of houTian.baZi; pan is used only for the table.
                if (beanBaZiHouTianBaZi != null) {
                    // read bean.baZi.houTian.baZi.guide
                    beanPanDescCloudCareerGuide = beanBaZiHouTianBaZi.getGuide();
                }


                if (beanBaZiHouTianZhiYe != null) {
                    // read bean.baZi.houTian.zhiYe.dec
                    beanBaZiHouTianZhiYeDec = beanBaZiHouTianZhiYe.getDec();
                    // read bean.baZi.houTian.zhiYe.title
                    beanBaZiHouTianZhiYeTitle = beanBaZiHouTianZhiYe.getTitle();
                }
        }
        // Both bits share one mask, so either a setBean or a full invalidate updates all five
        // views together.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vTitle, beanBaZiHouTianTitle);
            // The table gets bean.pan directly, so it can still fill when the baZi chain is null.
            com.velviria.almanac.fate.widget.BaZiTableView.setDataList(this.vBaZiTable, beanPan);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vGuide, beanPanDescCloudCareerGuide);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vZhiYeTitle, beanBaZiHouTianZhiYeTitle);
            // The description list goes through FateTextBindingAdapters.reMark rather than a plain
            // text setter.
            com.velviria.almanac.fate.adapter.FateTextBindingAdapters.reMark(this.vZhiYeDec, beanBaZiHouTianZhiYeDec);
        }
    }
}
