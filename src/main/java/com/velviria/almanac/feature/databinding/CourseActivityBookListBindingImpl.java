/*
 * Binds the book-list screen to a CourseBooksVm. The more-banner LiveData sets the visibility and
 * image of a clickable banner, the book category data decides whether the tab layout is shown, and
 * the pull state drives the status view. Setters and LiveData callbacks OR bits into mDirtyFlags,
 * and executeBindings consumes them under the lock, updating only the groups whose masks match. A
 * banner click goes through mCallback3 to _internalCallbackOnClick, which calls moreBannerClick on
 * the view model current at click time.
 */
package com.velviria.almanac.feature.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velviria.almanac.feature.R;

/**
 * Implements ItemClickCallback so that the IndexClickListener built in the constructor routes
 * clicks back into _internalCallbackOnClick.
 */
public class CourseActivityBookListBindingImpl extends CourseActivityBookListBinding implements app.binding.callback.IndexClickListener.ItemClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The title bar and view pager are found by ID at slots 4 and 5; slots 0 to 3 come from
        // binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 4);
        sViewsWithIds.put(R.id.viewPager, 5);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    /**
     * Banner image; its visibility, image URL and click listener are all set from executeBindings.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public CourseActivityBookListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: 0 is the root, 1 the tab layout, 2 the status view, 3 the banner image, 4 the
        // title bar and 5 the view pager.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CourseActivityBookListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed LiveData slots: moreBanner (0), bookCategoryData (1) and pullState (2).
        super(bindingComponent, root, 3
            , (com.galravan.widget.multiple.MultipleStatusView) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[1]
            , (com.velviria.almanac.widget.AppThemeTitleBar) bindings[4]
            , (androidx.viewpager2.widget.ViewPager2) bindings[5]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.stateView.setTag(null);
        this.tabLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new app.binding.callback.IndexClickListener(this, 1);
        // invalidateAll sets 0x10, the only bit that attaches the click listener, so the listener
        // is set on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is inside the masks 0x19, 0x1a and 0x1c as well as the listener check, so
                // the next pass refreshes every view.
                mDirtyFlags = 0x10L;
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
        if (com.velviria.almanac.perpetualcalendar.BR.vm == variableId) {
            setVm((com.velviria.almanac.feature.course.vm.CourseBooksVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.velviria.almanac.feature.course.vm.CourseBooksVm Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x8 is in masks 0x19, 0x1a and 0x1c but not in the listener check. The listener
            // stays attached because the callback reads mVm only when clicked.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.velviria.almanac.perpetualcalendar.BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the more banner, 1 the book category data and 2 the pull state; any other slot
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmMoreBanner((androidx.lifecycle.MutableLiveData<oms.mmc.repository.dto.model.AdContentModel>) object, fieldId);
            case 1 :
                return onChangeVmBookCategoryData((androidx.lifecycle.MutableLiveData<com.velviria.almanac.feature.course.bean.BookCategoryData>) object, fieldId);
            case 2 :
                return onChangeVmPullState((androidx.lifecycle.MutableLiveData<app.status.PullState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmMoreBanner(androidx.lifecycle.MutableLiveData<oms.mmc.repository.dto.model.AdContentModel> VmMoreBanner, int fieldId) {
        if (fieldId == com.velviria.almanac.perpetualcalendar.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmBookCategoryData(androidx.lifecycle.MutableLiveData<com.velviria.almanac.feature.course.bean.BookCategoryData> VmBookCategoryData, int fieldId) {
        if (fieldId == com.velviria.almanac.perpetualcalendar.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPullState(androidx.lifecycle.MutableLiveData<app.status.PullState> VmPullState, int fieldId) {
        if (fieldId == com.velviria.almanac.perpetualcalendar.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<oms.mmc.repository.dto.model.AdContentModel> vmMoreBanner = null;
        oms.mmc.repository.dto.model.AdContentModel vmMoreBannerGetValue = null;
        boolean vmBookCategoryDataGetValueResultSize0 = false;
        androidx.lifecycle.LiveData<com.velviria.almanac.feature.course.bean.BookCategoryData> vmBookCategoryData = null;
        app.status.PullState vmPullStateGetValue = null;
        java.lang.String vmMoreBannerGetValueImg = null;
        com.velviria.almanac.feature.course.vm.CourseBooksVm Vm = mVm;
        androidx.lifecycle.LiveData<app.status.PullState> vmPullState = null;
        com.velviria.almanac.feature.course.bean.BookCategoryData vmBookCategoryDataGetValue = null;
        boolean vmMoreBannerNull = false;
        int vmBookCategoryDataGetValueResultSize = 0;
        java.util.List<com.velviria.almanac.feature.course.bean.BookCategory> vmBookCategoryDataGetValueResult = null;

        if ((dirtyFlags & 0x1fL) != 0) {


                // Mask 0x19 is moreBanner 0x1, vm 0x8 and full refresh 0x10.
                if ((dirtyFlags & 0x19L) != 0) {

                        if (Vm != null) {
                            // read Vm.moreBanner
                            vmMoreBanner = Vm.getMoreBanner();
                        }
                        updateLiveDataRegistration(0, vmMoreBanner);


                        if (vmMoreBanner != null) {
                            // read Vm.moreBanner.getValue()
                            vmMoreBannerGetValue = vmMoreBanner.getValue();
                        }


                        // vmMoreBannerNull is true when a banner value exists, and it is passed as
                        // the visible flag. For example, a null view model or a null banner value
                        // gives false.
                        vmMoreBannerNull = (vmMoreBannerGetValue) != (null);


                        if (vmMoreBannerGetValue != null) {
                            // read Vm.moreBanner.getValue().getImg()
                            vmMoreBannerGetValueImg = vmMoreBannerGetValue.getImg();
                        }
                }
                // Mask 0x1a is bookCategoryData 0x2, vm 0x8 and full refresh 0x10.
                if ((dirtyFlags & 0x1aL) != 0) {

                        if (Vm != null) {
                            // read Vm.bookCategoryData
                            vmBookCategoryData = Vm.getBookCategoryData();
                        }
                        updateLiveDataRegistration(1, vmBookCategoryData);


                        if (vmBookCategoryData != null) {
                            // read Vm.bookCategoryData.getValue()
                            vmBookCategoryDataGetValue = vmBookCategoryData.getValue();
                        }


                        // A null value or null result counts as size 0, so the tab flag is true
                        // only for at least one category. For example, 3 categories give true,
                        // while an empty or null list gives false.
                        if (vmBookCategoryDataGetValue != null) {
                            // read Vm.bookCategoryData.getValue().getResult()
                            vmBookCategoryDataGetValueResult = vmBookCategoryDataGetValue.getResult();
                        }
                        // read Vm.bookCategoryData.getValue().getResult().size()
                        vmBookCategoryDataGetValueResultSize = ((vmBookCategoryDataGetValueResult) != (null)) ? vmBookCategoryDataGetValueResult.size() : 0;
                        // read Vm.bookCategoryData.getValue().getResult().size() > 0
                        vmBookCategoryDataGetValueResultSize0 = (vmBookCategoryDataGetValueResultSize) > (0);
                }
                // Mask 0x1c is pullState 0x4, vm 0x8 and full refresh 0x10.
                if ((dirtyFlags & 0x1cL) != 0) {

                        if (Vm != null) {
                            // read Vm.pullState
                            vmPullState = Vm.getPullState();
                        }
                        updateLiveDataRegistration(2, vmPullState);


                        if (vmPullState != null) {
                            // read Vm.pullState.getValue()
                            vmPullStateGetValue = vmPullState.getValue();
                        }
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Visibility and image URL update together, so a missing banner passes both false and
            // a null URL.
            com.velviria.almanac.expansion.BindingAdapters.visible(this.mboundView3, vmMoreBannerNull);
            com.velviria.almanac.expansion.BindingAdapters.imageUrl(this.mboundView3, vmMoreBannerGetValueImg);
        }
        // Only a full refresh attaches the listener, because mCallback3 is final and never
        // changes.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView3.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            com.velviria.almanac.expansion.BindingAdapters.loadingState(this.stateView, vmPullStateGetValue, null, null);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The tab layout's visibility follows only the category count computed above.
            com.velviria.almanac.expansion.BindingAdapters.visible(this.tabLayout, vmBookCategoryDataGetValueResultSize0);
        }
    }
    /**
     * sourceId is not checked: this binding has a single listener, created with id 1.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        com.velviria.almanac.feature.course.vm.CourseBooksVm Vm = mVm;
        // vm != null
        boolean vmAndroidDatabindingViewDataBindingSafeUnboxNonNullVm = false;




        // If no view model is set, the click does nothing.
        vmAndroidDatabindingViewDataBindingSafeUnboxNonNullVm = (Vm) != (null);
        if (vmAndroidDatabindingViewDataBindingSafeUnboxNonNullVm) {



            Vm.moreBannerClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.moreBanner
        flag 1 (0x2L): vm.bookCategoryData
        flag 2 (0x4L): vm.pullState
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
    flag mapping end*/
}
