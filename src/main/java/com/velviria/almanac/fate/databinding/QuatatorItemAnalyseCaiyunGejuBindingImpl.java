/*
 * Binds one analysis item. It shows text from the data's caiFuGeJu section, fills a recycler view
 * from the view model's geJu score list, and switches between a locked and an unlocked look by
 * watching the view model's isUnLock LiveData. Each setter records which input changed as a bit in
 * mDirtyFlags and asks for a rebind. executeBindings then reads and clears those bits under the
 * object lock and redoes only the work they touch. Bit 0x10 marks a full pass and is part of every
 * mask tested, so the invalidateAll call in the constructor fills every view once.
 */
package com.velviria.almanac.fate.databinding;

import com.velviria.almanac.fate.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.binding2.DataBindingIds;

public class QuatatorItemAnalyseCaiyunGejuBindingImpl extends QuatatorItemAnalyseCaiyunGejuBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 9 holds the pyramid view, which is found by its id. Slots 0 to 8 hold the other
        // views, so mapBindings is asked for an array of 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.pyramidView, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final com.velviria.almanac.fate.widget.FateLockBoxView mboundView5;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView6;
    @NonNull
    private final android.widget.TextView mboundView8;

    /**
     * mapBindings walks the root once and fills the 10-slot array, which the private constructor
     * then unpacks.
     */
    public QuatatorItemAnalyseCaiyunGejuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private QuatatorItemAnalyseCaiyunGejuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, which here is only vm.isUnLock at index 0.
        // Slot 9 goes up as the pyramid view and slot 7 as rvPyramid.
        super(bindingComponent, root, 1
            , (com.velviria.almanac.fate.widget.PyramidView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.velviria.almanac.fate.widget.FateLockBoxView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.rvPyramid.setTag(null);
        // setRootTag links the root view to this binding, and invalidateAll then schedules the
        // first full pass.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * This assigns 0x10 rather than ORing it in. Every mask in executeBindings includes 0x10, so
     * this one bit reruns the texts, visibility, animator and adapter work.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit is set, which means some change has not yet reached the views.
     */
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
        if (DataBindingIds.pyramidAdapter == variableId) {
            setPyramidAdapter((com.drakeet.multitype.MultiTypeAdapter) variable);
        }
        else if (DataBindingIds.vm == variableId) {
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

    /**
     * Sets 0x2, which matches only the 0x1e mask. A new adapter therefore recomputes
     * vm.getGeJuScore(data) and resets the recycler adapter, but leaves texts and visibility
     * alone.
     */
    @Override
    public void setPyramidAdapter(@Nullable com.drakeet.multitype.MultiTypeAdapter PyramidAdapter) {
        this.mPyramidAdapter = PyramidAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(DataBindingIds.pyramidAdapter);
        super.requestRebind();
    }
    /**
     * Sets 0x4, which matches both the 0x1e branch (score list and adapter) and the 0x15 branch,
     * where the LiveData observer moves to the new vm's isUnLock. Texts depend only on data, so
     * they are skipped.
     */
    @Override
    public void setVm(@Nullable com.velviria.almanac.fate.viewModel.AnalyseCaiYunVm Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(DataBindingIds.vm);
        super.requestRebind();
    }
    /**
     * Sets 0x8. This refreshes the five texts through the 0x18 branch, and also the score list,
     * because getGeJuScore takes data as its argument. Lock visibility is not touched.
     */
    @Override
    public void setData(@Nullable com.velviria.almanac.fate.bean.AnalyseCaiYunData Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(DataBindingIds.data);
        super.requestRebind();
    }

    /**
     * Index 0 is the slot passed to updateLiveDataRegistration, so a callback on it means isUnLock
     * emitted. Other indexes return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsUnLock((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (_all) counts. It sets 0x1, which matches only the 0x15
     * visibility branch, and returning true reports that a rebind is needed.
     */
    private boolean onChangeVmIsUnLock(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsUnLock, int fieldId) {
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
        // Reading and clearing under the lock means a setter that runs during this pass sets its
        // bit again and gets another pass, so its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.drakeet.multitype.MultiTypeAdapter pyramidAdapter = mPyramidAdapter;
        java.lang.String dataCaiFuGeJuZongShuDec = null;
        com.velviria.almanac.fate.viewModel.AnalyseCaiYunVm vm = mVm;
        java.lang.String dataCaiFuGeJuZongShuTitle = null;
        java.util.List vmGetGeJuScore = null;
        com.velviria.almanac.fate.bean.AnalyseCaiYunData.CaiFuGeJu dataCaiFuGeJu = null;
        com.velviria.almanac.fate.bean.AnalyseCaiYunData data = mData;
        java.lang.String dataCaiFuGeJuGeJuTitle = null;
        java.lang.String dataCaiFuGeJuGeJuAnalysis = null;
        java.lang.Boolean vmIsUnLockGetValue = null;
        boolean vmIsUnLockGetValueBoolean = false;
        boolean vmIsUnLockGetValueBooleanFalse = false;
        com.velviria.almanac.fate.bean.AnalyseCaiYunData.GeJu dataCaiFuGeJuGeJu = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmIsUnLock = null;
        com.velviria.almanac.fate.bean.AnalyseCaiYunData.ZongShu dataCaiFuGeJuZongShu = null;
        // 0x1f is the union of all five bits. Each read below stays null or false when its source
        // is null, so a missing vm or data yields empty texts and a locked state instead of an
        // exception.
        if ((dirtyFlags & 0x1fL) != 0) {
            // With vm null the score list stays null, and setRvAdapter later receives null for it.
            if ((dirtyFlags & 0x1eL) != 0) {
                    if (vm != null) {
                        // read vm.geJuScore
                        vmGetGeJuScore = vm.getGeJuScore(data);
                    }
                    // Each level is read only when the level above is non-null. A data object
                    // without caiFuGeJu leaves all four strings null.
                    if ((dirtyFlags & 0x18L) != 0) {
                    if (data != null) {
                        // read data.caiFuGeJu
                        dataCaiFuGeJu = data.getCaiFuGeJu();
                    }


                        if (dataCaiFuGeJu != null) {
                            // read data.caiFuGeJu.zongShu
                            dataCaiFuGeJuZongShu = dataCaiFuGeJu.getZongShu();
                            // read data.caiFuGeJu.geJu
                            dataCaiFuGeJuGeJu = dataCaiFuGeJu.getGeJu();
                        }


                        if (dataCaiFuGeJuZongShu != null) {
                            // read data.caiFuGeJu.zongShu.title
                            dataCaiFuGeJuZongShuTitle = dataCaiFuGeJuZongShu.getTitle();
                            // read data.caiFuGeJu.zongShu.dec
                            dataCaiFuGeJuZongShuDec = dataCaiFuGeJuZongShu.getDec();
                        }
                        if (dataCaiFuGeJuGeJu != null) {
                            // read data.caiFuGeJu.geJu.title
                            dataCaiFuGeJuGeJuTitle = dataCaiFuGeJuGeJu.getTitle();
                            // read data.caiFuGeJu.geJu.analysis
                            dataCaiFuGeJuGeJuAnalysis = dataCaiFuGeJuGeJu.getAnalysis();
                        }
                    }
            }
            // This branch runs on an isUnLock emission, a vm change, or a full pass.
            if ((dirtyFlags & 0x15L) != 0) {

                    if (vm != null) {
                        // read vm.isUnLock
                        vmIsUnLock = vm.isUnLock();
                    }
                    // Moves the index-0 observer to the current vm's LiveData. With vm null, null
                    // is registered, which drops the old observation, so a replaced vm no longer
                    // triggers rebinds.
                    updateLiveDataRegistration(0, vmIsUnLock);


                    // safeUnbox turns a null LiveData or a null value into false. For example, an
                    // unset value gives unlocked false and negated flag true.
                    if (vmIsUnLock != null) {
                        // read vm.isUnLock()
                        vmIsUnLockGetValue = vmIsUnLock.getValue();
                    }

                    // read vm.isUnLock().booleanValue()
                    vmIsUnLockGetValueBoolean = safeUnbox(vmIsUnLockGetValue);
                    // read !vm.isUnLock().booleanValue()
                    vmIsUnLockGetValueBooleanFalse = !vmIsUnLockGetValueBoolean;
            }
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // mboundView5 gets the negated flag, while mboundView6 and mboundView8 get the flag
            // itself, so the lock box and the unlocked content always take opposite states.
            com.velviria.almanac.expansion.BindingAdapters.visible(this.mboundView5, vmIsUnLockGetValueBooleanFalse);
            com.velviria.almanac.expansion.BindingAdapters.visible(this.mboundView6, vmIsUnLockGetValueBoolean);
            com.velviria.almanac.expansion.BindingAdapters.visible(this.mboundView8, vmIsUnLockGetValueBoolean);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // mboundView1 and mboundView4 both receive the geJu title. mboundView8 carries the
            // analysis text as well as its unlock visibility.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataCaiFuGeJuGeJuTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataCaiFuGeJuZongShuTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataCaiFuGeJuZongShuDec);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataCaiFuGeJuGeJuTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, dataCaiFuGeJuGeJuAnalysis);
        }
        // Runs only when 0x10 is set, which here comes only from invalidateAll. No setter raises
        // it.
        if ((dirtyFlags & 0x10L) != 0) {

            com.velviria.almanac.expansion.BindingAdapters.setRvItemAnimator(this.rvPyramid, null);
        }
        // The adapter and the score list are passed together, so replacing either one reinstalls
        // the pair.
        if ((dirtyFlags & 0x1eL) != 0) {

            com.velviria.almanac.expansion.BindingAdapters.setRvAdapter(this.rvPyramid, pyramidAdapter, vmGetGeJuScore, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.isUnLock
        flag 1 (0x2L): pyramidAdapter
        flag 2 (0x4L): vm
        flag 3 (0x8L): data
        flag 4 (0x10L): null
    flag mapping end*/


}
