/*
 * Binds the hand-book view-model's item list into rvContent through BindingAdapters.setRvAdapter,
 * using the adapter variable. rvContent and tabLayout are found by id, and the LinearLayout root
 * sits at index 0 of the mapped array. Setters, invalidateAll and LiveData changes share one dirty
 * bit. Each pass re-observes the item list in slot 0 and reapplies it with the current adapter.
 */
package com.velviria.almanac.feature.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.feature.R;
import com.velviria.almanac.perpetualcalendar.BR;

public class CourseFragmentHandBookBindingImpl extends CourseFragmentHandBookBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Indices 1 and 2 must match the casts in the private constructor; index 0 is the root.
        sViewsWithIds.put(R.id.rvContent, 1);
        sViewsWithIds.put(R.id.tabLayout, 2);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CourseFragmentHandBookBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 entries: the root and the two views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private CourseFragmentHandBookBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, for the single LiveData registered in executeBindings.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the layout left on the root; setRootTag then attaches this binding to the
        // root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flags to 1L so the first pass runs even if no variable is set, in which case a
        // null list reaches setRvAdapter.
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
        // Returns false for ids other than vm and adapter; a value of the wrong type throws at the
        // cast.
        if (BR.vm == variableId) {
            setVm((com.velviria.almanac.feature.course.vm.CourseHandBookVm) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((com.velviria.almanac.base.adapter.BaseMultiTypeAdapter) variable);
        }
        else {
            return false;
        }
        return true;
    }

    @Override
    public void setVm(@Nullable com.velviria.almanac.feature.course.vm.CourseHandBookVm vm) {
        this.mVm = vm;
        synchronized(this) {
            // Same bit as setAdapter and onFieldChange, so any mix of changes before the pass
            // collapses into one pass.
            mDirtyFlags |= 1L;
        }
        // Notifies observers of this binding's vm property, then schedules executeBindings.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setAdapter(@Nullable com.velviria.almanac.base.adapter.BaseMultiTypeAdapter adapter) {
        this.mAdapter = adapter;
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each observed LiveData that changes value asks for a new pass.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 1L;
            }
            // true makes the base class request a rebind.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear together under the lock, so changes made during the pass are kept for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if (dirtyFlags == 0) {
            return;
        }
        com.velviria.almanac.feature.course.vm.CourseHandBookVm vm = mVm;
        com.velviria.almanac.base.adapter.BaseMultiTypeAdapter adapter = mAdapter;
        // A null view-model yields a null LiveData, so slot 0 is unregistered and a null list is
        // passed on.
        androidx.lifecycle.LiveData<java.util.List<java.lang.Object>> vmItemsList = vm != null ? vm.getItemsList() : null;
        updateLiveDataRegistration(0, vmItemsList);
        java.util.List<java.lang.Object> vmItemsListValue = vmItemsList != null ? vmItemsList.getValue() : null;
        com.velviria.almanac.expansion.BindingAdapters.setRvAdapter(this.rvContent, adapter, vmItemsListValue, null);
    }

    // 1L: any variable, observed value or invalidateAll
    private long mDirtyFlags = 0xffffffffffffffffL;
}
