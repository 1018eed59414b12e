/*
 * Binds a LiuNianData bean and an Integer type onto a fixed layout of one LinearLayout, thirty
 * TextViews and a year header row. Each setter records which input changed as a bit in mDirtyFlags
 * and asks for a rebind. executeBindings later takes and clears those bits under the same lock and
 * refreshes only the views that the changed input feeds. The bean drives all text and colours
 * through BaZiFormatter and the bean's nested getters, while the type alone drives the rlYear
 * visibility. Views are located once, in the constructor, from the array built by mapBindings.
 */
package com.velviria.almanac.fate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velviria.almanac.fate.R;
import com.velviria.almanac.fate.bean.LiuNianBaZiFenXi;
import com.velviria.almanac.fate.bean.LiuNianDec;
import com.velviria.almanac.fate.bean.LiuNianDiZhi;
import com.velviria.almanac.fate.bean.LiuNianMingCiJieShi;
import com.velviria.almanac.fate.bean.LiuNianShenSha;
import com.velviria.almanac.fate.bean.LiuNianTianGan;
import com.velviria.almanac.fate.bean.LiuNianZongShu;

import java.util.List;

import app.binding2.DataBindingIds;

import app.fate.wuxing.BaZiFormatter;

public class FateHolderLiunianSyntheticalBindingImpl extends FateHolderLiunianSyntheticalBinding {

    /**
     * The layout includes no other layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of the five views that carry no binding expression to slots 31 to 35 of the
     * bindings array, after slots 0 to 30, which hold the tagged bound views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivPrev, 31);
        sViewsWithIds.put(R.id.tvYear, 32);
        sViewsWithIds.put(R.id.ivNext, 33);
        sViewsWithIds.put(R.id.tvDate, 34);
        sViewsWithIds.put(R.id.tvTitle, 35);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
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

    // 0x1: type, 0x2: bean, 0x4: rebind everything
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the view tree once and fills a 36-slot array, one slot per view this class
     * or its parent keeps; the private constructor then unpacks that array.
     */
    public FateHolderLiunianSyntheticalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }

    private  FateHolderLiunianSyntheticalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class there are no observable fields to watch; the views from slots
        // 33, 31, 1, 34, 35 and 32 are cast to the types the parent constructor takes, in the
        // order it takes them.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (com.textutils.textview.view.SuperTextView) bindings[32]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag that mapBindings used to find each bound view leaves that view's tag
        // free for other uses; the same is done below for every bound view and for rlYear.
        this.mboundView0.setTag(null);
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
        this.rlYear.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Replaces the initial -1 flags with the single rebind-everything bit, so the first
        // executeBindings refreshes both the text group and the visibility group.
        invalidateAll();
    }

    /**
     * Assigns the flags rather than ORing them, because 0x4 already satisfies both the 0x5 and the
     * 0x6 masks tested in executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * A non-zero value means a setter or invalidateAll has run since executeBindings last cleared
     * the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Hands a generic variable id to the matching typed setter. A value of the wrong class throws
     * ClassCastException at the cast, and an unknown id returns false without changing any state.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (DataBindingIds.type == variableId) {
            setType((java.lang.Integer) variable);
        }
        else if (DataBindingIds.bean == variableId) {
            setBean((com.velviria.almanac.fate.bean.LiuNianData) variable);
        }
        else {
            // Returning false tells the caller that this binding has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written before the flag is set, so a rebind triggered by requestRebind reads
     * the new value; a null Type is later unboxed as 0.
     */
    @Override
    public void setType(@Nullable java.lang.Integer Type) {
        this.mType = Type;
        // executeBindings reads and clears the flags under this same monitor, so this
        // read-modify-write cannot interleave with the clear.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(DataBindingIds.type);
        super.requestRebind();
    }
    /**
     * Follows the same sequence as setType but sets bit 0x2, which only the 0x6 text group tests;
     * a bean change therefore does not re-evaluate rlYear visibility unless 0x4 is also set.
     */
    @Override
    public void setBean(@Nullable com.velviria.almanac.fate.bean.LiuNianData Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(DataBindingIds.bean);
        super.requestRebind();
    }

    /**
     * The constructor registered no observed fields (it passed 0), so no field change can ever
     * need a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Refreshes two independent groups: mask 0x6 (bean or everything) covers all text and colours,
     * and mask 0x5 (type or everything) covers rlYear. For example, after only setBean the
     * snapshot is 0x2, so 0x2 & 0x6 = 2 updates the texts and 0x2 & 0x5 = 0 leaves visibility
     * alone.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the snapshot and clearing the flags in one locked step means a setter called
        // while the views are being updated sets fresh bits for a later pass instead of having
        // them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied to locals once, so every view in this pass sees the same bean and
        // type.
        java.lang.Integer Type = mType;
        com.velviria.almanac.fate.bean.LiuNianData Bean = mBean;
        boolean typeInt0 = false;
        java.lang.String beanLiuNianTianGan0 = null;
        java.lang.String beanLiuNianTianGan1 = null;
        java.lang.String beanLiuNianTianGan2 = null;
        java.lang.String beanLiuNianTianGan3 = null;
        java.lang.String beanLiuNianTianGan4 = null;
        java.lang.String beanLiuNianDiZhi0 = null;
        java.lang.String beanLiuNianDiZhi1 = null;
        java.lang.String beanLiuNianDiZhi2 = null;
        java.lang.String beanLiuNianDiZhi3 = null;
        java.lang.String beanLiuNianDiZhi4 = null;
        java.lang.CharSequence beanLiuNianzangGanValue0 = null;
        java.lang.CharSequence beanLiuNianzangGanValue1 = null;
        java.lang.CharSequence beanLiuNianzangGanValue2 = null;
        java.lang.CharSequence beanLiuNianzangGanValue3 = null;
        java.lang.CharSequence beanLiuNianzangGanValue4 = null;
        java.lang.String beanLiuNianNaYing0 = null;
        java.lang.String beanLiuNianNaYing1 = null;
        java.lang.String beanLiuNianNaYing2 = null;
        java.lang.String beanLiuNianNaYing3 = null;
        java.lang.String beanLiuNianNaYing4 = null;
        java.lang.String beanLiuNianShiShen0 = null;
        java.lang.String beanLiuNianShiShen1 = null;
        java.lang.String beanLiuNianShiShen2 = null;
        java.lang.String beanLiuNianShiShen3 = null;
        java.lang.String beanLiuNianShiShen4 = null;
        java.lang.String beanZongShuDec = null;
        java.lang.String shenShaText = null;
        java.lang.String beanMingCiJieShiTitle = null;
        java.util.List<java.lang.String> beanMingCiJieShiDec = null;
        java.lang.String tianGanColor = null;
        java.lang.String diZhiColor = null;

        if ((dirtyFlags & 0x5L) != 0) {
            // safeUnbox turns a null Type into 0, so both null and 0 make typeInt0 true.
            typeInt0 = safeUnbox(Type) == 0;
        }

        // Only bit 0x2 or 0x4 leads to recomputing the bean-derived values; otherwise these locals
        // stay null, and they go unused because the apply block tests the same mask.
        if ((dirtyFlags & 0x6L) != 0) {
            // Each BaZiFormatter getter takes a column index from 0 to 4 together with the bean.
            // getLiuNianTianGanDiZhi returns the TianGan text when passed true and the DiZhi text
            // when passed false, so one index yields both cells of a column. These calls receive
            // the bean even when it is null.
            beanLiuNianNaYing2 = BaZiFormatter.INSTANCE.getLiuNianNaYing(2, Bean);
            beanLiuNianzangGanValue2 = BaZiFormatter.INSTANCE.getLiuNianzangGanValue(2, Bean);
            beanLiuNianTianGan2 = BaZiFormatter.INSTANCE.getLiuNianTianGanDiZhi(2, Bean, true);
            beanLiuNianTianGan3 = BaZiFormatter.INSTANCE.getLiuNianTianGanDiZhi(3, Bean, true);
            beanLiuNianShiShen4 = BaZiFormatter.INSTANCE.getLiuNianShiShen(4, Bean);
            beanLiuNianShiShen1 = BaZiFormatter.INSTANCE.getLiuNianShiShen(1, Bean);
            beanLiuNianNaYing0 = BaZiFormatter.INSTANCE.getLiuNianNaYing(0, Bean);
            beanLiuNianDiZhi1 = BaZiFormatter.INSTANCE.getLiuNianTianGanDiZhi(1, Bean, false);
            beanLiuNianShiShen2 = BaZiFormatter.INSTANCE.getLiuNianShiShen(2, Bean);
            beanLiuNianTianGan1 = BaZiFormatter.INSTANCE.getLiuNianTianGanDiZhi(1, Bean, true);
            beanLiuNianzangGanValue3 = BaZiFormatter.INSTANCE.getLiuNianzangGanValue(3, Bean);
            beanLiuNianDiZhi4 = BaZiFormatter.INSTANCE.getLiuNianTianGanDiZhi(4, Bean, false);
            beanLiuNianShiShen3 = BaZiFormatter.INSTANCE.getLiuNianShiShen(3, Bean);
            beanLiuNianDiZhi3 = BaZiFormatter.INSTANCE.getLiuNianTianGanDiZhi(3, Bean, false);
            beanLiuNianzangGanValue1 = BaZiFormatter.INSTANCE.getLiuNianzangGanValue(1, Bean);
            beanLiuNianzangGanValue4 = BaZiFormatter.INSTANCE.getLiuNianzangGanValue(4, Bean);
            beanLiuNianDiZhi2 = BaZiFormatter.INSTANCE.getLiuNianTianGanDiZhi(2, Bean, false);
            beanLiuNianShiShen0 = BaZiFormatter.INSTANCE.getLiuNianShiShen(0, Bean);
            beanLiuNianTianGan0 = BaZiFormatter.INSTANCE.getLiuNianTianGanDiZhi(0, Bean, true);
            beanLiuNianNaYing1 = BaZiFormatter.INSTANCE.getLiuNianNaYing(1, Bean);
            beanLiuNianzangGanValue0 = BaZiFormatter.INSTANCE.getLiuNianzangGanValue(0, Bean);
            beanLiuNianNaYing4 = BaZiFormatter.INSTANCE.getLiuNianNaYing(4, Bean);
            beanLiuNianTianGan4 = BaZiFormatter.INSTANCE.getLiuNianTianGanDiZhi(4, Bean, true);
            beanLiuNianNaYing3 = BaZiFormatter.INSTANCE.getLiuNianNaYing(3, Bean);
            beanLiuNianDiZhi0 = BaZiFormatter.INSTANCE.getLiuNianTianGanDiZhi(0, Bean, false);

            LiuNianMingCiJieShi beanMingCiJieShi = null;
            LiuNianZongShu beanZongShu = null;
            LiuNianBaZiFenXi beanBaZiFenXi = null;
            LiuNianShenSha beanShenSha = null;
            // Each level of the bean is null-checked before the code goes deeper, so a missing
            // bean, section or list leaves the matching locals null, and their views receive null
            // text or colour.
            if (Bean != null) {
                beanMingCiJieShi = Bean.getMingCiJieShi();
                beanZongShu = Bean.getZongShu();
                beanBaZiFenXi = Bean.getBaZiFenXi();
                beanShenSha = Bean.getShenSha();
            }
            if (beanMingCiJieShi != null) {
                beanMingCiJieShiDec = beanMingCiJieShi.getDec();
                beanMingCiJieShiTitle = beanMingCiJieShi.getTitle();
            }
            if (beanZongShu != null) {
                beanZongShuDec = beanZongShu.getDec();
            }
            LiuNianDec beanBaZiFenXiDec = null;
            if (beanBaZiFenXi != null) {
                beanBaZiFenXiDec = beanBaZiFenXi.getDec();
            }
            java.lang.String beanShenShaDec = null;
            if (beanShenSha != null) {
                beanShenShaDec = beanShenSha.getDec();
            }
            // The TianGan and DiZhi lists come only from the BaZiFenXi dec; they supply colours,
            // while the cell texts come from BaZiFormatter.
            List<LiuNianTianGan> tianGanList = null;
            List<LiuNianDiZhi> diZhiList = null;
            if (beanBaZiFenXiDec != null) {
                diZhiList = beanBaZiFenXiDec.getDiZhi();
                tianGanList = beanBaZiFenXiDec.getTianGan();
            }
            // A fixed label prefix is joined to beanShenShaDec by string concatenation, which
            // writes the word null when the ShenSha section or its dec is absent.
            shenShaText = "\u6d41\u5e74\u795e\u715e " + beanShenShaDec;
            // the first heavenly stem and earthly branch decide the text colours
            LiuNianDiZhi firstDiZhi = null;
            // getFromList returns null when the index is out of range, so an empty DiZhi or
            // TianGan list leaves its colour null instead of throwing.
            if (diZhiList != null) {
                firstDiZhi = getFromList(diZhiList, 0);
            }
            LiuNianTianGan firstTianGan = null;
            if (tianGanList != null) {
                firstTianGan = getFromList(tianGanList, 0);
            }
            // Only element 0 of each list is read, and that one colour is then shared by all five
            // cells of its row.
            if (firstDiZhi != null) {
                diZhiColor = firstDiZhi.getColor();
            }
            if (firstTianGan != null) {
                tianGanColor = firstTianGan.getColor();
            }
        }

        // This block tests the same 0x6 mask as the compute block, so every local used here was
        // filled in this pass; views are set even when a value is null, which overwrites what an
        // earlier bean put there.
        if ((dirtyFlags & 0x6L) != 0) {
            // Colour is applied before text on each cell. Views 8 to 12 show columns 0 to 4 of the
            // TianGan row, and views 13 to 17 show the DiZhi row.
            com.velviria.almanac.base.adapter.BindingAdapters.setStrToTextColor(this.mboundView10, (java.lang.String) tianGanColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, beanLiuNianTianGan2);
            com.velviria.almanac.base.adapter.BindingAdapters.setStrToTextColor(this.mboundView11, (java.lang.String) tianGanColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, beanLiuNianTianGan3);
            com.velviria.almanac.base.adapter.BindingAdapters.setStrToTextColor(this.mboundView12, (java.lang.String) tianGanColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, beanLiuNianTianGan4);
            com.velviria.almanac.base.adapter.BindingAdapters.setStrToTextColor(this.mboundView13, (java.lang.String) diZhiColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, beanLiuNianDiZhi0);
            com.velviria.almanac.base.adapter.BindingAdapters.setStrToTextColor(this.mboundView14, (java.lang.String) diZhiColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, beanLiuNianDiZhi1);
            com.velviria.almanac.base.adapter.BindingAdapters.setStrToTextColor(this.mboundView15, (java.lang.String) diZhiColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, beanLiuNianDiZhi2);
            com.velviria.almanac.base.adapter.BindingAdapters.setStrToTextColor(this.mboundView16, (java.lang.String) diZhiColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, beanLiuNianDiZhi3);
            com.velviria.almanac.base.adapter.BindingAdapters.setStrToTextColor(this.mboundView17, (java.lang.String) diZhiColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, beanLiuNianDiZhi4);
            // Views 18 to 22 take zangGan values 0 to 4 as CharSequence, which keeps any spans the
            // formatter built. Views 23 to 27 take NaYing and views 3 to 7 take ShiShen, in the
            // same column order.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, beanLiuNianzangGanValue0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19, beanLiuNianzangGanValue1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, beanZongShuDec);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView20, beanLiuNianzangGanValue2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView21, beanLiuNianzangGanValue3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView22, beanLiuNianzangGanValue4);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView23, beanLiuNianNaYing0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView24, beanLiuNianNaYing1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView25, beanLiuNianNaYing2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView26, beanLiuNianNaYing3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView27, beanLiuNianNaYing4);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView28, shenShaText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView29, beanMingCiJieShiTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, beanLiuNianShiShen0);
            // The MingCiJieShi dec list is passed whole to reMark rather than through setText.
            com.velviria.almanac.fate.adapter.FateTextBindingAdapters.reMark(this.mboundView30, beanMingCiJieShiDec);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, beanLiuNianShiShen1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, beanLiuNianShiShen2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, beanLiuNianShiShen3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, beanLiuNianShiShen4);
            com.velviria.almanac.base.adapter.BindingAdapters.setStrToTextColor(this.mboundView8, (java.lang.String) tianGanColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, beanLiuNianTianGan0);
            com.velviria.almanac.base.adapter.BindingAdapters.setStrToTextColor(this.mboundView9, (java.lang.String) tianGanColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, beanLiuNianTianGan1);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // goneByBool receives true when the type is 0 or null and false for any other value.
            com.velviria.almanac.base.adapter.BindingAdapters.goneByBool(this.rlYear, typeInt0);
        }
    }
}
