/*
 * Shows bean.baZi.shiYe.title in a TextView and bean.pan in a BaZiTableView for
 * fate_holder_business_analysis. setBean stores the bean and sets dirty bit 0x1, invalidateAll
 * sets 0x2, and both request a rebind. executeBindings clears the bits under the lock and updates
 * both views when either bit is set. The RecyclerView is mapped but receives no data here, and no
 * observable fields are watched.
 */
package com.velviria.almanac.fate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.fate.R;

import com.velviria.almanac.almanac.BindingIds;

public class FateHolderBusinessAnalysisBindingImpl extends FateHolderBusinessAnalysisBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 3 follows the three tagged views at 0 to 2.
        sViewsWithIds.put(R.id.vRvContentList, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout vRoot;
    @NonNull
    private final android.widget.TextView vTitle;
    @NonNull
    private final com.velviria.almanac.fate.widget.BaZiTableView vBaZiTable;

    private long mDirtyFlags = 0xffffffffffffffffL;

    public FateHolderBusinessAnalysisBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 bindings: the root, the title, the table and the list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FateHolderBusinessAnalysisBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 watched fields, so onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.vRoot = (android.widget.LinearLayout) bindings[0];
        this.vRoot.setTag(null);
        this.vTitle = (android.widget.TextView) bindings[1];
        this.vTitle.setTag(null);
        this.vBaZiTable = (com.velviria.almanac.fate.widget.BaZiTableView) bindings[2];
        this.vBaZiTable.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2, enough to pass the 0x3 mask.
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
        // Any other variable id is rejected with false and nothing is stored.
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
        // Reports the change to bean observers before scheduling the rebind.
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
        synchronized(this) {
            // Snapshot and reset in the lock so changes during this pass set new bits and get
            // their own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velviria.almanac.fate.bean.BusinessData bean = mBean;
        com.velviria.almanac.fate.bean.BaZi beanBaZi = null;
        com.velviria.almanac.fate.bean.ColorBaZiPan beanPan = null;
        java.lang.String beanBaZiShiYeTitle = null;
        com.velviria.almanac.fate.bean.BusinessShiYe beanBaZiShiYe = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (bean != null) {
                    // read bean.pan
                    beanPan = bean.getPan();
                    // read bean.baZi
                    beanBaZi = bean.getBaZi();
                }


                // A null bean, baZi or shiYe leaves the title null and the TextView gets null
                // text; pan is read on its own, so the table can still fill when baZi is null.
                if (beanBaZi != null) {
                    // read bean.baZi.shiYe
                    beanBaZiShiYe = beanBaZi.getShiYe();
                }


                if (beanBaZiShiYe != null) {
                    // read bean.baZi.shiYe.title
                    beanBaZiShiYeTitle = beanBaZiShiYe.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vTitle, beanBaZiShiYeTitle);
            // Table data comes from bean.pan only.
            com.velviria.almanac.fate.widget.BaZiTableView.setDataList(this.vBaZiTable, beanPan);
        }
    }
}
