/*
 * Keeps a Week and a tab index and, on each rebind, fills five score views and a tag view from
 * them. setWeek, setTabIndex and invalidateAll set bits 0x1, 0x2 and 0x4 of mDirtyFlags and ask
 * for a rebind. executeBindings then takes and clears those bits under the object lock. A new week
 * or a full invalidate refreshes the tag and the scores, but a tab change alone refreshes only the
 * scores. Each score is one figure's score list read at the tab index and turned into text.
 */
package com.velviria.almanac.fate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velviria.almanac.base.bean.FigureX;
import com.velviria.almanac.base.bean.Week;
import com.velviria.almanac.fate.R;

import java.util.List;

import com.velviria.almanac.perpetualcalendar.BR;

public class FateHolderWeekChartBindingImpl extends FateHolderWeekChartBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives each view reached only by id a slot from 7 to 36 in the bindings array. Slots 0 to
        // 6 stay free for the root and for the six views with bound text, whose tags the
        // constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 7);
        sViewsWithIds.put(R.id.tvDate, 8);
        sViewsWithIds.put(R.id.tabLayout, 9);
        sViewsWithIds.put(R.id.llScore, 10);
        sViewsWithIds.put(R.id.pbTotal, 11);
        sViewsWithIds.put(R.id.tvTotal, 12);
        sViewsWithIds.put(R.id.pbGanQing, 13);
        sViewsWithIds.put(R.id.tvGanQing, 14);
        sViewsWithIds.put(R.id.pbShiYe, 15);
        sViewsWithIds.put(R.id.tvShiYe, 16);
        sViewsWithIds.put(R.id.pbCaiYun, 17);
        sViewsWithIds.put(R.id.tvCaiYun, 18);
        sViewsWithIds.put(R.id.pbChuXing, 19);
        sViewsWithIds.put(R.id.tvChuXing, 20);
        sViewsWithIds.put(R.id.pbJianKang, 21);
        sViewsWithIds.put(R.id.tvJianKang, 22);
        sViewsWithIds.put(R.id.llLucky, 23);
        sViewsWithIds.put(R.id.llColor, 24);
        sViewsWithIds.put(R.id.tvColorLabel, 25);
        sViewsWithIds.put(R.id.tvLuckyColor, 26);
        sViewsWithIds.put(R.id.llNum, 27);
        sViewsWithIds.put(R.id.tvNumLabel, 28);
        sViewsWithIds.put(R.id.tvLuckyNum, 29);
        sViewsWithIds.put(R.id.llDirection, 30);
        sViewsWithIds.put(R.id.tvDirectionLabel, 31);
        sViewsWithIds.put(R.id.tvLuckyDirection, 32);
        sViewsWithIds.put(R.id.llFood, 33);
        sViewsWithIds.put(R.id.tvFoodLabel, 34);
        sViewsWithIds.put(R.id.tvLuckyFood, 35);
        sViewsWithIds.put(R.id.tvDesc, 36);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FateHolderWeekChartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 37 slots in total: the root in slot 0, six bound views in slots 1 to 6, and thirty
        // id-mapped views in slots 7 to 36.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private FateHolderWeekChartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not slot order; for example,
        // tvCaiYunScore is the fifteenth view argument and comes from slot 4. Swapping two casts
        // of the same type would bind the wrong views without any error.
        super(bindingComponent, root, 0
            , (com.velviria.almanac.fate.widget.BoundAnimLayout) bindings[24]
            , (com.velviria.almanac.fate.widget.BoundAnimLayout) bindings[30]
            , (com.velviria.almanac.fate.widget.BoundAnimLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[23]
            , (com.velviria.almanac.fate.widget.BoundAnimLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[10]
            , (com.velviria.almanac.widget.VerticalProgressView) bindings[17]
            , (com.velviria.almanac.widget.VerticalProgressView) bindings[19]
            , (com.velviria.almanac.widget.VerticalProgressView) bindings[13]
            , (com.velviria.almanac.widget.VerticalProgressView) bindings[21]
            , (com.velviria.almanac.widget.VerticalProgressView) bindings[15]
            , (com.velviria.almanac.widget.SemiCircleProgressView) bindings[11]
            , (com.google.android.material.tabs.TabLayout) bindings[9]
            , (android.widget.TextView) bindings[18]
            , (com.velviria.almanac.widget.DanceNumberView) bindings[4]
            , (android.widget.TextView) bindings[20]
            , (com.velviria.almanac.widget.DanceNumberView) bindings[5]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[8]
            , (com.velviria.almanac.fate.widget.BubbleDialogView) bindings[36]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[14]
            , (com.velviria.almanac.widget.DanceNumberView) bindings[2]
            , (android.widget.TextView) bindings[22]
            , (com.velviria.almanac.widget.DanceNumberView) bindings[6]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[16]
            , (com.velviria.almanac.widget.DanceNumberView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // These six views in slots 1 to 6 are the only ones executeBindings writes text to.
        this.tvCaiYunScore.setTag(null);
        this.tvChuXingScore.setTag(null);
        this.tvGanQingScore.setTag(null);
        this.tvJianKangScore.setTag(null);
        this.tvShiYeScore.setTag(null);
        this.tvTag.setTag(null);
        setRootTag(root);
        // Forces the first pass to compute every value even if neither variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces pending bits with 0x4 alone. Because 0x4 is inside
                // both masks, 0x7 and 0x5, every value is recomputed.
                mDirtyFlags = 0x4L;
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
        // Routes by BR id. Any other id returns false and leaves all state unchanged.
        if (BR.week == variableId) {
            setWeek((com.velviria.almanac.base.bean.Week) variable);
        }
        else if (BR.tabIndex == variableId) {
            setTabIndex((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWeek(@Nullable com.velviria.almanac.base.bean.Week Week) {
        this.mWeek = Week;
        synchronized(this) {
            // Bit 0x1 is inside both masks, so a new week refreshes the scores and the tag.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.week);
        super.requestRebind();
    }
    @Override
    public void setTabIndex(@Nullable java.lang.Integer TabIndex) {
        this.mTabIndex = TabIndex;
        synchronized(this) {
            // Bit 0x2 is in mask 0x7 but not in mask 0x5, so a tab change alone leaves tvTag
            // untouched.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.tabIndex);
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
            // Copies and clears the bits under the lock, so a setter called during this pass sets
            // bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Week week = mWeek;
        Integer tabIndex = mTabIndex;
        boolean weekTagJavaLangObjectNull = false;
        String weekTag = null;
        String caiYunScore = null;
        String ganQingScore = null;
        String chuXingScore = null;
        String shiYeScore = null;
        String jianKangScore = null;

        // 0x7 covers any variable or a full invalidate. For example, setTabIndex(2) alone gives
        // 0x2, which passes this check but fails the 0x5 checks.
        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x5L) != 0) {

                    if (week != null) {
                        // read week.tag
                        weekTag = week.getTag();
                    }

                    // read week.tag == null
                    weekTagJavaLangObjectNull = (weekTag) == (null);
                if((dirtyFlags & 0x5L) != 0) {
                    if(weekTagJavaLangObjectNull) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
            }

            List<FigureX> weekFigures = null;
            if (week != null) {
                // read week.figures
                weekFigures = week.getFigures();
            }
            // safeUnbox turns a null tab index into 0, so when no tab is set the first score of
            // each list is read.
            int tabIndexUnboxed = safeUnbox(tabIndex);

            FigureX caiYunFigure = null;
            FigureX ganQingFigure = null;
            FigureX chuXingFigure = null;
            FigureX shiYeFigure = null;
            FigureX jianKangFigure = null;
            if (weekFigures != null) {
                // Fixed positions: 1 ganQing, 2 shiYe, 3 caiYun, 4 chuXing, 5 jianKang. Index 0 is
                // not read here, and a list with fewer than six entries makes get throw.
                caiYunFigure = weekFigures.get(3);
                ganQingFigure = weekFigures.get(1);
                chuXingFigure = weekFigures.get(4);
                shiYeFigure = weekFigures.get(2);
                jianKangFigure = weekFigures.get(5);
            }

            List<Integer> caiYunScores = caiYunFigure != null ? caiYunFigure.getScores() : null;
            List<Integer> ganQingScores = ganQingFigure != null ? ganQingFigure.getScores() : null;
            List<Integer> chuXingScores = chuXingFigure != null ? chuXingFigure.getScores() : null;
            List<Integer> shiYeScores = shiYeFigure != null ? shiYeFigure.getScores() : null;
            List<Integer> jianKangScores = jianKangFigure != null ? jianKangFigure.getScores() : null;

            // score of the selected tab for each figure
            Integer caiYunValue = caiYunScores != null ? caiYunScores.get(tabIndexUnboxed) : null;
            // The tab index is not range-checked, so every scores list needs more entries than the
            // index. For example, a tabIndex of 6 needs at least seven scores.
            Integer ganQingValue = ganQingScores != null ? ganQingScores.get(tabIndexUnboxed) : null;
            Integer chuXingValue = chuXingScores != null ? chuXingScores.get(tabIndexUnboxed) : null;
            Integer shiYeValue = shiYeScores != null ? shiYeScores.get(tabIndexUnboxed) : null;
            Integer jianKangValue = jianKangScores != null ? jianKangScores.get(tabIndexUnboxed) : null;

            // String concatenation turns a score of 85 into "85" and a null score, such as one
            // from a null week, into "null".
            caiYunScore = "" + caiYunValue;
            ganQingScore = "" + ganQingValue;
            chuXingScore = "" + chuXingValue;
            shiYeScore = "" + shiYeValue;
            jianKangScore = "" + jianKangValue;
        }

        String weekTagJavaLangObjectNullweekTag = null;
        // Uses the same 0x5 mask that gates the write to tvTag, so the null starting value is
        // never written.
        if ((dirtyFlags & 0x5L) != 0) {
            // read week.tag == null ? "" : week.tag
            weekTagJavaLangObjectNullweekTag = ((weekTagJavaLangObjectNull) ? ("") : (weekTag));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // All five score views are rewritten together, even when only the tab index changed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCaiYunScore, caiYunScore);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChuXingScore, chuXingScore);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGanQingScore, ganQingScore);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvJianKangScore, jianKangScore);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShiYeScore, shiYeScore);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTag, weekTagJavaLangObjectNullweekTag);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): week
        flag 1 (0x2L): tabIndex
        flag 2 (0x4L): null
        flag 3 (0x8L): week.tag == null ? "" : week.tag
        flag 4 (0x10L): week.tag == null ? "" : week.tag
    flag mapping end*/
}
