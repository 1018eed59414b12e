/*
 * Binds the liCaiFangShi part of a WealthData bean to a layout with a LinearLayout root, five
 * TextViews and two RecyclerViews. Only the five TextViews receive values: executeBindings reads
 * titles and one description through a null-checked chain of getters and sets them as text, while
 * the RecyclerViews are only handed to the base class. setBean and invalidateAll set bits in
 * mDirtyFlags under the object's lock and request a rebind, and executeBindings takes and clears
 * those bits before writing the views.
 */
package com.velviria.almanac.fate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.velviria.almanac.fate.R;

import app.binding2.DataBindingIds;

public class FateHolderWealthInvestmentBindingImpl extends FateHolderWealthInvestmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The two RecyclerViews carry an id but no binding expression, so mapBindings finds them
        // through this id table, at slots 6 and 7, rather than through a binding tag.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vRvGoodImg, 6);
        sViewsWithIds.put(R.id.vRvBadImg, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mRootLayout;
    @NonNull
    private final android.widget.TextView mLiCaiTitleView;
    @NonNull
    private final android.widget.TextView mZongShuTitleView;
    @NonNull
    private final android.widget.TextView mZongShuDecView;
    @NonNull
    private final android.widget.TextView mShiHeTitleView;
    @NonNull
    private final android.widget.TextView mBuJianTitleView;

    public FateHolderWealthInvestmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots hold the six tagged views in slots 0 to 5 and the two id-mapped
        // RecyclerViews in slots 6 and 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FateHolderWealthInvestmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 7 (vRvBadImg) comes before slot 6 (vRvGoodImg) to match the base constructor's
        // parameter order; swapping them would swap the two public fields.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            );
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mLiCaiTitleView = (android.widget.TextView) bindings[1];
        this.mLiCaiTitleView.setTag(null);
        this.mZongShuTitleView = (android.widget.TextView) bindings[2];
        this.mZongShuTitleView.setTag(null);
        this.mZongShuDecView = (android.widget.TextView) bindings[3];
        this.mZongShuDecView.setTag(null);
        this.mShiHeTitleView = (android.widget.TextView) bindings[4];
        this.mShiHeTitleView.setTag(null);
        this.mBuJianTitleView = (android.widget.TextView) bindings[5];
        this.mBuJianTitleView.setTag(null);
        // Only the six tagged views had their tags cleared; the RecyclerViews were found by id and
        // keep whatever tag they have.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 alone passes the 0x3 mask in executeBindings, so the first pass writes
                // all five text views even before a bean is set, giving them null text.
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
        // Any id other than the bean id returns false without changing anything, and a value that
        // is not a WealthData fails the cast with ClassCastException.
        boolean variableSet = true;
        if (DataBindingIds.bean == variableId) {
            setBean((com.velviria.almanac.fate.bean.WealthData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.velviria.almanac.fate.bean.WealthData Bean) {
        // The bean is stored before the flag is set, so the scheduled rebind reads the new value.
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(DataBindingIds.bean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked here, so field changes never force a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags together keeps a concurrent setBean from being lost,
        // because it sets a fresh flag for its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanLiCaiFangShiTitle = null;
        com.velviria.almanac.fate.bean.WealthShiHeFangShi beanLiCaiFangShiShiHeFangShi = null;
        java.lang.String beanLiCaiFangShiZongShuTitle = null;
        java.lang.String beanLiCaiFangShiZongShuDec = null;
        java.lang.String beanLiCaiFangShiShiHeFangShiTitle = null;
        java.lang.String beanLiCaiFangShiBuJianYiFangShiTitle = null;
        com.velviria.almanac.fate.bean.WealthBuJianYiFangShi beanLiCaiFangShiBuJianYiFangShi = null;
        com.velviria.almanac.fate.bean.WealthZongShuX beanLiCaiFangShiZongShu = null;
        com.velviria.almanac.fate.bean.WealthData bean = mBean;
        com.velviria.almanac.fate.bean.WealthLiCaiFangShi beanLiCaiFangShi = null;

        // The chain runs from the bean to liCaiFangShi, then to shiHeFangShi, buJianYiFangShi and
        // zongShu, each read only when its parent is non-null; zongShu supplies both a title and
        // dec, and a null anywhere leaves the texts below it null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (bean != null) {
                    // read bean.liCaiFangShi
                    beanLiCaiFangShi = bean.getLiCaiFangShi();
                }


                if (beanLiCaiFangShi != null) {
                    // read bean.liCaiFangShi.title
                    beanLiCaiFangShiTitle = beanLiCaiFangShi.getTitle();
                    // read bean.liCaiFangShi.shiHeFangShi
                    beanLiCaiFangShiShiHeFangShi = beanLiCaiFangShi.getShiHeFangShi();
                    // read bean.liCaiFangShi.zongShu
                    beanLiCaiFangShiZongShu = beanLiCaiFangShi.getZongShu();
                    // read bean.liCaiFangShi.buJianYiFangShi
                    beanLiCaiFangShiBuJianYiFangShi = beanLiCaiFangShi.getBuJianYiFangShi();
                }


                if (beanLiCaiFangShiShiHeFangShi != null) {
                    // read bean.liCaiFangShi.shiHeFangShi.title
                    beanLiCaiFangShiShiHeFangShiTitle = beanLiCaiFangShiShiHeFangShi.getTitle();
                }
                if (beanLiCaiFangShiBuJianYiFangShi != null) {
                    // read bean.liCaiFangShi.buJianYiFangShi.title
                    beanLiCaiFangShiBuJianYiFangShiTitle = beanLiCaiFangShiBuJianYiFangShi.getTitle();
                }
                if (beanLiCaiFangShiZongShu != null) {
                    // read bean.liCaiFangShi.zongShu.title
                    beanLiCaiFangShiZongShuTitle = beanLiCaiFangShiZongShu.getTitle();
                    // read bean.liCaiFangShi.zongShu.dec
                    beanLiCaiFangShiZongShuDec = beanLiCaiFangShiZongShu.getDec();
                }
        }
        // Only the five TextViews are written; this method never touches the RecyclerViews.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.mLiCaiTitleView, beanLiCaiFangShiTitle);
            TextViewBindingAdapter.setText(this.mZongShuTitleView, beanLiCaiFangShiZongShuTitle);
            TextViewBindingAdapter.setText(this.mZongShuDecView, beanLiCaiFangShiZongShuDec);
            TextViewBindingAdapter.setText(this.mShiHeTitleView, beanLiCaiFangShiShiHeFangShiTitle);
            TextViewBindingAdapter.setText(this.mBuJianTitleView, beanLiCaiFangShiBuJianYiFangShiTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
