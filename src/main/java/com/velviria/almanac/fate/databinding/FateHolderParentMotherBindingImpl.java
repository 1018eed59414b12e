/*
 * Shows the mother section of a ParentData bean in fifteen located views: thirteen are stored
 * here, plus a CirclePercentageView and a RecyclerView passed up to FateHolderParentMotherBinding.
 * setBean records the bean, sets dirty bit 0 and requests a rebind, and invalidateAll sets bit 1.
 * executeBindings copies and clears the bits under the object lock, then walks bean.mother into
 * its yourBaZiPan, relativePan, relation, shiYi, health and baZiAnalysis parts, guarding against
 * null at every level. It writes text, list text, tables and two visibility flags in one pass.
 * Since inner bean changes are not observed, views update only after setBean or invalidateAll.
 */
package com.velviria.almanac.fate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velviria.almanac.fate.R;

import com.velviria.almanac.almanac.BindingIds;

public class FateHolderParentMotherBindingImpl extends FateHolderParentMotherBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts to bind alongside this one.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These ids are resolved by lookup, not by tag. Slots 13 and 14 are where the private
        // constructor picks up vCirclePerentage and vRvWuXingValue for the parent class.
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

    public FateHolderParentMotherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 15 entries: 0 to 12 for tagged views, and 13 and 14 for the id lookups. A
        // view of an unexpected type in any slot makes its cast throw ClassCastException.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FateHolderParentMotherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 matches onFieldChange always returning false: no bean field is
        // observed.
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
        // Associates this binding with root so it can be retrieved from that view.
        setRootTag(root);
        // Guarantees a first pass even when no bean is ever set; with mBean null, every text
        // becomes null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2 instead of OR-ing. The 0x3 test in
                // executeBindings handles 0x1 and 0x2 identically, so a pending bean change still
                // binds. The field's initial all-ones value is overwritten here during
                // construction.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from any invalidateAll or setBean until executeBindings zeroes the flags;
        // the lock guards against concurrent writers.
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
        // Only BindingIds.bean is handled, and other ids return false with no effect. A non-null
        // value that is not ParentData throws on the cast.
        if (BindingIds.bean == variableId) {
            setBean((com.velviria.almanac.fate.bean.ParentData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.velviria.almanac.fate.bean.ParentData Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.bean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags together means a setBean that lands after this point sets
        // bit 0 again and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velviria.almanac.fate.bean.ParentData bean = mBean;
        java.lang.String beanMotherHealthTitle = null;
        com.velviria.almanac.fate.bean.ColorBaZiPan beanMotherYourBaZiPan = null;
        java.lang.String beanMotherBaZiAnalysisTitle = null;
        java.lang.String beanMotherRelationTitle = null;
        java.lang.String beanMotherRelationDec = null;
        java.lang.String beanMotherBaZiAnalysisDec = null;
        java.util.List<java.lang.String> beanMotherShiYiDec = null;
        com.velviria.almanac.fate.bean.ParentRelationX beanMotherRelation = null;
        com.velviria.almanac.fate.bean.ColorBaZiPan beanMotherRelativePan = null;
        java.lang.String beanMotherShiYiTitle = null;
        boolean beanMotherIsNull = false;
        com.velviria.almanac.fate.bean.ParentHealthX beanMotherHealth = null;
        com.velviria.almanac.fate.bean.ParentShiYiX beanMotherShiYi = null;
        boolean beanMotherIsNotNull = false;
        com.velviria.almanac.fate.bean.ParentBaZiAnalysisX beanMotherBaZiAnalysis = null;
        com.velviria.almanac.fate.bean.ParentMother beanMother = null;
        java.util.List<java.lang.String> beanMotherHealthDec = null;

        // Either bit is enough: 0x1 & 0x3 = 1 and 0x2 & 0x3 = 2 both run the reads. When the flags
        // are 0, neither this block nor the view writes run.
        if ((dirtyFlags & 0x3L) != 0) {



                // Every level of bean.mother.part.field is null-checked. For example, a mother
                // whose shiYi is null yields a null shiYi title and dec, while relation, health
                // and the tables still bind normally.
                if (bean != null) {
                    // read bean.mother
                    beanMother = bean.getMother();
                }


                // read bean.mother.yourBaZiPan
                beanMotherYourBaZiPan = (beanMother != null) ? beanMother.getYourBaZiPan() : null;
                // read bean.mother.baZiAnalysis
                beanMotherBaZiAnalysis = (beanMother != null) ? beanMother.getBaZiAnalysis() : null;
                // read bean.mother.relativePan
                beanMotherRelativePan = (beanMother != null) ? beanMother.getRelativePan() : null;
                // read bean.mother.relation
                beanMotherRelation = (beanMother != null) ? beanMother.getRelation() : null;
                // read bean.mother.shiYi
                beanMotherShiYi = (beanMother != null) ? beanMother.getShiYi() : null;
                // read bean.mother.health
                beanMotherHealth = (beanMother != null) ? beanMother.getHealth() : null;

            // read bean.mother == null
            beanMotherIsNull = beanMother == null;
            // read bean.mother != null
            beanMotherIsNotNull = !beanMotherIsNull;

                // read bean.mother.baZiAnalysis.dec
                beanMotherBaZiAnalysisDec = (beanMotherBaZiAnalysis != null) ? beanMotherBaZiAnalysis.getDec() : null;
                // read bean.mother.baZiAnalysis.title
                beanMotherBaZiAnalysisTitle = (beanMotherBaZiAnalysis != null) ? beanMotherBaZiAnalysis.getTitle() : null;
                // read bean.mother.relation.title
                beanMotherRelationTitle = (beanMotherRelation != null) ? beanMotherRelation.getTitle() : null;
                // read bean.mother.relation.dec
                beanMotherRelationDec = (beanMotherRelation != null) ? beanMotherRelation.getDec() : null;
                // read bean.mother.shiYi.title
                beanMotherShiYiTitle = (beanMotherShiYi != null) ? beanMotherShiYi.getTitle() : null;
                // read bean.mother.shiYi.dec
                beanMotherShiYiDec = (beanMotherShiYi != null) ? beanMotherShiYi.getDec() : null;
                // read bean.mother.health.title
                beanMotherHealthTitle = (beanMotherHealth != null) ? beanMotherHealth.getTitle() : null;
                // read bean.mother.health.dec
                beanMotherHealthDec = (beanMotherHealth != null) ? beanMotherHealth.getDec() : null;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // boundView1 receives mother != null and boundView2 receives mother == null, so
            // goneByBool always gets opposite values for them.
            com.velviria.almanac.base.adapter.AdapterUtils.goneByBool(this.boundView1, beanMotherIsNotNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boundView10, beanMotherRelationDec);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boundView11, beanMotherHealthTitle);
            // Health and shiYi descriptions are List<String> and go through reMark. Every other
            // text field is a single string sent to setText.
            com.velviria.almanac.fate.adapter.FateTextBindingAdapters.reMark(this.boundView12, beanMotherHealthDec);
            com.velviria.almanac.base.adapter.AdapterUtils.goneByBool(this.boundView2, beanMotherIsNull);
            // yourBaZiPan fills boundView3 and relativePan fills boundView4. Both are ColorBaZiPan
            // and are null when the mother or that part is absent.
            com.velviria.almanac.fate.widget.BaZiTableView.setDataList(this.boundView3, beanMotherYourBaZiPan);
            com.velviria.almanac.fate.widget.BaZiTableView.setDataList(this.boundView4, beanMotherRelativePan);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boundView5, beanMotherShiYiTitle);
            com.velviria.almanac.fate.adapter.FateTextBindingAdapters.reMark(this.boundView6, beanMotherShiYiDec);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boundView7, beanMotherBaZiAnalysisTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boundView8, beanMotherBaZiAnalysisDec);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boundView9, beanMotherRelationTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
