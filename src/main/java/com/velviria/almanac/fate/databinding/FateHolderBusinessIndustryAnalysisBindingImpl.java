/*
 * Fills a LinearLayout root and 32 TextViews from one BusinessData: career texts, plus four-column
 * chart values read from bean.pan. setBean and invalidateAll set bits in mDirtyFlags and request a
 * rebind. Later, executeBindings snapshots and clears those bits under the lock, walks the bean
 * graph with a null check at every link, and calls BaZiFormatter for the getPaiPanNaYing and
 * getPaiPanZangGan columns. It then writes every view in one pass, because there are no per-field
 * flags: any dirty bit rewrites all 32 views. No observable fields are tracked, so a change inside
 * a bean that is already set shows only after setBean or invalidateAll.
 */
package com.velviria.almanac.fate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velviria.almanac.perpetualcalendar.BR;

public class FateHolderBusinessIndustryAnalysisBindingImpl extends FateHolderBusinessIndustryAnalysisBinding  {

    /**
     * Both stay null because the layout has no included layouts and no views bound only by id, so
     * mapBindings collects just the 33 tagged views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Index 0 of the bindings array. Each TextView field mboundViewN is taken from index N.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * View 1 shows bean.career.title, 2 and 3 the zongShu title and dec, 4 to 7 shiShen[0..3], 8
     * to 11 tianGan[0..3], and 12 to 15 diZhi[0..3].
     */
    @NonNull
    private final android.widget.TextView mboundView1;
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
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final android.widget.TextView mboundView19;
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Views 16 to 19 show getPaiPanZangGan for indexes 0 to 3 and views 20 to 23 show
     * getPaiPanNaYing for indexes 0 to 3. Views 24 to 32 show the baZi, goodCareer, badCareer and
     * company texts.
     */
    @NonNull
    private final android.widget.TextView mboundView20;
    @NonNull
    private final android.widget.TextView mboundView21;
    @NonNull
    private final android.widget.TextView mboundView22;
    @NonNull
    private final android.widget.TextView mboundView23;
    @NonNull
    private final android.widget.TextView mboundView24;
    @NonNull
    private final android.widget.TextView mboundView25;
    @NonNull
    private final android.widget.TextView mboundView26;
    @NonNull
    private final android.widget.TextView mboundView27;
    @NonNull
    private final android.widget.TextView mboundView28;
    @NonNull
    private final android.widget.TextView mboundView29;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView30;
    @NonNull
    private final android.widget.TextView mboundView31;
    @NonNull
    private final android.widget.TextView mboundView32;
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

    /**
     * The count 33 covers indexes 0 to 32. mapBindings finds each tagged view under root and puts
     * it at its index in the array handed to the private constructor.
     */
    public FateHolderBusinessIndustryAnalysisBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private FateHolderBusinessIndustryAnalysisBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0, so no observable field is registered; this is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags carry markers that mapBindings uses to locate the views. Each one is cleared
        // once its view has been captured, leaving the views untagged.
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
        this.mboundView27 = (android.widget.TextView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (android.widget.TextView) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (android.widget.TextView) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView30 = (android.widget.TextView) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView31 = (android.widget.TextView) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView32 = (android.widget.TextView) bindings[32];
        this.mboundView32.setTag(null);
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
        // Stores this binding on the root view so DataBindingUtil lookups on that view find it.
        setRootTag(root);
        // Marks the first pass dirty, so the views are filled even if setBean is never called.
        // With no bean, every view receives a null value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because any bit inside mask 0x3 triggers the same full
                // rebind. Example: construction leaves 0x2, a later setBean makes it 0x3, and
                // either value rebinds all 32 views identically.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock that setBean and executeBindings use, so a flag set on
            // another thread is seen here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the bean id is recognised. Any other id returns false and changes nothing, and a
        // value of the wrong type throws ClassCastException at the cast.
        if (BR.bean == variableId) {
            setBean((com.velviria.almanac.fate.bean.BusinessData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.velviria.almanac.fate.bean.BusinessData Bean) {
        // The bean is stored before the flag is set, so the rebind that the flag triggers reads
        // the new value.
        this.mBean = Bean;
        synchronized(this) {
            // OR keeps any bit already pending; for example, 0x2 from construction becomes 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Notifies callbacks registered on this binding for BR.bean before the views are rebound.
        notifyPropertyChanged(BR.bean);
        // Several setBean calls before the scheduled pass collapse into one, since the flags are
        // cleared only in executeBindings.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never forces a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears under the lock. A setBean that arrives while views are being
        // written sets fresh bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts null, so a missing link anywhere in the bean graph leaves its views
        // with null text instead of throwing.
        java.lang.String beanCareerTitle = null;
        java.lang.String twoNaYing = null;
        java.lang.String dec = null;
        java.lang.String beanCareerBaZiYongShen = null;
        java.lang.String beanCareerZongShuTitle = null;
        java.lang.String beanPanTianGanIndex3Value = null;
        java.lang.String beanCareerCompanyTitle = null;
        java.lang.String beanPanTianGanIndex1Value = null;
        java.lang.String beanCareerGoodCareerTitle = null;
        java.util.List<java.lang.String> beanCareerGoodCareerDec = null;
        com.velviria.almanac.fate.bean.ColorBaZiPan.ShiShen beanPanShiShenIndex2 = null;
        java.lang.String beanPanShiShenIndex3Value = null;
        java.lang.CharSequence beanJiuZangGan = null;
        com.velviria.almanac.fate.bean.ColorBaZiPan.ShiShen beanPanShiShenIndex0 = null;
        com.velviria.almanac.fate.bean.ColorBaZiPan.TianGan beanPanTianGanIndex3 = null;
        com.velviria.almanac.fate.bean.ColorBaZiPan.ShiShen beanPanShiShenIndex1 = null;
        java.lang.String beanPanTianGanIndex0Value = null;
        java.lang.String beanPanTianGanIndex2Value = null;
        com.velviria.almanac.fate.bean.ColorBaZiPan.DiZhi beanPanDiZhiIndex2 = null;
        com.velviria.almanac.fate.bean.BusinessData bean = mBean;
        com.velviria.almanac.fate.bean.BusinessCareer beanCareer = null;
        java.util.List<com.velviria.almanac.fate.bean.ColorBaZiPan.DiZhi> beanPanDiZhi = null;
        java.util.List<java.lang.String> beanCareerCompanyDec = null;
        java.lang.String beanCareerBaziJiSheng = null;
        com.velviria.almanac.fate.bean.ColorBaZiPan.ShiShen beanPanShiShenIndex3 = null;
        com.velviria.almanac.fate.bean.ColorBaZiPan.DiZhi beanPanDiZhiIndex0 = null;
        java.util.List<java.lang.String> beanCareerBaZiDec = null;
        java.util.List<com.velviria.almanac.fate.bean.ColorBaZiPan.TianGan> beanPanTianGan = null;
        com.velviria.almanac.fate.bean.ColorBaZiPan.TianGan beanPanTianGanIndex2 = null;
        com.velviria.almanac.fate.bean.BusinessGoodCareer beanCareerGoodCareer = null;
        java.util.List<java.lang.String> beanCareerZongShuDec = null;
        com.velviria.almanac.fate.bean.BusinessCompany beanCareerCompany = null;
        java.lang.String beanPanShiShenIndex2Value = null;
        java.lang.String beanPanDiZhiIndex1Value = null;
        com.velviria.almanac.fate.bean.ColorBaZiPan beanPan = null;
        com.velviria.almanac.fate.bean.BusinessBadCareer beanCareerBadCareer = null;
        com.velviria.almanac.fate.bean.ColorBaZiPan.DiZhi beanPanDiZhiIndex1 = null;
        java.lang.CharSequence beanSiZangGan = null;
        com.velviria.almanac.fate.bean.ColorBaZiPan.DiZhi beanPanDiZhiIndex3 = null;
        java.lang.CharSequence beanRiZangGan = null;
        java.lang.String beanPanShiShenIndex0Value = null;
        java.lang.String beanPanShiShenIndex1Value = null;
        com.velviria.almanac.fate.bean.BusinessZongShuX beanCareerZongShu = null;
        com.velviria.almanac.fate.bean.ColorBaZiPan.TianGan beanPanTianGanIndex1 = null;
        java.util.List<java.lang.String> beanCareerBadCareerDec = null;
        com.velviria.almanac.fate.bean.ColorBaZiPan.TianGan beanPanTianGanIndex0 = null;
        java.lang.String beanPanDiZhiIndex0Value = null;
        com.velviria.almanac.fate.bean.BusinessBaZiXX beanCareerBaZi = null;
        java.lang.CharSequence beanNianZangGan = null;
        java.lang.String beanShiNaYing = null;
        java.util.List<com.velviria.almanac.fate.bean.ColorBaZiPan.ShiShen> beanPanShiShen = null;
        java.lang.String beanPanDiZhiIndex3Value = null;
        java.lang.String beanNianNaYing = null;
        java.lang.String beanPanDiZhiIndex2Value = null;
        java.lang.String beanCareerBadCareerTitle = null;

        // Mask 0x3 covers both flags; with neither set, nothing is read and nothing is written.
        if ((dirtyFlags & 0x3L) != 0) {



                // read bean
                bean = mBean;


                // A null bean leaves beanCareer and beanPan null, which skips every guarded branch
                // below.
                if (bean != null) {
                    // read bean.career
                    beanCareer = bean.getCareer();
                    // read bean.pan
                    beanPan = bean.getPan();
                }
                // Each career section is read only here, and each feeds its own views through the
                // null checks that follow.
                if (beanCareer != null) {
                    // read bean.career.title
                    beanCareerTitle = beanCareer.getTitle();
                    // read bean.career.baZi
                    beanCareerBaZi = beanCareer.getBaZi();
                    // read bean.career.zongShu
                    beanCareerZongShu = beanCareer.getZongShu();
                    // read bean.career.badCareer
                    beanCareerBadCareer = beanCareer.getBadCareer();
                    // read bean.career.goodCareer
                    beanCareerGoodCareer = beanCareer.getGoodCareer();
                    // read bean.career.company
                    beanCareerCompany = beanCareer.getCompany();
                }


                // read PaiPanCalculator.INSTANCE.getPaiPanNaYing(2, beanPan)
                twoNaYing = app.fate.wuxing.BaZiFormatter.INSTANCE.getPaiPanNaYing(2, beanPan);
                // read PaiPanCalculator.INSTANCE.getPaiPanNaYing(1, beanPan)
                dec = app.fate.wuxing.BaZiFormatter.INSTANCE.getPaiPanNaYing(1, beanPan);
                // read PaiPanCalculator.INSTANCE.getPaiPanNaYing(3, beanPan)
                beanShiNaYing = app.fate.wuxing.BaZiFormatter.INSTANCE.getPaiPanNaYing(3, beanPan);
                // read PaiPanCalculator.INSTANCE.getPaiPanNaYing(0, beanPan)
                beanNianNaYing = app.fate.wuxing.BaZiFormatter.INSTANCE.getPaiPanNaYing(0, beanPan);
                // read PaiPanCalculator.INSTANCE.getPaiPanZangGan(1, beanPan)
                beanRiZangGan = app.fate.wuxing.BaZiFormatter.INSTANCE.getPaiPanZangGan(1, beanPan);
                // read PaiPanCalculator.INSTANCE.getPaiPanZangGan(2, beanPan)
                beanSiZangGan = app.fate.wuxing.BaZiFormatter.INSTANCE.getPaiPanZangGan(2, beanPan);
                // read PaiPanCalculator.INSTANCE.getPaiPanZangGan(0, beanPan)
                beanNianZangGan = app.fate.wuxing.BaZiFormatter.INSTANCE.getPaiPanZangGan(0, beanPan);
                // read PaiPanCalculator.INSTANCE.getPaiPanZangGan(3, beanPan)
                beanJiuZangGan = app.fate.wuxing.BaZiFormatter.INSTANCE.getPaiPanZangGan(3, beanPan);
                // The eight BaZiFormatter calls above have no null guard and receive beanPan even
                // when it is null. Their first argument, 0 to 3, picks the column:
                // getPaiPanZangGan results go to views 16 to 19 and getPaiPanNaYing results go to
                // views 20 to 23. dec and twoNaYing hold the NaYing results for indexes 1 and 2.
                if (beanPan != null) {
                    // read bean.pan.tianGan
                    beanPanTianGan = beanPan.getTianGan();
                    // read bean.pan.diZhi
                    beanPanDiZhi = beanPan.getDiZhi();
                    // read bean.pan.shiShen
                    beanPanShiShen = beanPan.getShiShen();
                }
                // bean.career.baZi feeds views 24 to 26: dec is a list joined later, while
                // yongShen and jiSheng are single strings.
                if (beanCareerBaZi != null) {
                    // read bean.career.baZi.dec
                    beanCareerBaZiDec = beanCareerBaZi.getDec();
                    // read bean.career.baZi.yongShen
                    beanCareerBaZiYongShen = beanCareerBaZi.getYongShen();
                    // read bean.career.baZi.jiSheng
                    beanCareerBaziJiSheng = beanCareerBaZi.getJiSheng();
                }
                // zongShu's title and dec feed views 2 and 3.
                if (beanCareerZongShu != null) {
                    // read bean.career.zongShu.title
                    beanCareerZongShuTitle = beanCareerZongShu.getTitle();
                    // read bean.career.zongShu.dec
                    beanCareerZongShuDec = beanCareerZongShu.getDec();
                }
                // badCareer's title and dec feed views 29 and 30.
                if (beanCareerBadCareer != null) {
                    // read bean.career.badCareer.title
                    beanCareerBadCareerTitle = beanCareerBadCareer.getTitle();
                    // read bean.career.badCareer.dec
                    beanCareerBadCareerDec = beanCareerBadCareer.getDec();
                }
                // goodCareer's title and dec feed views 27 and 28.
                if (beanCareerGoodCareer != null) {
                    // read bean.career.goodCareer.title
                    beanCareerGoodCareerTitle = beanCareerGoodCareer.getTitle();
                    // read bean.career.goodCareer.dec
                    beanCareerGoodCareerDec = beanCareerGoodCareer.getDec();
                }
                // company's title and dec feed views 31 and 32.
                if (beanCareerCompany != null) {
                    // read bean.career.company.title
                    beanCareerCompanyTitle = beanCareerCompany.getTitle();
                    // read bean.career.company.dec
                    beanCareerCompanyDec = beanCareerCompany.getDec();
                }
                // ViewDataBinding.getFromList returns null for an index outside the list. A
                // tianGan list of 2 items therefore fills indexes 0 and 1 and leaves 2 and 3 null,
                // and the diZhi and shiShen reads below behave the same way.
                if (beanPanTianGan != null) {
                    // read bean.pan.tianGan[0]
                    beanPanTianGanIndex0 = androidx.databinding.ViewDataBinding.getFromList(beanPanTianGan, 0);
                    // read bean.pan.tianGan[3]
                    beanPanTianGanIndex3 = androidx.databinding.ViewDataBinding.getFromList(beanPanTianGan, 3);
                    // read bean.pan.tianGan[2]
                    beanPanTianGanIndex2 = androidx.databinding.ViewDataBinding.getFromList(beanPanTianGan, 2);
                    // read bean.pan.tianGan[1]
                    beanPanTianGanIndex1 = androidx.databinding.ViewDataBinding.getFromList(beanPanTianGan, 1);
                }
                // diZhi entries 0 to 3 are read for views 12 to 15.
                if (beanPanDiZhi != null) {
                    // read bean.pan.diZhi[3]
                    beanPanDiZhiIndex3 = androidx.databinding.ViewDataBinding.getFromList(beanPanDiZhi, 3);
                    // read bean.pan.diZhi[2]
                    beanPanDiZhiIndex2 = androidx.databinding.ViewDataBinding.getFromList(beanPanDiZhi, 2);
                    // read bean.pan.diZhi[1]
                    beanPanDiZhiIndex1 = androidx.databinding.ViewDataBinding.getFromList(beanPanDiZhi, 1);
                    // read bean.pan.diZhi[0]
                    beanPanDiZhiIndex0 = androidx.databinding.ViewDataBinding.getFromList(beanPanDiZhi, 0);
                }
                // shiShen entries 0 to 3 are read for views 4 to 7.
                if (beanPanShiShen != null) {
                    // read bean.pan.shiShen[3]
                    beanPanShiShenIndex3 = androidx.databinding.ViewDataBinding.getFromList(beanPanShiShen, 3);
                    // read bean.pan.shiShen[0]
                    beanPanShiShenIndex0 = androidx.databinding.ViewDataBinding.getFromList(beanPanShiShen, 0);
                    // read bean.pan.shiShen[1]
                    beanPanShiShenIndex1 = androidx.databinding.ViewDataBinding.getFromList(beanPanShiShen, 1);
                    // read bean.pan.shiShen[2]
                    beanPanShiShenIndex2 = androidx.databinding.ViewDataBinding.getFromList(beanPanShiShen, 2);
                }
                // Each getValue is guarded separately, so one null entry blanks only its own view
                // and leaves the other columns intact.
                if (beanPanTianGanIndex0 != null) {
                    // read bean.pan.tianGan[0].value
                    beanPanTianGanIndex0Value = beanPanTianGanIndex0.getValue();
                }
                if (beanPanTianGanIndex3 != null) {
                    // read bean.pan.tianGan[3].value
                    beanPanTianGanIndex3Value = beanPanTianGanIndex3.getValue();
                }
                if (beanPanTianGanIndex2 != null) {
                    // read bean.pan.tianGan[2].value
                    beanPanTianGanIndex2Value = beanPanTianGanIndex2.getValue();
                }
                if (beanPanTianGanIndex1 != null) {
                    // read bean.pan.tianGan[1].value
                    beanPanTianGanIndex1Value = beanPanTianGanIndex1.getValue();
                }
                if (beanPanDiZhiIndex3 != null) {
                    // read bean.pan.diZhi[3].value
                    beanPanDiZhiIndex3Value = beanPanDiZhiIndex3.getValue();
                }
                if (beanPanDiZhiIndex2 != null) {
                    // read bean.pan.diZhi[2].value
                    beanPanDiZhiIndex2Value = beanPanDiZhiIndex2.getValue();
                }
                if (beanPanDiZhiIndex1 != null) {
                    // read bean.pan.diZhi[1].value
                    beanPanDiZhiIndex1Value = beanPanDiZhiIndex1.getValue();
                }
                if (beanPanDiZhiIndex0 != null) {
                    // read bean.pan.diZhi[0].value
                    beanPanDiZhiIndex0Value = beanPanDiZhiIndex0.getValue();
                }
                if (beanPanShiShenIndex3 != null) {
                    // read bean.pan.shiShen[3].value
                    beanPanShiShenIndex3Value = beanPanShiShenIndex3.getValue();
                }
                if (beanPanShiShenIndex0 != null) {
                    // read bean.pan.shiShen[0].value
                    beanPanShiShenIndex0Value = beanPanShiShenIndex0.getValue();
                }
                if (beanPanShiShenIndex1 != null) {
                    // read bean.pan.shiShen[1].value
                    beanPanShiShenIndex1Value = beanPanShiShenIndex1.getValue();
                }
                if (beanPanShiShenIndex2 != null) {
                    // read bean.pan.shiShen[2].value
                    beanPanShiShenIndex2Value = beanPanShiShenIndex2.getValue();
                }
        }
        // Uses the same mask as the read block, so views are written exactly when values were just
        // recomputed. All of them are set even when only one source changed.
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText returns early when the new text matches what the view
            // already shows, which limits the cost of rewriting everything.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, beanCareerTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, beanPanTianGanIndex2Value);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, beanPanTianGanIndex3Value);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, beanPanDiZhiIndex0Value);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, beanPanDiZhiIndex1Value);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, beanPanDiZhiIndex2Value);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, beanPanDiZhiIndex3Value);
            // The getPaiPanZangGan results are CharSequence and are passed unchanged, so any spans
            // they carry reach the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, beanNianZangGan);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, beanRiZangGan);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, beanSiZangGan);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19, beanJiuZangGan);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, beanCareerZongShuTitle);
            // dec holds getPaiPanNaYing(1, beanPan), the second NaYing column, not a description
            // list.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView20, beanNianNaYing);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView21, dec);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView22, twoNaYing);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView23, beanShiNaYing);
            // The five dec lists (views 24, 28, 3, 30 and 32) go through AdapterUtils.listToString
            // with a two-newline separator instead of setText.
            com.velviria.almanac.base.adapter.AdapterUtils.listToString(this.mboundView24, beanCareerBaZiDec, "\n\n");
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView25, beanCareerBaZiYongShen);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView26, beanCareerBaziJiSheng);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView27, beanCareerGoodCareerTitle);
            com.velviria.almanac.base.adapter.AdapterUtils.listToString(this.mboundView28, beanCareerGoodCareerDec, "\n\n");
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView29, beanCareerBadCareerTitle);
            com.velviria.almanac.base.adapter.AdapterUtils.listToString(this.mboundView3, beanCareerZongShuDec, "\n\n");
            com.velviria.almanac.base.adapter.AdapterUtils.listToString(this.mboundView30, beanCareerBadCareerDec, "\n\n");
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView31, beanCareerCompanyTitle);
            com.velviria.almanac.base.adapter.AdapterUtils.listToString(this.mboundView32, beanCareerCompanyDec, "\n\n");
            // shiShen values fill views 4 to 7 in index order, and tianGan values continue at
            // views 8 and 9.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, beanPanShiShenIndex0Value);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, beanPanShiShenIndex1Value);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, beanPanShiShenIndex2Value);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, beanPanShiShenIndex3Value);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, beanPanTianGanIndex0Value);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, beanPanTianGanIndex1Value);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
