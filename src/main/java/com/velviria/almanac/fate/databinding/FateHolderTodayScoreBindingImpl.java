/*
 * Fills the four-area score layout from a FortunePluginBean. The bean is walked along data, today,
 * scores, and the first four list entries are read by position. Entry 0 feeds the emotion views, 1
 * health, 2 business and 3 wight. Each entry's desc list is joined with spaces into a
 * SuperTextView, and its score plus the fateMainScore string goes into the score view. setBean and
 * invalidateAll only set dirty bits and request a rebind. executeBindings snapshots and clears
 * those bits, then rebuilds every text in one pass.
 */
package com.velviria.almanac.fate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velviria.almanac.fate.R;

import app.binding2.DataBindingIds;

public class FateHolderTodayScoreBindingImpl extends FateHolderTodayScoreBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The four name views are found by id into slots 9 to 12 rather than by binding tag; they
        // are handed to the parent but never written by executeBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vTvEmotionName, 9);
        sViewsWithIds.put(R.id.vTvWightName, 10);
        sViewsWithIds.put(R.id.vTvHealthName, 11);
        sViewsWithIds.put(R.id.vTvBusinessName, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The four SuperTextViews in slots 2, 4, 6 and 8 take the desc lists; each sits after the
     * score view of the same area.
     */
    @NonNull
    private final com.textutils.textview.view.SuperTextView mboundView2;
    @NonNull
    private final com.textutils.textview.view.SuperTextView mboundView4;
    @NonNull
    private final com.textutils.textview.view.SuperTextView mboundView6;
    @NonNull
    private final com.textutils.textview.view.SuperTextView mboundView8;

    public FateHolderTodayScoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: 0 is the root, 1 to 8 alternate score view and desc view per area, 9 to
        // 12 are the id-mapped name views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FateHolderTodayScoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Mapping to the parent's parameter order: business name 12, score 7; emotion name 9,
        // score 1; health name 11, score 5; wight name 10, score 3.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only views found by binding tag are cleared here; the four id-mapped name views keep
        // their tags.
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.textutils.textview.view.SuperTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (com.textutils.textview.view.SuperTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (com.textutils.textview.view.SuperTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (com.textutils.textview.view.SuperTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.vTvBusinessScore.setTag(null);
        this.vTvEmotionScore.setTag(null);
        this.vTvHealthScore.setTag(null);
        this.vTvWightScore.setTag(null);
        setRootTag(root);
        // Schedules the first full pass so every view gets text even before a bean is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with bit 0x2, which the 0x3 mask in
                // executeBindings treats as "rebind everything".
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit from setBean or invalidateAll has not yet been consumed by
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only the bean id; any other id is ignored and reported as not set with false.
        if (DataBindingIds.bean == variableId) {
            setBean((com.velviria.almanac.fate.bean.FortunePluginBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.velviria.almanac.fate.bean.FortunePluginBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Set under the lock shared with executeBindings, so a bean arriving mid-pass leaves a
            // bit for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(DataBindingIds.bean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so field change callbacks
        // never ask for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Take and zero the flags in one locked step so this pass handles exactly the changes
            // made so far.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velviria.almanac.fate.bean.FortunePluginBean bean = mBean;
        java.util.List<java.lang.String> vTvWightScoreDesc = null;
        com.velviria.almanac.fate.bean.FortuneTodayScore beanDataTodayScoresWithIndex3 = null;
        com.velviria.almanac.fate.bean.FortuneTodayScore beanDataTodayScoresWithIndex1 = null;
        com.velviria.almanac.fate.bean.FortuneTodayScore beanDataTodayScoresWithIndex0 = null;
        java.lang.String beanDataTodayScoresWithIndex3Score = null;
        java.lang.String beanDataTodayScoresWithIndex1Score = null;
        java.lang.String beanDataTodayScoresWithIndex2Score = null;
        java.lang.String vTvBusinessScoreJavaLangStringVTvBusinessScoreAndroidStringFateMainJavaLangStringVTvBusinessScoreAndroidStringMainScore2 = null;
        java.util.List<java.lang.String> vTvHealthScoreDesc = null;
        java.lang.String beanDataTodayScoresWithIndex0Score = null;
        java.lang.String vTvWightScoreJavaLangStringVTvWightScoreAndroidStringFateMainJavaLangStringVTvWightScoreAndroidStringMainScore2 = null;
        java.util.List<java.lang.String> vTvBusinessScoreDesc = null;
        java.lang.String vTvEmotionScoreJavaLangStringVTvEmotionScoreAndroidStringFateMainJavaLangStringVTvEmotionScoreAndroidStringMainScore2 = null;
        java.util.List<com.velviria.almanac.fate.bean.FortuneTodayScore> beanDataToday = null;
        com.velviria.almanac.fate.bean.FortuneToday beanData = null;
        com.velviria.almanac.fate.bean.FortuneDataX beanData1 = null;
        java.lang.String vTvHealthScoreJavaLangStringVTvHealthScoreAndroidStringFateMainJavaLangStringVTvHealthScoreAndroidStringMainScore2 = null;
        java.util.List<java.lang.String> vTvEmotionScoreDesc = null;
        com.velviria.almanac.fate.bean.FortuneTodayScore beanDataTodayScoresWithIndex2 = null;

        // Every step of the bean.data.today.scores chain is null-checked; a null anywhere leaves
        // all later locals null.
        if ((dirtyFlags & 0x3L) != 0) {
        if (bean != null) {
            // read bean.data
            beanData1 = bean.getData();
        }
        if (beanData1 != null) {
            // read bean.data.today
            beanData = beanData1.getToday();
        }
        if (beanData != null) {
            // read bean.data.today.scores
            beanDataToday = beanData.getScores();
        }
        if (beanDataToday != null) {
            // read bean.data.today.scores.get(3)
            beanDataTodayScoresWithIndex3 = getFromList(beanDataToday, 3);
            // read bean.data.today.scores.get(1)
            beanDataTodayScoresWithIndex1 = getFromList(beanDataToday, 1);
            // read bean.data.today.scores.get(2)
            beanDataTodayScoresWithIndex2 = getFromList(beanDataToday, 2);
            // read bean.data.today.scores.get(0)
            beanDataTodayScoresWithIndex0 = getFromList(beanDataToday, 0);
        }
        // Entry 3 feeds the wight views: its desc goes to mboundView4 and its score to
        // vTvWightScore.
        if (beanDataTodayScoresWithIndex3 != null) {
            // read bean.data.today.scores.get(3).desc
            vTvWightScoreDesc = beanDataTodayScoresWithIndex3.getDesc();
            // read bean.data.today.scores.get(3).score
            beanDataTodayScoresWithIndex3Score = beanDataTodayScoresWithIndex3.getScore();
        }
        // Entry 1 feeds the health views: desc to mboundView6, score to vTvHealthScore.
        if (beanDataTodayScoresWithIndex1 != null) {
            // read bean.data.today.scores.get(1).desc
            vTvHealthScoreDesc = beanDataTodayScoresWithIndex1.getDesc();
            // read bean.data.today.scores.get(1).score
            beanDataTodayScoresWithIndex1Score = beanDataTodayScoresWithIndex1.getScore();
        }
        // Entry 2 feeds the business views: desc to mboundView8, score to vTvBusinessScore.
        if (beanDataTodayScoresWithIndex2 != null) {
            // read bean.data.today.scores.get(2).desc
            vTvBusinessScoreDesc = beanDataTodayScoresWithIndex2.getDesc();
            // read bean.data.today.scores.get(2).score
            beanDataTodayScoresWithIndex2Score = beanDataTodayScoresWithIndex2.getScore();
        }
        // Entry 0 feeds the emotion views: desc to mboundView2, score to vTvEmotionScore.
        if (beanDataTodayScoresWithIndex0 != null) {
            // read bean.data.today.scores.get(0).desc
            vTvEmotionScoreDesc = beanDataTodayScoresWithIndex0.getDesc();
            // read bean.data.today.scores.get(0).score
            beanDataTodayScoresWithIndex0Score = beanDataTodayScoresWithIndex0.getScore();
        }

        // Java string concatenation turns a null score into the text "null", so a missing entry
        // shows "null" followed by the fateMainScore string; a score of "85" shows "85" followed
        // by that string.
        vTvWightScoreJavaLangStringVTvWightScoreAndroidStringFateMainJavaLangStringVTvWightScoreAndroidStringMainScore2 = beanDataTodayScoresWithIndex3Score + this.vTvWightScore.getResources().getString(R.string.fateMainScore);
        vTvHealthScoreJavaLangStringVTvHealthScoreAndroidStringFateMainJavaLangStringVTvHealthScoreAndroidStringMainScore2 = beanDataTodayScoresWithIndex1Score + this.vTvHealthScore.getResources().getString(R.string.fateMainScore);
        vTvBusinessScoreJavaLangStringVTvBusinessScoreAndroidStringFateMainJavaLangStringVTvBusinessScoreAndroidStringMainScore2 = beanDataTodayScoresWithIndex2Score + this.vTvBusinessScore.getResources().getString(R.string.fateMainScore);
        vTvEmotionScoreJavaLangStringVTvEmotionScoreAndroidStringFateMainJavaLangStringVTvEmotionScoreAndroidStringMainScore2 = beanDataTodayScoresWithIndex0Score + this.vTvEmotionScore.getResources().getString(R.string.fateMainScore);
        }
        // Runs on any dirty bit; every view is rewritten each time, not only the ones whose value
        // changed.
        if ((dirtyFlags & 0x3L) != 0) {
            // Desc lists are joined with a single space separator; a null list is passed straight
            // to listToString.
            com.velviria.almanac.base.adapter.BindingAdapters.listToString(this.mboundView2, vTvEmotionScoreDesc, " ");
            com.velviria.almanac.base.adapter.BindingAdapters.listToString(this.mboundView4, vTvWightScoreDesc, " ");
            com.velviria.almanac.base.adapter.BindingAdapters.listToString(this.mboundView6, vTvHealthScoreDesc, " ");
            com.velviria.almanac.base.adapter.BindingAdapters.listToString(this.mboundView8, vTvBusinessScoreDesc, " ");
            // The four score strings computed above are always non-null here once the dirty check
            // passes, since concatenation never yields null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vTvBusinessScore, vTvBusinessScoreJavaLangStringVTvBusinessScoreAndroidStringFateMainJavaLangStringVTvBusinessScoreAndroidStringMainScore2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vTvEmotionScore, vTvEmotionScoreJavaLangStringVTvEmotionScoreAndroidStringFateMainJavaLangStringVTvEmotionScoreAndroidStringMainScore2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vTvHealthScore, vTvHealthScoreJavaLangStringVTvHealthScoreAndroidStringFateMainJavaLangStringVTvHealthScoreAndroidStringMainScore2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vTvWightScore, vTvWightScoreJavaLangStringVTvWightScoreAndroidStringFateMainJavaLangStringVTvWightScoreAndroidStringMainScore2);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
        flag mapping end*/
}
