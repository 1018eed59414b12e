/*
 * Binds one invest-analysis item layout. A view model, a data bean and two MultiTypeAdapters are
 * set as variables, and the view model's isUnLock LiveData is observed in local field slot 0. Each
 * setter or LiveData change ORs one bit into mDirtyFlags and requests a rebind. executeBindings
 * then takes and clears the flags under the lock, reads only the data paths whose bits are set,
 * and updates only the views those bits feed. Five TextViews get titles and descriptions, two
 * FateLockBoxViews show while locked, and two RecyclerViews get adapters and lists and show only
 * when unlocked and non-empty.
 */
package com.velviria.almanac.fate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.expansion.BindingAdapters;

import app.binding2.DataBindingIds;

/**
 * The inherited fields mVm, mData, mNotRecommendedAdapter and mSuggestionAdapter are written by
 * the setters below and read once per pass in executeBindings.
 */
public class QuatatorItemAnalyseCaiyunInvestBindingImpl extends QuatatorItemAnalyseCaiyunInvestBinding {

    /**
     * There are no included layouts and no id-only views, so the ten views are found only through
     * their tags, which the constructor then clears with setTag(null).
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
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
    /**
     * mboundView5 and mboundView8 share one visibility value, lockBoxVisible.
     */
    @NonNull
    private final com.velviria.almanac.fate.widget.FateLockBoxView mboundView5;
    /**
     * mboundView6 takes the suggestion adapter with the shiHeFangShi list, while mboundView9 takes
     * the not-recommended adapter with the buJianYiFangShi list.
     */
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final com.velviria.almanac.fate.widget.FateLockBoxView mboundView8;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView9;

    public QuatatorItemAnalyseCaiyunInvestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 10 passed to mapBindings must match the mboundView fields, bindings[0] through
        // bindings[9].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private QuatatorItemAnalyseCaiyunInvestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot: slot 0 holds the observed vm.isUnLock LiveData, matching
        // updateLiveDataRegistration(0, …) and case 0 in onFieldChange.
        super(bindingComponent, root, 1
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
        this.mboundView6 = (androidx.recyclerview.widget.RecyclerView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.velviria.almanac.fate.widget.FateLockBoxView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (androidx.recyclerview.widget.RecyclerView) bindings[9];
        this.mboundView9.setTag(null);
        // setRootTag ties the root view to this binding so a later bind on that root finds it.
        setRootTag(root);
        // The field initializer has already set every bit before this body runs. invalidateAll
        // narrows that to 0x20, which every view-update mask in executeBindings contains, so the
        // first pass writes all ten views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 means a full rebind and is assigned rather than ORed, since a full pass
                // already covers every other bit.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's own bits count, as there are no included layouts whose pending state
        // would need checking.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare, so a caller can tell the value was
        // ignored; a value of the wrong type for a known id throws ClassCastException at the cast.
        boolean variableSet = true;
        if (DataBindingIds.vm == variableId) {
            setVm((com.velviria.almanac.fate.viewModel.AnalyseCaiYunVm) variable);
        }
        else if (DataBindingIds.notRecommendedAdapter == variableId) {
            setNotRecommendedAdapter((com.drakeet.multitype.MultiTypeAdapter) variable);
        }
        else if (DataBindingIds.data == variableId) {
            setData((com.velviria.almanac.fate.bean.AnalyseCaiYunData) variable);
        }
        else if (DataBindingIds.suggestionAdapter == variableId) {
            setSuggestionAdapter((com.drakeet.multitype.MultiTypeAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.velviria.almanac.fate.viewModel.AnalyseCaiYunVm Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 is in masks 0x2b and 0x23, so a new vm re-reads isUnLock, re-registers the
            // LiveData and updates lock-box and list visibility, but no texts or adapters.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(DataBindingIds.vm);
        super.requestRebind();
    }
    @Override
    public void setNotRecommendedAdapter(@Nullable com.drakeet.multitype.MultiTypeAdapter NotRecommendedAdapter) {
        this.mNotRecommendedAdapter = NotRecommendedAdapter;
        synchronized(this) {
            // Bit 0x4 reaches only mask 0x2c, so a new not-recommended adapter rebinds mboundView9
            // alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(DataBindingIds.notRecommendedAdapter);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.velviria.almanac.fate.bean.AnalyseCaiYunData Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x8 is in every data mask (0x3c, 0x2c, 0x28, 0x38) and in 0x2b, so new data
            // refreshes texts, both lists and their visibility.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(DataBindingIds.data);
        super.requestRebind();
    }
    @Override
    public void setSuggestionAdapter(@Nullable com.drakeet.multitype.MultiTypeAdapter SuggestionAdapter) {
        this.mSuggestionAdapter = SuggestionAdapter;
        synchronized(this) {
            // Bit 0x10 reaches only 0x3c and 0x38, which re-read the shiHeFangShi list to hand it
            // to mboundView6 with the new adapter.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(DataBindingIds.suggestionAdapter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only slot; any other id returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsUnLock((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsUnLock(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsUnLock, int fieldId) {
        // Only a whole-value change (_all) of the LiveData marks bit 0x1; returning true tells the
        // base class the change needs a rebind.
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
            // Flags are copied and zeroed in one locked step, so a setter that runs during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null or false, so a null vm, null data or any null link in a chain
        // leaves texts null and visibility false. Views are written only when their mask bits are
        // set, so a skipped read never overwrites a view.
        java.util.List<com.velviria.almanac.fate.bean.AnalyseCaiYunData.Dec> dataLiCaiFangShiBuJianYiFangShiDec = null;
        java.util.List<com.velviria.almanac.fate.bean.AnalyseCaiYunData.Dec> dataLiCaiFangShiShiHeFangShiDec = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> VmIsUnLock = null;
        java.lang.String dataLiCaiFangShiZongShuDec = null;
        com.velviria.almanac.fate.bean.AnalyseCaiYunData.ShiHeFangShi dataLiCaiFangShiShiHeFangShi = null;
        com.drakeet.multitype.MultiTypeAdapter notRecommendedAdapter = mNotRecommendedAdapter;
        com.velviria.almanac.fate.viewModel.AnalyseCaiYunVm vm = mVm;
        java.lang.String dataLiCaiFangShiShiHeFangShiTitle = null;
        com.drakeet.multitype.MultiTypeAdapter suggestionAdapter = mSuggestionAdapter;
        com.velviria.almanac.fate.bean.AnalyseCaiYunData data = mData;
        boolean vmIsUnLock = false;
        java.lang.String dataLiCaiFangShiZongShuTitle = null;
        java.lang.String dataLiCaiFangShiTitle = null;
        com.velviria.almanac.fate.bean.AnalyseCaiYunData.LiCaiFangShi dataLiCaiFangShi = null;
        com.velviria.almanac.fate.bean.AnalyseCaiYunData.ZongShu dataLiCaiFangShiZongShu = null;
        java.lang.String dataLiCaiFangShiBuJianYiFangShiTitle = null;
        com.velviria.almanac.fate.bean.AnalyseCaiYunData.BuJianYiFangShi dataLiCaiFangShiBuJianYiFangShi = null;
        boolean lockBoxVisible = false;
        boolean shiHeFangShiDecNotEmpty = false;
        boolean buJianYiFangShiDecNotEmpty = false;
        boolean suggestionListVisible = false;
        boolean notRecommendedListVisible = false;

        // Mask 0x2b covers isUnLock, vm, data and full rebind; data is included because list
        // visibility below also depends on the lists' sizes.
        if ((dirtyFlags & 0x2bL) != 0) {

                if (vm != null) {
                    // read vm.isUnLock
                    VmIsUnLock = vm.isUnLock();
                }
                // Registering whenever this block runs, even with null when vm is null, moves the
                // observer to the current vm's LiveData, so a replaced vm stops driving this
                // binding.
                updateLiveDataRegistration(0, VmIsUnLock);

                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isUnLock.getValue())
                vmIsUnLock = androidx.databinding.ViewDataBinding.safeUnbox(VmIsUnLock != null ? VmIsUnLock.getValue() : null);
            // Mask 0x23 leaves out the data bit, so a data-only change does not touch the lock
            // boxes.
            if((dirtyFlags & 0x23L) != 0) {
                // the lock boxes show while the content is still locked
                lockBoxVisible = !vmIsUnLock;
            }
            // These bits live only in this pass and choose which size checks run. Unlocked adds
            // 0x80 and 0x200, so the 0x280 block counts both lists; locked adds 0x40 and 0x100,
            // which no block tests, so the counts are skipped.
            if(vmIsUnLock) {
                    dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
            }
        }

        // Example: with only the suggestion adapter changed, dirtyFlags is 0x10. 0x10 & 0x3c is
        // non-zero, so liCaiFangShi is read; 0x2c and 0x28 fail; 0x38 passes, so only the
        // shiHeFangShi list is read for mboundView6.
        if ((dirtyFlags & 0x3cL) != 0) {

                if (data != null) {
                    // read data.liCaiFangShi
                    dataLiCaiFangShi = data.getLiCaiFangShi();
                }
            if ((dirtyFlags & 0x2cL) != 0) {

                if (dataLiCaiFangShi != null) {
                    // read data.liCaiFangShi.buJianYiFangShi
                    dataLiCaiFangShiBuJianYiFangShi = dataLiCaiFangShi.getBuJianYiFangShi();
                }
                // Titles are read only for data or a full rebind (0x28), because an adapter change
                // alone needs the list and not the text.
                if ((dirtyFlags & 0x28L) != 0 && dataLiCaiFangShiBuJianYiFangShi != null) {
                    // read data.liCaiFangShi.buJianYiFangShi.title
                    dataLiCaiFangShiBuJianYiFangShiTitle = dataLiCaiFangShiBuJianYiFangShi.getTitle();
                }
                // The list is also read for bit 0x4, since setting the not-recommended adapter
                // passes this list along with it.
                if (dataLiCaiFangShiBuJianYiFangShi != null) {
                    // read data.liCaiFangShi.buJianYiFangShi.dec
                    dataLiCaiFangShiBuJianYiFangShiDec = dataLiCaiFangShiBuJianYiFangShi.getDec();
                }
            }
            if ((dirtyFlags & 0x28L) != 0) {

                if (dataLiCaiFangShi != null) {
                    // read data.liCaiFangShi.title
                    dataLiCaiFangShiTitle = dataLiCaiFangShi.getTitle();
                    // read data.liCaiFangShi.zongShu
                    dataLiCaiFangShiZongShu = dataLiCaiFangShi.getZongShu();
                }
                if (dataLiCaiFangShiZongShu != null) {
                    // read data.liCaiFangShi.zongShu.dec
                    dataLiCaiFangShiZongShuDec = dataLiCaiFangShiZongShu.getDec();
                    // read data.liCaiFangShi.zongShu.title
                    dataLiCaiFangShiZongShuTitle = dataLiCaiFangShiZongShu.getTitle();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                if (dataLiCaiFangShi != null) {
                    // read data.liCaiFangShi.shiHeFangShi
                    dataLiCaiFangShiShiHeFangShi = dataLiCaiFangShi.getShiHeFangShi();
                }
                if ((dirtyFlags & 0x28L) != 0 && dataLiCaiFangShiShiHeFangShi != null) {
                    // read data.liCaiFangShi.shiHeFangShi.title
                    dataLiCaiFangShiShiHeFangShiTitle = dataLiCaiFangShiShiHeFangShi.getTitle();
                }
                if (dataLiCaiFangShiShiHeFangShi != null) {
                    // read data.liCaiFangShi.shiHeFangShi.dec
                    dataLiCaiFangShiShiHeFangShiDec = dataLiCaiFangShiShiHeFangShi.getDec();
                }
            }
        }

        // liCaiFangShi is re-read here because the 0x3c block may have been skipped. When only
        // isUnLock changed to true, dirtyFlags is 0x1 plus 0x280 = 0x281, and the lists must still
        // be counted for visibility.
        if ((dirtyFlags & 0x280L) != 0) {

                if (data != null) {
                    // read data.liCaiFangShi
                    dataLiCaiFangShi = data.getLiCaiFangShi();
                }
            if ((dirtyFlags & 0x200L) != 0) {

                if (dataLiCaiFangShi != null) {
                    // read data.liCaiFangShi.buJianYiFangShi
                    dataLiCaiFangShiBuJianYiFangShi = dataLiCaiFangShi.getBuJianYiFangShi();
                }
                if (dataLiCaiFangShiBuJianYiFangShi != null) {
                    // read data.liCaiFangShi.buJianYiFangShi.dec
                    dataLiCaiFangShiBuJianYiFangShiDec = dataLiCaiFangShiBuJianYiFangShi.getDec();
                }
                // read data.liCaiFangShi.buJianYiFangShi.dec.size() > 0
                buJianYiFangShiDecNotEmpty = (dataLiCaiFangShiBuJianYiFangShiDec != null ? dataLiCaiFangShiBuJianYiFangShiDec.size() : 0) > 0;
            }
            if ((dirtyFlags & 0x80L) != 0) {

                if (dataLiCaiFangShi != null) {
                    // read data.liCaiFangShi.shiHeFangShi
                    dataLiCaiFangShiShiHeFangShi = dataLiCaiFangShi.getShiHeFangShi();
                }
                if (dataLiCaiFangShiShiHeFangShi != null) {
                    // read data.liCaiFangShi.shiHeFangShi.dec
                    dataLiCaiFangShiShiHeFangShiDec = dataLiCaiFangShiShiHeFangShi.getDec();
                }
                // read data.liCaiFangShi.shiHeFangShi.dec.size() > 0
                shiHeFangShiDecNotEmpty = (dataLiCaiFangShiShiHeFangShiDec != null ? dataLiCaiFangShiShiHeFangShiDec.size() : 0) > 0;
            }
        }

        // Example: unlocked with a three-item shiHeFangShi list and an empty buJianYiFangShi list
        // gives true for suggestions and false for not-recommended; locked gives false for both
        // whatever the sizes.
        if ((dirtyFlags & 0x2bL) != 0) {
            // the lists show only when unlocked and not empty
            suggestionListVisible = vmIsUnLock ? shiHeFangShiDecNotEmpty : false;
            notRecommendedListVisible = vmIsUnLock ? buJianYiFangShiDecNotEmpty : false;
        }
        // batch finished

        if ((dirtyFlags & 0x28L) != 0) {

            // These five texts change only with data or a full rebind; a null at any link in the
            // chain sets null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataLiCaiFangShiTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataLiCaiFangShiZongShuTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataLiCaiFangShiZongShuDec);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataLiCaiFangShiShiHeFangShiTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, dataLiCaiFangShiBuJianYiFangShiTitle);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            // Both lock boxes take the same value, shown only while locked.
            BindingAdapters.visible(this.mboundView5, lockBoxVisible);
            BindingAdapters.visible(this.mboundView8, lockBoxVisible);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Runs only on a full rebind (0x20), passing null as the animator for both lists.
            BindingAdapters.setRvItemAnimator(this.mboundView6, null);
            BindingAdapters.setRvItemAnimator(this.mboundView9, null);
        }
        if ((dirtyFlags & 0x2bL) != 0) {

            BindingAdapters.visible(this.mboundView6, suggestionListVisible);
            BindingAdapters.visible(this.mboundView9, notRecommendedListVisible);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // The adapter and its list are always passed together; either may be null when it has
            // not been set.
            BindingAdapters.setRvAdapter(this.mboundView6, suggestionAdapter, dataLiCaiFangShiShiHeFangShiDec, null);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            BindingAdapters.setRvAdapter(this.mboundView9, notRecommendedAdapter, dataLiCaiFangShiBuJianYiFangShiDec, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.isUnLock
        flag 1 (0x2L): vm
        flag 2 (0x4L): notRecommendedAdapter
        flag 3 (0x8L): data
        flag 4 (0x10L): suggestionAdapter
        flag 5 (0x20L): null
        flag 6 (0x40L): vm.isUnLock is false (suggestion list)
        flag 7 (0x80L): vm.isUnLock is true (suggestion list)
        flag 8 (0x100L): vm.isUnLock is false (not recommended list)
        flag 9 (0x200L): vm.isUnLock is true (not recommended list)
    flag mapping end*/
}
