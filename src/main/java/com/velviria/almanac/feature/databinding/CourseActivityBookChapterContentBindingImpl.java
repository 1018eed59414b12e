/*
 * Binds a chapter-content screen to a CourseBookChapterVm: the view model's pull state drives the
 * status view, and its chapter data fills the title bar and the content text. Setting the view
 * model or a LiveData change ORs a bit into mDirtyFlags and requests a rebind. executeBindings
 * later takes and clears those bits under the lock. It then re-reads and re-observes only the
 * LiveData whose bits are set and pushes the values into the views. The constructor calls
 * invalidateAll so that the first pass reads everything.
 */
package com.velviria.almanac.feature.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CourseActivityBookChapterContentBindingImpl extends CourseActivityBookChapterContentBinding  {

    /**
     * Both tables are null, so mapBindings maps no views by ID and expects no included layouts.
     * The four slots are filled only from the layout's binding tags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public CourseActivityBookChapterContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gets 4 slots, matching the casts in the private constructor: slot 0 is the
        // root layout, 1 the title bar, 2 the status view and 3 the content text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CourseActivityBookChapterContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: slot 0 is the pull-state LiveData and slot
        // 1 the chapter data. These are the same ids used by updateLiveDataRegistration and
        // onFieldChange.
        super(bindingComponent, root, 2
            , (com.galravan.widget.multiple.MultipleStatusView) bindings[2]
            , (com.velviria.almanac.widget.AppThemeTitleBar) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Once the views are held in fields, their binding tags are cleared.
        this.mboundView0.setTag(null);
        this.stateView.setTag(null);
        this.titleBar.setTag(null);
        this.tvContent.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Starts with flag 0x8 so the first executeBindings runs every branch.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces any pending bits with 0x8. That bit is
                // inside every mask in executeBindings (0xd, 0xe, 0xf), so every view refreshes.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any flag is set, including the all-ones start value before invalidateAll
            // runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.vm is recognised; any other id changes nothing and returns false.
        boolean variableSet = true;
        if (com.velviria.almanac.perpetualcalendar.BR.vm == variableId) {
            setVm((com.velviria.almanac.feature.course.vm.CourseBookChapterVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.velviria.almanac.feature.course.vm.CourseBookChapterVm Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 is in both masks 0xd and 0xe, so a new view model re-reads and re-observes
            // both pullState and chapterData.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.velviria.almanac.perpetualcalendar.BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is pull state and 1 is
        // chapter data. Any other slot returns false and schedules no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmPullState((androidx.lifecycle.MutableLiveData<app.status.PullState>) object, fieldId);
            case 1 :
                return onChangeVmChapterData((androidx.lifecycle.MutableLiveData<com.velviria.almanac.feature.course.bean.Article>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmPullState(androidx.lifecycle.MutableLiveData<app.status.PullState> VmPullState, int fieldId) {
        // Only a whole-value change (BR._all) marks the field dirty. Returning true makes the base
        // class request a rebind.
        if (fieldId == com.velviria.almanac.perpetualcalendar.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmChapterData(androidx.lifecycle.MutableLiveData<com.velviria.almanac.feature.course.bean.Article> VmChapterData, int fieldId) {
        if (fieldId == com.velviria.almanac.perpetualcalendar.BR._all) {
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
            // Copying and zeroing the flags under the lock means a change that arrives during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.status.PullState vmPullStateGetValue = null;
        androidx.lifecycle.LiveData<com.velviria.almanac.feature.course.bean.Article> vmChapterData = null;
        androidx.lifecycle.LiveData<app.status.PullState> vmPullState = null;
        com.velviria.almanac.feature.course.vm.CourseBookChapterVm Vm = mVm;
        java.lang.String vmChapterDataGetValueContextText = null;
        java.lang.String vmChapterDataGetValueTitle = null;
        com.velviria.almanac.feature.course.bean.Article vmChapterDataGetValue = null;

        if ((dirtyFlags & 0xfL) != 0) {


                // Mask 0xd is pullState (0x1), vm (0x4) and full refresh (0x8). For example, a
                // change to chapterData alone (0x2) skips this block.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (Vm != null) {
                            // read Vm.pullState
                            vmPullState = Vm.getPullState();
                        }
                        // Registration runs even with null, which drops the observer on the
                        // previous LiveData when the view model is cleared or returns another
                        // instance.
                        updateLiveDataRegistration(0, vmPullState);


                        if (vmPullState != null) {
                            // read Vm.pullState.getValue()
                            vmPullStateGetValue = vmPullState.getValue();
                        }
                }
                // Mask 0xe is chapterData (0x2), vm (0x4) and full refresh (0x8).
                if ((dirtyFlags & 0xeL) != 0) {

                        if (Vm != null) {
                            // read Vm.chapterData
                            vmChapterData = Vm.getChapterData();
                        }
                        updateLiveDataRegistration(1, vmChapterData);


                        if (vmChapterData != null) {
                            // read Vm.chapterData.getValue()
                            vmChapterDataGetValue = vmChapterData.getValue();
                        }


                        // A null view model, LiveData or Article leaves both strings null, and
                        // those nulls are still written to the views below.
                        if (vmChapterDataGetValue != null) {
                            // read Vm.chapterData.getValue().getTitle()
                            vmChapterDataGetValueTitle = vmChapterDataGetValue.getTitle();
                            // read Vm.chapterData.getValue().getContextText()
                            vmChapterDataGetValueContextText = vmChapterDataGetValue.getContextText();
                        }
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            com.velviria.almanac.expansion.BindingAdapters.loadingState(this.stateView, vmPullStateGetValue, null, null);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Title and body are set under the same mask, so both always come from the same
            // Article read.
            this.titleBar.setBarTitle(vmChapterDataGetValueTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, vmChapterDataGetValueContextText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.pullState
        flag 1 (0x2L): vm.chapterData
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
