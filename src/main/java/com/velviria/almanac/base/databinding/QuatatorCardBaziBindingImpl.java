/*
 * Binds one QuatatorToday bean to the bazi score card, turning five entries of its score list into
 * text and showing its tag. setBean stores the bean, sets dirty bit 0x1 and requests a rebind,
 * while invalidateAll sets bit 0x2. Later, executeBindings takes a copy of the flags under the
 * object lock and clears them. When either bit is set, it recomputes all six texts and writes
 * them. The constructor fills a 20-slot view array: slot 0 is the root, slots 1–6 are the tagged
 * bound views and slots 7–19 come from sViewsWithIds.
 */
package com.velviria.almanac.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.base.R;
import com.velviria.almanac.base.bean.QuatatorToday;

import app.binding.BindingIds;

/**
 * Binds a QuatatorToday bean to the bazi score card: five category scores and one tag line. The
 * progress bars and other id-only views are held here but never set.
 */
public class QuatatorCardBaziBindingImpl extends QuatatorCardBaziBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Gives each id-only view a fixed slot, 7 through 19, in the array that mapBindings fills.
        // These slot numbers must match the indexes the private constructor casts, for example
        // slot 14 is pbCaiYun.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llScore, 7);
        sViewsWithIds.put(R.id.pbTotal, 8);
        sViewsWithIds.put(R.id.tvTotal, 9);
        sViewsWithIds.put(R.id.pbGanQing, 10);
        sViewsWithIds.put(R.id.tvGanQing, 11);
        sViewsWithIds.put(R.id.pbShiYe, 12);
        sViewsWithIds.put(R.id.tvShiYe, 13);
        sViewsWithIds.put(R.id.pbCaiYun, 14);
        sViewsWithIds.put(R.id.tvCaiYun, 15);
        sViewsWithIds.put(R.id.pbChuXing, 16);
        sViewsWithIds.put(R.id.tvChuXing, 17);
        sViewsWithIds.put(R.id.pbJianKang, 18);
        sViewsWithIds.put(R.id.tvJianKang, 19);
    }

    public QuatatorCardBaziBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 20 must exceed the highest slot number, 19. mapBindings walks the root's
        // view tree and fills slot 0 and the tagged slots 1–6 as well as the id slots listed
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private QuatatorCardBaziBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields this binding tracks. The casts must
        // follow the superclass constructor's parameter order, so swapping two slots would assign
        // a view to the wrong field or fail the cast.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[7]
            , (com.velviria.almanac.widget.VerticalProgressView) bindings[14]
            , (com.velviria.almanac.widget.VerticalProgressView) bindings[16]
            , (com.velviria.almanac.widget.VerticalProgressView) bindings[10]
            , (com.velviria.almanac.widget.VerticalProgressView) bindings[18]
            , (com.velviria.almanac.widget.VerticalProgressView) bindings[12]
            , (com.velviria.almanac.widget.SemiCircleProgressView) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (com.velviria.almanac.widget.DanceNumberView) bindings[4]
            , (android.widget.TextView) bindings[17]
            , (com.velviria.almanac.widget.DanceNumberView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (com.velviria.almanac.widget.DanceNumberView) bindings[2]
            , (android.widget.TextView) bindings[19]
            , (com.velviria.almanac.widget.DanceNumberView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (com.velviria.almanac.widget.DanceNumberView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            );
        // Removes the binding tags from the bound views once mapBindings has located them.
        this.clContent.setTag(null);
        this.tvCaiYunScore.setTag(null);
        this.tvChuXingScore.setTag(null);
        this.tvGanQingScore.setTag(null);
        this.tvJianKangScore.setTag(null);
        this.tvShiYeScore.setTag(null);
        this.tvTag.setTag(null);
        setRootTag(root);
        // Schedules the first bind. Until executeBindings runs, the views keep their layout
        // defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any pending bean bit with 0x2. Nothing is lost,
                // because executeBindings tests both bits together with the mask 0x3.
                mDirtyFlags = 0x2L;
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
        // Only the bean id is accepted. Any other id returns false, which tells the caller that
        // the value was not applied.
        if (BindingIds.bean == variableId) {
            setBean((QuatatorToday) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable QuatatorToday Bean) {
        // The field is written outside the lock, and executeBindings reads it only once, into a
        // local, so one pass sees a single bean.
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners observing the binding itself, then asks for a rebind. The rebind is
        // not immediate, so several quick setBean calls can be handled in one pass.
        notifyPropertyChanged(BindingIds.bean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags under the lock means that a setBean arriving during this
        // pass sets fresh bits. It then causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String ganQingScoreText = null;
        java.lang.String shiYeScoreText = null;
        com.velviria.almanac.base.bean.QuatatorToday Bean = mBean;
        java.lang.String jianKangScoreText = null;
        java.lang.String chuXingScoreText = null;
        java.util.List<com.velviria.almanac.base.bean.Score> scores = null;
        java.lang.String tagText = null;
        java.lang.String tag = null;
        java.lang.String caiYunScoreText = null;
        boolean tagIsNull = false;

        // Mask 0x3 covers the bean bit and the invalidate-all bit, so either one recomputes every
        // text.
        if ((dirtyFlags & 0x3L) != 0) {



                    if (Bean != null) {
                        // read bean.tag
                        tag = Bean.getTag();
                        // read bean.scores
                        scores = Bean.getScores();
                    }



                    // read bean.tag == null
                    tagIsNull = ((Bean != null) ? (tag) : (null)) == null;
                // Bits 0x4 and 0x8 record which branch the tag expression takes. They are set only
                // on this local copy.
                if((dirtyFlags & 0x3L) != 0) {
                    if(tagIsNull) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
            // Each Score starts as null, and its score falls back to 0, so a null bean or null
            // list shows "0" in all five views. For example, with bean null, scores stays null,
            // each scoreGetN stays null, each score is 0 and each text is "0".
            com.velviria.almanac.base.bean.Score scoreGet1 = null;
            com.velviria.almanac.base.bean.Score scoreGet2 = null;
            com.velviria.almanac.base.bean.Score scoreGet4 = null;
            com.velviria.almanac.base.bean.Score scoreGet3 = null;
            com.velviria.almanac.base.bean.Score scoreGet5 = null;
            // Indexes 1 to 5 are read, and index 0 is not read. A list with fewer than six entries
            // makes get throw IndexOutOfBoundsException.
            if (scores != null) {
                // read bean.scores.get(1)
                scoreGet1 = scores.get(1);
                // read bean.scores.get(2)
                scoreGet2 = scores.get(2);
                // read bean.scores.get(4)
                scoreGet4 = scores.get(4);
                // read bean.scores.get(3)
                scoreGet3 = scores.get(3);
                // read bean.scores.get(5)
                scoreGet5 = scores.get(5);
            }
            // read bean.scores.get(1).score
            int scoreGet1Score = (scoreGet1 != null) ? scoreGet1.getScore() : 0;
            // read bean.scores.get(2).score
            int scoreGet2Score = (scoreGet2 != null) ? scoreGet2.getScore() : 0;
            // read bean.scores.get(4).score
            int scoreGet4Score = (scoreGet4 != null) ? scoreGet4.getScore() : 0;
            // read bean.scores.get(3).score
            int scoreGet3Score = (scoreGet3 != null) ? scoreGet3.getScore() : 0;
            // read bean.scores.get(5).score
            int scoreGet5Score = (scoreGet5 != null) ? scoreGet5.getScore() : 0;


                // read ("")+(bean.scores.get(1).score)
                ganQingScoreText = ("")+(scoreGet1Score);


                // read ("")+(bean.scores.get(2).score)
                shiYeScoreText = ("")+(scoreGet2Score);


                // read ("")+(bean.scores.get(4).score)
                chuXingScoreText = ("")+(scoreGet4Score);


                // read ("")+(bean.scores.get(3).score)
                caiYunScoreText = ("")+(scoreGet3Score);


                // read ("")+(bean.scores.get(5).score)
                jianKangScoreText = ("")+(scoreGet5Score);
        }
        // A null tag is shown as empty text. Otherwise the tag string is used as it is.
        if ((dirtyFlags & 0x3L) != 0) {

            // read bean.tag == null ? "" : bean.tag
            tagText = tagIsNull ? ("") : (tag);
        }
        // Index mapping: 1 ganQing, 2 shiYe, 3 caiYun, 4 chuXing, 5 jianKang. The progress views
        // and total views are never touched here.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCaiYunScore, caiYunScoreText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChuXingScore, chuXingScoreText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGanQingScore, ganQingScoreText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvJianKangScore, jianKangScoreText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShiYeScore, shiYeScoreText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTag, tagText);
        }
    }
    // dirty flags: 0x1L bean, 0x2L invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
