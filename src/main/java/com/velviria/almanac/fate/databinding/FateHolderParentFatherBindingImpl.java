/*
 * Shows the father section of a ParentData bean in a layout of fifteen located views: thirteen are
 * held here, and a CirclePercentageView and a RecyclerView are handed to the parent class. setBean
 * stores the bean, sets bit 0 of mDirtyFlags and asks for a rebind, while invalidateAll sets bit 1
 * instead. executeBindings later takes and clears those bits under the object lock. It then reads
 * bean.father and its relation, health, baZiAnalysis, shiYi, yourBaZiPan and relativePan parts
 * with a null check at each step, and writes the results into the views. Nothing here watches the
 * bean for inner changes, so new data reaches the views only through setBean or invalidateAll.
 */
package com.velviria.almanac.fate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velviria.almanac.fate.R;

import com.velviria.almanac.almanac.BindingIds;

public class FateHolderParentFatherBindingImpl extends FateHolderParentFatherBinding  {

    /**
     * There are no included layouts, so mapBindings has no nested bindings to build.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These two views are found by id rather than by binding tag. vCirclePerentage lands in
        // slot 13 and vRvWuXingValue in slot 14 of the array mapBindings fills, which is where the
        // private constructor reads them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vCirclePerentage, 13);
        sViewsWithIds.put(R.id.vRvWuXingValue, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout boundView0;
    @NonNull
    private final com.velviria.almanac.fate.widget.AddUserTipView boundView1;
    @NonNull
    private final android.widget.TextView boundView10;
    @NonNull
    private final android.widget.TextView boundView11;
    @NonNull
    private final android.widget.TextView boundView12;
    @NonNull
    private final android.widget.LinearLayout boundView2;
    @NonNull
    private final com.velviria.almanac.fate.widget.BaZiTableView boundView3;
    @NonNull
    private final com.velviria.almanac.fate.widget.BaZiTableView boundView4;
    @NonNull
    private final android.widget.TextView boundView5;
    @NonNull
    private final android.widget.TextView boundView6;
    @NonNull
    private final android.widget.TextView boundView7;
    @NonNull
    private final android.widget.TextView boundView8;
    @NonNull
    private final android.widget.TextView boundView9;

    /**
     * mapBindings walks root and returns 15 slots: indexes 0 to 12 for the tagged views, and 13
     * and 14 from sViewsWithIds. A slot holding a view of another type makes the casts below throw
     * ClassCastException.
     */
    public FateHolderParentFatherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    /**
     * The local field count is 0 because no observable field of the bean is tracked. Slots 13 and
     * 14 go to the parent constructor.
     */
    private FateHolderParentFatherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.velviria.almanac.fate.widget.CirclePercentageView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            );
        this.boundView0 = (android.widget.LinearLayout) bindings[0];
        this.boundView0.setTag(null);
        this.boundView1 = (com.velviria.almanac.fate.widget.AddUserTipView) bindings[1];
        this.boundView1.setTag(null);
        this.boundView10 = (android.widget.TextView) bindings[10];
        this.boundView10.setTag(null);
        this.boundView11 = (android.widget.TextView) bindings[11];
        this.boundView11.setTag(null);
        this.boundView12 = (android.widget.TextView) bindings[12];
        this.boundView12.setTag(null);
        this.boundView2 = (android.widget.LinearLayout) bindings[2];
        this.boundView2.setTag(null);
        this.boundView3 = (com.velviria.almanac.fate.widget.BaZiTableView) bindings[3];
        this.boundView3.setTag(null);
        this.boundView4 = (com.velviria.almanac.fate.widget.BaZiTableView) bindings[4];
        this.boundView4.setTag(null);
        this.boundView5 = (android.widget.TextView) bindings[5];
        this.boundView5.setTag(null);
        this.boundView6 = (android.widget.TextView) bindings[6];
        this.boundView6.setTag(null);
        this.boundView7 = (android.widget.TextView) bindings[7];
        this.boundView7.setTag(null);
        this.boundView8 = (android.widget.TextView) bindings[8];
        this.boundView8.setTag(null);
        this.boundView9 = (android.widget.TextView) bindings[9];
        this.boundView9.setTag(null);
        // Links this binding to root so it can later be looked up from the root view.
        setRootTag(root);
        // Sets a dirty bit so the views are filled once even if setBean is never called; with no
        // bean, every text is set to null.
        invalidateAll();
    }

    /**
     * Assigns 0x2 rather than OR-ing it in, which drops a pending bean bit; that is harmless
     * because executeBindings treats either bit the same. mDirtyFlags starts with all bits set,
     * and the constructor's call here replaces that with 0x2.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Returns true from invalidateAll or setBean until the next executeBindings clears the flags.
     * The lock keeps the read consistent with writers on other threads.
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
     * Accepts only BindingIds.bean and returns false for any other id, changing nothing. A
     * non-null value that is not a ParentData makes the cast throw.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingIds.bean == variableId) {
            setBean((com.velviria.almanac.fate.bean.ParentData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The bean is stored before bit 0 is set, so a pass started by requestRebind reads the new
     * value. A null bean is allowed and binds as a bean with no father.
     */
    @Override
    public void setBean(@Nullable com.velviria.almanac.fate.bean.ParentData Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.bean);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so no change notice from inside the bean causes a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under one lock means a setBean arriving after this point
        // sets bit 0 again and is handled by the pass it schedules, not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velviria.almanac.fate.bean.ParentData bean = mBean;
        com.velviria.almanac.fate.bean.ParentFather beanFather = null;
        java.lang.String beanFatherHealthTitle = null;
        com.velviria.almanac.fate.bean.ColorBaZiPan beanFatherYourBaZiPan = null;
        java.lang.String beanFatherBaZiAnalysisTitle = null;
        java.util.List<java.lang.String> beanFatherShiYiDec = null;
        java.util.List<java.lang.String> beanFatherHealthDec = null;
        com.velviria.almanac.fate.bean.ParentHealth beanFatherHealth = null;
        java.lang.String beanFatherRelationTitle = null;
        java.lang.String beanFatherRelationDec = null;
        com.velviria.almanac.fate.bean.ParentRelation beanFatherRelation = null;
        java.lang.String beanFatherBaZiAnalysisDec = null;
        com.velviria.almanac.fate.bean.ParentBaZiAnalysis beanFatherBaZiAnalysis = null;
        com.velviria.almanac.fate.bean.ParentShiYi beanFatherShiYi = null;
        boolean beanFatherIsNull = false;
        java.lang.String beanFatherShiYiTitle = null;
        com.velviria.almanac.fate.bean.ColorBaZiPan beanFatherRelativePan = null;
        boolean beanFatherIsNotNull = false;

        // Both bits are tested together, so setBean (0x1 & 0x3 = 1) and invalidateAll (0x2 & 0x3 =
        // 2) each trigger the full read. With flags of 0, nothing is read or written.
        if ((dirtyFlags & 0x3L) != 0) {



                // Each step of bean.father.part.field is guarded. A null bean, father or part
                // leaves that value null instead of throwing: for example, a father with no health
                // gives a null health title and dec while the other parts still bind.
                if (bean != null) {
                    // read bean.father
                    beanFather = bean.getFather();
                }


                // read bean.father.relation
                beanFatherRelation = (beanFather != null) ? beanFather.getRelation() : null;
                // read bean.father.health
                beanFatherHealth = (beanFather != null) ? beanFather.getHealth() : null;
                // read bean.father.baZiAnalysis
                beanFatherBaZiAnalysis = (beanFather != null) ? beanFather.getBaZiAnalysis() : null;
                // read bean.father.yourBaZiPan
                beanFatherYourBaZiPan = (beanFather != null) ? beanFather.getYourBaZiPan() : null;
                // read bean.father.shiYi
                beanFatherShiYi = (beanFather != null) ? beanFather.getShiYi() : null;
                // read bean.father.relativePan
                beanFatherRelativePan = (beanFather != null) ? beanFather.getRelativePan() : null;

            // read bean.father == null
            beanFatherIsNull = beanFather == null;
            // read bean.father != null
            beanFatherIsNotNull = !beanFatherIsNull;

                // read bean.father.relation.dec
                beanFatherRelationDec = (beanFatherRelation != null) ? beanFatherRelation.getDec() : null;
                // read bean.father.relation.title
                beanFatherRelationTitle = (beanFatherRelation != null) ? beanFatherRelation.getTitle() : null;
                // read bean.father.health.title
                beanFatherHealthTitle = (beanFatherHealth != null) ? beanFatherHealth.getTitle() : null;
                // read bean.father.health.dec
                beanFatherHealthDec = (beanFatherHealth != null) ? beanFatherHealth.getDec() : null;
                // read bean.father.baZiAnalysis.title
                beanFatherBaZiAnalysisTitle = (beanFatherBaZiAnalysis != null) ? beanFatherBaZiAnalysis.getTitle() : null;
                // read bean.father.baZiAnalysis.dec
                beanFatherBaZiAnalysisDec = (beanFatherBaZiAnalysis != null) ? beanFatherBaZiAnalysis.getDec() : null;
                // read bean.father.shiYi.title
                beanFatherShiYiTitle = (beanFatherShiYi != null) ? beanFatherShiYi.getTitle() : null;
                // read bean.father.shiYi.dec
                beanFatherShiYiDec = (beanFatherShiYi != null) ? beanFatherShiYi.getDec() : null;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // boundView1 gets father != null and boundView2 gets father == null, so goneByBool
            // always receives opposite flags for the two views.
            com.velviria.almanac.base.adapter.AdapterUtils.goneByBool(this.boundView1, beanFatherIsNotNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boundView10, beanFatherRelationDec);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boundView11, beanFatherHealthTitle);
            // The health and shiYi descriptions are lists of strings, so they go through reMark
            // rather than setText. All other titles and descriptions are single strings.
            com.velviria.almanac.fate.adapter.FateTextBindingAdapters.reMark(this.boundView12, beanFatherHealthDec);
            com.velviria.almanac.base.adapter.AdapterUtils.goneByBool(this.boundView2, beanFatherIsNull);
            // Both tables take a ColorBaZiPan: yourBaZiPan goes to boundView3 and relativePan to
            // boundView4. Either may be null when the father or that part is missing.
            com.velviria.almanac.fate.widget.BaZiTableView.setDataList(this.boundView3, beanFatherYourBaZiPan);
            com.velviria.almanac.fate.widget.BaZiTableView.setDataList(this.boundView4, beanFatherRelativePan);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boundView5, beanFatherShiYiTitle);
            com.velviria.almanac.fate.adapter.FateTextBindingAdapters.reMark(this.boundView6, beanFatherShiYiDec);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boundView7, beanFatherBaZiAnalysisTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boundView8, beanFatherBaZiAnalysisDec);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boundView9, beanFatherRelationTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
