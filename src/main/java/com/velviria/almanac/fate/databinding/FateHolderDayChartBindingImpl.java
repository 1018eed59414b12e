/*
 * Binds one QuatatorToday onto the day-chart layout by copying its tag string and five entries of
 * its scores list into six text views. setBean sets dirty bit 0x1 and requests a rebind, and
 * invalidateAll sets bit 0x2. executeBindings later takes and clears the bits under the object
 * lock and, when either bit is set, rebuilds every text from the current bean. The progress bars,
 * lucky-item rows and description view are only located and passed to the superclass constructor;
 * this class writes nothing to them.
 */
package com.velviria.almanac.fate.databinding;

import com.velviria.almanac.fate.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.binding2.DataBindingIds;

public class FateHolderDayChartBindingImpl extends FateHolderDayChartBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view that has an id to its slot in the bindings array, filling slots 7 to 36.
        // Slots 0 to 6 hold the root and the six bound text views, which are found by their layout
        // tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 7);
        sViewsWithIds.put(R.id.tvEnter, 8);
        sViewsWithIds.put(R.id.tvDate, 9);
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

    public FateHolderDayChartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 37 is the size of the bindings array, one past the highest slot, which is 36 for tvDesc.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private FateHolderDayChartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, so no observable is watched; this matches
        // onFieldChange always returning false.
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
            , (android.widget.TextView) bindings[18]
            , (com.velviria.almanac.widget.DanceNumberView) bindings[4]
            , (android.widget.TextView) bindings[20]
            , (com.velviria.almanac.widget.DanceNumberView) bindings[5]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[9]
            , (com.velviria.almanac.fate.widget.BubbleDialogView) bindings[36]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[8]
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
        // Drops the layout tags that mapBindings matched to find the root and the six bound views.
        this.mboundView0.setTag(null);
        this.tvCaiYunScore.setTag(null);
        this.tvChuXingScore.setTag(null);
        this.tvGanQingScore.setTag(null);
        this.tvJianKangScore.setTag(null);
        this.tvShiYeScore.setTag(null);
        this.tvTag.setTag(null);
        // Stores this binding on the root view, so a later lookup of the root's binding returns
        // this instance.
        setRootTag(root);
        // Forces a first full bind, so the score views and tvTag get values even before any bean
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending bits are replaced. 0x2 alone still
                // passes the 0x3 mask in executeBindings, so every text is rebuilt from the
                // current mBean, which may be null.
                mDirtyFlags = 0x2L;
        }
        // requestRebind schedules executeBindings rather than running it right away.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the all-ones starting value before invalidateAll has
            // run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the bean variable exists here, and any other id returns false without changing
        // state. A value that is not a QuatatorToday passed under this id fails the cast with
        // ClassCastException.
        if (DataBindingIds.bean == variableId) {
            setBean((com.velviria.almanac.base.bean.QuatatorToday) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.velviria.almanac.base.bean.QuatatorToday Bean) {
        // The field is written before the bit is set, so the next executeBindings, which reads
        // mBean after taking the bits, sees the new value.
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding hear that bean changed right away; the views themselves update
        // on the scheduled rebind.
        notifyPropertyChanged(DataBindingIds.bean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never leads to a rebind through
        // this method.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are read and zeroed under one lock, so a setter that runs during binding
            // sets new bits for another pass and none are lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanTag = null;
        java.util.List<com.velviria.almanac.base.bean.Score> beanScores = null;
        boolean beanTagIsNull = false;
        com.velviria.almanac.base.bean.QuatatorToday bean = mBean;
        java.lang.String beanTagText = null;
        com.velviria.almanac.base.bean.Score scoreInt1 = null;
        com.velviria.almanac.base.bean.Score scoreInt2 = null;
        com.velviria.almanac.base.bean.Score scoreInt3 = null;
        com.velviria.almanac.base.bean.Score scoreInt4 = null;
        com.velviria.almanac.base.bean.Score scoreInt5 = null;
        int scoreValueInt1 = 0;
        int scoreValueInt2 = 0;
        int scoreValueInt3 = 0;
        int scoreValueInt4 = 0;
        int scoreValueInt5 = 0;
        java.lang.String stringValueOfInt1 = null;
        java.lang.String stringValueOfInt2 = null;
        java.lang.String stringValueOfInt3 = null;
        java.lang.String stringValueOfInt4 = null;
        java.lang.String stringValueOfInt5 = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves beanTag and beanScores null, which gives an empty tag text
                // and "0" in all five score views.
                if (bean != null) {
                    // read bean.tag
                    beanTag = bean.getTag();
                    // read bean.scores
                    beanScores = bean.getScores();
                }


                // read bean.tag == null
                beanTagIsNull = beanTag == null;
            // Bits 0x4 and 0x8 only record which side of the tag null check was taken, and they
            // change only the local copy.
            if((dirtyFlags & 0x3L) != 0) {
                if(beanTagIsNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // Reads indices 1 to 5 and never index 0. A non-null list must therefore hold at
                // least six entries, or get(5) throws IndexOutOfBoundsException.
                if (beanScores != null) {
                    // read bean.scores.get(4)
                    scoreInt4 = beanScores.get(4);
                    // read bean.scores.get(3)
                    scoreInt3 = beanScores.get(3);
                    // read bean.scores.get(5)
                    scoreInt5 = beanScores.get(5);
                    // read bean.scores.get(1)
                    scoreInt1 = beanScores.get(1);
                    // read bean.scores.get(2)
                    scoreInt2 = beanScores.get(2);
                }
                // A null entry keeps its score at 0, so its view shows "0" rather than going
                // blank.
                if (scoreInt4 != null) {
                    // read bean.scores.get(4).getScore()
                    scoreValueInt4 = scoreInt4.getScore();
                }
                if (scoreInt3 != null) {
                    // read bean.scores.get(3).getScore()
                    scoreValueInt3 = scoreInt3.getScore();
                }
                if (scoreInt5 != null) {
                    // read bean.scores.get(5).getScore()
                    scoreValueInt5 = scoreInt5.getScore();
                }
                if (scoreInt1 != null) {
                    // read bean.scores.get(1).getScore()
                    scoreValueInt1 = scoreInt1.getScore();
                }
                if (scoreInt2 != null) {
                    // read bean.scores.get(2).getScore()
                    scoreValueInt2 = scoreInt2.getScore();
                }


                // read "" + bean.scores.get(4).getScore()
                stringValueOfInt4 = "" + scoreValueInt4;
                // read "" + bean.scores.get(3).getScore()
                stringValueOfInt3 = "" + scoreValueInt3;
                // read "" + bean.scores.get(5).getScore()
                stringValueOfInt5 = "" + scoreValueInt5;
                // read "" + bean.scores.get(1).getScore()
                stringValueOfInt1 = "" + scoreValueInt1;
                // read "" + bean.scores.get(2).getScore()
                stringValueOfInt2 = "" + scoreValueInt2;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A null tag is shown as an empty string.
            if(beanTagIsNull) {
                beanTagText = "";
            }
            else {
                beanTagText = beanTag;
            }
        }
        // All six texts are pushed together. TextViewBindingAdapter.setText skips any view whose
        // current text already equals the new value.
        if ((dirtyFlags & 0x3L) != 0) {

            // Index-to-view order is 1 to GanQing, 2 to ShiYe, 3 to CaiYun, 4 to ChuXing and 5 to
            // JianKang. For example, a scores.get(3).getScore() of 85 becomes "85" in
            // tvCaiYunScore.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCaiYunScore, stringValueOfInt3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChuXingScore, stringValueOfInt4);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGanQingScore, stringValueOfInt1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvJianKangScore, stringValueOfInt5);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShiYeScore, stringValueOfInt2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTag, beanTagText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
        flag 2 (0x4L): bean.tag == null ? false
        flag 3 (0x8L): bean.tag == null ? true
    flag mapping end*/
}
