/*
 * Shows one WealthData bean on a fixed layout: a linear root, twenty-five text views, a
 * BaZiTableView, and two LineChatView charts that are handed to the base class. setBean or
 * invalidateAll sets a bit in mDirtyFlags under the object's lock and asks for a rebind.
 * executeBindings later takes and clears those bits, walks the bean's renShenCaiFu and
 * xianTianCaiFu branches one null-checked step at a time, and writes every text and the table in
 * one pass. No nested object is observed, so a change inside a bean that is already set appears
 * only after setBean or invalidateAll is called again.
 */
package com.velviria.almanac.fate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.velviria.almanac.fate.R;
import com.velviria.almanac.fate.widget.BaZiTableView;

import app.binding2.DataBindingIds;

/**
 * Holds the direct view references and the dirty-flag state. The two charts are passed to the base
 * class and are never written by executeBindings.
 */
public class FateHolderWealthStageBindingImpl extends FateHolderWealthStageBinding  {

    /**
     * There are no included layouts, so mapBindings creates no nested bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that carry no binding expression to fixed slots in the bindings array, so
     * mapBindings can put them at known indices; only the two charts are registered.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // vLineChatGood goes to slot 27 and vLineChatBad to slot 28. The private constructor reads
        // these views back by the same numbers, so changing a number here without changing the
        // matching cast there puts the wrong chart, or nothing, into the base class.
        sViewsWithIds.put(R.id.vLineChatGood, 27);
        sViewsWithIds.put(R.id.vLineChatBad, 28);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Shows the renShenCaiFu title.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * mboundView10 to mboundView12 show the year of daYun entries 5 to 7 from xianTianCaiFu's
     * colorBaZiPan.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    /**
     * mboundView13 to mboundView20 each show one daYun entry's joined tgdz text; the entry index
     * is the view number minus 13, so mboundView16 holds entry 3.
     */
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final android.widget.TextView mboundView19;
    /**
     * Shows the ZongShu title; its dec goes to mboundView3.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView20;
    /**
     * Shows renShenCaiFu baZiDaYun as a plain string, separate from the per-entry columns.
     */
    @NonNull
    private final android.widget.TextView mboundView21;
    /**
     * mboundView22 and mboundView23 show the caiFuRiQi title and ageRange.
     */
    @NonNull
    private final android.widget.TextView mboundView22;
    @NonNull
    private final android.widget.TextView mboundView23;
    /**
     * mboundView24 and mboundView25 show the poCaiRiQi title and ageRange.
     */
    @NonNull
    private final android.widget.TextView mboundView24;
    @NonNull
    private final android.widget.TextView mboundView25;
    /**
     * Shows the renShenCaiFu desc.
     */
    @NonNull
    private final android.widget.TextView mboundView26;
    /**
     * Shows the ZongShu dec.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * The only non-text bound view. It receives a whole colorBaZiPan object through
     * BaZiTableView.setDataList instead of a string.
     */
    @NonNull
    private final com.velviria.almanac.fate.widget.BaZiTableView mboundView4;
    /**
     * mboundView5 to mboundView9 show the year of daYun entries 0 to 4, so the year view number is
     * 5 plus the entry index.
     */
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

    /**
     * Used to bind an already-inflated root. mapBindings fills an array of 29 slots: 0 to 26 for
     * views found by their binding tags, and 27 and 28 for the two charts registered by id.
     */
    public FateHolderWealthStageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the widget type the layout is expected to hold. A layout whose view at a
     * slot has another type fails here with ClassCastException.
     */
    private FateHolderWealthStageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of zero means nothing is observed, which is why onFieldChange never
        // fires. Slot 28 (vLineChatBad) is passed before slot 27 (vLineChatGood).
        super(bindingComponent, root, 0
            , (com.velviria.almanac.fate.widget.LineChatView) bindings[28]
            , (com.velviria.almanac.fate.widget.LineChatView) bindings[27]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each captured view has its tag cleared once it is held in a field, because the tag was
        // needed only to locate the view during mapping; the same step repeats for every bound
        // view below.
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
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (android.widget.TextView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (android.widget.TextView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.velviria.almanac.fate.widget.BaZiTableView) bindings[4];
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
        // Stores this binding on the root view, so a later bind call on the same root can return
        // it without mapping again.
        setRootTag(root);
        // Sets the full-invalidate bit so the first pass writes every view even if no bean has
        // been set yet. With no bean, each text view gets null and the table gets null.
        invalidateAll();
    }

    /**
     * Forces every bound view to be rewritten on the next pass, whatever bean is current.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 instead of OR-ing it in. Dropping a pending 0x1 is harmless because
                // executeBindings tests both bits with the same mask, 0x3.
                mDirtyFlags = 0x2L;
        }
        // Called outside the lock. It schedules a later executeBindings pass instead of writing
        // views here.
        requestRebind();
    }

    /**
     * Returns true from a setBean or invalidateAll call until the next executeBindings clears the
     * flags. With no included or child bindings, nothing else can be pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when mDirtyFlags is zero, meaning the views already reflect the current
        // bean.
        return false;
    }

    /**
     * A generic setter keyed by DataBindingIds. Only DataBindingIds.bean is accepted, and a value
     * that is not a WealthData throws ClassCastException at the cast. A null value is passed
     * through and clears the views on the next pass.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (DataBindingIds.bean == variableId) {
                setBean((com.velviria.almanac.fate.bean.WealthData) variable);
        }
        else {
            // An unknown id changes no state and returns false, so the caller can tell that the
            // variable does not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Accepts null, which leaves every text view and the table with null on the next pass. Setting
     * the same bean again still triggers a full rewrite, since no equality check is made.
     */
    @Override
    public void setBean(@Nullable com.velviria.almanac.fate.bean.WealthData Bean) {
        // The field is written before the dirty bit is raised, so the pass that the bit triggers
        // reads this bean when it copies mBean.
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies Observable listeners on this binding that the bean property changed. This is
        // separate from redrawing the views.
        notifyPropertyChanged(DataBindingIds.bean);
        // Asks for a rebind; setting the bean several times before the pass runs still produces
        // one pass, using the last bean.
        super.requestRebind();
    }

    /**
     * Always returns false. This layout registers no observed fields, so no change callback can
     * mark anything dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Runs on the binding's scheduled pass. It recomputes every displayed value from mBean, then
     * writes all views, but only if a dirty bit was set.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock. A setBean that runs during this pass then
        // raises a fresh bit and gets its own later pass, and its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mBean is read once into a local, so the whole pass uses one bean even if setBean runs
        // meanwhile.
        com.velviria.almanac.fate.bean.WealthData bean = mBean;
        // Every derived value starts as null and is filled only when each link of its chain is
        // non-null. A missing link anywhere leaves the views that depend on it with null, and no
        // exception is thrown.
        com.velviria.almanac.fate.bean.WealthXianTianCaiFu beanXianTianCaiFu = null;
        com.velviria.almanac.fate.bean.WealthRenShenCaiFu beanRenShenCaiFu = null;
        com.velviria.almanac.fate.bean.ColorBaZiPan beanXianTianCaiFuColorBaZiPan = null;
        java.lang.String beanRenShenCaiFuDesc = null;
        com.velviria.almanac.fate.bean.WealthZongShuXX beanZongShu = null;
        com.velviria.almanac.fate.bean.WealthCaiFuRiQi beanCaiFuRiQi = null;
        com.velviria.almanac.fate.bean.ColorBaZiPan beanRenShenCaiFuColorBaZiPan = null;
        java.lang.String beanRenShenCaiFuBaZiDaYun = null;
        com.velviria.almanac.fate.bean.WealthPoCaiRiQi beanPoCaiRiQi = null;
        java.lang.String beanRenShenCaiFuTitle = null;
        java.util.List<com.velviria.almanac.fate.bean.ColorBaZiPan.DaYun> beanXianTianCaiFuColorBaZiPanDaYun = null;
        java.lang.String beanZongShuDec = null;
        java.lang.String beanZongShuTitle = null;
        java.lang.String beanCaiFuRiQiTitle = null;
        java.lang.String beanCaiFuRiQiAgeRange = null;
        java.lang.String beanPoCaiRiQiTitle = null;
        java.lang.String beanPoCaiRiQiAgeRange = null;
        com.velviria.almanac.fate.bean.ColorBaZiPan.DaYun beanXianTianCaiFuColorBaZiPanDaYun0 = null;
        com.velviria.almanac.fate.bean.ColorBaZiPan.DaYun beanXianTianCaiFuColorBaZiPanDaYun1 = null;
        com.velviria.almanac.fate.bean.ColorBaZiPan.DaYun beanXianTianCaiFuColorBaZiPanDaYun2 = null;
        com.velviria.almanac.fate.bean.ColorBaZiPan.DaYun beanXianTianCaiFuColorBaZiPanDaYun3 = null;
        com.velviria.almanac.fate.bean.ColorBaZiPan.DaYun beanXianTianCaiFuColorBaZiPanDaYun4 = null;
        com.velviria.almanac.fate.bean.ColorBaZiPan.DaYun beanXianTianCaiFuColorBaZiPanDaYun5 = null;
        com.velviria.almanac.fate.bean.ColorBaZiPan.DaYun beanXianTianCaiFuColorBaZiPanDaYun6 = null;
        com.velviria.almanac.fate.bean.ColorBaZiPan.DaYun beanXianTianCaiFuColorBaZiPanDaYun7 = null;
        java.util.List<com.velviria.almanac.fate.bean.AnalyseCaiYunData.Tgdz> beanXianTianCaiFuColorBaZiPanDaYun0Tgdz = null;
        java.util.List<com.velviria.almanac.fate.bean.AnalyseCaiYunData.Tgdz> beanXianTianCaiFuColorBaZiPanDaYun1Tgdz = null;
        java.util.List<com.velviria.almanac.fate.bean.AnalyseCaiYunData.Tgdz> beanXianTianCaiFuColorBaZiPanDaYun2Tgdz = null;
        java.util.List<com.velviria.almanac.fate.bean.AnalyseCaiYunData.Tgdz> beanXianTianCaiFuColorBaZiPanDaYun3Tgdz = null;
        java.util.List<com.velviria.almanac.fate.bean.AnalyseCaiYunData.Tgdz> beanXianTianCaiFuColorBaZiPanDaYun4Tgdz = null;
        java.util.List<com.velviria.almanac.fate.bean.AnalyseCaiYunData.Tgdz> beanXianTianCaiFuColorBaZiPanDaYun5Tgdz = null;
        java.util.List<com.velviria.almanac.fate.bean.AnalyseCaiYunData.Tgdz> beanXianTianCaiFuColorBaZiPanDaYun6Tgdz = null;
        java.util.List<com.velviria.almanac.fate.bean.AnalyseCaiYunData.Tgdz> beanXianTianCaiFuColorBaZiPanDaYun7Tgdz = null;
        java.lang.String beanXianTianCaiFuColorBaZiPanDaYun0Year = null;
        java.lang.String beanXianTianCaiFuColorBaZiPanDaYun1Year = null;
        java.lang.String beanXianTianCaiFuColorBaZiPanDaYun2Year = null;
        java.lang.String beanXianTianCaiFuColorBaZiPanDaYun3Year = null;
        java.lang.String beanXianTianCaiFuColorBaZiPanDaYun4Year = null;
        java.lang.String beanXianTianCaiFuColorBaZiPanDaYun5Year = null;
        java.lang.String beanXianTianCaiFuColorBaZiPanDaYun6Year = null;
        java.lang.String beanXianTianCaiFuColorBaZiPanDaYun7Year = null;
        com.velviria.almanac.fate.bean.AnalyseCaiYunData.Tgdz beanXianTianCaiFuColorBaZiPanDaYun0Tgdz0 = null;
        com.velviria.almanac.fate.bean.AnalyseCaiYunData.Tgdz beanXianTianCaiFuColorBaZiPanDaYun0Tgdz1 = null;
        com.velviria.almanac.fate.bean.AnalyseCaiYunData.Tgdz beanXianTianCaiFuColorBaZiPanDaYun1Tgdz0 = null;
        com.velviria.almanac.fate.bean.AnalyseCaiYunData.Tgdz beanXianTianCaiFuColorBaZiPanDaYun1Tgdz1 = null;
        com.velviria.almanac.fate.bean.AnalyseCaiYunData.Tgdz beanXianTianCaiFuColorBaZiPanDaYun2Tgdz0 = null;
        com.velviria.almanac.fate.bean.AnalyseCaiYunData.Tgdz beanXianTianCaiFuColorBaZiPanDaYun2Tgdz1 = null;
        com.velviria.almanac.fate.bean.AnalyseCaiYunData.Tgdz beanXianTianCaiFuColorBaZiPanDaYun3Tgdz0 = null;
        com.velviria.almanac.fate.bean.AnalyseCaiYunData.Tgdz beanXianTianCaiFuColorBaZiPanDaYun3Tgdz1 = null;
        com.velviria.almanac.fate.bean.AnalyseCaiYunData.Tgdz beanXianTianCaiFuColorBaZiPanDaYun4Tgdz0 = null;
        com.velviria.almanac.fate.bean.AnalyseCaiYunData.Tgdz beanXianTianCaiFuColorBaZiPanDaYun4Tgdz1 = null;
        com.velviria.almanac.fate.bean.AnalyseCaiYunData.Tgdz beanXianTianCaiFuColorBaZiPanDaYun5Tgdz0 = null;
        com.velviria.almanac.fate.bean.AnalyseCaiYunData.Tgdz beanXianTianCaiFuColorBaZiPanDaYun5Tgdz1 = null;
        com.velviria.almanac.fate.bean.AnalyseCaiYunData.Tgdz beanXianTianCaiFuColorBaZiPanDaYun6Tgdz0 = null;
        com.velviria.almanac.fate.bean.AnalyseCaiYunData.Tgdz beanXianTianCaiFuColorBaZiPanDaYun6Tgdz1 = null;
        com.velviria.almanac.fate.bean.AnalyseCaiYunData.Tgdz beanXianTianCaiFuColorBaZiPanDaYun7Tgdz0 = null;
        com.velviria.almanac.fate.bean.AnalyseCaiYunData.Tgdz beanXianTianCaiFuColorBaZiPanDaYun7Tgdz1 = null;
        java.lang.String beanXianTianCaiFuColorBaZiPanDaYun0Tgdz0Value = null;
        java.lang.String beanXianTianCaiFuColorBaZiPanDaYun0Tgdz1Value = null;
        java.lang.String beanXianTianCaiFuColorBaZiPanDaYun1Tgdz0Value = null;
        java.lang.String beanXianTianCaiFuColorBaZiPanDaYun1Tgdz1Value = null;
        java.lang.String beanXianTianCaiFuColorBaZiPanDaYun2Tgdz0Value = null;
        java.lang.String beanXianTianCaiFuColorBaZiPanDaYun2Tgdz1Value = null;
        java.lang.String beanXianTianCaiFuColorBaZiPanDaYun3Tgdz0Value = null;
        java.lang.String beanXianTianCaiFuColorBaZiPanDaYun3Tgdz1Value = null;
        java.lang.String beanXianTianCaiFuColorBaZiPanDaYun4Tgdz0Value = null;
        java.lang.String beanXianTianCaiFuColorBaZiPanDaYun4Tgdz1Value = null;
        java.lang.String beanXianTianCaiFuColorBaZiPanDaYun5Tgdz0Value = null;
        java.lang.String beanXianTianCaiFuColorBaZiPanDaYun5Tgdz1Value = null;
        java.lang.String beanXianTianCaiFuColorBaZiPanDaYun6Tgdz0Value = null;
        java.lang.String beanXianTianCaiFuColorBaZiPanDaYun6Tgdz1Value = null;
        java.lang.String beanXianTianCaiFuColorBaZiPanDaYun7Tgdz0Value = null;
        java.lang.String beanXianTianCaiFuColorBaZiPanDaYun7Tgdz1Value = null;
        java.lang.String beanXianTianCaiFuColorBaZiPanDaYun0TgdzText = null;
        java.lang.String beanXianTianCaiFuColorBaZiPanDaYun1TgdzText = null;
        java.lang.String beanXianTianCaiFuColorBaZiPanDaYun2TgdzText = null;
        java.lang.String beanXianTianCaiFuColorBaZiPanDaYun3TgdzText = null;
        java.lang.String beanXianTianCaiFuColorBaZiPanDaYun4TgdzText = null;
        java.lang.String beanXianTianCaiFuColorBaZiPanDaYun5TgdzText = null;
        java.lang.String beanXianTianCaiFuColorBaZiPanDaYun6TgdzText = null;
        java.lang.String beanXianTianCaiFuColorBaZiPanDaYun7TgdzText = null;

        // Either bit, a bean change (0x1) or a full invalidate (0x2), forces every value to be
        // recomputed. No finer tracking exists, so one changed field still rewrites all 27 views.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean stops the walk here. Both branches stay null, and so does every
                // value below.
                if (bean != null) {
                    // read bean.xianTianCaiFu
                    beanXianTianCaiFu = bean.getXianTianCaiFu();
                    // read bean.renShenCaiFu
                    beanRenShenCaiFu = bean.getRenShenCaiFu();
                }


                // The xianTianCaiFu branch feeds only the year and tgdz columns, mboundView5 to
                // mboundView20.
                if (beanXianTianCaiFu != null) {
                    // read bean.xianTianCaiFu.colorBaZiPan
                    beanXianTianCaiFuColorBaZiPan = beanXianTianCaiFu.getColorBaZiPan();
                }
                // The renShenCaiFu branch feeds the title, ZongShu, baZiDaYun, both date pairs,
                // desc and the table. The table uses this branch's colorBaZiPan, not the one under
                // xianTianCaiFu.
                if (beanRenShenCaiFu != null) {
                    // read bean.renShenCaiFu.desc
                    beanRenShenCaiFuDesc = beanRenShenCaiFu.getDesc();
                    // read bean.renShenCaiFu.ZongShu
                    beanZongShu = beanRenShenCaiFu.getZongShu();
                    // read bean.renShenCaiFu.caiFuRiQi
                    beanCaiFuRiQi = beanRenShenCaiFu.getCaiFuRiQi();
                    // read bean.renShenCaiFu.colorBaZiPan
                    beanRenShenCaiFuColorBaZiPan = beanRenShenCaiFu.getColorBaZiPan();
                    // read bean.renShenCaiFu.baZiDaYun
                    beanRenShenCaiFuBaZiDaYun = beanRenShenCaiFu.getBaZiDaYun();
                    // read bean.renShenCaiFu.poCaiRiQi
                    beanPoCaiRiQi = beanRenShenCaiFu.getPoCaiRiQi();
                    // read bean.renShenCaiFu.title
                    beanRenShenCaiFuTitle = beanRenShenCaiFu.getTitle();
                }


                // Only the daYun list of this colorBaZiPan is used; nothing else on it reaches a
                // view.
                if (beanXianTianCaiFuColorBaZiPan != null) {
                    // read bean.xianTianCaiFu.colorBaZiPan.daYun
                    beanXianTianCaiFuColorBaZiPanDaYun = beanXianTianCaiFuColorBaZiPan.getDaYun();
                }
                if (beanZongShu != null) {
                    // read bean.renShenCaiFu.ZongShu.dec
                    beanZongShuDec = beanZongShu.getDec();
                    // read bean.renShenCaiFu.ZongShu.title
                    beanZongShuTitle = beanZongShu.getTitle();
                }
                if (beanCaiFuRiQi != null) {
                    // read bean.renShenCaiFu.caiFuRiQi.title
                    beanCaiFuRiQiTitle = beanCaiFuRiQi.getTitle();
                    // read bean.renShenCaiFu.caiFuRiQi.ageRange
                    beanCaiFuRiQiAgeRange = beanCaiFuRiQi.getAgeRange();
                }
                if (beanPoCaiRiQi != null) {
                    // read bean.renShenCaiFu.poCaiRiQi.ageRange
                    beanPoCaiRiQiAgeRange = beanPoCaiRiQi.getAgeRange();
                    // read bean.renShenCaiFu.poCaiRiQi.title
                    beanPoCaiRiQiTitle = beanPoCaiRiQi.getTitle();
                }


                // getFromList returns null for an index outside the list. A daYun list of five
                // entries therefore fills indices 0 to 4 and leaves 5, 6 and 7 null, whose year
                // views then show nothing. Entries past index 7 are never shown.
                if (beanXianTianCaiFuColorBaZiPanDaYun != null) {
                    // read bean.xianTianCaiFu.colorBaZiPan.daYun[5]
                    beanXianTianCaiFuColorBaZiPanDaYun5 = getFromList(beanXianTianCaiFuColorBaZiPanDaYun, 5);
                    // read bean.xianTianCaiFu.colorBaZiPan.daYun[1]
                    beanXianTianCaiFuColorBaZiPanDaYun1 = getFromList(beanXianTianCaiFuColorBaZiPanDaYun, 1);
                    // read bean.xianTianCaiFu.colorBaZiPan.daYun[2]
                    beanXianTianCaiFuColorBaZiPanDaYun2 = getFromList(beanXianTianCaiFuColorBaZiPanDaYun, 2);
                    // read bean.xianTianCaiFu.colorBaZiPan.daYun[3]
                    beanXianTianCaiFuColorBaZiPanDaYun3 = getFromList(beanXianTianCaiFuColorBaZiPanDaYun, 3);
                    // read bean.xianTianCaiFu.colorBaZiPan.daYun[6]
                    beanXianTianCaiFuColorBaZiPanDaYun6 = getFromList(beanXianTianCaiFuColorBaZiPanDaYun, 6);
                    // read bean.xianTianCaiFu.colorBaZiPan.daYun[4]
                    beanXianTianCaiFuColorBaZiPanDaYun4 = getFromList(beanXianTianCaiFuColorBaZiPanDaYun, 4);
                    // read bean.xianTianCaiFu.colorBaZiPan.daYun[0]
                    beanXianTianCaiFuColorBaZiPanDaYun0 = getFromList(beanXianTianCaiFuColorBaZiPanDaYun, 0);
                    // read bean.xianTianCaiFu.colorBaZiPan.daYun[7]
                    beanXianTianCaiFuColorBaZiPanDaYun7 = getFromList(beanXianTianCaiFuColorBaZiPanDaYun, 7);
                }


                // Each non-null entry supplies a year string and a tgdz list. The blocks run in a
                // mixed index order, which has no effect because each entry is read on its own.
                if (beanXianTianCaiFuColorBaZiPanDaYun5 != null) {
                    // read bean.xianTianCaiFu.colorBaZiPan.daYun[5].tgdz
                    beanXianTianCaiFuColorBaZiPanDaYun5Tgdz = beanXianTianCaiFuColorBaZiPanDaYun5.getTgdz();
                    // read bean.xianTianCaiFu.colorBaZiPan.daYun[5].year
                    beanXianTianCaiFuColorBaZiPanDaYun5Year = beanXianTianCaiFuColorBaZiPanDaYun5.getYear();
                }
                if (beanXianTianCaiFuColorBaZiPanDaYun1 != null) {
                    // read bean.xianTianCaiFu.colorBaZiPan.daYun[1].tgdz
                    beanXianTianCaiFuColorBaZiPanDaYun1Tgdz = beanXianTianCaiFuColorBaZiPanDaYun1.getTgdz();
                    // read bean.xianTianCaiFu.colorBaZiPan.daYun[1].year
                    beanXianTianCaiFuColorBaZiPanDaYun1Year = beanXianTianCaiFuColorBaZiPanDaYun1.getYear();
                }
                if (beanXianTianCaiFuColorBaZiPanDaYun2 != null) {
                    // read bean.xianTianCaiFu.colorBaZiPan.daYun[2].tgdz
                    beanXianTianCaiFuColorBaZiPanDaYun2Tgdz = beanXianTianCaiFuColorBaZiPanDaYun2.getTgdz();
                    // read bean.xianTianCaiFu.colorBaZiPan.daYun[2].year
                    beanXianTianCaiFuColorBaZiPanDaYun2Year = beanXianTianCaiFuColorBaZiPanDaYun2.getYear();
                }
                if (beanXianTianCaiFuColorBaZiPanDaYun3 != null) {
                    // read bean.xianTianCaiFu.colorBaZiPan.daYun[3].tgdz
                    beanXianTianCaiFuColorBaZiPanDaYun3Tgdz = beanXianTianCaiFuColorBaZiPanDaYun3.getTgdz();
                    // read bean.xianTianCaiFu.colorBaZiPan.daYun[3].year
                    beanXianTianCaiFuColorBaZiPanDaYun3Year = beanXianTianCaiFuColorBaZiPanDaYun3.getYear();
                }
                if (beanXianTianCaiFuColorBaZiPanDaYun6 != null) {
                    // read bean.xianTianCaiFu.colorBaZiPan.daYun[6].tgdz
                    beanXianTianCaiFuColorBaZiPanDaYun6Tgdz = beanXianTianCaiFuColorBaZiPanDaYun6.getTgdz();
                    // read bean.xianTianCaiFu.colorBaZiPan.daYun[6].year
                    beanXianTianCaiFuColorBaZiPanDaYun6Year = beanXianTianCaiFuColorBaZiPanDaYun6.getYear();
                }
                if (beanXianTianCaiFuColorBaZiPanDaYun4 != null) {
                    // read bean.xianTianCaiFu.colorBaZiPan.daYun[4].tgdz
                    beanXianTianCaiFuColorBaZiPanDaYun4Tgdz = beanXianTianCaiFuColorBaZiPanDaYun4.getTgdz();
                    // read bean.xianTianCaiFu.colorBaZiPan.daYun[4].year
                    beanXianTianCaiFuColorBaZiPanDaYun4Year = beanXianTianCaiFuColorBaZiPanDaYun4.getYear();
                }
                if (beanXianTianCaiFuColorBaZiPanDaYun0 != null) {
                    // read bean.xianTianCaiFu.colorBaZiPan.daYun[0].tgdz
                    beanXianTianCaiFuColorBaZiPanDaYun0Tgdz = beanXianTianCaiFuColorBaZiPanDaYun0.getTgdz();
                    // read bean.xianTianCaiFu.colorBaZiPan.daYun[0].year
                    beanXianTianCaiFuColorBaZiPanDaYun0Year = beanXianTianCaiFuColorBaZiPanDaYun0.getYear();
                }
                if (beanXianTianCaiFuColorBaZiPanDaYun7 != null) {
                    // read bean.xianTianCaiFu.colorBaZiPan.daYun[7].tgdz
                    beanXianTianCaiFuColorBaZiPanDaYun7Tgdz = beanXianTianCaiFuColorBaZiPanDaYun7.getTgdz();
                    // read bean.xianTianCaiFu.colorBaZiPan.daYun[7].year
                    beanXianTianCaiFuColorBaZiPanDaYun7Year = beanXianTianCaiFuColorBaZiPanDaYun7.getYear();
                }


                // Only the first two tgdz items of each entry are used. A list with one item
                // leaves the index-1 slot null, and any items from index 2 on are ignored.
                if (beanXianTianCaiFuColorBaZiPanDaYun5Tgdz != null) {
                    // read bean.xianTianCaiFu.colorBaZiPan.daYun[5].tgdz[0]
                    beanXianTianCaiFuColorBaZiPanDaYun5Tgdz0 = getFromList(beanXianTianCaiFuColorBaZiPanDaYun5Tgdz, 0);
                    // read bean.xianTianCaiFu.colorBaZiPan.daYun[5].tgdz[1]
                    beanXianTianCaiFuColorBaZiPanDaYun5Tgdz1 = getFromList(beanXianTianCaiFuColorBaZiPanDaYun5Tgdz, 1);
                }
                if (beanXianTianCaiFuColorBaZiPanDaYun1Tgdz != null) {
                    // read bean.xianTianCaiFu.colorBaZiPan.daYun[1].tgdz[1]
                    beanXianTianCaiFuColorBaZiPanDaYun1Tgdz1 = getFromList(beanXianTianCaiFuColorBaZiPanDaYun1Tgdz, 1);
                    // read bean.xianTianCaiFu.colorBaZiPan.daYun[1].tgdz[0]
                    beanXianTianCaiFuColorBaZiPanDaYun1Tgdz0 = getFromList(beanXianTianCaiFuColorBaZiPanDaYun1Tgdz, 0);
                }
                if (beanXianTianCaiFuColorBaZiPanDaYun2Tgdz != null) {
                    // read bean.xianTianCaiFu.colorBaZiPan.daYun[2].tgdz[1]
                    beanXianTianCaiFuColorBaZiPanDaYun2Tgdz1 = getFromList(beanXianTianCaiFuColorBaZiPanDaYun2Tgdz, 1);
                    // read bean.xianTianCaiFu.colorBaZiPan.daYun[2].tgdz[0]
                    beanXianTianCaiFuColorBaZiPanDaYun2Tgdz0 = getFromList(beanXianTianCaiFuColorBaZiPanDaYun2Tgdz, 0);
                }
                if (beanXianTianCaiFuColorBaZiPanDaYun3Tgdz != null) {
                    // read bean.xianTianCaiFu.colorBaZiPan.daYun[3].tgdz[0]
                    beanXianTianCaiFuColorBaZiPanDaYun3Tgdz0 = getFromList(beanXianTianCaiFuColorBaZiPanDaYun3Tgdz, 0);
                    // read bean.xianTianCaiFu.colorBaZiPan.daYun[3].tgdz[1]
                    beanXianTianCaiFuColorBaZiPanDaYun3Tgdz1 = getFromList(beanXianTianCaiFuColorBaZiPanDaYun3Tgdz, 1);
                }
                if (beanXianTianCaiFuColorBaZiPanDaYun6Tgdz != null) {
                    // read bean.xianTianCaiFu.colorBaZiPan.daYun[6].tgdz[0]
                    beanXianTianCaiFuColorBaZiPanDaYun6Tgdz0 = getFromList(beanXianTianCaiFuColorBaZiPanDaYun6Tgdz, 0);
                    // read bean.xianTianCaiFu.colorBaZiPan.daYun[6].tgdz[1]
                    beanXianTianCaiFuColorBaZiPanDaYun6Tgdz1 = getFromList(beanXianTianCaiFuColorBaZiPanDaYun6Tgdz, 1);
                }
                if (beanXianTianCaiFuColorBaZiPanDaYun4Tgdz != null) {
                    // read bean.xianTianCaiFu.colorBaZiPan.daYun[4].tgdz[1]
                    beanXianTianCaiFuColorBaZiPanDaYun4Tgdz1 = getFromList(beanXianTianCaiFuColorBaZiPanDaYun4Tgdz, 1);
                    // read bean.xianTianCaiFu.colorBaZiPan.daYun[4].tgdz[0]
                    beanXianTianCaiFuColorBaZiPanDaYun4Tgdz0 = getFromList(beanXianTianCaiFuColorBaZiPanDaYun4Tgdz, 0);
                }
                if (beanXianTianCaiFuColorBaZiPanDaYun0Tgdz != null) {
                    // read bean.xianTianCaiFu.colorBaZiPan.daYun[0].tgdz[0]
                    beanXianTianCaiFuColorBaZiPanDaYun0Tgdz0 = getFromList(beanXianTianCaiFuColorBaZiPanDaYun0Tgdz, 0);
                    // read bean.xianTianCaiFu.colorBaZiPan.daYun[0].tgdz[1]
                    beanXianTianCaiFuColorBaZiPanDaYun0Tgdz1 = getFromList(beanXianTianCaiFuColorBaZiPanDaYun0Tgdz, 1);
                }
                if (beanXianTianCaiFuColorBaZiPanDaYun7Tgdz != null) {
                    // read bean.xianTianCaiFu.colorBaZiPan.daYun[7].tgdz[1]
                    beanXianTianCaiFuColorBaZiPanDaYun7Tgdz1 = getFromList(beanXianTianCaiFuColorBaZiPanDaYun7Tgdz, 1);
                    // read bean.xianTianCaiFu.colorBaZiPan.daYun[7].tgdz[0]
                    beanXianTianCaiFuColorBaZiPanDaYun7Tgdz0 = getFromList(beanXianTianCaiFuColorBaZiPanDaYun7Tgdz, 0);
                }


                // Each tgdz item's value is read separately, so a null item does not stop its
                // sibling from being read.
                if (beanXianTianCaiFuColorBaZiPanDaYun5Tgdz0 != null) {
                    // read bean.xianTianCaiFu.colorBaZiPan.daYun[5].tgdz[0].value
                    beanXianTianCaiFuColorBaZiPanDaYun5Tgdz0Value = beanXianTianCaiFuColorBaZiPanDaYun5Tgdz0.getValue();
                }
                if (beanXianTianCaiFuColorBaZiPanDaYun5Tgdz1 != null) {
                    // read bean.xianTianCaiFu.colorBaZiPan.daYun[5].tgdz[1].value
                    beanXianTianCaiFuColorBaZiPanDaYun5Tgdz1Value = beanXianTianCaiFuColorBaZiPanDaYun5Tgdz1.getValue();
                }
                if (beanXianTianCaiFuColorBaZiPanDaYun1Tgdz1 != null) {
                    // read bean.xianTianCaiFu.colorBaZiPan.daYun[1].tgdz[1].value
                    beanXianTianCaiFuColorBaZiPanDaYun1Tgdz1Value = beanXianTianCaiFuColorBaZiPanDaYun1Tgdz1.getValue();
                }
                if (beanXianTianCaiFuColorBaZiPanDaYun1Tgdz0 != null) {
                    // read bean.xianTianCaiFu.colorBaZiPan.daYun[1].tgdz[0].value
                    beanXianTianCaiFuColorBaZiPanDaYun1Tgdz0Value = beanXianTianCaiFuColorBaZiPanDaYun1Tgdz0.getValue();
                }
                if (beanXianTianCaiFuColorBaZiPanDaYun2Tgdz1 != null) {
                    // read bean.xianTianCaiFu.colorBaZiPan.daYun[2].tgdz[1].value
                    beanXianTianCaiFuColorBaZiPanDaYun2Tgdz1Value = beanXianTianCaiFuColorBaZiPanDaYun2Tgdz1.getValue();
                }
                if (beanXianTianCaiFuColorBaZiPanDaYun2Tgdz0 != null) {
                    // read bean.xianTianCaiFu.colorBaZiPan.daYun[2].tgdz[0].value
                    beanXianTianCaiFuColorBaZiPanDaYun2Tgdz0Value = beanXianTianCaiFuColorBaZiPanDaYun2Tgdz0.getValue();
                }
                if (beanXianTianCaiFuColorBaZiPanDaYun3Tgdz0 != null) {
                    // read bean.xianTianCaiFu.colorBaZiPan.daYun[3].tgdz[0].value
                    beanXianTianCaiFuColorBaZiPanDaYun3Tgdz0Value = beanXianTianCaiFuColorBaZiPanDaYun3Tgdz0.getValue();
                }
                if (beanXianTianCaiFuColorBaZiPanDaYun3Tgdz1 != null) {
                    // read bean.xianTianCaiFu.colorBaZiPan.daYun[3].tgdz[1].value
                    beanXianTianCaiFuColorBaZiPanDaYun3Tgdz1Value = beanXianTianCaiFuColorBaZiPanDaYun3Tgdz1.getValue();
                }
                if (beanXianTianCaiFuColorBaZiPanDaYun6Tgdz0 != null) {
                    // read bean.xianTianCaiFu.colorBaZiPan.daYun[6].tgdz[0].value
                    beanXianTianCaiFuColorBaZiPanDaYun6Tgdz0Value = beanXianTianCaiFuColorBaZiPanDaYun6Tgdz0.getValue();
                }
                if (beanXianTianCaiFuColorBaZiPanDaYun6Tgdz1 != null) {
                    // read bean.xianTianCaiFu.colorBaZiPan.daYun[6].tgdz[1].value
                    beanXianTianCaiFuColorBaZiPanDaYun6Tgdz1Value = beanXianTianCaiFuColorBaZiPanDaYun6Tgdz1.getValue();
                }
                if (beanXianTianCaiFuColorBaZiPanDaYun4Tgdz1 != null) {
                    // read bean.xianTianCaiFu.colorBaZiPan.daYun[4].tgdz[1].value
                    beanXianTianCaiFuColorBaZiPanDaYun4Tgdz1Value = beanXianTianCaiFuColorBaZiPanDaYun4Tgdz1.getValue();
                }
                if (beanXianTianCaiFuColorBaZiPanDaYun4Tgdz0 != null) {
                    // read bean.xianTianCaiFu.colorBaZiPan.daYun[4].tgdz[0].value
                    beanXianTianCaiFuColorBaZiPanDaYun4Tgdz0Value = beanXianTianCaiFuColorBaZiPanDaYun4Tgdz0.getValue();
                }
                if (beanXianTianCaiFuColorBaZiPanDaYun0Tgdz0 != null) {
                    // read bean.xianTianCaiFu.colorBaZiPan.daYun[0].tgdz[0].value
                    beanXianTianCaiFuColorBaZiPanDaYun0Tgdz0Value = beanXianTianCaiFuColorBaZiPanDaYun0Tgdz0.getValue();
                }
                if (beanXianTianCaiFuColorBaZiPanDaYun0Tgdz1 != null) {
                    // read bean.xianTianCaiFu.colorBaZiPan.daYun[0].tgdz[1].value
                    beanXianTianCaiFuColorBaZiPanDaYun0Tgdz1Value = beanXianTianCaiFuColorBaZiPanDaYun0Tgdz1.getValue();
                }
                if (beanXianTianCaiFuColorBaZiPanDaYun7Tgdz1 != null) {
                    // read bean.xianTianCaiFu.colorBaZiPan.daYun[7].tgdz[1].value
                    beanXianTianCaiFuColorBaZiPanDaYun7Tgdz1Value = beanXianTianCaiFuColorBaZiPanDaYun7Tgdz1.getValue();
                }
                if (beanXianTianCaiFuColorBaZiPanDaYun7Tgdz0 != null) {
                    // read bean.xianTianCaiFu.colorBaZiPan.daYun[7].tgdz[0].value
                    beanXianTianCaiFuColorBaZiPanDaYun7Tgdz0Value = beanXianTianCaiFuColorBaZiPanDaYun7Tgdz0.getValue();
                }


                // stem and branch of each period joined into one text
                beanXianTianCaiFuColorBaZiPanDaYun5TgdzText = beanXianTianCaiFuColorBaZiPanDaYun5Tgdz0Value + beanXianTianCaiFuColorBaZiPanDaYun5Tgdz1Value;
                // The text for entry i later goes to view 13 plus i. For example, entry 1 joins
                // the value of its item 0 followed by the value of item 1 and is shown in
                // mboundView14.
                beanXianTianCaiFuColorBaZiPanDaYun1TgdzText = beanXianTianCaiFuColorBaZiPanDaYun1Tgdz0Value + beanXianTianCaiFuColorBaZiPanDaYun1Tgdz1Value;
                beanXianTianCaiFuColorBaZiPanDaYun2TgdzText = beanXianTianCaiFuColorBaZiPanDaYun2Tgdz0Value + beanXianTianCaiFuColorBaZiPanDaYun2Tgdz1Value;
                beanXianTianCaiFuColorBaZiPanDaYun3TgdzText = beanXianTianCaiFuColorBaZiPanDaYun3Tgdz0Value + beanXianTianCaiFuColorBaZiPanDaYun3Tgdz1Value;
                beanXianTianCaiFuColorBaZiPanDaYun6TgdzText = beanXianTianCaiFuColorBaZiPanDaYun6Tgdz0Value + beanXianTianCaiFuColorBaZiPanDaYun6Tgdz1Value;
                beanXianTianCaiFuColorBaZiPanDaYun4TgdzText = beanXianTianCaiFuColorBaZiPanDaYun4Tgdz0Value + beanXianTianCaiFuColorBaZiPanDaYun4Tgdz1Value;
                beanXianTianCaiFuColorBaZiPanDaYun0TgdzText = beanXianTianCaiFuColorBaZiPanDaYun0Tgdz0Value + beanXianTianCaiFuColorBaZiPanDaYun0Tgdz1Value;
                beanXianTianCaiFuColorBaZiPanDaYun7TgdzText = beanXianTianCaiFuColorBaZiPanDaYun7Tgdz0Value + beanXianTianCaiFuColorBaZiPanDaYun7Tgdz1Value;
        }
        // Uses the same mask as the compute block, so views are written exactly when their values
        // were recomputed. A pass with no dirty bit touches no view.
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText skips the TextView call when the new text matches the
            // current one. Rebinding an unchanged bean therefore does little work on the views.
            TextViewBindingAdapter.setText(this.mboundView1, beanRenShenCaiFuTitle);
            // Years for entries 5 to 7 go to views 10 to 12, and entries 0 to 4 go to views 5 to 9
            // further down. For example, entry 6 is shown in mboundView11.
            TextViewBindingAdapter.setText(this.mboundView10, beanXianTianCaiFuColorBaZiPanDaYun5Year);
            TextViewBindingAdapter.setText(this.mboundView11, beanXianTianCaiFuColorBaZiPanDaYun6Year);
            TextViewBindingAdapter.setText(this.mboundView12, beanXianTianCaiFuColorBaZiPanDaYun7Year);
            // Joined tgdz text for entries 0 to 7 goes to views 13 to 20, in entry order.
            TextViewBindingAdapter.setText(this.mboundView13, beanXianTianCaiFuColorBaZiPanDaYun0TgdzText);
            TextViewBindingAdapter.setText(this.mboundView14, beanXianTianCaiFuColorBaZiPanDaYun1TgdzText);
            TextViewBindingAdapter.setText(this.mboundView15, beanXianTianCaiFuColorBaZiPanDaYun2TgdzText);
            TextViewBindingAdapter.setText(this.mboundView16, beanXianTianCaiFuColorBaZiPanDaYun3TgdzText);
            TextViewBindingAdapter.setText(this.mboundView17, beanXianTianCaiFuColorBaZiPanDaYun4TgdzText);
            TextViewBindingAdapter.setText(this.mboundView18, beanXianTianCaiFuColorBaZiPanDaYun5TgdzText);
            TextViewBindingAdapter.setText(this.mboundView19, beanXianTianCaiFuColorBaZiPanDaYun6TgdzText);
            // The ZongShu title fills view 2 here, and its dec fills view 3 below.
            TextViewBindingAdapter.setText(this.mboundView2, beanZongShuTitle);
            TextViewBindingAdapter.setText(this.mboundView20, beanXianTianCaiFuColorBaZiPanDaYun7TgdzText);
            // Views 21 to 26 take, in order, baZiDaYun, the caiFuRiQi title and ageRange, the
            // poCaiRiQi title and ageRange, and desc.
            TextViewBindingAdapter.setText(this.mboundView21, beanRenShenCaiFuBaZiDaYun);
            TextViewBindingAdapter.setText(this.mboundView22, beanCaiFuRiQiTitle);
            TextViewBindingAdapter.setText(this.mboundView23, beanCaiFuRiQiAgeRange);
            TextViewBindingAdapter.setText(this.mboundView24, beanPoCaiRiQiTitle);
            TextViewBindingAdapter.setText(this.mboundView25, beanPoCaiRiQiAgeRange);
            TextViewBindingAdapter.setText(this.mboundView26, beanRenShenCaiFuDesc);
            TextViewBindingAdapter.setText(this.mboundView3, beanZongShuDec);
            // The table gets the whole renShenCaiFu colorBaZiPan object, which may be null,
            // through BaZiTableView's static setDataList.
            BaZiTableView.setDataList(this.mboundView4, beanRenShenCaiFuColorBaZiPan);
            // Year of entry 0. The pattern continues to entry 4 in mboundView9.
            TextViewBindingAdapter.setText(this.mboundView5, beanXianTianCaiFuColorBaZiPanDaYun0Year);
            TextViewBindingAdapter.setText(this.mboundView6, beanXianTianCaiFuColorBaZiPanDaYun1Year);
            TextViewBindingAdapter.setText(this.mboundView7, beanXianTianCaiFuColorBaZiPanDaYun2Year);
            TextViewBindingAdapter.setText(this.mboundView8, beanXianTianCaiFuColorBaZiPanDaYun3Year);
            TextViewBindingAdapter.setText(this.mboundView9, beanXianTianCaiFuColorBaZiPanDaYun4Year);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
