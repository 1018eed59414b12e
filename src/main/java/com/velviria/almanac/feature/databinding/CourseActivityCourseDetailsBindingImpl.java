/*
 * Keeps the course details screen in step with its view model. A status view follows the pull
 * state, and the tab strip is shown only when there is more than one tab. Setting the vm variable,
 * or a change in either LiveData, sets a bit in mDirtyFlags and asks for a rebind. executeBindings
 * then takes and clears those bits under the lock, re-reads only the values whose bits are set,
 * re-registers the LiveData it read, and pushes the results through BindingAdapters. The LiveData
 * slots 0 and 1 used for registration must match the cases in onFieldChange.
 */
package com.velviria.almanac.feature.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.galravan.widget.multiple.MultipleStatusView;
import com.velviria.almanac.expansion.BindingAdapters;
import com.velviria.almanac.feature.R;
import com.velviria.almanac.feature.course.vm.CourseDetailsVm;
import com.velviria.almanac.widget.AppThemeTitleBar;

import app.status.PullState;

import java.util.List;

import com.velviria.almanac.perpetualcalendar.BR;

public class CourseActivityCourseDetailsBindingImpl extends CourseActivityCourseDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the two views without expressions are listed here. Slot 0 is the root, and slots 1
        // and 2, the tab layout and status view, are filled by mapBindings from their own binding
        // tags.
        sViewsWithIds.put(R.id.titleBar, 3);
        sViewsWithIds.put(R.id.viewPager, 4);
    }
    // views
    @NonNull
    private final LinearLayoutCompat mboundView0;

    public CourseActivityCourseDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CourseActivityCourseDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are observed: slot 0 holds the tabs LiveData and slot 1 the pull state
        // LiveData.
        super(bindingComponent, root, 2
            , (MultipleStatusView) bindings[2]
            , (TabLayout) bindings[1]
            , (AppThemeTitleBar) bindings[3]
            , (ViewPager2) bindings[4]
            );
        this.mboundView0 = (LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        // The status view and tab layout carry expressions, so their inflation tags are cleared
        // here along with the root's.
        this.stateView.setTag(null);
        this.tabLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the catch-all flag and falls inside both masks in executeBindings. A full
                // invalidation therefore refreshes both the status view and the tab visibility.
                mDirtyFlags = 0x8L;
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
        if (BR.vm == variableId) {
            setVm((CourseDetailsVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable CourseDetailsVm Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // A new view model sets 0x4, which both masks include. Both LiveData values are then
            // re-read and re-registered from the new object.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The unchecked casts rely on executeBindings registering slot 0 with the tabs
                // LiveData and slot 1 with the pull state LiveData.
                return onChangeVmTabs((MutableLiveData<List<Integer>>) object, fieldId);
            case 1 :
                return onChangeVmPullState((MutableLiveData<PullState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmTabs(MutableLiveData<List<Integer>> Vm, int fieldId) {
        // Only the whole-object change id counts. Returning true tells the base class that a
        // rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPullState(MutableLiveData<PullState> Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a change that arrives during this pass sets
            // fresh bits for the next pass, instead of being erased by this one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<List<Integer>> vmTabs = null;
        LiveData<PullState> vmPullState = null;
        CourseDetailsVm vm = mVm;
        PullState vmPullStateGetValue = null;
        boolean tabsSizeI1 = false;
        List<Integer> vmTabsGetValue = null;
        int tabsSize = 0;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd is 0x1, 0x4 and 0x8 together: a tabs change, a new view model, or a full
            // invalidation. For example, setVm sets 0x4, and 0x4 & 0xd is nonzero, so the tabs are
            // re-read.
            if ((dirtyFlags & 0xdL) != 0) {

                if (vm != null) {
                    // read vm.tabs
                    vmTabs = vm.getTabs();
                }
                // This runs even when vm is null. Slot 0 then holds no LiveData, so changes from
                // an earlier view model no longer reach this binding.
                updateLiveDataRegistration(0, vmTabs);

                // A null view model, LiveData or list leaves the size at 0. A list of three tabs
                // gives size 3, so the size test below is true; one tab gives false.
                if (vmTabs != null) {
                    // read vm.tabs.getValue()
                    vmTabsGetValue = vmTabs.getValue();
                }

                // read tabs.size()
                tabsSize = vmTabsGetValue != null ? vmTabsGetValue.size() : 0;

                // read ((tabs) > (1))
                tabsSizeI1 = (tabsSize) > (1);
            }
            // 0xe is 0x2, 0x4 and 0x8: a pull state change, a new view model, or a full
            // invalidation. A tabs-only change (0x1) skips this block.
            if ((dirtyFlags & 0xeL) != 0) {

                if (vm != null) {
                    // read vm.pullState
                    vmPullState = vm.getPullState();
                }
                updateLiveDataRegistration(1, vmPullState);

                if (vmPullState != null) {
                    // read vm.pullState.getValue()
                    vmPullStateGetValue = vmPullState.getValue();
                }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Receives null when the view model, its LiveData or its value is missing. The two
            // trailing arguments are always passed as null.
            BindingAdapters.loadingState(this.stateView, vmPullStateGetValue, null, null);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Shows or hides the tab strip from the size test. This step is skipped when only the
            // pull state changed.
            BindingAdapters.visible(this.tabLayout, tabsSizeI1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.tabs
        flag 1 (0x2L): vm.pullState
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
