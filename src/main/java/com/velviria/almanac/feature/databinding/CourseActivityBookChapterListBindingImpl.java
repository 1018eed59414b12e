/*
 * Binds the chapter-list screen. The view model's items, together with the supplied adapter, fill
 * the RecyclerView; its pull state drives the status view; and its book data's catalog name
 * becomes the title bar text. Setters and LiveData callbacks OR bits into mDirtyFlags and request
 * a rebind. executeBindings clears those bits under the lock, then re-reads, re-observes and
 * pushes only the groups whose masks match. The adapter is not observed, so it changes only
 * through setAdapter.
 */
package com.velviria.almanac.feature.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velviria.almanac.feature.R;

public class CourseActivityBookChapterListBindingImpl extends CourseActivityBookChapterListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These five views are looked up by ID, so mapBindings puts them in slots 4 to 8; slots 0
        // to 3 come from binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clLast, 4);
        sViewsWithIds.put(R.id.ivTag, 5);
        sViewsWithIds.put(R.id.tvBookName, 6);
        sViewsWithIds.put(R.id.tvChapter, 7);
        sViewsWithIds.put(R.id.ivEnter, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CourseActivityBookChapterListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: 0 is the root, 1 the title bar, 2 the status view, 3 the RecyclerView, and 4 to
        // 8 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private CourseActivityBookChapterListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed LiveData slots: items (0), book data (1) and pull state (2).
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.galravan.widget.multiple.MultipleStatusView) bindings[2]
            , (com.velviria.almanac.widget.AppThemeTitleBar) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvList.setTag(null);
        this.stateView.setTag(null);
        this.titleBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is inside every mask (0x39, 0x2a, 0x2c, 0x3f), so the next pass refreshes
                // everything.
                mDirtyFlags = 0x20L;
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
        // Two ids are handled, vm and adapter; any other id leaves the binding unchanged and
        // returns false.
        boolean variableSet = true;
        if (com.velviria.almanac.perpetualcalendar.BR.vm == variableId) {
            setVm((com.velviria.almanac.feature.course.vm.CourseBookChapterVm) variable);
        }
        else if (com.velviria.almanac.perpetualcalendar.BR.adapter == variableId) {
            setAdapter((com.velviria.almanac.base.adapter.BaseMultiTypeAdapter) variable);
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
            // 0x8 is in all three group masks, so a new view model re-reads and re-observes items,
            // book data and pull state.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.velviria.almanac.perpetualcalendar.BR.vm);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.velviria.almanac.base.adapter.BaseMultiTypeAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // 0x10 is only in mask 0x39. A new adapter therefore re-reads items and reapplies the
            // list, but leaves the title and the status view untouched.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(com.velviria.almanac.perpetualcalendar.BR.adapter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateLiveDataRegistration calls; any unknown slot returns false
        // and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmItems((androidx.lifecycle.MutableLiveData<java.util.List<java.lang.Object>>) object, fieldId);
            case 1 :
                return onChangeVmBookData((androidx.lifecycle.MutableLiveData<com.velviria.almanac.feature.course.bean.ChapterList>) object, fieldId);
            case 2 :
                return onChangeVmPullState((androidx.lifecycle.MutableLiveData<app.status.PullState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmItems(androidx.lifecycle.MutableLiveData<java.util.List<java.lang.Object>> VmItems, int fieldId) {
        // Bit 0x1 marks items, bit 0x2 marks book data and bit 0x4 marks pull state; each is set
        // only for a whole-value change.
        if (fieldId == com.velviria.almanac.perpetualcalendar.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmBookData(androidx.lifecycle.MutableLiveData<com.velviria.almanac.feature.course.bean.ChapterList> VmBookData, int fieldId) {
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
            // The snapshot taken here is what every branch below tests, so bits set later wait for
            // the next pass.
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.util.List<java.lang.Object>> vmItems = null;
        app.status.PullState vmPullStateGetValue = null;
        com.velviria.almanac.feature.course.vm.CourseBookChapterVm Vm = mVm;
        com.velviria.almanac.base.adapter.BaseMultiTypeAdapter adapter = mAdapter;
        androidx.lifecycle.LiveData<com.velviria.almanac.feature.course.bean.ChapterList> vmBookData = null;
        java.util.List<java.lang.Object> vmItemsGetValue = null;
        com.velviria.almanac.feature.course.bean.Catalog vmBookDataGetValueChapterListCatalog = null;
        com.velviria.almanac.feature.course.bean.ChapterList vmBookDataGetValue = null;
        java.lang.String vmBookDataGetValueChapterListCatalogName = null;
        androidx.lifecycle.LiveData<app.status.PullState> vmPullState1 = null;

        if ((dirtyFlags & 0x3fL) != 0) {


                // Mask 0x39 is items 0x1, vm 0x8, adapter 0x10 and full refresh 0x20. For example,
                // an adapter-only change (0x10) enters this block even though items did not
                // change.
                if ((dirtyFlags & 0x39L) != 0) {

                        if (Vm != null) {
                            // read Vm.items
                            vmItems = Vm.getItems();
                        }
                        updateLiveDataRegistration(0, vmItems);


                        if (vmItems != null) {
                            // read Vm.items.getValue()
                            vmItemsGetValue = vmItems.getValue();
                        }
                }
                // Mask 0x2a is bookData 0x2, vm 0x8 and full refresh 0x20.
                if ((dirtyFlags & 0x2aL) != 0) {

                        if (Vm != null) {
                            // read Vm.bookData
                            vmBookData = Vm.getBookData();
                        }
                        updateLiveDataRegistration(1, vmBookData);


                        if (vmBookData != null) {
                            // read Vm.bookData.getValue()
                            vmBookDataGetValue = vmBookData.getValue();
                        }


                        if (vmBookDataGetValue != null) {
                            // read Vm.bookData.getValue().getCatalog()
                            vmBookDataGetValueChapterListCatalog = vmBookDataGetValue.getCatalog();
                        }


                        // A null anywhere in the chain (view model, LiveData, value or catalog)
                        // leaves the name null, and that null is then set as the title.
                        if (vmBookDataGetValueChapterListCatalog != null) {
                            // read Vm.bookData.getValue().getCatalog().getName()
                            vmBookDataGetValueChapterListCatalogName = vmBookDataGetValueChapterListCatalog.getName();
                        }
                }
                // Mask 0x2c is pullState 0x4, vm 0x8 and full refresh 0x20.
                if ((dirtyFlags & 0x2cL) != 0) {

                        if (Vm != null) {
                            // read Vm.pullState
                            vmPullState1 = Vm.getPullState();
                        }
                        updateLiveDataRegistration(2, vmPullState1);


                        if (vmPullState1 != null) {
                            // read Vm.pullState.getValue()
                            vmPullStateGetValue = vmPullState1.getValue();
                        }
                }
        }
        if ((dirtyFlags & 0x39L) != 0) {

            // The adapter and the item list are applied together, even when either is null; the
            // final null leaves the adapter's last parameter unset.
            com.velviria.almanac.expansion.BindingAdapters.setRvAdapter(this.rvList, adapter, vmItemsGetValue, null);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            // The two trailing nulls leave loadingState's other parameters unset.
            com.velviria.almanac.expansion.BindingAdapters.loadingState(this.stateView, vmPullStateGetValue, null, null);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            // Runs whenever the book-data group ran, so a cleared view model also clears the
            // title.
            this.titleBar.setBarTitle(vmBookDataGetValueChapterListCatalogName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.items
        flag 1 (0x2L): vm.bookData
        flag 2 (0x4L): vm.pullState
        flag 3 (0x8L): vm
        flag 4 (0x10L): adapter
        flag 5 (0x20L): null
    flag mapping end*/
}
