/*
 * Fills one create-business holder layout from a BusinessData bean, writing nine views from
 * bean.pan and from the mean, start, partner and title read off bean.startBusiness. setBean stores
 * the bean, sets dirty bit 0x1 and requests a rebind; invalidateAll sets bit 0x2; executeBindings
 * takes and clears both bits under the lock, reads the whole chain, then pushes every value to its
 * view. Every view here is written by the binding pass, so no id map is needed and nothing is
 * exposed to the superclass. A null object at any level leaves the texts under it null, and those
 * nulls are still written.
 */
package com.velviria.almanac.fate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velviria.almanac.almanac.BindingIds;

public class FateHolderBusinessCreateBusinessBindingImpl extends FateHolderBusinessCreateBusinessBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null because no view here is looked up by layout id; all slots are bound views.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView textView1;
    @NonNull
    private final com.velviria.almanac.fate.widget.BaZiTableView baZiTableView;
    @NonNull
    private final android.widget.TextView textView3;
    @NonNull
    private final android.widget.TextView textView4;
    @NonNull
    private final android.widget.TextView textView5;
    @NonNull
    private final android.widget.TextView textView6;
    @NonNull
    private final android.widget.TextView textView7;
    @NonNull
    private final android.widget.TextView textView8;
    @NonNull
    private final android.widget.TextView textView9;

    public FateHolderBusinessCreateBusinessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: slot 0 is the root and slots 1 to 9 are the nine views written in
        // executeBindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FateHolderBusinessCreateBusinessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No views are passed up, since the abstract type exposes none.
        super(bindingComponent, root, 0
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textView1 = (android.widget.TextView) bindings[1];
        this.textView1.setTag(null);
        this.baZiTableView = (com.velviria.almanac.fate.widget.BaZiTableView) bindings[2];
        this.baZiTableView.setTag(null);
        this.textView3 = (android.widget.TextView) bindings[3];
        this.textView3.setTag(null);
        this.textView4 = (android.widget.TextView) bindings[4];
        this.textView4.setTag(null);
        this.textView5 = (android.widget.TextView) bindings[5];
        this.textView5.setTag(null);
        this.textView6 = (android.widget.TextView) bindings[6];
        this.textView6.setTag(null);
        this.textView7 = (android.widget.TextView) bindings[7];
        this.textView7.setTag(null);
        this.textView8 = (android.widget.TextView) bindings[8];
        this.textView8.setTag(null);
        this.textView9 = (android.widget.TextView) bindings[9];
        this.textView9.setTag(null);
        setRootTag(root);
        // Bit 0x2 guarantees an initial pass that writes all nine views, with null values if no
        // bean has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits; 0x2 alone is enough to pass the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True for any nonzero flag word, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any id but BindingIds.bean; a value of another type throws
        // ClassCastException at the cast.
        if (BindingIds.bean == variableId) {
            setBean((com.velviria.almanac.fate.bean.BusinessData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.velviria.almanac.fate.bean.BusinessData Bean) {
        // Store, then flag, then notify, then request a rebind; a pass that sees bit 0x1 therefore
        // also reads the new bean.
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.bean);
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
            // Copy and clear under the lock so a concurrent setBean sets its bit for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<java.lang.String> vCreateWarnText = null;
        java.util.List<java.lang.String> vCreateAnalysisText = null;
        java.lang.String vCreateAnalysisTitleText = null;
        java.lang.String vCreateWarnTitle = null;
        java.lang.String vCreateGoodPerformText = null;
        com.velviria.almanac.fate.bean.BusinessData bean = mBean;
        java.util.List<java.lang.String> vCreateBadPerformValue = null;
        java.util.List<java.lang.String> vCreateGoodPerformValue = null;
        com.velviria.almanac.fate.bean.BusinessPartner partner = null;
        com.velviria.almanac.fate.bean.BusinessMean mean = null;
        com.velviria.almanac.fate.bean.StartBusiness startBusiness = null;
        java.lang.String vCreateBusinessTitle = null;
        com.velviria.almanac.fate.bean.BusinessStart start = null;
        com.velviria.almanac.fate.bean.ColorBaZiPan abstractBaZiPanList = null;

        // Runs on a bean change (0x1) or an invalidateAll (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                if (bean != null) {
                    // read bean.startBusiness
                    startBusiness = bean.getStartBusiness();
                    // read bean.pan
                    abstractBaZiPanList = bean.getPan();
                }


                // The four children of startBusiness are read together; each of mean, start and
                // partner is checked for null on its own below.
                if (startBusiness != null) {
                    // read startBusiness.mean
                    mean = startBusiness.getMean();
                    // read startBusiness.start
                    start = startBusiness.getStart();
                    // read startBusiness.partner
                    partner = startBusiness.getPartner();
                    // read startBusiness.title
                    vCreateBusinessTitle = startBusiness.getTitle();
                }


                // Note the local names do not follow the source: mean.dec goes to
                // vCreateBadPerformValue and mean.guide to vCreateAnalysisText.
                if (mean != null) {
                    // read mean.guide
                    vCreateAnalysisText = mean.getGuide();
                    // read mean.dec
                    vCreateBadPerformValue = mean.getDec();
                    // read mean.title
                    vCreateAnalysisTitleText = mean.getTitle();
                }


                // Example: startBusiness set but start null leaves textView6 and textView7 null,
                // while textView3 to textView5 and textView8 to textView9 still come from mean and
                // partner.
                if (start != null) {
                    // read start.dec
                    vCreateGoodPerformValue = start.getDec();
                    // read start.title
                    vCreateGoodPerformText = start.getTitle();
                }


                if (partner != null) {
                    // read partner.dec
                    vCreateWarnText = partner.getDec();
                    // read partner.title
                    vCreateWarnTitle = partner.getTitle();
                }
        }
        // Same mask as the read block, so each write uses values from this pass.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView1, vCreateBusinessTitle);
            com.velviria.almanac.fate.widget.BaZiTableView.setDataList(this.baZiTableView, abstractBaZiPanList);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView3, vCreateAnalysisTitleText);
            // mean.dec is joined with two newlines as the separator, and mean.guide on the next
            // line with a single newline.
            com.velviria.almanac.base.adapter.AdapterUtils.listToString(this.textView4, vCreateBadPerformValue, "\n\n");
            com.velviria.almanac.base.adapter.AdapterUtils.listToString(this.textView5, vCreateAnalysisText, "\n");
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView6, vCreateGoodPerformText);
            // start.dec and, two lines down, partner.dec are not joined here; the raw lists go to
            // FateTextBindingAdapters.reMark.
            com.velviria.almanac.fate.adapter.FateTextBindingAdapters.reMark(this.textView7, vCreateGoodPerformValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView8, vCreateWarnTitle);
            com.velviria.almanac.fate.adapter.FateTextBindingAdapters.reMark(this.textView9, vCreateWarnText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
