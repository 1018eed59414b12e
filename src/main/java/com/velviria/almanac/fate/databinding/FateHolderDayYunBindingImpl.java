/*
 * Fills the day-fortune layout from a QuatatorToday. It shows two lines each of positive and
 * negative energy and a general comment, and for the positive and negative type it shows a label
 * and a text color from BaZiFormatter. Construction maps fourteen view slots, keeps the unnamed
 * text views in mboundView fields, clears their tags and queues a first pass. setBean sets dirty
 * bit 0x1 and requests a rebind. executeBindings snapshots and clears the bits under the lock,
 * reads the bean once, derives every value, then writes all texts and both colors together.
 */
package com.velviria.almanac.fate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velviria.almanac.fate.R;

import app.binding2.DataBindingIds;

import app.fate.wuxing.BaZiFormatter;

public class FateHolderDayYunBindingImpl extends FateHolderDayYunBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes =
        null;
    /**
     * Lists only views that have an id but receive no value. Slots 1 to 7 are not listed; they
     * hold the text views that executeBindings writes.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 8);
        sViewsWithIds.put(R.id.vLlBox, 9);
        sViewsWithIds.put(R.id.tvHaoYunLabel, 10);
        sViewsWithIds.put(R.id.tvMeiYunLabel, 11);
        sViewsWithIds.put(R.id.tvXiaoJie, 12);
        sViewsWithIds.put(R.id.vLockBox, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The text views at slots 2, 3, 5, 6 and 7 have no public field. They show the energy lines
     * and the general comment.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;

    public FateHolderDayYunBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots cover indices 0 to 13, and slot 13, vLockBox, is the highest.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FateHolderDayYunBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 goes to tvHaoYun and slot 4 to tvMeiYun, the two views that receive a type label
        // and a color. Slots 8 to 13 go to views that are only looked up.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[9]
            , (com.velviria.almanac.fate.widget.FateLockBoxView) bindings[13]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        // Tags are cleared on every view that executeBindings writes, once mapBindings has located
        // them.
        this.tvHaoYun.setTag(null);
        this.tvMeiYun.setTag(null);
        setRootTag(root);
        // Queues the first pass. Until it runs, the texts hold whatever the layout declares.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full refresh and passes the same 0x3 mask as the bean bit.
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
        // Any id other than bean returns false. A value that is not a QuatatorToday makes the cast
        // throw.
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
        this.mBean = Bean;
        synchronized(this) {
            // Setting the bit before requesting the rebind gives the queued pass work to do.
            // Without it executeBindings would skip every write.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(DataBindingIds.bean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The bean is not observed field by field, so changes inside it appear only after setBean
        // or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The bits are cleared under the lock, so a setBean during this pass gets a pass of
            // its own.
            mDirtyFlags = 0;
        }
        // This local has no initial value because it is read only inside the branch that assigns
        // it.
        java.lang.String beanGetPositiveEnergy1;
        java.util.List<java.lang.String> beanNegativeEnergy = null;
        java.lang.String beanNegativeType = null;
        java.lang.String beanGetPositiveEnergy0 = null;
        java.lang.String beanGeneralComment = null;
        java.lang.String beanPositiveType = null;
        // Reading mBean once keeps every value in this pass from the same bean.
        com.velviria.almanac.base.bean.QuatatorToday bean = mBean;
        int beanNegativeTypeBeanGetQuataTorColor = 0;
        java.util.List<java.lang.String> beanPositiveEnergy = null;
        int beanPositiveTypeBeanGetQuataTorColor = 0;
        java.lang.String beanNegativeEnergy0 = null;
        java.lang.String beanNegativeEnergy1 = null;
        java.lang.String beanGetPositiveEnergy1BeanPositiveTypeBeanNegativeEnergy = null;
        java.lang.String beanNegativeTypeBeanGetQuataTorColorBeanPositiveTypeBeanGetQuataTorColorBeanNegativeTypeBeanPositiveEnergyBeanGeneralCommentBeanPositiveTypeBeanGetQuataTorTypeBeanNegativeTypeBeanGetQuataTorType = null;
        java.lang.String beanGetQuataTorColor = null;

        // Either bit recomputes every value, so there is no partial update for a single field.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean every string stays null, so all text views are cleared. Both
                // colors are then getQuataTorColor(null).
                if (bean != null) {
                    // read bean.negativeEnergy
                    beanNegativeEnergy = bean.getNegativeEnergy();
                    // read bean.positiveEnergy
                    beanPositiveEnergy = bean.getPositiveEnergy();
                    // read bean.negativeType
                    beanNegativeType = bean.getNegativeType();
                    // read bean.positiveType
                    beanPositiveType = bean.getPositiveType();
                    // read bean.generalComment
                    beanGeneralComment = bean.getGeneralComment();
                }


                // A list with fewer than two entries leaves the missing lines empty.
                if (beanNegativeEnergy != null) {
                    // read bean.negativeEnergy[1]
                    beanNegativeEnergy1 = beanNegativeEnergy.size() > 1 ? beanNegativeEnergy.get(1) : null;
                    // read bean.negativeEnergy[0]
                    beanNegativeEnergy0 = beanNegativeEnergy.size() > 0 ? beanNegativeEnergy.get(0) : null;
                }
                // The same applies to positiveEnergy.
                if (beanPositiveEnergy != null) {
                    // read bean.positiveEnergy[0]
                    beanGetPositiveEnergy0 = beanPositiveEnergy.size() > 0 ? beanPositiveEnergy.get(0) : null;
                    // read bean.positiveEnergy[1]
                    beanGetPositiveEnergy1 = beanPositiveEnergy.size() > 1 ? beanPositiveEnergy.get(1) : null;

                    // Only the first two entries are shown. For a positiveEnergy list of three
                    // strings, the third is never read.
                    beanGetPositiveEnergy1BeanPositiveTypeBeanNegativeEnergy = beanGetPositiveEnergy1;
                }

                // read getQuataTorColor(bean.negativeType)
                beanNegativeTypeBeanGetQuataTorColor = BaZiFormatter.INSTANCE.getQuataTorColor(beanNegativeType);
                // read getQuataTorType(bean.negativeType)
                beanNegativeTypeBeanGetQuataTorColorBeanPositiveTypeBeanGetQuataTorColorBeanNegativeTypeBeanPositiveEnergyBeanGeneralCommentBeanPositiveTypeBeanGetQuataTorTypeBeanNegativeTypeBeanGetQuataTorType = BaZiFormatter.INSTANCE.getQuataTorType(beanNegativeType);
                // read getQuataTorColor(bean.positiveType)
                beanPositiveTypeBeanGetQuataTorColor = BaZiFormatter.INSTANCE.getQuataTorColor(beanPositiveType);
                // read getQuataTorType(bean.positiveType)
                beanGetQuataTorColor = BaZiFormatter.INSTANCE.getQuataTorType(beanPositiveType);
        }
        // All values are computed before any view is written, so a pass updates the five texts,
        // both labels and both colors together.
        if ((dirtyFlags & 0x3L) != 0) {

            // Slots 2 and 3 show positiveEnergy entries 0 and 1, slots 5 and 6 show negativeEnergy
            // entries 0 and 1, and slot 7 shows the general comment.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, beanGetPositiveEnergy0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, beanGetPositiveEnergy1BeanPositiveTypeBeanNegativeEnergy);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, beanNegativeEnergy0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, beanNegativeEnergy1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, beanGeneralComment);
            // The text here is getQuataTorType(positiveType), held in beanGetQuataTorColor, and
            // the color set below is getQuataTorColor of the same type.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHaoYun, beanGetQuataTorColor);
            // setTextColor expects a packed color int, not a resource id, so getQuataTorColor must
            // return the color itself.
            this.tvHaoYun.setTextColor(beanPositiveTypeBeanGetQuataTorColor);
            // tvMeiYun mirrors tvHaoYun using negativeType: its text is
            // getQuataTorType(negativeType) and its color is getQuataTorColor(negativeType).
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMeiYun, beanNegativeTypeBeanGetQuataTorColorBeanPositiveTypeBeanGetQuataTorColorBeanNegativeTypeBeanPositiveEnergyBeanGeneralCommentBeanPositiveTypeBeanGetQuataTorTypeBeanNegativeTypeBeanGetQuataTorType);
            this.tvMeiYun.setTextColor(beanNegativeTypeBeanGetQuataTorColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
