/*
 * Binds a LiuNianData bean to a layout with a root LinearLayout and nine SuperTextView cells, and
 * passes a title, a remarks text and a RecyclerView on to the base class. setBean or invalidateAll
 * sets a dirty bit and asks for a rebind. executeBindings later takes and clears the bits under
 * the object lock. If either bit was set, it asks BaZiFormatter for a text, a fill color and a
 * text color for each index 0 to 8 and writes them to the cells in reverse order, so cell n shows
 * index 9 minus n. mDirtyFlags is the only state shared between the setters and the rebind pass,
 * and every access to it synchronizes on this.
 */
package com.velviria.almanac.fate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velviria.almanac.fate.R;

import app.binding2.DataBindingIds;

import app.fate.wuxing.BaZiFormatter;

/**
 * Concrete binding behind FateHolderLiunianBujvBinding; the base class holds the bean field and
 * the three views that have ids but no expressions.
 */
public class FateHolderLiunianBujvBindingImpl extends FateHolderLiunianBujvBinding  {

    /**
     * Null because the layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding-array slots for views that have an id but no binding expression.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 10 to 12 follow slots 0 to 9, which hold the root and the nine bound cells; this
        // is why the array has 13 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vTvTitle, 10);
        sViewsWithIds.put(R.id.vTvRemarks, 11);
        sViewsWithIds.put(R.id.vRvContent, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.textutils.textview.view.SuperTextView mboundView1;
    @NonNull
    private final com.textutils.textview.view.SuperTextView mboundView2;
    @NonNull
    private final com.textutils.textview.view.SuperTextView mboundView3;
    @NonNull
    private final com.textutils.textview.view.SuperTextView mboundView4;
    @NonNull
    private final com.textutils.textview.view.SuperTextView mboundView5;
    @NonNull
    private final com.textutils.textview.view.SuperTextView mboundView6;
    @NonNull
    private final com.textutils.textview.view.SuperTextView mboundView7;
    @NonNull
    private final com.textutils.textview.view.SuperTextView mboundView8;
    @NonNull
    private final com.textutils.textview.view.SuperTextView mboundView9;

    public FateHolderLiunianBujvBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 13-slot array: tagged views go to slots 0 to
        // 9, and views listed in sViewsWithIds go to their mapped slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FateHolderLiunianBujvBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are tracked, which is why
        // onFieldChange always returns false. Slots 12, 11 and 10 must match the recycler, remarks
        // and title order of the base constructor.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view, so it is not read as a binding
        // marker again; the same is done for each cell below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.textutils.textview.view.SuperTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.textutils.textview.view.SuperTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.textutils.textview.view.SuperTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.textutils.textview.view.SuperTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.textutils.textview.view.SuperTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.textutils.textview.view.SuperTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.textutils.textview.view.SuperTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.textutils.textview.view.SuperTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.textutils.textview.view.SuperTextView) bindings[9];
        this.mboundView9.setTag(null);
        // Attaches this binding to the root view so it can later be looked up from the view.
        setRootTag(root);
        // Schedules the first bind even while the bean is still null, so every cell gets its
        // values from BaZiFormatter on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending bean bit is replaced; 0x2 still falls
                // inside the 0x3 mask used by executeBindings, so a full rebind still happens.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, from setBean, invalidateAll, or the all-ones initial
            // value before the constructor runs invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic entry point that dispatches by variable id; it returns false for any id other than
     * bean so callers can try other bindings.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (DataBindingIds.bean == variableId) {
            // A non-null value that is not a LiuNianData throws ClassCastException here.
            setBean((com.velviria.almanac.fate.bean.LiuNianData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.velviria.almanac.fate.bean.LiuNianData Bean) {
        // The field is written outside the lock; only the dirty bit is guarded, and
        // executeBindings reads mBean after clearing the bits.
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the bean property before asking for the rebind that will read the
        // new value.
        notifyPropertyChanged(DataBindingIds.bean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the bits and clears them in one locked step, so a setBean that
        // arrives during the bind sets a fresh bit and leads to another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are never written to the views, because the write block below uses the
        // same condition as the read block.
        java.lang.String beanGetLiuNianJiajv0 = null;
        int beanGetFeiXingColor6 = 0;
        java.lang.String beanGetLiuNianJiajv7 = null;
        // The bean is read once into a local so all 27 formatter calls use the same object, even
        // if setBean runs during the bind.
        com.velviria.almanac.fate.bean.LiuNianData bean = mBean;
        int beanGetFeiXingTextColor6 = 0;
        int beanGetFeiXingColor3 = 0;
        java.lang.String beanGetLiuNianJiajv3 = null;
        int beanGetFeiXingTextColor3 = 0;
        int beanGetFeiXingColor0 = 0;
        int beanGetFeiXingColor7 = 0;
        java.lang.String beanGetLiuNianJiajv1 = null;
        java.lang.String beanGetLiuNianJiajv6 = null;
        java.lang.String beanGetLiuNianJiajv8 = null;
        int beanGetFeiXingTextColor2 = 0;
        int beanGetFeiXingTextColor8 = 0;
        java.lang.String beanGetLiuNianJiajv5 = null;
        int beanGetFeiXingColor8 = 0;
        java.lang.String beanGetLiuNianJiajv2 = null;
        int beanGetFeiXingColor4 = 0;
        int beanGetFeiXingColor1 = 0;
        int beanGetFeiXingTextColor5 = 0;
        int beanGetFeiXingTextColor1 = 0;
        java.lang.String beanGetLiuNianJiajv4 = null;
        int beanGetFeiXingTextColor7 = 0;
        int beanGetFeiXingColor5 = 0;
        int beanGetFeiXingColor2 = 0;
        int beanGetFeiXingTextColor4 = 0;
        int beanGetFeiXingTextColor0 = 0;

        // Mask 0x3 covers both the bean bit and the invalidate bit. After construction the flags
        // are 0x2, and 0x2 & 0x3 = 2, so all values are read; after a later setBean the flags are
        // 0x1, which also passes.
        if ((dirtyFlags & 0x3L) != 0) {



                    // read bean.getLiuNianJiajv[0]
                    beanGetLiuNianJiajv0 = BaZiFormatter.INSTANCE.getLiuNianJiajv(0, bean);
                    // read bean.getFeiXingColor[6]
                    beanGetFeiXingColor6 = BaZiFormatter.INSTANCE.getFeiXingColor(6, bean);
                    // read bean.getLiuNianJiajv[7]
                    beanGetLiuNianJiajv7 = BaZiFormatter.INSTANCE.getLiuNianJiajv(7, bean);
                    // read bean.getFeiXingTextColor[6]
                    beanGetFeiXingTextColor6 = BaZiFormatter.INSTANCE.getFeiXingTextColor(6, bean);
                    // read bean.getFeiXingColor[3]
                    beanGetFeiXingColor3 = BaZiFormatter.INSTANCE.getFeiXingColor(3, bean);
                    // read bean.getLiuNianJiajv[3]
                    beanGetLiuNianJiajv3 = BaZiFormatter.INSTANCE.getLiuNianJiajv(3, bean);
                    // read bean.getFeiXingTextColor[3]
                    beanGetFeiXingTextColor3 = BaZiFormatter.INSTANCE.getFeiXingTextColor(3, bean);
                    // read bean.getFeiXingColor[0]
                    beanGetFeiXingColor0 = BaZiFormatter.INSTANCE.getFeiXingColor(0, bean);
                    // read bean.getFeiXingColor[7]
                    beanGetFeiXingColor7 = BaZiFormatter.INSTANCE.getFeiXingColor(7, bean);
                    // read bean.getLiuNianJiajv[1]
                    beanGetLiuNianJiajv1 = BaZiFormatter.INSTANCE.getLiuNianJiajv(1, bean);
                    // read bean.getLiuNianJiajv[4]
                    beanGetLiuNianJiajv4 = BaZiFormatter.INSTANCE.getLiuNianJiajv(4, bean);
                    // read bean.getLiuNianJiajv[8]
                    beanGetLiuNianJiajv8 = BaZiFormatter.INSTANCE.getLiuNianJiajv(8, bean);
                    // read bean.getFeiXingTextColor[2]
                    beanGetFeiXingTextColor2 = BaZiFormatter.INSTANCE.getFeiXingTextColor(2, bean);
                    // read bean.getFeiXingTextColor[8]
                    beanGetFeiXingTextColor8 = BaZiFormatter.INSTANCE.getFeiXingTextColor(8, bean);
                    // read bean.getLiuNianJiajv[5]
                    beanGetLiuNianJiajv5 = BaZiFormatter.INSTANCE.getLiuNianJiajv(5, bean);
                    // read bean.getFeiXingColor[8]
                    beanGetFeiXingColor8 = BaZiFormatter.INSTANCE.getFeiXingColor(8, bean);
                    // read bean.getLiuNianJiajv[2]
                    beanGetLiuNianJiajv2 = BaZiFormatter.INSTANCE.getLiuNianJiajv(2, bean);
                    // read bean.getFeiXingColor[4]
                    beanGetFeiXingColor4 = BaZiFormatter.INSTANCE.getFeiXingColor(4, bean);
                    // read bean.getFeiXingColor[1]
                    beanGetFeiXingColor1 = BaZiFormatter.INSTANCE.getFeiXingColor(1, bean);
                    // read bean.getFeiXingTextColor[5]
                    beanGetFeiXingTextColor5 = BaZiFormatter.INSTANCE.getFeiXingTextColor(5, bean);
                    // read bean.getFeiXingTextColor[1]
                    beanGetFeiXingTextColor1 = BaZiFormatter.INSTANCE.getFeiXingTextColor(1, bean);
                    // read bean.getLiuNianJiajv[6]
                    beanGetLiuNianJiajv6 = BaZiFormatter.INSTANCE.getLiuNianJiajv(6, bean);
                    // read bean.getFeiXingTextColor[7]
                    beanGetFeiXingTextColor7 = BaZiFormatter.INSTANCE.getFeiXingTextColor(7, bean);
                    // read bean.getFeiXingColor[5]
                    beanGetFeiXingColor5 = BaZiFormatter.INSTANCE.getFeiXingColor(5, bean);
                    // read bean.getFeiXingColor[2]
                    beanGetFeiXingColor2 = BaZiFormatter.INSTANCE.getFeiXingColor(2, bean);
                    // read bean.getFeiXingTextColor[4]
                    beanGetFeiXingTextColor4 = BaZiFormatter.INSTANCE.getFeiXingTextColor(4, bean);
                    // read bean.getFeiXingTextColor[0]
                    beanGetFeiXingTextColor0 = BaZiFormatter.INSTANCE.getFeiXingTextColor(0, bean);
            }
        // Same test as the read block, so the views are written only when fresh values were
        // computed.
        if ((dirtyFlags & 0x3L) != 0) {

            // The first cell shows index 8, with fill from setSolidColor, text color set directly,
            // and text through TextViewBindingAdapter.setText, which skips unchanged text.
            com.velviria.almanac.expansion.BindingAdapters.setSolidColor(this.mboundView1, beanGetFeiXingColor8);
            this.mboundView1.setTextColor(beanGetFeiXingTextColor8);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, beanGetLiuNianJiajv8);
            com.velviria.almanac.expansion.BindingAdapters.setSolidColor(this.mboundView2, beanGetFeiXingColor7);
            this.mboundView2.setTextColor(beanGetFeiXingTextColor7);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, beanGetLiuNianJiajv7);
            com.velviria.almanac.expansion.BindingAdapters.setSolidColor(this.mboundView3, beanGetFeiXingColor6);
            this.mboundView3.setTextColor(beanGetFeiXingTextColor6);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, beanGetLiuNianJiajv6);
            // The order of text and fill differs from the other cells, but each call sets a
            // separate property, so the order does not change the result.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, beanGetLiuNianJiajv5);
            com.velviria.almanac.expansion.BindingAdapters.setSolidColor(this.mboundView4, beanGetFeiXingColor5);
            this.mboundView4.setTextColor(beanGetFeiXingTextColor5);
            com.velviria.almanac.expansion.BindingAdapters.setSolidColor(this.mboundView5, beanGetFeiXingColor4);
            this.mboundView5.setTextColor(beanGetFeiXingTextColor4);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, beanGetLiuNianJiajv4);
            com.velviria.almanac.expansion.BindingAdapters.setSolidColor(this.mboundView6, beanGetFeiXingColor3);
            this.mboundView6.setTextColor(beanGetFeiXingTextColor3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, beanGetLiuNianJiajv3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, beanGetLiuNianJiajv2);
            com.velviria.almanac.expansion.BindingAdapters.setSolidColor(this.mboundView7, beanGetFeiXingColor2);
            this.mboundView7.setTextColor(beanGetFeiXingTextColor2);
            com.velviria.almanac.expansion.BindingAdapters.setSolidColor(this.mboundView8, beanGetFeiXingColor1);
            this.mboundView8.setTextColor(beanGetFeiXingTextColor1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, beanGetLiuNianJiajv1);
            // The last cell shows index 0, which completes the mapping where cell n shows index 9
            // minus n.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, beanGetLiuNianJiajv0);
            com.velviria.almanac.expansion.BindingAdapters.setSolidColor(this.mboundView9, beanGetFeiXingColor0);
            this.mboundView9.setTextColor(beanGetFeiXingTextColor0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
