/*
 * Implements the Class binding by mapping the root and the six id-bearing views out of the
 * inflated tree and tracking pending work in a single dirty bit. On each pass it pushes the
 * view-model's item list and pull state into the list, the status view and the refresh layout.
 * setVm, setAdapter, invalidateAll and LiveData changes all set the same bit and ask for a rebind.
 * executeBindings then reads the current values and reapplies all three binding calls. Two
 * LiveData sources are observed in slots 0 and 1 and re-registered every pass, so replacing the
 * view-model moves observation to the new one.
 */
package com.velviria.almanac.feature.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.feature.R;
import com.velviria.almanac.perpetualcalendar.BR;

public class CourseFragmentClassBindingImpl extends CourseFragmentClassBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to the index its view takes in the bindings array; index 0 is the root, so
        // the numbers start at 1 and must match the casts in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clLast, 1);
        sViewsWithIds.put(R.id.rvList, 2);
        sViewsWithIds.put(R.id.smartRefresh, 3);
        sViewsWithIds.put(R.id.stateView, 4);
        sViewsWithIds.put(R.id.tvBookName, 5);
        sViewsWithIds.put(R.id.tvChapter, 6);
    }

    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public CourseFragmentClassBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array size: the root at index 0 plus the six views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private CourseFragmentClassBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local field slots are allotted because executeBindings registers LiveData in slots 0
        // and 1; a higher slot index would fall outside this count.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            , (com.galravan.widget.multiple.MultipleStatusView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag the inflated layout left on the root, and setRootTag then stores this
        // binding on the root view so it can be found from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer ran after the super call and set every bit; this narrows the flags
        // to 1L and schedules the first pass, so views are filled even if no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Plain assignment is enough because 1L is the only bit any method uses.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings clears the flags, and again
            // after any setter or observed change.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids come from BR; a matching id with a value of the wrong type throws ClassCastException
        // at the cast, while an unknown id returns false and leaves the binding unchanged.
        if (BR.vm == variableId) {
            setVm((com.velviria.almanac.feature.course.vm.CourseMainVm) variable);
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
    public void setVm(@Nullable com.velviria.almanac.feature.course.vm.CourseMainVm vm) {
        // A null view-model is allowed; the next pass then passes null list and state on to the
        // binding helpers.
        this.mVm = vm;
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        // notifyPropertyChanged lets observers of this binding's vm property react, and
        // requestRebind schedules executeBindings instead of running it at once.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setAdapter(@Nullable com.velviria.almanac.base.adapter.BaseMultiTypeAdapter adapter) {
        this.mAdapter = adapter;
        synchronized(this) {
            // Shares bit 1L with setVm, so setting both before the pass runs still gives a single
            // pass.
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
            // Returning true makes the base class request a rebind; any other field id is ignored
            // and returns false.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change arriving during the pass
            // sets the bit again and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if (dirtyFlags == 0) {
            return;
        }
        com.velviria.almanac.feature.course.vm.CourseMainVm vm = mVm;
        com.velviria.almanac.base.adapter.BaseMultiTypeAdapter adapter = mAdapter;
        // With a null view-model, each LiveData and its value are null, and those nulls are still
        // passed to the binding helpers below.
        androidx.lifecycle.LiveData<java.util.List<java.lang.Object>> vmItemListData = vm != null ? vm.getItemListData() : null;
        // Re-registering slot 0 on every pass drops the observer on any LiveData from a previous
        // view-model and observes the current one; passing null only drops it.
        updateLiveDataRegistration(0, vmItemListData);
        java.util.List<java.lang.Object> vmItemListDataValue = vmItemListData != null ? vmItemListData.getValue() : null;
        androidx.lifecycle.LiveData<app.status.PullState> vmPullState = vm != null ? vm.getPullState() : null;
        // Pull state gets its own slot, so a change in either LiveData alone reaches
        // onFieldChange.
        updateLiveDataRegistration(1, vmPullState);
        app.status.PullState vmPullStateValue = vmPullState != null ? vmPullState.getValue() : null;
        // With only one dirty bit, all three calls run on every pass; the trailing nulls fill the
        // remaining parameters of these helpers.
        com.velviria.almanac.expansion.BindingAdapters.setRvAdapter(this.rvList, adapter, vmItemListDataValue, null);
        com.velviria.almanac.expansion.BindingAdapters.loadingState(this.stateView, vmPullStateValue, null, null);
        // The same pull state value drives both the status view and the refresh layout, so the two
        // change together.
        com.velviria.almanac.expansion.BindingAdapters.pullState(this.smartRefresh, vmPullStateValue);
    }

    // 1L: any variable, observed value or invalidateAll
    private long mDirtyFlags = 0xffffffffffffffffL;
}
