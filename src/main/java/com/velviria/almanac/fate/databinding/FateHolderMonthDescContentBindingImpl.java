/*
 * Concrete binding for fate_holder_month_desc_content. It collects the root, the title view and
 * the RecyclerView into a three-slot array, passes them to the parent, and copies
 * MonthDescDec.getTitle() into vTvTitle. In mDirtyFlags, bit 0x1 marks a new bean and bit 0x2 a
 * full rebind. executeBindings clears both bits under the lock and rewrites the title when either
 * one is set.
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
import androidx.recyclerview.widget.RecyclerView;

import com.velviria.almanac.fate.R;
import com.velviria.almanac.fate.bean.MonthDescDec;

import app.binding2.DataBindingIds;

public class FateHolderMonthDescContentBindingImpl extends FateHolderMonthDescContentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final LinearLayout mboundView0;
    // invalidate flag
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the RecyclerView is found by ID, in slot 2; slot 0 is the LinearLayout root and
        // slot 1 is the tagged vTvTitle.
        sViewsWithIds.put(R.id.vRvContent, 2);
    }

    public FateHolderMonthDescContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FateHolderMonthDescContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the binding tag once vTvTitle has been resolved.
        this.vTvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier bits are replaced by the full-rebind
                // bit.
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
        // Any variable ID other than bean is ignored and reported with false.
        if (DataBindingIds.bean == variableId) {
            setBean((MonthDescDec) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable MonthDescDec Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Uses OR so that a full rebind already pending survives a bean change.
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
        // Reads and clears the flags together, so a bean set while binding is running triggers a
        // later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MonthDescDec Bean = mBean;
        String BeanTitle = null;
        if ((dirtyFlags & 0x3L) != 0) {
                // A null bean leaves BeanTitle null, so the title view is set to null; vRvContent
                // gets nothing from the bean here.
                if (Bean != null) {
                    // read Bean.title
                    BeanTitle = Bean.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.vTvTitle, BeanTitle);
        }
    }
}
