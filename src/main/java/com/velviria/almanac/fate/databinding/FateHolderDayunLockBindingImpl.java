/*
 * Fills a card with data about eight periods from one FateDaYunLockBean and refreshes it whenever
 * the bean changes. setBean and invalidateAll only set dirty bits under the object lock and ask
 * for a rebind. executeBindings then takes the bits and walks bean to dayunBean to daYunPaiPan.
 * From there it splits into two branches: colorBaZiPan supplies a header string and the first
 * eight daYun entries, each with a year and two tgdz values, and qiDaYun supplies one closing
 * string. Every read is null-guarded, so a missing link anywhere leaves the values below it null.
 * The vRvLockDaYun RecyclerView gets no data here.
 */
package com.velviria.almanac.fate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.base.adapter.AdapterUtils;
import com.velviria.almanac.fate.R;

import com.velviria.almanac.almanac.BindingIds;

/**
 * The 20-slot bindings array is laid out as follows: 0 is the root LinearLayout, 1 the header, 2
 * to 9 the years of entries 0 to 7, 10 to 17 the joined tgdz texts of entries 0 to 7, 18 the
 * closing text and 19 the RecyclerView.
 */
public class FateHolderDayunLockBindingImpl extends FateHolderDayunLockBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The RecyclerView has an id but no expression, so it is placed after the eighteen tagged
        // TextViews, at slot 19.
        sViewsWithIds.put(R.id.vRvLockDaYun, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView1 shows the header string read from colorBaZiPan.getQiDaYun().
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * mboundView10 to mboundView17 show the joined tgdz text of daYun entries 0 to 7 in that
     * order; for example, mboundView13 shows entry 3.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView17;
    /**
     * mboundView18 takes its text from the other branch, daYunPaiPan.qiDaYun.baZiDaYun, not from
     * colorBaZiPan.
     */
    @NonNull
    private final android.widget.TextView mboundView18;
    /**
     * mboundView2 to mboundView9 show the year of daYun entries 0 to 7 in that order.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    public FateHolderDayunLockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the bindings array size: nineteen tagged views (slots 0 to 18) plus the
        // RecyclerView added by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FateHolderDayunLockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 19 matches the index given to vRvLockDaYun in the static id map; changing one
        // without the other hands the wrong view to the base class.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each view's binding tag is cleared once it has been captured, so its tag is free for
        // other code.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // With no bean set yet, the first pass still writes every view with values derived from a
        // null chain.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces the initial all-ones value; since the read and write
                // blocks test mask 0x3, a full refresh and a bean change lead to the same work.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A set bit of either kind means executeBindings still has to run.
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
            setBean((com.velviria.almanac.fate.bean.FateDaYunLockBean) variable);
        }
        else {
            // Any id other than bean is reported as not handled; a bean of the wrong type throws
            // ClassCastException at the cast above.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.velviria.almanac.fate.bean.FateDaYunLockBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // The OR keeps a pending 0x2 bit. For example, after the constructor the flags are
            // 0x2, and setBean makes them 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.bean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding was built with 0 local fields, so changes inside the bean's objects are not
        // observed; the card refreshes only after setBean or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags in one locked step means a setBean that arrives
            // mid-pass sets a new bit and triggers another pass.
            mDirtyFlags = 0;
        }
        // mBean is read once, so the whole pass works from one bean even if setBean replaces the
        // field meanwhile; setBean writes it outside the lock.
        com.velviria.almanac.fate.bean.FateDaYunLockBean Bean = mBean;
        // These eighteen strings are declared outside the read block because the write block below
        // uses them; when the mask test fails they stay null, but the write block is skipped too.
        java.lang.String beanDayunBeanDaYunPaiPanColorBaZiPanQiDaYun = null;
        java.lang.String beanDayunBeanDaYunPaiPanQiDaYunBaZiDaYun = null;
        java.lang.String beanDayunBeanDaYunPaiPanColorBaZiPanDaYun0Year = null;
        java.lang.String beanDayunBeanDaYunPaiPanColorBaZiPanDaYun1Year = null;
        java.lang.String beanDayunBeanDaYunPaiPanColorBaZiPanDaYun2Year = null;
        java.lang.String beanDayunBeanDaYunPaiPanColorBaZiPanDaYun3Year = null;
        java.lang.String beanDayunBeanDaYunPaiPanColorBaZiPanDaYun4Year = null;
        java.lang.String beanDayunBeanDaYunPaiPanColorBaZiPanDaYun5Year = null;
        java.lang.String beanDayunBeanDaYunPaiPanColorBaZiPanDaYun6Year = null;
        java.lang.String beanDayunBeanDaYunPaiPanColorBaZiPanDaYun7Year = null;
        java.lang.String beanDayunBeanDaYunPaiPanColorBaZiPanDaYun0TgdzText = null;
        java.lang.String beanDayunBeanDaYunPaiPanColorBaZiPanDaYun1TgdzText = null;
        java.lang.String beanDayunBeanDaYunPaiPanColorBaZiPanDaYun2TgdzText = null;
        java.lang.String beanDayunBeanDaYunPaiPanColorBaZiPanDaYun3TgdzText = null;
        java.lang.String beanDayunBeanDaYunPaiPanColorBaZiPanDaYun4TgdzText = null;
        java.lang.String beanDayunBeanDaYunPaiPanColorBaZiPanDaYun5TgdzText = null;
        java.lang.String beanDayunBeanDaYunPaiPanColorBaZiPanDaYun6TgdzText = null;
        java.lang.String beanDayunBeanDaYunPaiPanColorBaZiPanDaYun7TgdzText = null;

        // There is no per-field update: any set bit recomputes and rewrites all eighteen
        // TextViews.
        if ((dirtyFlags & 0x3L) != 0) {
                // These intermediate objects are needed only to reach the strings, so they stay
                // local to the read block.
                com.velviria.almanac.fate.bean.JinSuanDaYunData beanDayunBean = null;
                com.velviria.almanac.fate.bean.DaYunPaiPan beanDayunBeanDaYunPaiPan = null;
                com.velviria.almanac.fate.bean.ColorBaZiPan beanDayunBeanDaYunPaiPanColorBaZiPan = null;
                com.velviria.almanac.fate.bean.DaYunQiDaYun beanDayunBeanDaYunPaiPanQiDaYun = null;
                java.util.List<com.velviria.almanac.fate.bean.ColorBaZiPan.DaYun> beanDayunBeanDaYunPaiPanColorBaZiPanDaYun = null;

                // Each step runs only if the object before it is non-null; a null bean or
                // dayunBean leaves every value below it null.
                if (Bean != null) {
                    // read bean.dayunBean
                    beanDayunBean = Bean.getDayunBean();
                }
                if (beanDayunBean != null) {
                    // read bean.dayunBean.daYunPaiPan
                    beanDayunBeanDaYunPaiPan = beanDayunBean.getDaYunPaiPan();
                }
                // daYunPaiPan feeds both branches, so if it is null, both the header and the
                // closing text come out null.
                if (beanDayunBeanDaYunPaiPan != null) {
                    // read bean.dayunBean.daYunPaiPan.colorBaZiPan
                    beanDayunBeanDaYunPaiPanColorBaZiPan = beanDayunBeanDaYunPaiPan.getColorBaZiPan();
                    // read bean.dayunBean.daYunPaiPan.qiDaYun
                    beanDayunBeanDaYunPaiPanQiDaYun = beanDayunBeanDaYunPaiPan.getQiDaYun();
                }
                // colorBaZiPan.getQiDaYun() returns the header String; it is a different getter
                // from daYunPaiPan.getQiDaYun(), which returns a DaYunQiDaYun object.
                if (beanDayunBeanDaYunPaiPanColorBaZiPan != null) {
                    // read bean.dayunBean.daYunPaiPan.colorBaZiPan.daYun
                    beanDayunBeanDaYunPaiPanColorBaZiPanDaYun = beanDayunBeanDaYunPaiPanColorBaZiPan.getDaYun();
                    // read bean.dayunBean.daYunPaiPan.colorBaZiPan.qiDaYun
                    beanDayunBeanDaYunPaiPanColorBaZiPanQiDaYun = beanDayunBeanDaYunPaiPanColorBaZiPan.getQiDaYun();
                }
                // This is the only value taken from the qiDaYun branch, and it goes to
                // mboundView18.
                if (beanDayunBeanDaYunPaiPanQiDaYun != null) {
                    // read bean.dayunBean.daYunPaiPan.qiDaYun.baZiDaYun
                    beanDayunBeanDaYunPaiPanQiDaYunBaZiDaYun = beanDayunBeanDaYunPaiPanQiDaYun.getBaZiDaYun();
                }

                // There are exactly eight slots, so list entries past index 7 are never shown.
                com.velviria.almanac.fate.bean.ColorBaZiPan.DaYun beanDayunBeanDaYunPaiPanColorBaZiPanDaYun0 = null;
                com.velviria.almanac.fate.bean.ColorBaZiPan.DaYun beanDayunBeanDaYunPaiPanColorBaZiPanDaYun1 = null;
                com.velviria.almanac.fate.bean.ColorBaZiPan.DaYun beanDayunBeanDaYunPaiPanColorBaZiPanDaYun2 = null;
                com.velviria.almanac.fate.bean.ColorBaZiPan.DaYun beanDayunBeanDaYunPaiPanColorBaZiPanDaYun3 = null;
                com.velviria.almanac.fate.bean.ColorBaZiPan.DaYun beanDayunBeanDaYunPaiPanColorBaZiPanDaYun4 = null;
                com.velviria.almanac.fate.bean.ColorBaZiPan.DaYun beanDayunBeanDaYunPaiPanColorBaZiPanDaYun5 = null;
                com.velviria.almanac.fate.bean.ColorBaZiPan.DaYun beanDayunBeanDaYunPaiPanColorBaZiPanDaYun6 = null;
                com.velviria.almanac.fate.bean.ColorBaZiPan.DaYun beanDayunBeanDaYunPaiPanColorBaZiPanDaYun7 = null;
                if (beanDayunBeanDaYunPaiPanColorBaZiPanDaYun != null) {
                    // read bean.dayunBean.daYunPaiPan.colorBaZiPan.daYun[0..7]
                    beanDayunBeanDaYunPaiPanColorBaZiPanDaYun6 = getFromList(beanDayunBeanDaYunPaiPanColorBaZiPanDaYun, 6);
                    // getFromList yields null for an index outside the list. A daYun list of five
                    // entries fills slots 0 to 4 and leaves 5 to 7 null. Each call is independent,
                    // so the order of these calls does not matter.
                    beanDayunBeanDaYunPaiPanColorBaZiPanDaYun2 = getFromList(beanDayunBeanDaYunPaiPanColorBaZiPanDaYun, 2);
                    beanDayunBeanDaYunPaiPanColorBaZiPanDaYun7 = getFromList(beanDayunBeanDaYunPaiPanColorBaZiPanDaYun, 7);
                    beanDayunBeanDaYunPaiPanColorBaZiPanDaYun3 = getFromList(beanDayunBeanDaYunPaiPanColorBaZiPanDaYun, 3);
                    beanDayunBeanDaYunPaiPanColorBaZiPanDaYun4 = getFromList(beanDayunBeanDaYunPaiPanColorBaZiPanDaYun, 4);
                    beanDayunBeanDaYunPaiPanColorBaZiPanDaYun0 = getFromList(beanDayunBeanDaYunPaiPanColorBaZiPanDaYun, 0);
                    beanDayunBeanDaYunPaiPanColorBaZiPanDaYun5 = getFromList(beanDayunBeanDaYunPaiPanColorBaZiPanDaYun, 5);
                    beanDayunBeanDaYunPaiPanColorBaZiPanDaYun1 = getFromList(beanDayunBeanDaYunPaiPanColorBaZiPanDaYun, 1);
                }

                // Each entry's tgdz list is a list of AnalyseCaiYunData.Tgdz items, of which only
                // the first two are read further down.
                java.util.List<com.velviria.almanac.fate.bean.AnalyseCaiYunData.Tgdz> beanDayunBeanDaYunPaiPanColorBaZiPanDaYun0Tgdz = null;
                java.util.List<com.velviria.almanac.fate.bean.AnalyseCaiYunData.Tgdz> beanDayunBeanDaYunPaiPanColorBaZiPanDaYun1Tgdz = null;
                java.util.List<com.velviria.almanac.fate.bean.AnalyseCaiYunData.Tgdz> beanDayunBeanDaYunPaiPanColorBaZiPanDaYun2Tgdz = null;
                java.util.List<com.velviria.almanac.fate.bean.AnalyseCaiYunData.Tgdz> beanDayunBeanDaYunPaiPanColorBaZiPanDaYun3Tgdz = null;
                java.util.List<com.velviria.almanac.fate.bean.AnalyseCaiYunData.Tgdz> beanDayunBeanDaYunPaiPanColorBaZiPanDaYun4Tgdz = null;
                java.util.List<com.velviria.almanac.fate.bean.AnalyseCaiYunData.Tgdz> beanDayunBeanDaYunPaiPanColorBaZiPanDaYun5Tgdz = null;
                java.util.List<com.velviria.almanac.fate.bean.AnalyseCaiYunData.Tgdz> beanDayunBeanDaYunPaiPanColorBaZiPanDaYun6Tgdz = null;
                java.util.List<com.velviria.almanac.fate.bean.AnalyseCaiYunData.Tgdz> beanDayunBeanDaYunPaiPanColorBaZiPanDaYun7Tgdz = null;
                // For each entry, the tgdz list and the year are read together; a null entry
                // leaves both null, and its year view and text view then get null.
                if (beanDayunBeanDaYunPaiPanColorBaZiPanDaYun6 != null) {
                    beanDayunBeanDaYunPaiPanColorBaZiPanDaYun6Tgdz = beanDayunBeanDaYunPaiPanColorBaZiPanDaYun6.getTgdz();
                    beanDayunBeanDaYunPaiPanColorBaZiPanDaYun6Year = beanDayunBeanDaYunPaiPanColorBaZiPanDaYun6.getYear();
                }
                if (beanDayunBeanDaYunPaiPanColorBaZiPanDaYun2 != null) {
                    beanDayunBeanDaYunPaiPanColorBaZiPanDaYun2Tgdz = beanDayunBeanDaYunPaiPanColorBaZiPanDaYun2.getTgdz();
                    beanDayunBeanDaYunPaiPanColorBaZiPanDaYun2Year = beanDayunBeanDaYunPaiPanColorBaZiPanDaYun2.getYear();
                }
                if (beanDayunBeanDaYunPaiPanColorBaZiPanDaYun7 != null) {
                    beanDayunBeanDaYunPaiPanColorBaZiPanDaYun7Tgdz = beanDayunBeanDaYunPaiPanColorBaZiPanDaYun7.getTgdz();
                    beanDayunBeanDaYunPaiPanColorBaZiPanDaYun7Year = beanDayunBeanDaYunPaiPanColorBaZiPanDaYun7.getYear();
                }
                if (beanDayunBeanDaYunPaiPanColorBaZiPanDaYun3 != null) {
                    beanDayunBeanDaYunPaiPanColorBaZiPanDaYun3Tgdz = beanDayunBeanDaYunPaiPanColorBaZiPanDaYun3.getTgdz();
                    beanDayunBeanDaYunPaiPanColorBaZiPanDaYun3Year = beanDayunBeanDaYunPaiPanColorBaZiPanDaYun3.getYear();
                }
                if (beanDayunBeanDaYunPaiPanColorBaZiPanDaYun4 != null) {
                    beanDayunBeanDaYunPaiPanColorBaZiPanDaYun4Tgdz = beanDayunBeanDaYunPaiPanColorBaZiPanDaYun4.getTgdz();
                    beanDayunBeanDaYunPaiPanColorBaZiPanDaYun4Year = beanDayunBeanDaYunPaiPanColorBaZiPanDaYun4.getYear();
                }
                if (beanDayunBeanDaYunPaiPanColorBaZiPanDaYun0 != null) {
                    beanDayunBeanDaYunPaiPanColorBaZiPanDaYun0Year = beanDayunBeanDaYunPaiPanColorBaZiPanDaYun0.getYear();
                    beanDayunBeanDaYunPaiPanColorBaZiPanDaYun0Tgdz = beanDayunBeanDaYunPaiPanColorBaZiPanDaYun0.getTgdz();
                }
                if (beanDayunBeanDaYunPaiPanColorBaZiPanDaYun5 != null) {
                    beanDayunBeanDaYunPaiPanColorBaZiPanDaYun5Tgdz = beanDayunBeanDaYunPaiPanColorBaZiPanDaYun5.getTgdz();
                    beanDayunBeanDaYunPaiPanColorBaZiPanDaYun5Year = beanDayunBeanDaYunPaiPanColorBaZiPanDaYun5.getYear();
                }
                if (beanDayunBeanDaYunPaiPanColorBaZiPanDaYun1 != null) {
                    beanDayunBeanDaYunPaiPanColorBaZiPanDaYun1Year = beanDayunBeanDaYunPaiPanColorBaZiPanDaYun1.getYear();
                    beanDayunBeanDaYunPaiPanColorBaZiPanDaYun1Tgdz = beanDayunBeanDaYunPaiPanColorBaZiPanDaYun1.getTgdz();
                }

                // Only indices 0 and 1 of each tgdz list are used: extra items are ignored, and a
                // list with one item leaves index 1 null.
                com.velviria.almanac.fate.bean.AnalyseCaiYunData.Tgdz beanDayunBeanDaYunPaiPanColorBaZiPanDaYun0Tgdz0 = null;
                com.velviria.almanac.fate.bean.AnalyseCaiYunData.Tgdz beanDayunBeanDaYunPaiPanColorBaZiPanDaYun0Tgdz1 = null;
                com.velviria.almanac.fate.bean.AnalyseCaiYunData.Tgdz beanDayunBeanDaYunPaiPanColorBaZiPanDaYun1Tgdz0 = null;
                com.velviria.almanac.fate.bean.AnalyseCaiYunData.Tgdz beanDayunBeanDaYunPaiPanColorBaZiPanDaYun1Tgdz1 = null;
                com.velviria.almanac.fate.bean.AnalyseCaiYunData.Tgdz beanDayunBeanDaYunPaiPanColorBaZiPanDaYun2Tgdz0 = null;
                com.velviria.almanac.fate.bean.AnalyseCaiYunData.Tgdz beanDayunBeanDaYunPaiPanColorBaZiPanDaYun2Tgdz1 = null;
                com.velviria.almanac.fate.bean.AnalyseCaiYunData.Tgdz beanDayunBeanDaYunPaiPanColorBaZiPanDaYun3Tgdz0 = null;
                com.velviria.almanac.fate.bean.AnalyseCaiYunData.Tgdz beanDayunBeanDaYunPaiPanColorBaZiPanDaYun3Tgdz1 = null;
                com.velviria.almanac.fate.bean.AnalyseCaiYunData.Tgdz beanDayunBeanDaYunPaiPanColorBaZiPanDaYun4Tgdz0 = null;
                com.velviria.almanac.fate.bean.AnalyseCaiYunData.Tgdz beanDayunBeanDaYunPaiPanColorBaZiPanDaYun4Tgdz1 = null;
                com.velviria.almanac.fate.bean.AnalyseCaiYunData.Tgdz beanDayunBeanDaYunPaiPanColorBaZiPanDaYun5Tgdz0 = null;
                com.velviria.almanac.fate.bean.AnalyseCaiYunData.Tgdz beanDayunBeanDaYunPaiPanColorBaZiPanDaYun5Tgdz1 = null;
                com.velviria.almanac.fate.bean.AnalyseCaiYunData.Tgdz beanDayunBeanDaYunPaiPanColorBaZiPanDaYun6Tgdz0 = null;
                com.velviria.almanac.fate.bean.AnalyseCaiYunData.Tgdz beanDayunBeanDaYunPaiPanColorBaZiPanDaYun6Tgdz1 = null;
                com.velviria.almanac.fate.bean.AnalyseCaiYunData.Tgdz beanDayunBeanDaYunPaiPanColorBaZiPanDaYun7Tgdz0 = null;
                com.velviria.almanac.fate.bean.AnalyseCaiYunData.Tgdz beanDayunBeanDaYunPaiPanColorBaZiPanDaYun7Tgdz1 = null;
                // These blocks run in a different index order than the views, but each one fills
                // only its own variables, so the result is the same.
                if (beanDayunBeanDaYunPaiPanColorBaZiPanDaYun6Tgdz != null) {
                    beanDayunBeanDaYunPaiPanColorBaZiPanDaYun6Tgdz0 = getFromList(beanDayunBeanDaYunPaiPanColorBaZiPanDaYun6Tgdz, 0);
                    beanDayunBeanDaYunPaiPanColorBaZiPanDaYun6Tgdz1 = getFromList(beanDayunBeanDaYunPaiPanColorBaZiPanDaYun6Tgdz, 1);
                }
                if (beanDayunBeanDaYunPaiPanColorBaZiPanDaYun2Tgdz != null) {
                    beanDayunBeanDaYunPaiPanColorBaZiPanDaYun2Tgdz1 = getFromList(beanDayunBeanDaYunPaiPanColorBaZiPanDaYun2Tgdz, 1);
                    beanDayunBeanDaYunPaiPanColorBaZiPanDaYun2Tgdz0 = getFromList(beanDayunBeanDaYunPaiPanColorBaZiPanDaYun2Tgdz, 0);
                }
                if (beanDayunBeanDaYunPaiPanColorBaZiPanDaYun7Tgdz != null) {
                    beanDayunBeanDaYunPaiPanColorBaZiPanDaYun7Tgdz0 = getFromList(beanDayunBeanDaYunPaiPanColorBaZiPanDaYun7Tgdz, 0);
                    beanDayunBeanDaYunPaiPanColorBaZiPanDaYun7Tgdz1 = getFromList(beanDayunBeanDaYunPaiPanColorBaZiPanDaYun7Tgdz, 1);
                }
                if (beanDayunBeanDaYunPaiPanColorBaZiPanDaYun3Tgdz != null) {
                    beanDayunBeanDaYunPaiPanColorBaZiPanDaYun3Tgdz1 = getFromList(beanDayunBeanDaYunPaiPanColorBaZiPanDaYun3Tgdz, 1);
                    beanDayunBeanDaYunPaiPanColorBaZiPanDaYun3Tgdz0 = getFromList(beanDayunBeanDaYunPaiPanColorBaZiPanDaYun3Tgdz, 0);
                }
                if (beanDayunBeanDaYunPaiPanColorBaZiPanDaYun4Tgdz != null) {
                    beanDayunBeanDaYunPaiPanColorBaZiPanDaYun4Tgdz1 = getFromList(beanDayunBeanDaYunPaiPanColorBaZiPanDaYun4Tgdz, 1);
                    beanDayunBeanDaYunPaiPanColorBaZiPanDaYun4Tgdz0 = getFromList(beanDayunBeanDaYunPaiPanColorBaZiPanDaYun4Tgdz, 0);
                }
                if (beanDayunBeanDaYunPaiPanColorBaZiPanDaYun0Tgdz != null) {
                    beanDayunBeanDaYunPaiPanColorBaZiPanDaYun0Tgdz0 = getFromList(beanDayunBeanDaYunPaiPanColorBaZiPanDaYun0Tgdz, 0);
                    beanDayunBeanDaYunPaiPanColorBaZiPanDaYun0Tgdz1 = getFromList(beanDayunBeanDaYunPaiPanColorBaZiPanDaYun0Tgdz, 1);
                }
                if (beanDayunBeanDaYunPaiPanColorBaZiPanDaYun5Tgdz != null) {
                    beanDayunBeanDaYunPaiPanColorBaZiPanDaYun5Tgdz1 = getFromList(beanDayunBeanDaYunPaiPanColorBaZiPanDaYun5Tgdz, 1);
                    beanDayunBeanDaYunPaiPanColorBaZiPanDaYun5Tgdz0 = getFromList(beanDayunBeanDaYunPaiPanColorBaZiPanDaYun5Tgdz, 0);
                }
                if (beanDayunBeanDaYunPaiPanColorBaZiPanDaYun1Tgdz != null) {
                    beanDayunBeanDaYunPaiPanColorBaZiPanDaYun1Tgdz0 = getFromList(beanDayunBeanDaYunPaiPanColorBaZiPanDaYun1Tgdz, 0);
                    beanDayunBeanDaYunPaiPanColorBaZiPanDaYun1Tgdz1 = getFromList(beanDayunBeanDaYunPaiPanColorBaZiPanDaYun1Tgdz, 1);
                }

                // read bean.dayunBean.daYunPaiPan.colorBaZiPan.daYun[n].tgdz[0..1].value
                java.lang.String beanDayunBeanDaYunPaiPanColorBaZiPanDaYun6Tgdz0Value = beanDayunBeanDaYunPaiPanColorBaZiPanDaYun6Tgdz0 != null ? beanDayunBeanDaYunPaiPanColorBaZiPanDaYun6Tgdz0.getValue() : null;
                // A null Tgdz item gives a null value instead of throwing, so a short or partly
                // null tgdz list does not stop the pass.
                java.lang.String beanDayunBeanDaYunPaiPanColorBaZiPanDaYun6Tgdz1Value = beanDayunBeanDaYunPaiPanColorBaZiPanDaYun6Tgdz1 != null ? beanDayunBeanDaYunPaiPanColorBaZiPanDaYun6Tgdz1.getValue() : null;
                java.lang.String beanDayunBeanDaYunPaiPanColorBaZiPanDaYun2Tgdz1Value = beanDayunBeanDaYunPaiPanColorBaZiPanDaYun2Tgdz1 != null ? beanDayunBeanDaYunPaiPanColorBaZiPanDaYun2Tgdz1.getValue() : null;
                java.lang.String beanDayunBeanDaYunPaiPanColorBaZiPanDaYun2Tgdz0Value = beanDayunBeanDaYunPaiPanColorBaZiPanDaYun2Tgdz0 != null ? beanDayunBeanDaYunPaiPanColorBaZiPanDaYun2Tgdz0.getValue() : null;
                java.lang.String beanDayunBeanDaYunPaiPanColorBaZiPanDaYun7Tgdz0Value = beanDayunBeanDaYunPaiPanColorBaZiPanDaYun7Tgdz0 != null ? beanDayunBeanDaYunPaiPanColorBaZiPanDaYun7Tgdz0.getValue() : null;
                java.lang.String beanDayunBeanDaYunPaiPanColorBaZiPanDaYun7Tgdz1Value = beanDayunBeanDaYunPaiPanColorBaZiPanDaYun7Tgdz1 != null ? beanDayunBeanDaYunPaiPanColorBaZiPanDaYun7Tgdz1.getValue() : null;
                java.lang.String beanDayunBeanDaYunPaiPanColorBaZiPanDaYun3Tgdz1Value = beanDayunBeanDaYunPaiPanColorBaZiPanDaYun3Tgdz1 != null ? beanDayunBeanDaYunPaiPanColorBaZiPanDaYun3Tgdz1.getValue() : null;
                java.lang.String beanDayunBeanDaYunPaiPanColorBaZiPanDaYun3Tgdz0Value = beanDayunBeanDaYunPaiPanColorBaZiPanDaYun3Tgdz0 != null ? beanDayunBeanDaYunPaiPanColorBaZiPanDaYun3Tgdz0.getValue() : null;
                java.lang.String beanDayunBeanDaYunPaiPanColorBaZiPanDaYun4Tgdz1Value = beanDayunBeanDaYunPaiPanColorBaZiPanDaYun4Tgdz1 != null ? beanDayunBeanDaYunPaiPanColorBaZiPanDaYun4Tgdz1.getValue() : null;
                java.lang.String beanDayunBeanDaYunPaiPanColorBaZiPanDaYun4Tgdz0Value = beanDayunBeanDaYunPaiPanColorBaZiPanDaYun4Tgdz0 != null ? beanDayunBeanDaYunPaiPanColorBaZiPanDaYun4Tgdz0.getValue() : null;
                java.lang.String beanDayunBeanDaYunPaiPanColorBaZiPanDaYun0Tgdz0Value = beanDayunBeanDaYunPaiPanColorBaZiPanDaYun0Tgdz0 != null ? beanDayunBeanDaYunPaiPanColorBaZiPanDaYun0Tgdz0.getValue() : null;
                java.lang.String beanDayunBeanDaYunPaiPanColorBaZiPanDaYun0Tgdz1Value = beanDayunBeanDaYunPaiPanColorBaZiPanDaYun0Tgdz1 != null ? beanDayunBeanDaYunPaiPanColorBaZiPanDaYun0Tgdz1.getValue() : null;
                java.lang.String beanDayunBeanDaYunPaiPanColorBaZiPanDaYun5Tgdz1Value = beanDayunBeanDaYunPaiPanColorBaZiPanDaYun5Tgdz1 != null ? beanDayunBeanDaYunPaiPanColorBaZiPanDaYun5Tgdz1.getValue() : null;
                java.lang.String beanDayunBeanDaYunPaiPanColorBaZiPanDaYun5Tgdz0Value = beanDayunBeanDaYunPaiPanColorBaZiPanDaYun5Tgdz0 != null ? beanDayunBeanDaYunPaiPanColorBaZiPanDaYun5Tgdz0.getValue() : null;
                java.lang.String beanDayunBeanDaYunPaiPanColorBaZiPanDaYun1Tgdz0Value = beanDayunBeanDaYunPaiPanColorBaZiPanDaYun1Tgdz0 != null ? beanDayunBeanDaYunPaiPanColorBaZiPanDaYun1Tgdz0.getValue() : null;
                java.lang.String beanDayunBeanDaYunPaiPanColorBaZiPanDaYun1Tgdz1Value = beanDayunBeanDaYunPaiPanColorBaZiPanDaYun1Tgdz1 != null ? beanDayunBeanDaYunPaiPanColorBaZiPanDaYun1Tgdz1.getValue() : null;

                // stem and branch of each period joined into one text
                beanDayunBeanDaYunPaiPanColorBaZiPanDaYun6TgdzText = beanDayunBeanDaYunPaiPanColorBaZiPanDaYun6Tgdz0Value + beanDayunBeanDaYunPaiPanColorBaZiPanDaYun6Tgdz1Value;
                // Java string concatenation turns a null half into the text null rather than
                // skipping it. For example, values A and null join as Anull, and two nulls give
                // nullnull, so these texts are never null.
                beanDayunBeanDaYunPaiPanColorBaZiPanDaYun2TgdzText = beanDayunBeanDaYunPaiPanColorBaZiPanDaYun2Tgdz0Value + beanDayunBeanDaYunPaiPanColorBaZiPanDaYun2Tgdz1Value;
                beanDayunBeanDaYunPaiPanColorBaZiPanDaYun7TgdzText = beanDayunBeanDaYunPaiPanColorBaZiPanDaYun7Tgdz0Value + beanDayunBeanDaYunPaiPanColorBaZiPanDaYun7Tgdz1Value;
                beanDayunBeanDaYunPaiPanColorBaZiPanDaYun3TgdzText = beanDayunBeanDaYunPaiPanColorBaZiPanDaYun3Tgdz0Value + beanDayunBeanDaYunPaiPanColorBaZiPanDaYun3Tgdz1Value;
                beanDayunBeanDaYunPaiPanColorBaZiPanDaYun4TgdzText = beanDayunBeanDaYunPaiPanColorBaZiPanDaYun4Tgdz0Value + beanDayunBeanDaYunPaiPanColorBaZiPanDaYun4Tgdz1Value;
                beanDayunBeanDaYunPaiPanColorBaZiPanDaYun0TgdzText = beanDayunBeanDaYunPaiPanColorBaZiPanDaYun0Tgdz0Value + beanDayunBeanDaYunPaiPanColorBaZiPanDaYun0Tgdz1Value;
                beanDayunBeanDaYunPaiPanColorBaZiPanDaYun5TgdzText = beanDayunBeanDaYunPaiPanColorBaZiPanDaYun5Tgdz0Value + beanDayunBeanDaYunPaiPanColorBaZiPanDaYun5Tgdz1Value;
                beanDayunBeanDaYunPaiPanColorBaZiPanDaYun1TgdzText = beanDayunBeanDaYunPaiPanColorBaZiPanDaYun1Tgdz0Value + beanDayunBeanDaYunPaiPanColorBaZiPanDaYun1Tgdz1Value;
        }
        // This uses the same mask as the read block, so views are written only in a pass where the
        // values were recomputed.
        if ((dirtyFlags & 0x3L) != 0) {

            // The header comes from colorBaZiPan; a null anywhere along bean, dayunBean,
            // daYunPaiPan or colorBaZiPan gives null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, beanDayunBeanDaYunPaiPanColorBaZiPanQiDaYun);
            // mboundView10 to mboundView17 take the joined texts of entries 0 to 7 in index order.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, beanDayunBeanDaYunPaiPanColorBaZiPanDaYun0TgdzText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, beanDayunBeanDaYunPaiPanColorBaZiPanDaYun1TgdzText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, beanDayunBeanDaYunPaiPanColorBaZiPanDaYun2TgdzText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, beanDayunBeanDaYunPaiPanColorBaZiPanDaYun3TgdzText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, beanDayunBeanDaYunPaiPanColorBaZiPanDaYun4TgdzText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, beanDayunBeanDaYunPaiPanColorBaZiPanDaYun5TgdzText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, beanDayunBeanDaYunPaiPanColorBaZiPanDaYun6TgdzText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, beanDayunBeanDaYunPaiPanColorBaZiPanDaYun7TgdzText);
            // The closing text comes from the qiDaYun branch, so it can be present even when
            // colorBaZiPan is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, beanDayunBeanDaYunPaiPanQiDaYunBaZiDaYun);
            // The eight year strings are passed unchanged to AdapterUtils.setTextInt, with
            // mboundView2 to mboundView9 taking entries 0 to 7 in order.
            AdapterUtils.setTextInt(this.mboundView2, beanDayunBeanDaYunPaiPanColorBaZiPanDaYun0Year);
            AdapterUtils.setTextInt(this.mboundView3, beanDayunBeanDaYunPaiPanColorBaZiPanDaYun1Year);
            AdapterUtils.setTextInt(this.mboundView4, beanDayunBeanDaYunPaiPanColorBaZiPanDaYun2Year);
            AdapterUtils.setTextInt(this.mboundView5, beanDayunBeanDaYunPaiPanColorBaZiPanDaYun3Year);
            AdapterUtils.setTextInt(this.mboundView6, beanDayunBeanDaYunPaiPanColorBaZiPanDaYun4Year);
            AdapterUtils.setTextInt(this.mboundView7, beanDayunBeanDaYunPaiPanColorBaZiPanDaYun5Year);
            AdapterUtils.setTextInt(this.mboundView8, beanDayunBeanDaYunPaiPanColorBaZiPanDaYun6Year);
            AdapterUtils.setTextInt(this.mboundView9, beanDayunBeanDaYunPaiPanColorBaZiPanDaYun7Year);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
