/*
 * Feeds two RecyclerViews held in a root LinearLayout, one for titles and one for body entries,
 * each with its own adapter and list. Four setters store a list or adapter, raise the single
 * shared dirty bit, notify property listeners and request a rebind. The next executeBindings pass
 * snapshots all four values and gives each RecyclerView its adapter and list through
 * BindingAdapters.setRvAdapter, so any single change re-applies both pairs. The constructor forces
 * a first pass while all four values are still null.
 */
package com.velviria.almanac.feature.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.feature.R;
import com.velviria.almanac.perpetualcalendar.BR;

public class GarratixItemMainNewBindingImpl extends GarratixItemMainNewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView rvTitle;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView rvBody;

    public GarratixItemMainNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are collected: the root LinearLayout at index 0, the title RecyclerView at 1
        // and the body RecyclerView at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private GarratixItemMainNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears each view's inflation-time binding tag; setRootTag below then links the root back
        // to this binding.
        this.mboundView0.setTag(null);
        this.rvTitle = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.rvTitle.setTag(null);
        this.rvBody = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.rvBody.setTag(null);
        setRootTag(root);
        // Schedules a first pass in which both RecyclerViews receive null adapters and lists until
        // the setters run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The raw List casts check only that the value is a List, not its element type. A list of
        // the wrong elements is stored, and the error surfaces only when an element is read as the
        // expected type.
        if (BR.titleList == variableId) {
            setTitleList((java.util.List) variable);
        }
        else if (BR.bodyList == variableId) {
            setBodyList((java.util.List) variable);
        }
        else if (BR.titleAdapter == variableId) {
            setTitleAdapter((com.velviria.almanac.feature.garratix.adapter.GarraTixMainNewTitleAdapter) variable);
        }
        else if (BR.bodyAdapter == variableId) {
            setBodyAdapter((com.velviria.almanac.feature.garratix.adapter.GarraTixMainNewBodyAdapter) variable);
        }
        else {
            return false;
        }
        return true;
    }

    @Override
    public void setTitleList(@Nullable java.util.List<java.lang.String> titleList) {
        this.mTitleList = titleList;
        synchronized(this) {
            // All four setters share bit 1. For example, setting titleList and then bodyList
            // before the next frame yields one pass that re-applies both RecyclerViews.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.titleList);
        super.requestRebind();
    }

    @Override
    public void setBodyList(@Nullable java.util.List<com.velviria.almanac.feature.garratix.bean.GarraTixDetailX> bodyList) {
        this.mBodyList = bodyList;
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.bodyList);
        super.requestRebind();
    }

    @Override
    public void setTitleAdapter(@Nullable com.velviria.almanac.feature.garratix.adapter.GarraTixMainNewTitleAdapter titleAdapter) {
        this.mTitleAdapter = titleAdapter;
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.titleAdapter);
        super.requestRebind();
    }

    @Override
    public void setBodyAdapter(@Nullable com.velviria.almanac.feature.garratix.adapter.GarraTixMainNewBodyAdapter bodyAdapter) {
        this.mBodyAdapter = bodyAdapter;
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.bodyAdapter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registered zero observable fields, so there is no field change to act on
        // and no rebind is requested from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if (dirtyFlags == 0) {
            return;
        }
        // All four fields are copied once, so each call below sees a matching adapter and list
        // even if a setter runs during the pass.
        java.util.List<java.lang.String> titleList = mTitleList;
        java.util.List<com.velviria.almanac.feature.garratix.bean.GarraTixDetailX> bodyList = mBodyList;
        com.velviria.almanac.feature.garratix.adapter.GarraTixMainNewTitleAdapter titleAdapter = mTitleAdapter;
        com.velviria.almanac.feature.garratix.adapter.GarraTixMainNewBodyAdapter bodyAdapter = mBodyAdapter;
        // The title pair is applied before the body pair on every pass, with null as the last
        // argument each time. Both calls run even when only one value changed, because the single
        // bit cannot tell which one did.
        com.velviria.almanac.expansion.BindingAdapters.setRvAdapter(this.rvTitle, titleAdapter, titleList, null);
        com.velviria.almanac.expansion.BindingAdapters.setRvAdapter(this.rvBody, bodyAdapter, bodyList, null);
    }

    // 1L: any variable, observed value or invalidateAll
    private long mDirtyFlags = 0xffffffffffffffffL;
}
