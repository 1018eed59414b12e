/*
 * Concrete binding for fate_holder_month_chart. It maps the inflated view tree into an index
 * array, passes those views to the abstract parent, and pushes values from a Month bean into three
 * text views. mDirtyFlags tracks pending work: bit 0x1 means the bean was replaced and bit 0x2
 * means everything must be rebound. setBean and invalidateAll set these bits and call
 * requestRebind, and executeBindings consumes them later under the same lock. Only tvDesc,
 * tvSubTitle and tvTag receive data here; the other views are exposed for callers to fill.
 */
package com.velviria.almanac.fate.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.velviria.almanac.base.adapter.BindingAdapters;
import com.velviria.almanac.fate.R;
import com.velviria.almanac.fate.bean.Month;
import com.velviria.almanac.fate.bean.MonthGeneral;
import com.velviria.almanac.fate.bean.MonthYueYun;
import com.velviria.almanac.fate.widget.FateLockBoxView;
import com.velviria.almanac.widget.DanceNumberView;
import com.velviria.almanac.widget.SemiCircleProgressView;
import com.velviria.almanac.widget.VerticalProgressView;

import java.util.List;

import app.binding2.DataBindingIds;

public class FateHolderMonthChartBindingImpl extends FateHolderMonthChartBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final ConstraintLayout mboundView0;
    // invalidate flag
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Maps each view ID to its slot in the bindings array. Slot 0 is the root, and slots 1 to
        // 3 hold tvTag, tvSubTitle and tvDesc, which are found by their tags rather than through
        // this map. That gives the 26 slots passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.tvDate, 5);
        sViewsWithIds.put(R.id.llScore, 6);
        sViewsWithIds.put(R.id.pbTotal, 7);
        sViewsWithIds.put(R.id.tvTotal, 8);
        sViewsWithIds.put(R.id.pbGanQing, 9);
        sViewsWithIds.put(R.id.tvGanQingScore, 10);
        sViewsWithIds.put(R.id.tvGanQing, 11);
        sViewsWithIds.put(R.id.pbShiYe, 12);
        sViewsWithIds.put(R.id.tvShiYeScore, 13);
        sViewsWithIds.put(R.id.tvShiYe, 14);
        sViewsWithIds.put(R.id.pbCaiYun, 15);
        sViewsWithIds.put(R.id.tvCaiYunScore, 16);
        sViewsWithIds.put(R.id.tvCaiYun, 17);
        sViewsWithIds.put(R.id.pbChuXing, 18);
        sViewsWithIds.put(R.id.tvChuXingScore, 19);
        sViewsWithIds.put(R.id.tvChuXing, 20);
        sViewsWithIds.put(R.id.pbJianKang, 21);
        sViewsWithIds.put(R.id.tvJianKangScore, 22);
        sViewsWithIds.put(R.id.tvJianKang, 23);
        sViewsWithIds.put(R.id.divider, 24);
        sViewsWithIds.put(R.id.vLockBox, 25);
    }

    public FateHolderMonthChartBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FateHolderMonthChartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast takes the slot recorded for that view, in the parent's parameter order; for
        // example, tvDesc comes from slot 3 and divider from slot 24. The 0 means no observable
        // fields are tracked.
        super(bindingComponent, root, 0
            , (View) bindings[24]
            , (LinearLayout) bindings[6]
            , (VerticalProgressView) bindings[15]
            , (VerticalProgressView) bindings[18]
            , (VerticalProgressView) bindings[9]
            , (VerticalProgressView) bindings[21]
            , (VerticalProgressView) bindings[12]
            , (SemiCircleProgressView) bindings[7]
            , (TextView) bindings[17]
            , (DanceNumberView) bindings[16]
            , (TextView) bindings[20]
            , (DanceNumberView) bindings[19]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[11]
            , (DanceNumberView) bindings[10]
            , (TextView) bindings[23]
            , (DanceNumberView) bindings[22]
            , (TextView) bindings[14]
            , (DanceNumberView) bindings[13]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[8]
            , (FateLockBoxView) bindings[25]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the binding tags on the root and the three tagged text views once they have been
        // located.
        this.mboundView0.setTag(null);
        this.tvDesc.setTag(null);
        this.tvSubTitle.setTag(null);
        this.tvTag.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so the first pass writes every bound view, even before any bean
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so earlier bits are dropped; 0x2 alone still passes the
                // 0x3 checks in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, including the -1 start value before the
            // constructor's invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the bean variable is known; any other ID changes nothing and returns false so the
        // caller can tell it was not applied.
        if (DataBindingIds.bean == variableId) {
            setBean((Month) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable Month Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // ORs rather than assigns, so a full rebind already pending from invalidateAll is
            // kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(DataBindingIds.bean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags together under the lock, so a setBean arriving during this
        // pass sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Month Bean = mBean;
        String yueYunDec = null;
        List<String> generalDec = null;
        String generalTitle = null;
        boolean yueYunDecJavaLangStringNull = false;
        String yueYunDecYueYunDecJavaLangStringNull = null;
        // Bit 0x1 or 0x2 triggers the reads. Each level is null-checked, so a null bean, yueYun or
        // general leaves the matching values null.
        if ((dirtyFlags & 0x3L) != 0) {
                MonthYueYun BeanYueYun = null;
                MonthGeneral generalTitleBeanDec = null;

                if (Bean != null) {
                    // read Bean.yueYun
                    BeanYueYun = Bean.getYueYun();
                    // read Bean.general
                    generalTitleBeanDec = Bean.getGeneral();
                }

                if (BeanYueYun != null) {
                    // read Bean.yueYun.dec
                    yueYunDec = BeanYueYun.getDec();
                }

                if (generalTitleBeanDec != null) {
                    // read Bean.general.title
                    generalTitle = generalTitleBeanDec.getTitle();
                    // read Bean.general.dec
                    generalDec = generalTitleBeanDec.getDec();
                }

                // read Bean.yueYun.dec == null
                yueYunDecJavaLangStringNull = (yueYunDec) == (null);

            if((dirtyFlags & 0x3L) != 0) {
                if(yueYunDecJavaLangStringNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // read Bean.yueYun.dec == null ? "" : Bean.yueYun.dec
                yueYunDecYueYunDecJavaLangStringNull = ((yueYunDecJavaLangStringNull) ? ("") : (yueYunDec));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // All three views are written whenever either dirty bit is set, so replacing the bean
            // rewrites every bound text, even ones whose values did not change.
            BindingAdapters.listToString(this.tvDesc, generalDec, "\n");
            TextViewBindingAdapter.setText(this.tvSubTitle, generalTitle);
            TextViewBindingAdapter.setText(this.tvTag, yueYunDecYueYunDecJavaLangStringNull);
        }
    }
}
