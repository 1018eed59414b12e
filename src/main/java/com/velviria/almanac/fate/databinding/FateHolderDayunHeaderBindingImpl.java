/*
 * Binds one JinSuanDaYunData to the header layout through a dirty-flag cycle. setBean stores the
 * bean and sets bit 0, invalidateAll sets bit 1, and each then calls requestRebind; the library
 * later runs executeBindings. executeBindings takes and clears the flags under the object lock,
 * walks the bean's nested getters with a null check at every hop, and then writes all twenty-two
 * bound views in one batch. The constructor maps the inflated tree into 24 view slots, hands slots
 * 23 and 2 to the base class, and calls invalidateAll, so the first pass runs even if setBean is
 * never called.
 */
package com.velviria.almanac.fate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.fate.R;

import com.velviria.almanac.almanac.BindingIds;

/**
 * Fills the header from one JinSuanDaYunData: a BaZi table, eight year cells, eight stem-and-branch cells
 * and several text rows.
 */
public class FateHolderDayunHeaderBindingImpl extends FateHolderDayunHeaderBinding {

    /**
     * The layout pulls in no included sub-layouts, so mapBindings gets null for the include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists the views that are looked up by id instead of by their binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        // vLineChat is the only view found by id, and it takes slot 23, after the tagged views in
        // slots 0 to 22. executeBindings never writes to it; it is reached only through the
        // base-class field.
        sViewsWithIds.put(R.id.vLineChat, 23);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slot 1 is the BaZi table. Each pass hands it the whole colorBaZiPan object, or null when any
     * step on the path to it is missing.
     */
    @NonNull
    private final com.velviria.almanac.fate.widget.BaZiTableView mboundView1;
    /**
     * Slots 10 and 11 are the last two year cells, for daYun[6] and daYun[7]. Slots 12 to 19 hold
     * the concatenated tgdz text of daYun[0] to daYun[7], in that order.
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
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final android.widget.TextView mboundView19;
    /**
     * Slot 20 shows qiDaYun.baZiDaYun and slot 21 shows the mingCiShiYi title. Slot 22 gets the
     * mingCiShiYi dec list through FateTextBindingAdapters.reMark.
     */
    @NonNull
    private final android.widget.TextView mboundView20;
    @NonNull
    private final android.widget.TextView mboundView21;
    @NonNull
    private final android.widget.TextView mboundView22;
    /**
     * Slot 3 shows colorBaZiPan.qiDaYun, which is a plain string and not the qiDaYun object used
     * for the title. Slots 4 to 9 are the year cells for daYun[0] to daYun[5].
     */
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

    /**
     * mapBindings walks the root and returns a 24-entry array indexed by slot number. The private
     * constructor takes its view references from that array.
     */
    public FateHolderDayunHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FateHolderDayunHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable objects are watched. The base class receives the
        // LineChatView from slot 23 and the title TextView from slot 2.
        super(bindingComponent, root, 0
            , (com.velviria.almanac.fate.widget.LineChatView) bindings[23]
            , (android.widget.TextView) bindings[2]
            );
        // Slot 0 is the root LinearLayout. Each setTag(null) in this block clears the marker that
        // mapBindings used to find that view, once the view is held in a field.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.velviria.almanac.fate.widget.BaZiTableView) bindings[1];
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
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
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
        // The title view belongs to the base class, but its tag is cleared here like all the
        // others.
        this.vTvQiDayunTitle.setTag(null);
        // Stores this binding on the root view so that DataBindingUtil.getBinding(root) returns
        // this instance.
        setRootTag(root);
        // Schedules the first pass. With a null bean, that pass writes null to every view and to
        // the table.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the flags rather than OR-ing them, so the all-ones start value
                // becomes bit 1 alone. Since executeBindings tests 0x3, either value still
                // triggers the full pass.
                mDirtyFlags = 0x2L;
        }
        // Only schedules executeBindings; it does not run it in this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero flags mean a setBean or invalidateAll call has not yet reached the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the bean variable is accepted. Any other id returns false so the caller knows this
        // layout has no such variable. A non-null object of another type fails the cast with
        // ClassCastException.
        if (BindingIds.bean == variableId) {
            setBean((com.velviria.almanac.fate.bean.JinSuanDaYunData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.velviria.almanac.fate.bean.JinSuanDaYunData Bean) {
        // The reference is written outside the lock; only the flag update below is synchronized.
        this.mBean = Bean;
        synchronized(this) {
            // OR-ing keeps a pending invalidate bit, so both requests are served by the same pass.
            mDirtyFlags |= 0x1L;
        }
        // Tells registered property listeners that the bean property changed.
        notifyPropertyChanged(BindingIds.bean);
        // Schedules the pass that reads mBean. Before that pass runs, the views still show the
        // previous bean.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so nothing inside the bean can trigger a rebind.
        // Changes to its nested data show only after a new setBean or invalidateAll call.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared together under the lock. A setBean that arrives
            // while views are being written sets fresh bits and gets its own pass instead of being
            // wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The bean is read once, so every getter in this pass works on the same reference even if
        // setBean replaces mBean during the pass.
        com.velviria.almanac.fate.bean.JinSuanDaYunData bean = mBean;

        // Every local starts at null. A missing link anywhere in the chain leaves everything below
        // it null, and the views are still written with those nulls.
        com.velviria.almanac.fate.bean.DaYunPaiPan beanDaYunPaiPan = null;
        com.velviria.almanac.fate.bean.ColorBaZiPan colorBaZiPan = null;
        com.velviria.almanac.fate.bean.DaYunQiDaYun daYunPaiPanQiDaYun = null;
        java.lang.String colorBaZiPanQiDaYun = null;
        java.util.List<com.velviria.almanac.fate.bean.ColorBaZiPan.DaYun> colorBaZiPanDaYun = null;
        com.velviria.almanac.fate.bean.DaYunMingCiShiYi mingCiShiYi = null;
        java.lang.String qiDaYunBaZiDaYun = null;
        java.lang.String qiDaYunTitle = null;
        java.util.List<java.lang.String> mingCiShiYiDec = null;
        java.lang.String mingCiShiYiTitle = null;
        com.velviria.almanac.fate.bean.ColorBaZiPan.DaYun daYun0 = null;
        com.velviria.almanac.fate.bean.ColorBaZiPan.DaYun daYun1 = null;
        com.velviria.almanac.fate.bean.ColorBaZiPan.DaYun daYun2 = null;
        com.velviria.almanac.fate.bean.ColorBaZiPan.DaYun daYun3 = null;
        com.velviria.almanac.fate.bean.ColorBaZiPan.DaYun daYun4 = null;
        com.velviria.almanac.fate.bean.ColorBaZiPan.DaYun daYun5 = null;
        com.velviria.almanac.fate.bean.ColorBaZiPan.DaYun daYun6 = null;
        com.velviria.almanac.fate.bean.ColorBaZiPan.DaYun daYun7 = null;
        java.lang.String daYun0Year = null;
        java.lang.String daYun1Year = null;
        java.lang.String daYun2Year = null;
        java.lang.String daYun3Year = null;
        java.lang.String daYun4Year = null;
        java.lang.String daYun5Year = null;
        java.lang.String daYun6Year = null;
        java.lang.String daYun7Year = null;
        java.util.List<com.velviria.almanac.fate.bean.AnalyseCaiYunData.Tgdz> daYun0Tgdz = null;
        java.util.List<com.velviria.almanac.fate.bean.AnalyseCaiYunData.Tgdz> daYun1Tgdz = null;
        java.util.List<com.velviria.almanac.fate.bean.AnalyseCaiYunData.Tgdz> daYun2Tgdz = null;
        java.util.List<com.velviria.almanac.fate.bean.AnalyseCaiYunData.Tgdz> daYun3Tgdz = null;
        java.util.List<com.velviria.almanac.fate.bean.AnalyseCaiYunData.Tgdz> daYun4Tgdz = null;
        java.util.List<com.velviria.almanac.fate.bean.AnalyseCaiYunData.Tgdz> daYun5Tgdz = null;
        java.util.List<com.velviria.almanac.fate.bean.AnalyseCaiYunData.Tgdz> daYun6Tgdz = null;
        java.util.List<com.velviria.almanac.fate.bean.AnalyseCaiYunData.Tgdz> daYun7Tgdz = null;
        com.velviria.almanac.fate.bean.AnalyseCaiYunData.Tgdz daYun0Tgdz0 = null;
        com.velviria.almanac.fate.bean.AnalyseCaiYunData.Tgdz daYun0Tgdz1 = null;
        com.velviria.almanac.fate.bean.AnalyseCaiYunData.Tgdz daYun1Tgdz0 = null;
        com.velviria.almanac.fate.bean.AnalyseCaiYunData.Tgdz daYun1Tgdz1 = null;
        com.velviria.almanac.fate.bean.AnalyseCaiYunData.Tgdz daYun2Tgdz0 = null;
        com.velviria.almanac.fate.bean.AnalyseCaiYunData.Tgdz daYun2Tgdz1 = null;
        com.velviria.almanac.fate.bean.AnalyseCaiYunData.Tgdz daYun3Tgdz0 = null;
        com.velviria.almanac.fate.bean.AnalyseCaiYunData.Tgdz daYun3Tgdz1 = null;
        com.velviria.almanac.fate.bean.AnalyseCaiYunData.Tgdz daYun4Tgdz0 = null;
        com.velviria.almanac.fate.bean.AnalyseCaiYunData.Tgdz daYun4Tgdz1 = null;
        com.velviria.almanac.fate.bean.AnalyseCaiYunData.Tgdz daYun5Tgdz0 = null;
        com.velviria.almanac.fate.bean.AnalyseCaiYunData.Tgdz daYun5Tgdz1 = null;
        com.velviria.almanac.fate.bean.AnalyseCaiYunData.Tgdz daYun6Tgdz0 = null;
        com.velviria.almanac.fate.bean.AnalyseCaiYunData.Tgdz daYun6Tgdz1 = null;
        com.velviria.almanac.fate.bean.AnalyseCaiYunData.Tgdz daYun7Tgdz0 = null;
        com.velviria.almanac.fate.bean.AnalyseCaiYunData.Tgdz daYun7Tgdz1 = null;
        java.lang.String daYun0Tgdz0Value = null;
        java.lang.String daYun0Tgdz1Value = null;
        java.lang.String daYun1Tgdz0Value = null;
        java.lang.String daYun1Tgdz1Value = null;
        java.lang.String daYun2Tgdz0Value = null;
        java.lang.String daYun2Tgdz1Value = null;
        java.lang.String daYun3Tgdz0Value = null;
        java.lang.String daYun3Tgdz1Value = null;
        java.lang.String daYun4Tgdz0Value = null;
        java.lang.String daYun4Tgdz1Value = null;
        java.lang.String daYun5Tgdz0Value = null;
        java.lang.String daYun5Tgdz1Value = null;
        java.lang.String daYun6Tgdz0Value = null;
        java.lang.String daYun6Tgdz1Value = null;
        java.lang.String daYun7Tgdz0Value = null;
        java.lang.String daYun7Tgdz1Value = null;
        java.lang.String daYun0Gz = null;
        java.lang.String daYun1Gz = null;
        java.lang.String daYun2Gz = null;
        java.lang.String daYun3Gz = null;
        java.lang.String daYun4Gz = null;
        java.lang.String daYun5Gz = null;
        java.lang.String daYun6Gz = null;
        java.lang.String daYun7Gz = null;

        // 0x3 covers the bean bit and the invalidate bit. Since these are the only two flags, any
        // nonzero snapshot recomputes everything.
        if ((dirtyFlags & 0x3L) != 0) {

                // The bean has one entry point, daYunPaiPan. It splits into colorBaZiPan, which
                // feeds the table and the period list, and qiDaYun, which feeds the text rows.
                if (bean != null) {
                    // read bean.daYunPaiPan
                    beanDaYunPaiPan = bean.getDaYunPaiPan();
                }

                if (beanDaYunPaiPan != null) {
                    // read bean.daYunPaiPan.colorBaZiPan
                    colorBaZiPan = beanDaYunPaiPan.getColorBaZiPan();
                    // read bean.daYunPaiPan.qiDaYun
                    daYunPaiPanQiDaYun = beanDaYunPaiPan.getQiDaYun();
                }

                // The period list is read as a whole here and indexed below. The qiDaYun string
                // goes straight to slot 3.
                if (colorBaZiPan != null) {
                    // read bean.daYunPaiPan.colorBaZiPan.qiDaYun
                    colorBaZiPanQiDaYun = colorBaZiPan.getQiDaYun();
                    // read bean.daYunPaiPan.colorBaZiPan.daYun
                    colorBaZiPanDaYun = colorBaZiPan.getDaYun();
                }
                // title goes to the base-class title view, baZiDaYun to slot 20, and mingCiShiYi
                // is opened in the next step.
                if (daYunPaiPanQiDaYun != null) {
                    // read bean.daYunPaiPan.qiDaYun.baZiDaYun
                    qiDaYunBaZiDaYun = daYunPaiPanQiDaYun.getBaZiDaYun();
                    // read bean.daYunPaiPan.qiDaYun.title
                    qiDaYunTitle = daYunPaiPanQiDaYun.getTitle();
                    // read bean.daYunPaiPan.qiDaYun.mingCiShiYi
                    mingCiShiYi = daYunPaiPanQiDaYun.getMingCiShiYi();
                }
                // getFromList returns null for an index outside the list. A list of five entries
                // fills daYun0 to daYun4 and leaves daYun5 to daYun7 null, so their cells get
                // null. Entries past index 7 are never read.
                if (colorBaZiPanDaYun != null) {
                    // read bean.daYunPaiPan.colorBaZiPan.daYun[7]
                    daYun7 = androidx.databinding.ViewDataBinding.getFromList(colorBaZiPanDaYun, 7);
                    // read bean.daYunPaiPan.colorBaZiPan.daYun[0]
                    daYun0 = androidx.databinding.ViewDataBinding.getFromList(colorBaZiPanDaYun, 0);
                    // read bean.daYunPaiPan.colorBaZiPan.daYun[4]
                    daYun4 = androidx.databinding.ViewDataBinding.getFromList(colorBaZiPanDaYun, 4);
                    // read bean.daYunPaiPan.colorBaZiPan.daYun[1]
                    daYun1 = androidx.databinding.ViewDataBinding.getFromList(colorBaZiPanDaYun, 1);
                    // read bean.daYunPaiPan.colorBaZiPan.daYun[5]
                    daYun5 = androidx.databinding.ViewDataBinding.getFromList(colorBaZiPanDaYun, 5);
                    // read bean.daYunPaiPan.colorBaZiPan.daYun[2]
                    daYun2 = androidx.databinding.ViewDataBinding.getFromList(colorBaZiPanDaYun, 2);
                    // read bean.daYunPaiPan.colorBaZiPan.daYun[6]
                    daYun6 = androidx.databinding.ViewDataBinding.getFromList(colorBaZiPanDaYun, 6);
                    // read bean.daYunPaiPan.colorBaZiPan.daYun[3]
                    daYun3 = androidx.databinding.ViewDataBinding.getFromList(colorBaZiPanDaYun, 3);
                }
                // dec stays a list and is passed whole to reMark; title is plain text for slot 21.
                if (mingCiShiYi != null) {
                    // read bean.daYunPaiPan.qiDaYun.mingCiShiYi.dec
                    mingCiShiYiDec = mingCiShiYi.getDec();
                    // read bean.daYunPaiPan.qiDaYun.mingCiShiYi.title
                    mingCiShiYiTitle = mingCiShiYi.getTitle();
                }

                // Each period supplies its year string and its tgdz list. The eight blocks are
                // independent, so the order in which they run has no effect.
                if (daYun7 != null) {
                    // read bean.daYunPaiPan.colorBaZiPan.daYun[7].tgdz
                    daYun7Tgdz = daYun7.getTgdz();
                    // read bean.daYunPaiPan.colorBaZiPan.daYun[7].year
                    daYun7Year = daYun7.getYear();
                }
                if (daYun0 != null) {
                    // read bean.daYunPaiPan.colorBaZiPan.daYun[0].tgdz
                    daYun0Tgdz = daYun0.getTgdz();
                    // read bean.daYunPaiPan.colorBaZiPan.daYun[0].year
                    daYun0Year = daYun0.getYear();
                }
                if (daYun4 != null) {
                    // read bean.daYunPaiPan.colorBaZiPan.daYun[4].tgdz
                    daYun4Tgdz = daYun4.getTgdz();
                    // read bean.daYunPaiPan.colorBaZiPan.daYun[4].year
                    daYun4Year = daYun4.getYear();
                }
                if (daYun1 != null) {
                    // read bean.daYunPaiPan.colorBaZiPan.daYun[1].year
                    daYun1Year = daYun1.getYear();
                    // read bean.daYunPaiPan.colorBaZiPan.daYun[1].tgdz
                    daYun1Tgdz = daYun1.getTgdz();
                }
                if (daYun5 != null) {
                    // read bean.daYunPaiPan.colorBaZiPan.daYun[5].tgdz
                    daYun5Tgdz = daYun5.getTgdz();
                    // read bean.daYunPaiPan.colorBaZiPan.daYun[5].year
                    daYun5Year = daYun5.getYear();
                }
                if (daYun2 != null) {
                    // read bean.daYunPaiPan.colorBaZiPan.daYun[2].year
                    daYun2Year = daYun2.getYear();
                    // read bean.daYunPaiPan.colorBaZiPan.daYun[2].tgdz
                    daYun2Tgdz = daYun2.getTgdz();
                }
                if (daYun6 != null) {
                    // read bean.daYunPaiPan.colorBaZiPan.daYun[6].tgdz
                    daYun6Tgdz = daYun6.getTgdz();
                    // read bean.daYunPaiPan.colorBaZiPan.daYun[6].year
                    daYun6Year = daYun6.getYear();
                }
                if (daYun3 != null) {
                    // read bean.daYunPaiPan.colorBaZiPan.daYun[3].tgdz
                    daYun3Tgdz = daYun3.getTgdz();
                    // read bean.daYunPaiPan.colorBaZiPan.daYun[3].year
                    daYun3Year = daYun3.getYear();
                }

                // Only tgdz indices 0 and 1 are read. A one-element list leaves the index-1 entry
                // null, and any entries after index 1 are ignored.
                if (daYun7Tgdz != null) {
                    // read bean.daYunPaiPan.colorBaZiPan.daYun[7].tgdz[0]
                    daYun7Tgdz0 = androidx.databinding.ViewDataBinding.getFromList(daYun7Tgdz, 0);
                    // read bean.daYunPaiPan.colorBaZiPan.daYun[7].tgdz[1]
                    daYun7Tgdz1 = androidx.databinding.ViewDataBinding.getFromList(daYun7Tgdz, 1);
                }
                if (daYun0Tgdz != null) {
                    // read bean.daYunPaiPan.colorBaZiPan.daYun[0].tgdz[0]
                    daYun0Tgdz0 = androidx.databinding.ViewDataBinding.getFromList(daYun0Tgdz, 0);
                    // read bean.daYunPaiPan.colorBaZiPan.daYun[0].tgdz[1]
                    daYun0Tgdz1 = androidx.databinding.ViewDataBinding.getFromList(daYun0Tgdz, 1);
                }
                if (daYun4Tgdz != null) {
                    // read bean.daYunPaiPan.colorBaZiPan.daYun[4].tgdz[1]
                    daYun4Tgdz1 = androidx.databinding.ViewDataBinding.getFromList(daYun4Tgdz, 1);
                    // read bean.daYunPaiPan.colorBaZiPan.daYun[4].tgdz[0]
                    daYun4Tgdz0 = androidx.databinding.ViewDataBinding.getFromList(daYun4Tgdz, 0);
                }
                if (daYun1Tgdz != null) {
                    // read bean.daYunPaiPan.colorBaZiPan.daYun[1].tgdz[0]
                    daYun1Tgdz0 = androidx.databinding.ViewDataBinding.getFromList(daYun1Tgdz, 0);
                    // read bean.daYunPaiPan.colorBaZiPan.daYun[1].tgdz[1]
                    daYun1Tgdz1 = androidx.databinding.ViewDataBinding.getFromList(daYun1Tgdz, 1);
                }
                if (daYun5Tgdz != null) {
                    // read bean.daYunPaiPan.colorBaZiPan.daYun[5].tgdz[0]
                    daYun5Tgdz0 = androidx.databinding.ViewDataBinding.getFromList(daYun5Tgdz, 0);
                    // read bean.daYunPaiPan.colorBaZiPan.daYun[5].tgdz[1]
                    daYun5Tgdz1 = androidx.databinding.ViewDataBinding.getFromList(daYun5Tgdz, 1);
                }
                if (daYun2Tgdz != null) {
                    // read bean.daYunPaiPan.colorBaZiPan.daYun[2].tgdz[0]
                    daYun2Tgdz0 = androidx.databinding.ViewDataBinding.getFromList(daYun2Tgdz, 0);
                    // read bean.daYunPaiPan.colorBaZiPan.daYun[2].tgdz[1]
                    daYun2Tgdz1 = androidx.databinding.ViewDataBinding.getFromList(daYun2Tgdz, 1);
                }
                if (daYun6Tgdz != null) {
                    // read bean.daYunPaiPan.colorBaZiPan.daYun[6].tgdz[1]
                    daYun6Tgdz1 = androidx.databinding.ViewDataBinding.getFromList(daYun6Tgdz, 1);
                    // read bean.daYunPaiPan.colorBaZiPan.daYun[6].tgdz[0]
                    daYun6Tgdz0 = androidx.databinding.ViewDataBinding.getFromList(daYun6Tgdz, 0);
                }
                if (daYun3Tgdz != null) {
                    // read bean.daYunPaiPan.colorBaZiPan.daYun[3].tgdz[1]
                    daYun3Tgdz1 = androidx.databinding.ViewDataBinding.getFromList(daYun3Tgdz, 1);
                    // read bean.daYunPaiPan.colorBaZiPan.daYun[3].tgdz[0]
                    daYun3Tgdz0 = androidx.databinding.ViewDataBinding.getFromList(daYun3Tgdz, 0);
                }

                // read bean.daYunPaiPan.colorBaZiPan.daYun[n].tgdz[0].value and .tgdz[1].value
                if (daYun7Tgdz0 != null) {
                    // Each value read is guarded on its own, so a null entry at one index does not
                    // stop the other index from being read.
                    daYun7Tgdz0Value = daYun7Tgdz0.getValue();
                }
                if (daYun7Tgdz1 != null) {
                    daYun7Tgdz1Value = daYun7Tgdz1.getValue();
                }
                if (daYun0Tgdz0 != null) {
                    daYun0Tgdz0Value = daYun0Tgdz0.getValue();
                }
                if (daYun0Tgdz1 != null) {
                    daYun0Tgdz1Value = daYun0Tgdz1.getValue();
                }
                if (daYun4Tgdz1 != null) {
                    daYun4Tgdz1Value = daYun4Tgdz1.getValue();
                }
                if (daYun4Tgdz0 != null) {
                    daYun4Tgdz0Value = daYun4Tgdz0.getValue();
                }
                if (daYun1Tgdz0 != null) {
                    daYun1Tgdz0Value = daYun1Tgdz0.getValue();
                }
                if (daYun1Tgdz1 != null) {
                    daYun1Tgdz1Value = daYun1Tgdz1.getValue();
                }
                if (daYun5Tgdz0 != null) {
                    daYun5Tgdz0Value = daYun5Tgdz0.getValue();
                }
                if (daYun5Tgdz1 != null) {
                    daYun5Tgdz1Value = daYun5Tgdz1.getValue();
                }
                if (daYun2Tgdz0 != null) {
                    daYun2Tgdz0Value = daYun2Tgdz0.getValue();
                }
                if (daYun2Tgdz1 != null) {
                    daYun2Tgdz1Value = daYun2Tgdz1.getValue();
                }
                if (daYun6Tgdz1 != null) {
                    daYun6Tgdz1Value = daYun6Tgdz1.getValue();
                }
                if (daYun6Tgdz0 != null) {
                    daYun6Tgdz0Value = daYun6Tgdz0.getValue();
                }
                if (daYun3Tgdz1 != null) {
                    daYun3Tgdz1Value = daYun3Tgdz1.getValue();
                }
                if (daYun3Tgdz0 != null) {
                    daYun3Tgdz0Value = daYun3Tgdz0.getValue();
                }

                // stem and branch text of each daYun: tgdz[0].value + tgdz[1].value
                daYun7Gz = daYun7Tgdz0Value + daYun7Tgdz1Value;
                // The cell text is always the index-0 value followed by the index-1 value. For
                // example, values "A" and "B" give "AB".
                daYun0Gz = daYun0Tgdz0Value + daYun0Tgdz1Value;
                daYun4Gz = daYun4Tgdz0Value + daYun4Tgdz1Value;
                daYun1Gz = daYun1Tgdz0Value + daYun1Tgdz1Value;
                daYun5Gz = daYun5Tgdz0Value + daYun5Tgdz1Value;
                daYun2Gz = daYun2Tgdz0Value + daYun2Tgdz1Value;
                daYun6Gz = daYun6Tgdz0Value + daYun6Tgdz1Value;
                daYun3Gz = daYun3Tgdz0Value + daYun3Tgdz1Value;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // All views below are written in every pass, with no per-field change check. Unchanged
            // data is written again.
            com.velviria.almanac.fate.widget.BaZiTableView.setDataList(this.mboundView1, colorBaZiPan);
            // Year strings go through AdapterUtils.setTextInt, while every other text cell uses
            // TextViewBindingAdapter.setText, which leaves a view untouched when the new text
            // equals its current text.
            com.velviria.almanac.base.adapter.AdapterUtils.setTextInt(this.mboundView10, daYun6Year);
            com.velviria.almanac.base.adapter.AdapterUtils.setTextInt(this.mboundView11, daYun7Year);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, daYun0Gz);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, daYun1Gz);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, daYun2Gz);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, daYun3Gz);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, daYun4Gz);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, daYun5Gz);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, daYun6Gz);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19, daYun7Gz);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView20, qiDaYunBaZiDaYun);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView21, mingCiShiYiTitle);
            // The dec list from mingCiShiYi is handed over as it is, and may be null.
            com.velviria.almanac.fate.adapter.FateTextBindingAdapters.reMark(this.mboundView22, mingCiShiYiDec);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, colorBaZiPanQiDaYun);
            com.velviria.almanac.base.adapter.AdapterUtils.setTextInt(this.mboundView4, daYun0Year);
            com.velviria.almanac.base.adapter.AdapterUtils.setTextInt(this.mboundView5, daYun1Year);
            com.velviria.almanac.base.adapter.AdapterUtils.setTextInt(this.mboundView6, daYun2Year);
            com.velviria.almanac.base.adapter.AdapterUtils.setTextInt(this.mboundView7, daYun3Year);
            com.velviria.almanac.base.adapter.AdapterUtils.setTextInt(this.mboundView8, daYun4Year);
            com.velviria.almanac.base.adapter.AdapterUtils.setTextInt(this.mboundView9, daYun5Year);
            // The title TextView is the base-class field from slot 2. It shows
            // daYunPaiPan.qiDaYun.title.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vTvQiDayunTitle, qiDaYunTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
