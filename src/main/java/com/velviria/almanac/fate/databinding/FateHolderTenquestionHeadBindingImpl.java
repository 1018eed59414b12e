/*
 * Binds one TenQuestionData bean into a fixed head layout of 22 views. The constructor maps the
 * views into slots and schedules a first bind, setBean stores the bean and raises a dirty bit, and
 * executeBindings later reads the bean's answer and writes it into the views. Dirty state lives in
 * mDirtyFlags and is guarded by this object's monitor: bit 0x1 means the bean changed and bit 0x2
 * means everything was invalidated, and either one rewrites every bound view. The colorBaZiPan
 * lists are read only at positions 0 to 3, so four columns are filled whatever the list sizes, and
 * any missing level leaves its views with null values.
 */
package com.velviria.almanac.fate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velviria.almanac.fate.R;
import com.velviria.almanac.fate.bean.TenQuestionData;

import app.binding2.DataBindingIds;

import app.fate.wuxing.BaZiFormatter;

public class FateHolderTenquestionHeadBindingImpl extends FateHolderTenquestionHeadBinding  {

    /**
     * No included layouts are declared, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slot indexes in the bindings array; views not listed here (slots 0 to
        // 18) are located through their binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 19 to 21 are reached by id; together with the tagged slots 0 to 18 they fill the
        // 22-slot array sized in the public constructor.
        sViewsWithIds.put(R.id.tvGuaTitle, 19);
        sViewsWithIds.put(R.id.vRvGua, 20);
        sViewsWithIds.put(R.id.vLockBox, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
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

    public FateHolderTenquestionHeadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an array of 22 entries, one per slot index 0 to 21;
        // the count must be one more than the highest slot used, or the slot 21 lookup would fall
        // outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FateHolderTenquestionHeadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which is why onFieldChange has nothing to
        // handle; slots 18 to 21 go to the parent's public fields, and each cast must match the
        // view type at that slot in the layout, or construction fails with a ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (com.velviria.almanac.fate.widget.FateLockBoxView) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            );
        // Slots 0 to 17 are kept privately; clearing each tag removes the marker that mapBindings
        // used to find the view.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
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
        // tvAnalysis (slot 18) was also found by tag, so its tag is cleared as well; the id-mapped
        // views in slots 19 to 21 keep their tags.
        this.tvAnalysis.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // By this point the field initializer has set every bit of mDirtyFlags, and invalidateAll
        // narrows it to 0x2 before asking for the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is dropped; that is harmless because
                // 0x2 alone already makes executeBindings read the bean and rewrite every view.
                mDirtyFlags = 0x2L;
        }
        // Only asks for a rebind; the actual view writes happen later in executeBindings, not
        // inside this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any dirty bit is set; executeBindings clears them, so after a bind this
        // returns false until the next setBean or invalidateAll.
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
        if (DataBindingIds.bean == variableId) {
            setBean((TenQuestionData) variable);
        }
        else {
            // Any other id is reported as not handled and changes nothing.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable TenQuestionData Bean) {
        // The field is written outside the lock; it is the 0x1 bit set next that makes
        // executeBindings read it again.
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells any property-change callbacks registered on this binding that bean changed.
        notifyPropertyChanged(DataBindingIds.bean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to react to; bean
        // changes arrive only through setBean.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen under the lock, so a setBean that lands while views are being
        // written sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts null, so any level found missing below leaves the views that depend
        // on it with null.
        com.velviria.almanac.fate.bean.ColorBaZiPan beanAnswerColorBaZiPan = null;
        java.lang.String beanAnswerColorBaZiPanShiShen0Value = null;
        java.lang.String beanAnswerColorBaZiPanShiShen1Value = null;
        java.lang.String beanAnswerColorBaZiPanShiShen2Value = null;
        java.lang.String beanAnswerColorBaZiPanShiShen3Value = null;
        java.lang.String beanAnswerColorBaZiPanDiZhi0Color = null;
        java.lang.String beanAnswerColorBaZiPanDiZhi0Value = null;
        java.lang.String beanAnswerColorBaZiPanDiZhi1Color = null;
        java.lang.String beanAnswerColorBaZiPanDiZhi1Value = null;
        java.lang.String beanAnswerColorBaZiPanDiZhi2Color = null;
        java.lang.String beanAnswerColorBaZiPanDiZhi2Value = null;
        java.lang.String beanAnswerColorBaZiPanDiZhi3Color = null;
        java.lang.String beanAnswerColorBaZiPanDiZhi3Value = null;
        java.lang.String beanAnswerColorBaZiPanTianGan0Color = null;
        java.lang.String beanAnswerColorBaZiPanTianGan0Value = null;
        java.lang.String beanAnswerColorBaZiPanTianGan1Color = null;
        java.lang.String beanAnswerColorBaZiPanTianGan1Value = null;
        java.lang.String beanAnswerColorBaZiPanTianGan2Color = null;
        java.lang.String beanAnswerColorBaZiPanTianGan2Value = null;
        java.lang.String beanAnswerColorBaZiPanTianGan3Color = null;
        java.lang.String beanAnswerColorBaZiPanTianGan3Value = null;
        java.lang.CharSequence paiPanZangGan0 = null;
        java.lang.CharSequence paiPanZangGan1 = null;
        java.lang.CharSequence paiPanZangGan2 = null;
        java.lang.CharSequence paiPanZangGan3 = null;
        java.util.List<java.lang.String> beanAnswerContentDec = null;
        com.velviria.almanac.fate.bean.TenQuestionContent beanAnswerContent = null;
        com.velviria.almanac.fate.bean.TenQuestionAnswer beanAnswer = null;
        com.velviria.almanac.fate.bean.TenQuestionData bean = mBean;
        java.lang.String beanAnswerQiGuaSiZhuDesc = null;

        // 0x3 covers both bits, so a bean change and a full invalidation take the same path; with
        // neither bit set nothing is read or written.
        if ((dirtyFlags & 0x3L) != 0) {

                if (bean != null) {
                    // read bean.answer
                    beanAnswer = bean.getAnswer();
                }

                // content, colorBaZiPan and qiGuaSiZhuDesc all hang off answer; when bean or
                // answer is null all three stay null.
                if (beanAnswer != null) {
                    // read bean.answer.content
                    beanAnswerContent = beanAnswer.getContent();
                    // read bean.answer.colorBaZiPan
                    beanAnswerColorBaZiPan = beanAnswer.getColorBaZiPan();
                    // read bean.answer.qiGuaSiZhuDesc
                    beanAnswerQiGuaSiZhuDesc = beanAnswer.getQiGuaSiZhuDesc();
                }

                // dec feeds only tvAnalysis, so a null content blanks that one view and nothing
                // else.
                if (beanAnswerContent != null) {
                    // read bean.answer.content.dec
                    beanAnswerContentDec = beanAnswerContent.getDec();
                }

                // The three lists are each null-checked on their own, so one missing list blanks
                // only its own row of four views.
                if (beanAnswerColorBaZiPan != null) {
                    // read bean.answer.colorBaZiPan.shiShen
                    java.util.List<com.velviria.almanac.fate.bean.ColorBaZiPan.ShiShen> beanAnswerColorBaZiPanShiShen = beanAnswerColorBaZiPan.getShiShen();
                    // read bean.answer.colorBaZiPan.diZhi
                    java.util.List<com.velviria.almanac.fate.bean.ColorBaZiPan.DiZhi> beanAnswerColorBaZiPanDiZhi = beanAnswerColorBaZiPan.getDiZhi();
                    // read bean.answer.colorBaZiPan.tianGan
                    java.util.List<com.velviria.almanac.fate.bean.ColorBaZiPan.TianGan> beanAnswerColorBaZiPanTianGan = beanAnswerColorBaZiPan.getTianGan();

                    // Element holders are scoped to this block; only their extracted strings are
                    // needed later.
                    com.velviria.almanac.fate.bean.ColorBaZiPan.ShiShen beanAnswerColorBaZiPanShiShen2 = null;
                    com.velviria.almanac.fate.bean.ColorBaZiPan.ShiShen beanAnswerColorBaZiPanShiShen3 = null;
                    com.velviria.almanac.fate.bean.ColorBaZiPan.ShiShen beanAnswerColorBaZiPanShiShen1 = null;
                    com.velviria.almanac.fate.bean.ColorBaZiPan.ShiShen beanAnswerColorBaZiPanShiShen0 = null;
                    com.velviria.almanac.fate.bean.ColorBaZiPan.DiZhi beanAnswerColorBaZiPanDiZhi3 = null;
                    com.velviria.almanac.fate.bean.ColorBaZiPan.DiZhi beanAnswerColorBaZiPanDiZhi1 = null;
                    com.velviria.almanac.fate.bean.ColorBaZiPan.DiZhi beanAnswerColorBaZiPanDiZhi0 = null;
                    com.velviria.almanac.fate.bean.ColorBaZiPan.DiZhi beanAnswerColorBaZiPanDiZhi2 = null;
                    com.velviria.almanac.fate.bean.ColorBaZiPan.TianGan beanAnswerColorBaZiPanTianGan3 = null;
                    com.velviria.almanac.fate.bean.ColorBaZiPan.TianGan beanAnswerColorBaZiPanTianGan0 = null;
                    com.velviria.almanac.fate.bean.ColorBaZiPan.TianGan beanAnswerColorBaZiPanTianGan1 = null;
                    com.velviria.almanac.fate.bean.ColorBaZiPan.TianGan beanAnswerColorBaZiPanTianGan2 = null;

                    // getFromList returns null for a null list or an index outside it, so short
                    // lists are tolerated: with a three-element shiShen list, index 3 yields null
                    // and mboundView4 gets null text.
                    if (beanAnswerColorBaZiPanShiShen != null) {
                        // read bean.answer.colorBaZiPan.shiShen[2]
                        beanAnswerColorBaZiPanShiShen2 = androidx.databinding.ViewDataBinding.getFromList(beanAnswerColorBaZiPanShiShen, 2);
                        // read bean.answer.colorBaZiPan.shiShen[3]
                        beanAnswerColorBaZiPanShiShen3 = androidx.databinding.ViewDataBinding.getFromList(beanAnswerColorBaZiPanShiShen, 3);
                        // read bean.answer.colorBaZiPan.shiShen[1]
                        beanAnswerColorBaZiPanShiShen1 = androidx.databinding.ViewDataBinding.getFromList(beanAnswerColorBaZiPanShiShen, 1);
                        // read bean.answer.colorBaZiPan.shiShen[0]
                        beanAnswerColorBaZiPanShiShen0 = androidx.databinding.ViewDataBinding.getFromList(beanAnswerColorBaZiPanShiShen, 0);
                    }
                    // The reads are independent of each other, so the index order in these blocks
                    // has no effect on the result.
                    if (beanAnswerColorBaZiPanDiZhi != null) {
                        // read bean.answer.colorBaZiPan.diZhi[3]
                        beanAnswerColorBaZiPanDiZhi3 = androidx.databinding.ViewDataBinding.getFromList(beanAnswerColorBaZiPanDiZhi, 3);
                        // read bean.answer.colorBaZiPan.diZhi[1]
                        beanAnswerColorBaZiPanDiZhi1 = androidx.databinding.ViewDataBinding.getFromList(beanAnswerColorBaZiPanDiZhi, 1);
                        // read bean.answer.colorBaZiPan.diZhi[0]
                        beanAnswerColorBaZiPanDiZhi0 = androidx.databinding.ViewDataBinding.getFromList(beanAnswerColorBaZiPanDiZhi, 0);
                        // read bean.answer.colorBaZiPan.diZhi[2]
                        beanAnswerColorBaZiPanDiZhi2 = androidx.databinding.ViewDataBinding.getFromList(beanAnswerColorBaZiPanDiZhi, 2);
                    }
                    if (beanAnswerColorBaZiPanTianGan != null) {
                        // read bean.answer.colorBaZiPan.tianGan[3]
                        beanAnswerColorBaZiPanTianGan3 = androidx.databinding.ViewDataBinding.getFromList(beanAnswerColorBaZiPanTianGan, 3);
                        // read bean.answer.colorBaZiPan.tianGan[0]
                        beanAnswerColorBaZiPanTianGan0 = androidx.databinding.ViewDataBinding.getFromList(beanAnswerColorBaZiPanTianGan, 0);
                        // read bean.answer.colorBaZiPan.tianGan[1]
                        beanAnswerColorBaZiPanTianGan1 = androidx.databinding.ViewDataBinding.getFromList(beanAnswerColorBaZiPanTianGan, 1);
                        // read bean.answer.colorBaZiPan.tianGan[2]
                        beanAnswerColorBaZiPanTianGan2 = androidx.databinding.ViewDataBinding.getFromList(beanAnswerColorBaZiPanTianGan, 2);
                    }

                    // A null element inside a list is handled the same as an out-of-range index:
                    // its value stays null.
                    if (beanAnswerColorBaZiPanShiShen2 != null) {
                        // read bean.answer.colorBaZiPan.shiShen[2].value
                        beanAnswerColorBaZiPanShiShen2Value = beanAnswerColorBaZiPanShiShen2.getValue();
                    }
                    if (beanAnswerColorBaZiPanShiShen3 != null) {
                        // read bean.answer.colorBaZiPan.shiShen[3].value
                        beanAnswerColorBaZiPanShiShen3Value = beanAnswerColorBaZiPanShiShen3.getValue();
                    }
                    if (beanAnswerColorBaZiPanShiShen1 != null) {
                        // read bean.answer.colorBaZiPan.shiShen[1].value
                        beanAnswerColorBaZiPanShiShen1Value = beanAnswerColorBaZiPanShiShen1.getValue();
                    }
                    if (beanAnswerColorBaZiPanShiShen0 != null) {
                        // read bean.answer.colorBaZiPan.shiShen[0].value
                        beanAnswerColorBaZiPanShiShen0Value = beanAnswerColorBaZiPanShiShen0.getValue();
                    }
                    // diZhi and tianGan entries supply both a value and a color string, while
                    // shiShen entries supply only a value, so their four views never have their
                    // colour set here.
                    if (beanAnswerColorBaZiPanDiZhi3 != null) {
                        // read bean.answer.colorBaZiPan.diZhi[3].color
                        beanAnswerColorBaZiPanDiZhi3Color = beanAnswerColorBaZiPanDiZhi3.getColor();
                        // read bean.answer.colorBaZiPan.diZhi[3].value
                        beanAnswerColorBaZiPanDiZhi3Value = beanAnswerColorBaZiPanDiZhi3.getValue();
                    }
                    if (beanAnswerColorBaZiPanDiZhi1 != null) {
                        // read bean.answer.colorBaZiPan.diZhi[1].color
                        beanAnswerColorBaZiPanDiZhi1Color = beanAnswerColorBaZiPanDiZhi1.getColor();
                        // read bean.answer.colorBaZiPan.diZhi[1].value
                        beanAnswerColorBaZiPanDiZhi1Value = beanAnswerColorBaZiPanDiZhi1.getValue();
                    }
                    if (beanAnswerColorBaZiPanDiZhi0 != null) {
                        // read bean.answer.colorBaZiPan.diZhi[0].color
                        beanAnswerColorBaZiPanDiZhi0Color = beanAnswerColorBaZiPanDiZhi0.getColor();
                        // read bean.answer.colorBaZiPan.diZhi[0].value
                        beanAnswerColorBaZiPanDiZhi0Value = beanAnswerColorBaZiPanDiZhi0.getValue();
                    }
                    if (beanAnswerColorBaZiPanDiZhi2 != null) {
                        // read bean.answer.colorBaZiPan.diZhi[2].color
                        beanAnswerColorBaZiPanDiZhi2Color = beanAnswerColorBaZiPanDiZhi2.getColor();
                        // read bean.answer.colorBaZiPan.diZhi[2].value
                        beanAnswerColorBaZiPanDiZhi2Value = beanAnswerColorBaZiPanDiZhi2.getValue();
                    }
                    if (beanAnswerColorBaZiPanTianGan3 != null) {
                        // read bean.answer.colorBaZiPan.tianGan[3].value
                        beanAnswerColorBaZiPanTianGan3Value = beanAnswerColorBaZiPanTianGan3.getValue();
                        // read bean.answer.colorBaZiPan.tianGan[3].color
                        beanAnswerColorBaZiPanTianGan3Color = beanAnswerColorBaZiPanTianGan3.getColor();
                    }
                    if (beanAnswerColorBaZiPanTianGan0 != null) {
                        // read bean.answer.colorBaZiPan.tianGan[0].value
                        beanAnswerColorBaZiPanTianGan0Value = beanAnswerColorBaZiPanTianGan0.getValue();
                        // read bean.answer.colorBaZiPan.tianGan[0].color
                        beanAnswerColorBaZiPanTianGan0Color = beanAnswerColorBaZiPanTianGan0.getColor();
                    }
                    if (beanAnswerColorBaZiPanTianGan1 != null) {
                        // read bean.answer.colorBaZiPan.tianGan[1].value
                        beanAnswerColorBaZiPanTianGan1Value = beanAnswerColorBaZiPanTianGan1.getValue();
                        // read bean.answer.colorBaZiPan.tianGan[1].color
                        beanAnswerColorBaZiPanTianGan1Color = beanAnswerColorBaZiPanTianGan1.getColor();
                    }
                    if (beanAnswerColorBaZiPanTianGan2 != null) {
                        // read bean.answer.colorBaZiPan.tianGan[2].value
                        beanAnswerColorBaZiPanTianGan2Value = beanAnswerColorBaZiPanTianGan2.getValue();
                        // read bean.answer.colorBaZiPan.tianGan[2].color
                        beanAnswerColorBaZiPanTianGan2Color = beanAnswerColorBaZiPanTianGan2.getColor();
                    }
                }
                // These four calls run whenever the outer bits are set, even if colorBaZiPan is
                // null, in which case null is passed; the first argument selects column 0 to 3,
                // matching the list indexes used above.
                paiPanZangGan2 = BaZiFormatter.INSTANCE.getPaiPanZangGan(2, beanAnswerColorBaZiPan);
                paiPanZangGan1 = BaZiFormatter.INSTANCE.getPaiPanZangGan(1, beanAnswerColorBaZiPan);
                paiPanZangGan0 = BaZiFormatter.INSTANCE.getPaiPanZangGan(0, beanAnswerColorBaZiPan);
                paiPanZangGan3 = BaZiFormatter.INSTANCE.getPaiPanZangGan(3, beanAnswerColorBaZiPan);
        }
        // Same condition as the read block, so views are written only right after a fresh read and
        // every value written comes from this pass.
        if ((dirtyFlags & 0x3L) != 0) {

            // Column mapping: index i of shiShen goes to mboundView1+i, tianGan to mboundView5+i,
            // diZhi to mboundView9+i and the ZangGan text to mboundView13+i; for example diZhi[2]
            // ends up in mboundView11.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, beanAnswerColorBaZiPanShiShen0Value);
            // Colour strings go through setStrToTextColor before the matching text is set; how a
            // null or malformed colour string is treated is decided inside that adapter.
            com.velviria.almanac.base.adapter.BindingAdapters.setStrToTextColor(this.mboundView10, beanAnswerColorBaZiPanDiZhi1Color);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, beanAnswerColorBaZiPanDiZhi1Value);
            com.velviria.almanac.base.adapter.BindingAdapters.setStrToTextColor(this.mboundView11, beanAnswerColorBaZiPanDiZhi2Color);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, beanAnswerColorBaZiPanDiZhi2Value);
            com.velviria.almanac.base.adapter.BindingAdapters.setStrToTextColor(this.mboundView12, beanAnswerColorBaZiPanDiZhi3Color);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, beanAnswerColorBaZiPanDiZhi3Value);
            // The ZangGan values are CharSequence rather than String, so any styling spans the
            // formatter builds reach the view intact.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, paiPanZangGan0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, paiPanZangGan1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, paiPanZangGan2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, paiPanZangGan3);
            // mboundView17 is the only view fed straight from answer rather than from
            // colorBaZiPan.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, beanAnswerQiGuaSiZhuDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, beanAnswerColorBaZiPanShiShen1Value);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, beanAnswerColorBaZiPanShiShen2Value);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, beanAnswerColorBaZiPanShiShen3Value);
            com.velviria.almanac.base.adapter.BindingAdapters.setStrToTextColor(this.mboundView5, beanAnswerColorBaZiPanTianGan0Color);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, beanAnswerColorBaZiPanTianGan0Value);
            com.velviria.almanac.base.adapter.BindingAdapters.setStrToTextColor(this.mboundView6, beanAnswerColorBaZiPanTianGan1Color);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, beanAnswerColorBaZiPanTianGan1Value);
            com.velviria.almanac.base.adapter.BindingAdapters.setStrToTextColor(this.mboundView7, beanAnswerColorBaZiPanTianGan2Color);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, beanAnswerColorBaZiPanTianGan2Value);
            com.velviria.almanac.base.adapter.BindingAdapters.setStrToTextColor(this.mboundView8, beanAnswerColorBaZiPanTianGan3Color);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, beanAnswerColorBaZiPanTianGan3Value);
            com.velviria.almanac.base.adapter.BindingAdapters.setStrToTextColor(this.mboundView9, beanAnswerColorBaZiPanDiZhi0Color);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, beanAnswerColorBaZiPanDiZhi0Value);
            // tvAnalysis receives the whole dec list, or null when content or dec is missing, and
            // reMark turns it into the view's content.
            com.velviria.almanac.fate.adapter.FateTextBindingAdapters.reMark(this.tvAnalysis, beanAnswerContentDec);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
