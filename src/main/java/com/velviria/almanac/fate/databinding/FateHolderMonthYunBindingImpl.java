/*
 * Maps one MonthData onto six text views of the month yun layout. setBean stores the value, sets
 * dirty bit 0x1 and schedules a rebind, and invalidateAll sets 0x2. executeBindings takes and
 * clears the flags; if either bit is set, it reads the two type strings and the two energy lists.
 * Each type string goes through BaZiFormatter.INSTANCE twice, once for display text and once for a
 * text color. The first two entries of each energy list fill a key view and a value view.
 */
package com.velviria.almanac.fate.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.velviria.almanac.base.bean.MonthData;
import com.velviria.almanac.fate.R;
import com.velviria.almanac.fate.widget.FateLockBoxView;

import java.util.List;

import com.velviria.almanac.perpetualcalendar.BR;

import app.fate.wuxing.BaZiFormatter;

public class FateHolderMonthYunBindingImpl extends FateHolderMonthYunBinding {

    /**
     * sViewsWithIds lists views the layout marks only by id: the lock box goes to slot 7 and the
     * content container to slot 8, after the tagged slots 0 to 6.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vLockBox, 7);
        sViewsWithIds.put(R.id.vContent, 8);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;

    public FateHolderMonthYunBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: 0 is the root, 1 and 4 the two type text views, 2, 3, 5 and 6 the energy
        // views, and 7 and 8 the views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FateHolderMonthYunBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            , (LinearLayout) bindings[8]
            , (FateLockBoxView) bindings[7]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        // Only tagged views have their tag cleared; vContent and vLockBox were found by id and are
        // left as they are.
        this.tvHaoYun.setTag(null);
        this.tvMeiYun.setTag(null);
        setRootTag(root);
        // Scheduled last, so all fields are assigned before the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the field's all-ones start value with just 0x2, which the 0x3 mask in
                // executeBindings covers.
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
        // Only bean is declared for this layout; any other id returns false, and a value that is
        // not a MonthData makes the cast throw.
        if (BR.bean == variableId) {
            setBean((com.velviria.almanac.base.bean.MonthData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable MonthData Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Bit 0x1 marks the bean; a null bean still sets it, which clears the four energy
            // views and passes null types to the formatter.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing under the lock lets a setBean that runs during binding keep its bit
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MonthData bean = mBean;
        String positiveEnergyKey = null;
        String positiveEnergyValue = null;
        String negativeEnergyKey = null;
        String negativeEnergyValue = null;
        String positiveQuataTorType = null;
        int positiveQuataTorColor = 0;
        String negativeQuataTorType = null;
        int negativeQuataTorColor = 0;

        // 0x3 covers both the bean bit and the invalidate bit; either one leads to a full refresh,
        // because every view depends on the bean.
        if ((dirtyFlags & 0x3L) != 0) {
                String beanNegativeType = null;
                String beanPositiveType = null;
                List<String> beanNegativeEnergy = null;
                List<String> beanPositiveEnergy = null;

                if (bean != null) {
                    // read bean.negativeType
                    beanNegativeType = bean.getNegativeType();
                    // read bean.positiveType
                    beanPositiveType = bean.getPositiveType();
                    // read bean.negativeEnergy
                    beanNegativeEnergy = bean.getNegativeEnergy();
                    // read bean.positiveEnergy
                    beanPositiveEnergy = bean.getPositiveEnergy();
                }

                // Reached even when bean is null, so in that case the formatter receives null
                // types.
                BaZiFormatter formatter = BaZiFormatter.INSTANCE;
                // Each type is asked for twice: once for the text shown and once for the color of
                // that same text.
                negativeQuataTorType = formatter.getQuataTorType(beanNegativeType);
                negativeQuataTorColor = formatter.getQuataTorColor(beanNegativeType);
                positiveQuataTorType = formatter.getQuataTorType(beanPositiveType);
                positiveQuataTorColor = formatter.getQuataTorColor(beanPositiveType);

                // Index 0 of an energy list is the key and index 1 is the value. For example,
                // ["k","v"] shows "k" and "v" in two views; a shorter list leaves the missing views
                // empty.
                if (beanNegativeEnergy != null) {
                    negativeEnergyValue = beanNegativeEnergy.size() > 1 ? beanNegativeEnergy.get(1) : null;
                    negativeEnergyKey = beanNegativeEnergy.size() > 0 ? beanNegativeEnergy.get(0) : null;
                }
                if (beanPositiveEnergy != null) {
                    positiveEnergyKey = beanPositiveEnergy.size() > 0 ? beanPositiveEnergy.get(0) : null;
                    positiveEnergyValue = beanPositiveEnergy.size() > 1 ? beanPositiveEnergy.get(1) : null;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
                TextViewBindingAdapter.setText(this.mboundView2, positiveEnergyKey);
                TextViewBindingAdapter.setText(this.mboundView3, positiveEnergyValue);
                TextViewBindingAdapter.setText(this.mboundView5, negativeEnergyKey);
                TextViewBindingAdapter.setText(this.mboundView6, negativeEnergyValue);
                // The positive type feeds tvHaoYun and the negative type feeds tvMeiYun, and the
                // energy keys and values fill the four views in positive-then-negative order.
                TextViewBindingAdapter.setText(this.tvHaoYun, positiveQuataTorType);
                // setTextColor takes a packed ARGB int, so the value from getQuataTorColor is used
                // as a color, not as a resource id.
                this.tvHaoYun.setTextColor(positiveQuataTorColor);
                TextViewBindingAdapter.setText(this.tvMeiYun, negativeQuataTorType);
                this.tvMeiYun.setTextColor(negativeQuataTorColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
