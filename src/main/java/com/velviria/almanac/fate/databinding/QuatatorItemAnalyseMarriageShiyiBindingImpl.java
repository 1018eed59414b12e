/*
 * Concrete binding for the shiyi item: it captures four views and keeps a two-bit dirty mask.
 * setData stores the Dec value, sets bit 0x1 under the lock, notifies observers and requests a
 * rebind. executeBindings then sets the title text and the joined dec and guide lists on their
 * text views. Both bits lead to the same full update, because this layout has one variable.
 */
package com.velviria.almanac.fate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding2.DataBindingIds;

public class QuatatorItemAnalyseMarriageShiyiBindingImpl extends QuatatorItemAnalyseMarriageShiyiBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // bit 0x1: data, bit 0x2: invalidate all
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat rootView;
    @NonNull
    private final android.widget.TextView titleView;
    @NonNull
    private final android.widget.TextView decView;
    @NonNull
    private final android.widget.TextView guideView;

    public QuatatorItemAnalyseMarriageShiyiBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 4 views, indexed 0 to 3 in the order of the casts below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private QuatatorItemAnalyseMarriageShiyiBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootView = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootView.setTag(null);
        this.titleView = (android.widget.TextView) bindings[1];
        this.titleView.setTag(null);
        this.decView = (android.widget.TextView) bindings[2];
        this.decView.setTag(null);
        this.guideView = (android.widget.TextView) bindings[3];
        this.guideView.setTag(null);
        // Registering the root first and then invalidating everything makes the first pass set all
        // three text views, even with null data.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is picked up by the 0x3 mask in executeBindings just as a data change is.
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
        // Only the data id is accepted here; any other id returns false, including shiYiContent,
        // which this layout does not use.
        if (DataBindingIds.data == variableId) {
            setData((com.velviria.almanac.fate.bean.AnalyseMarriageData.Dec) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.velviria.almanac.fate.bean.AnalyseMarriageData.Dec Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(DataBindingIds.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields there is nothing to handle, so this always reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock so that a setData call made during the pass
            // schedules a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velviria.almanac.fate.bean.AnalyseMarriageData.Dec data = mData;
        java.lang.String dataTitle = null;
        java.lang.String dataDecFooJavaUtilList2CharSequence = null;
        java.util.List<java.lang.String> dataGuide = null;
        java.util.List<java.lang.String> dataDec = null;
        java.lang.String dataGuideFooJavaUtilList2CharSequence = null;

        // The two join calls run whenever the mask matches, even when data is null; in that case
        // they receive null lists.
        if ((dirtyFlags & 0x3L) != 0) {
            if (data != null) {
                // read data.title
                dataTitle = data.getTitle();
                // read data.guide
                dataGuide = data.getGuide();
                // read data.dec
                dataDec = data.getDec();
            }

                // join data.dec with blank lines
                dataDecFooJavaUtilList2CharSequence = com.velviria.almanac.expansion.CollectionExtKt.joinToString(dataDec, "\n\n");
                // join data.guide with blank lines
                dataGuideFooJavaUtilList2CharSequence = com.velviria.almanac.expansion.CollectionExtKt.joinToString(dataGuide, "\n\n");
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, dataTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.decView, dataDecFooJavaUtilList2CharSequence);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.guideView, dataGuideFooJavaUtilList2CharSequence);
        }
    }
}
