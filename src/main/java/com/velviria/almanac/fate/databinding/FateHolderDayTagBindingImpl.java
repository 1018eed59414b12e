/*
 * Connects the views of one day-tag layout to a QuatatorToday bean, filling four text views from
 * BaZiFormatter.getScoreTag with indices 0 to 3. The constructor locates every view through
 * mapBindings, passes them to the base class, then calls invalidateAll so a first binding pass is
 * queued. setBean records the bean and sets a dirty bit, and requestRebind later runs
 * executeBindings. That pass takes and clears the dirty bits under the object lock and rewrites
 * all four texts whenever any bit was set. The bits in mDirtyFlags are the only state shared
 * between the setter and the binding pass.
 */
package com.velviria.almanac.fate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velviria.almanac.fate.R;

import app.binding2.DataBindingIds;

import app.fate.wuxing.BaZiFormatter;

/**
 * Binds four score tags of a QuatatorToday to tvTotal, tvGanQing, tvShiYe and tvCaiFu. The other
 * views are only looked up by id.
 */
public class FateHolderDayTagBindingImpl extends FateHolderDayTagBinding  {

    /**
     * No other layouts are included, so mapBindings receives null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes =
        null;
    /**
     * Maps view ids to their slots in the array mapBindings fills. Slot 0 is the root, and slots 1
     * to 4 are not listed; those four are handed to the base class as text views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 5);
        sViewsWithIds.put(R.id.llTotal, 6);
        sViewsWithIds.put(R.id.llGanQing, 7);
        sViewsWithIds.put(R.id.llCaiFu, 8);
        sViewsWithIds.put(R.id.llShiYe, 9);
        sViewsWithIds.put(R.id.llToday, 10);
        sViewsWithIds.put(R.id.tvToday, 11);
        sViewsWithIds.put(R.id.llYiYan, 12);
        sViewsWithIds.put(R.id.tvYiYan, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FateHolderDayTagBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the size of the bindings array, one slot for each index from 0 to 13, so it must
        // cover the highest slot listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FateHolderDayTagBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type at that slot in the layout, or construction fails
        // with a ClassCastException. The argument order follows the base constructor's parameters.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.velviria.almanac.widget.VerticalTextView) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[13]
            );
        // Fields are assigned before invalidateAll below, because the pass it queues writes to
        // these views.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags of the root and the four bound text views are cleared once mapBindings has
        // located them.
        this.mboundView0.setTag(null);
        this.tvCaiFu.setTag(null);
        this.tvGanQing.setTag(null);
        this.tvShiYe.setTag(null);
        this.tvTotal.setTag(null);
        // setRootTag ties the root view to this binding so the binding can be found again from the
        // view.
        setRootTag(root);
        // Queues the first pass. Without it the four texts keep their inflated values until
        // setBean is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops a pending bean bit, but that changes nothing
                // because bit 0x2 alone still passes the 0x3 mask in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the bean variable belongs to this layout, so any other id returns false and leaves
        // state unchanged. A value of the wrong type makes the cast throw.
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
        // The field is written before the dirty bit is set, so the pass requested below reads the
        // new bean.
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners registered on this binding are notified here, but the view update waits for
        // the pass requested next.
        notifyPropertyChanged(DataBindingIds.bean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count is 0), so a field change never
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock means a setBean arriving during this
            // pass sets a fresh bit and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanGetScoreTag2BeanGetScoreTag0 = null;
        BaZiFormatter beanGetScoreTag2 = null;
        // The bean is read once, so all four tags in a pass come from the same object even if
        // setBean runs meanwhile.
        com.velviria.almanac.base.bean.QuatatorToday bean = mBean;
        java.lang.String beanGetScoreTag3BeanGetScoreTag1 = null;
        java.lang.String beanGetScoreTag1BeanGetScoreTag2 = null;
        java.lang.String beanGetScoreTag0BeanGetScoreTag3 = null;
        BaZiFormatter beanGetScoreTag3 = null;
        BaZiFormatter beanGetScoreTag1 = null;
        BaZiFormatter beanGetScoreTag0 = null;

        // Mask 0x3 covers both bits, so either setBean (0x1) or invalidateAll (0x2) recomputes all
        // four tags. A null bean is passed to getScoreTag as it is.
        if ((dirtyFlags & 0x3L) != 0) {



                beanGetScoreTag2 = BaZiFormatter.INSTANCE;
                beanGetScoreTag3 = BaZiFormatter.INSTANCE;
                beanGetScoreTag1 = BaZiFormatter.INSTANCE;
                beanGetScoreTag0 = BaZiFormatter.INSTANCE;


                // read getScoreTag(2, bean)
                beanGetScoreTag2BeanGetScoreTag0 = beanGetScoreTag2.getScoreTag(2, bean);
                // read getScoreTag(3, bean)
                beanGetScoreTag3BeanGetScoreTag1 = beanGetScoreTag3.getScoreTag(3, bean);
                // read getScoreTag(1, bean)
                beanGetScoreTag1BeanGetScoreTag2 = beanGetScoreTag1.getScoreTag(1, bean);
                // read getScoreTag(0, bean)
                beanGetScoreTag0BeanGetScoreTag3 = beanGetScoreTag0.getScoreTag(0, bean);
        }
        // The same mask applies here: with no bits set, the pass leaves all four texts as they
        // were.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCaiFu, beanGetScoreTag3BeanGetScoreTag1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGanQing, beanGetScoreTag1BeanGetScoreTag2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShiYe, beanGetScoreTag2BeanGetScoreTag0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotal, beanGetScoreTag0BeanGetScoreTag3);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
