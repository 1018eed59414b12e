/*
 * Writes five text views of the good-people holder layout from bean.shiYeGuiRen and its guiRen and
 * xiaoRen parts, leaving the two RecyclerViews to callers. The constructor takes views from an
 * 8-slot array, setBean stores the bean and sets dirty bit 0x1, invalidateAll sets 0x2, and
 * executeBindings clears both under the lock before reading the chain and writing the views. Each
 * null link leaves the texts beneath it null, and the nulls are written as well.
 */
package com.velviria.almanac.fate.databinding;

import com.velviria.almanac.fate.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velviria.almanac.almanac.BindingIds;

public class FateHolderBusinessGoodPeopleBindingImpl extends FateHolderBusinessGoodPeopleBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 6 and 7 hold the two lists; they are the slots passed to the superclass, in the
        // same order.
        sViewsWithIds.put(R.id.vRvImageList, 6);
        sViewsWithIds.put(R.id.vRvImageListBadGuy, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView textView1;
    @NonNull
    private final android.widget.TextView textView2;
    @NonNull
    private final android.widget.TextView textView3;
    @NonNull
    private final android.widget.TextView textView4;
    @NonNull
    private final android.widget.TextView textView5;

    public FateHolderBusinessGoodPeopleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: slot 0 is the root, 1 to 5 the text views, 6 and 7 the id-mapped lists.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FateHolderBusinessGoodPeopleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields (0), consistent with onFieldChange returning false.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textView1 = (android.widget.TextView) bindings[1];
        this.textView1.setTag(null);
        this.textView2 = (android.widget.TextView) bindings[2];
        this.textView2.setTag(null);
        this.textView3 = (android.widget.TextView) bindings[3];
        this.textView3.setTag(null);
        this.textView4 = (android.widget.TextView) bindings[4];
        this.textView4.setTag(null);
        this.textView5 = (android.widget.TextView) bindings[5];
        this.textView5.setTag(null);
        setRootTag(root);
        // Bit 0x2 forces a first pass, so all five texts are written, as null if no bean is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR; 0x2 alone passes the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag word counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BindingIds.bean is handled; other ids return false and change nothing.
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
        // The bean is stored before its bit is set, so a pass seeing bit 0x1 reads the new bean.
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
            // Copy and clear in one locked step; later changes wait for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vCreateaPartTitle = null;
        java.util.List<java.lang.String> vCreateaPartValue = null;
        com.velviria.almanac.fate.bean.BusinessShiYeGuiRen shiYeGuiRen = null;
        java.lang.String vCreateaPartDesc = null;
        com.velviria.almanac.fate.bean.BusinessData bean = mBean;
        java.lang.String vCreateBadPerformText = null;
        java.util.List<java.lang.String> vCreateBadPerformValue = null;
        com.velviria.almanac.fate.bean.BusinessGuiRen guiRen = null;
        com.velviria.almanac.fate.bean.BusinessXiaoRen xiaoRen = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (bean != null) {
                    // read bean.shiYeGuiRen
                    shiYeGuiRen = bean.getShiYeGuiRen();
                }


                // guiRen, xiaoRen and the section title are read together from shiYeGuiRen; guiRen
                // and xiaoRen are null-checked separately below.
                if (shiYeGuiRen != null) {
                    // read shiYeGuiRen.guiRen
                    guiRen = shiYeGuiRen.getGuiRen();
                    // read shiYeGuiRen.xiaoRen
                    xiaoRen = shiYeGuiRen.getXiaoRen();
                    // read shiYeGuiRen.title
                    vCreateaPartDesc = shiYeGuiRen.getTitle();
                }


                if (guiRen != null) {
                    // read guiRen.title
                    vCreateBadPerformText = guiRen.getTitle();
                    // read guiRen.dec
                    vCreateBadPerformValue = guiRen.getDec();
                }


                // Despite the names, xiaoRen.dec and xiaoRen.title feed vCreateaPartValue and
                // vCreateaPartTitle, which go to textView5 and textView4.
                if (xiaoRen != null) {
                    // read xiaoRen.dec
                    vCreateaPartValue = xiaoRen.getDec();
                    // read xiaoRen.title
                    vCreateaPartTitle = xiaoRen.getTitle();
                }
        }
        // Same 0x3 mask as the read block, so the writes use this pass's values.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView1, vCreateaPartDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView2, vCreateBadPerformText);
            // guiRen.dec, and xiaoRen.dec below, go as lists to FateTextBindingAdapters.reMark.
            // Example: with guiRen null and xiaoRen set, textView2 and textView3 get null while
            // textView4 and textView5 still show the xiaoRen values.
            com.velviria.almanac.fate.adapter.FateTextBindingAdapters.reMark(this.textView3, vCreateBadPerformValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView4, vCreateaPartTitle);
            com.velviria.almanac.fate.adapter.FateTextBindingAdapters.reMark(this.textView5, vCreateaPartValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
