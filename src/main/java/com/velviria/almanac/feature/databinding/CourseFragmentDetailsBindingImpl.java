/*
 * Binds the details view-model's course catalog into the layout's RecyclerView. No view here
 * carries an id, so mapBindings locates the root and the list without an id map, giving a
 * two-entry array. Variable setters, invalidateAll and LiveData changes all set the single dirty
 * bit and request a rebind. executeBindings then re-observes the catalog LiveData in slot 0 and
 * passes its current list, with the adapter, to BindingAdapters.setRvAdapter.
 */
package com.velviria.almanac.feature.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.feature.R;
import com.velviria.almanac.perpetualcalendar.BR;

public class CourseFragmentDetailsBindingImpl extends CourseFragmentDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id map is needed because the two views this binding uses are not looked up by id.
        sViewsWithIds = null;
    }

    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView recyclerView;

    public CourseFragmentDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 covers the root at index 0 and the RecyclerView at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private CourseFragmentDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        // Its tag is cleared after mapping, as with the root, so it no longer carries the marker
        // used to find it.
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Sets the flags to 1L, replacing the all-ones value the field initializer gave after the
        // super call, and schedules the first pass.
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
        // Unknown ids return false; a known id with a value of the wrong type fails with
        // ClassCastException.
        if (BR.vm == variableId) {
            setVm((com.velviria.almanac.feature.course.vm.CourseDetailsVm) variable);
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
    public void setVm(@Nullable com.velviria.almanac.feature.course.vm.CourseDetailsVm vm) {
        this.mVm = vm;
        synchronized(this) {
            // setVm and setAdapter share this bit, so setting both before the pass runs yields one
            // pass.
            mDirtyFlags |= 1L;
        }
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
            // true asks the base class for a rebind; other field ids fall through to false.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing under the lock means a change during the pass sets the bit again and
            // schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if (dirtyFlags == 0) {
            return;
        }
        com.velviria.almanac.feature.course.vm.CourseDetailsVm vm = mVm;
        com.velviria.almanac.base.adapter.BaseMultiTypeAdapter adapter = mAdapter;
        // A null view-model gives a null LiveData and a null list, which still reaches
        // setRvAdapter together with the current adapter.
        androidx.lifecycle.LiveData<java.util.List<java.lang.Object>> vmCourseCatalog = vm != null ? vm.getCourseCatalog() : null;
        // Re-registering every pass moves the observer from a replaced view-model's catalog to the
        // current one, or drops it when the catalog is null.
        updateLiveDataRegistration(0, vmCourseCatalog);
        java.util.List<java.lang.Object> vmCourseCatalogValue = vmCourseCatalog != null ? vmCourseCatalog.getValue() : null;
        com.velviria.almanac.expansion.BindingAdapters.setRvAdapter(this.recyclerView, adapter, vmCourseCatalogValue, null);
    }

    // 1L: any variable, observed value or invalidateAll
    private long mDirtyFlags = 0xffffffffffffffffL;
}
