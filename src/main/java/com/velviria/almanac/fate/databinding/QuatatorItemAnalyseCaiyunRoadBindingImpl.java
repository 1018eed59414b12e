/*
 * Keeps one list row in step with an AnalyseCaiYunVm and an AnalyseCaiYunData. The row shows the
 * data's shenCaiZhiDao title and a text the view model builds from that entry's dec list, and it
 * switches between a lock box and a second title view according to the view model's isUnLock
 * LiveData. Setters and the LiveData callback only set bits in mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits and updates only the views whose inputs
 * changed. The LiveData is watched under local field id 0, so a new value in it marks the row
 * dirty even when neither setter is called.
 */
package com.velviria.almanac.fate.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.binding2.DataBindingIds;

public class QuatatorItemAnalyseCaiyunRoadBindingImpl extends QuatatorItemAnalyseCaiyunRoadBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final com.velviria.almanac.fate.widget.FateLockBoxView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public QuatatorItemAnalyseCaiyunRoadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the layout's 5 bound views into an array indexed 0 to 4, which the private
        // constructor casts in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private QuatatorItemAnalyseCaiyunRoadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots; only vm.isUnLock is registered, at slot 0 in
        // executeBindings.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each bound view's tag is cleared once it is captured, and setRootTag below links the
        // root view back to this binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.velviria.almanac.fate.widget.FateLockBoxView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Starts with the invalidateAll bit, so the first executeBindings runs every branch, since
        // every mask below includes 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 alone already selects every branch in
                // executeBindings, so other pending bits add nothing.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever a setter, the LiveData callback or invalidateAll has left a bit that
            // executeBindings has not yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids fall through and return false, so the caller can tell that the variable does
        // not belong to this layout.
        if (DataBindingIds.vm == variableId) {
            setVm((com.velviria.almanac.fate.viewModel.AnalyseCaiYunVm) variable);
        }
        else if (DataBindingIds.data == variableId) {
            setData((com.velviria.almanac.fate.bean.AnalyseCaiYunData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.velviria.almanac.fate.viewModel.AnalyseCaiYunVm Vm) {
        // Stored before the flag is raised so the rebind reads the new view model; bit 0x2
        // refreshes both the lock views and the dec text.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(DataBindingIds.vm);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.velviria.almanac.fate.bean.AnalyseCaiYunData Data) {
        // Bit 0x4 refreshes the titles and the dec text, and it also enters the isUnLock block,
        // since mask 0xf includes it.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(DataBindingIds.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsUnLock((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsUnLock(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsUnLock, int fieldId) {
        // Only a whole-value change of the LiveData marks the row dirty; any other field id
        // returns false and nothing is rebound.
        if (fieldId == DataBindingIds._all) {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are taken and cleared under the lock, so a change that arrives during binding
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start at false, 0 or null, so a null vm, data, shenCaiZhiDao or title leaves each
        // derived value at that default.
        java.lang.Boolean vmIsUnLockVmIsUnLockGetValue = false;
        boolean vmIsUnLockVmIsUnLockGetValueJavaLangObjectNull = false;
        boolean notVmIsUnLock = false;
        boolean shenCaiZhiDaoTitleLengthJavaLangStringShenCaiZhiDaoTitleInt0 = false;
        boolean vmIsUnLockShenCaiZhiDaoTitleLengthInt0 = false;
        int shenCaiZhiDaoTitleJavaLangStringShenCaiZhiDaoTitleInt0 = 0;
        com.velviria.almanac.fate.viewModel.AnalyseCaiYunVm vm = mVm;
        java.lang.String shenCaiZhiDaoTitle = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmIsUnLock = null;
        com.velviria.almanac.fate.bean.AnalyseCaiYunData.ShenCaiZhiDao shenCaiZhiDao = null;
        com.velviria.almanac.fate.bean.AnalyseCaiYunData data = mData;
        java.util.List vmShiYiItemsShenCaiZhiDaoDec = null;
        java.lang.CharSequence vmShiYiItems = null;

        if ((dirtyFlags & 0xfL) != 0) {



                if (vm != null) {
                    // read vm.isUnLock
                    vmIsUnLock = vm.isUnLock();
                }
                // Re-registers slot 0 on each pass through this block, so replacing vm moves the
                // observer to the new LiveData; a null vm passes null.
                updateLiveDataRegistration(0, vmIsUnLock);


                if (vmIsUnLock != null) {
                    // read vm.isUnLock.getValue()
                    vmIsUnLockVmIsUnLockGetValue = vmIsUnLock.getValue();
                }


                // read safeUnbox(vm.isUnLock.getValue())
                vmIsUnLockVmIsUnLockGetValueJavaLangObjectNull = safeUnbox(vmIsUnLockVmIsUnLockGetValue);
            // Mask 0xb leaves out the data bit, so the lock box flag is recomputed only for vm,
            // LiveData or full-refresh changes.
            if((dirtyFlags & 0xbL) != 0) {
                    // read !safeUnbox(vm.isUnLock.getValue())
                    notVmIsUnLock = !vmIsUnLockVmIsUnLockGetValueJavaLangObjectNull;
            }
                // Records the unlock state as a derived bit: 0x20 makes the title-length block run
                // and 0x10 skips it. For example, a null getValue() unboxes to false and gives
                // 0x10.
                if(vmIsUnLockVmIsUnLockGetValueJavaLangObjectNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
        }
        // Mask 0xe leaves out the LiveData bit, so a change to the lock state alone does not
        // re-read dec or call getShiYi.
        if ((dirtyFlags & 0xeL) != 0) {


                if (data != null) {
                    // read data.shenCaiZhiDao
                    shenCaiZhiDao = data.getShenCaiZhiDao();
                }


                if (shenCaiZhiDao != null) {
                    // read data.shenCaiZhiDao.dec
                    vmShiYiItemsShenCaiZhiDaoDec = shenCaiZhiDao.getDec();
                }
                // getShiYi is called even when dec is null, because only vm is checked here.
                if (vm != null) {
                    // read vm.getShiYi(data.shenCaiZhiDao.dec)
                    vmShiYiItems = vm.getShiYi(vmShiYiItemsShenCaiZhiDaoDec);
                }
            // The title is read here only for the data bit or a full refresh.
            if((dirtyFlags & 0xcL) != 0) {


                    if (shenCaiZhiDao != null) {
                        // read data.shenCaiZhiDao.title
                        shenCaiZhiDaoTitle = shenCaiZhiDao.getTitle();
                    }
            }
        }

        // Runs only when unlocked, and reads the title again because the block above skips it on a
        // LiveData-only change. For example, the title "ab" has length 2, so the flag is true; an
        // empty or null title leaves it false.
        if ((dirtyFlags & 0x20L) != 0) {



                if (data != null) {
                    // read data.shenCaiZhiDao
                    shenCaiZhiDao = data.getShenCaiZhiDao();
                }


                    if (shenCaiZhiDao != null) {
                        // read data.shenCaiZhiDao.title
                        shenCaiZhiDaoTitle = shenCaiZhiDao.getTitle();
                    }


                    if (shenCaiZhiDaoTitle != null) {
                        // read data.shenCaiZhiDao.title.length()
                        shenCaiZhiDaoTitleJavaLangStringShenCaiZhiDaoTitleInt0 = shenCaiZhiDaoTitle.length();
                    }


                    // read data.shenCaiZhiDao.title.length() > 0
                    shenCaiZhiDaoTitleLengthJavaLangStringShenCaiZhiDaoTitleInt0 = shenCaiZhiDaoTitleJavaLangStringShenCaiZhiDaoTitleInt0 > 0;
        }
        // When locked the result is false whatever the title is; when unlocked it follows the
        // length test above.
        if ((dirtyFlags & 0xfL) != 0) {

                // read safeUnbox(vm.isUnLock.getValue()) ? data.shenCaiZhiDao.title.length() > 0 : false
                vmIsUnLockShenCaiZhiDaoTitleLengthInt0 = vmIsUnLockVmIsUnLockGetValueJavaLangObjectNull ? shenCaiZhiDaoTitleLengthJavaLangStringShenCaiZhiDaoTitleInt0 : false;
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The same title goes to both text views; view 3 also depends on the unlock and length
            // test for its visibility.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, shenCaiZhiDaoTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, shenCaiZhiDaoTitle);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // The lock box receives the inverse of the unlock state computed above.
            com.velviria.almanac.expansion.BindingAdapters.visible(this.mboundView2, notVmIsUnLock);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            com.velviria.almanac.expansion.BindingAdapters.visible(this.mboundView3, vmIsUnLockShenCaiZhiDaoTitleLengthInt0);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Shows whatever getShiYi returned; with a null vm the text stays null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmShiYiItems);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: vm.isUnLock
        0x2L: vm
        0x4L: data
        0x8L: invalidateAll
        0x10L: safeUnbox(vm.isUnLock.getValue()) is false
        0x20L: safeUnbox(vm.isUnLock.getValue()) is true
    */
}
