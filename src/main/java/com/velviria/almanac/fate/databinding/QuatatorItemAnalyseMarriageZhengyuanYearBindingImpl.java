/*
 * Binds the yearly part of the marriage analysis. The year title and explain title come from the
 * data variable. The interpretation text comes from vm.getZhengYuanYearShiYi(data). The vm's
 * unlock LiveData shows either the graph and interpretation text or the lock box. As in the item
 * binding, setters and the LiveData callback only set bits in mDirtyFlags; executeBindings clears
 * them and updates the views whose masks match.
 */
package com.velviria.almanac.fate.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.velviria.almanac.expansion.BindingAdapters;
import com.velviria.almanac.fate.bean.AnalyseMarriageData;
import com.velviria.almanac.fate.viewModel.AnalyseMarriageVm;
import com.velviria.almanac.fate.widget.FateLockBoxView;
import com.velviria.almanac.fate.widget.LinearGraphView;

import com.velviria.almanac.perpetualcalendar.BR;

/**
 * LayoutBinding
 */
public class QuatatorItemAnalyseMarriageZhengyuanYearBindingImpl extends QuatatorItemAnalyseMarriageZhengyuanYearBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final LinearLayoutCompat rootLayout;
    @NonNull
    private final TextView explainTitleView;
    @NonNull
    private final FateLockBoxView lockBoxView;
    @NonNull
    private final TextView shiYiView;
    @NonNull
    private final TextView yearTitleView;
    // runtime
    // bit 0: vm.isUnLock(), bit 1: vm, bit 2: data, bit 3: invalidate all
    private long mDirtyFlags = -1L;

    public QuatatorItemAnalyseMarriageZhengyuanYearBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private QuatatorItemAnalyseMarriageZhengyuanYearBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes one LiveData slot (the unlock flag) and the LinearGraphView at index 5 to the
        // superclass, which holds it as linearGraphView.
        super(bindingComponent, root, 1
                , (LinearGraphView) bindings[5]
        );

        // linearGraphView is the superclass field just assigned by super, so its tag is cleared
        // here with the others.
        this.linearGraphView.setTag(null);
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.explainTitleView = (TextView) bindings[2];
        this.explainTitleView.setTag(null);
        this.lockBoxView = (FateLockBoxView) bindings[3];
        this.lockBoxView.setTag(null);
        this.shiYiView = (TextView) bindings[4];
        this.shiYiView.setTag(null);
        this.yearTitleView = (TextView) bindings[1];
        this.yearTitleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 3 (0x8) lies in every mask used later (0xf, 0xb, 0xe, 0xc), so all views rebind.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((AnalyseMarriageVm) variable);
        } else if (BR.data == variableId) {
            setData((AnalyseMarriageData) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable AnalyseMarriageVm Vm) {
        this.mVm = Vm;
        synchronized (this) {
            // Bit 1 (0x2) lies in 0xb and 0xe but not 0xc. A new vm re-registers the unlock
            // observer and recomputes the interpretation text, but leaves the titles.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setData(@Nullable AnalyseMarriageData Data) {
        this.mData = Data;
        synchronized (this) {
            // Bit 2 (0x4) lies in 0xe and 0xc but not 0xb. For example, flags 0x4 update the
            // titles and the interpretation text, but not visibility.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed LiveData; any other id reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeVmIsUnLock((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVmIsUnLock(MutableLiveData<Boolean> object, int fieldId) {
        // Bit 0 lies only in 0xb, so an unlock change updates visibility and nothing else.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock so changes made during binding schedule a further
        // pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String dataZhengYuanYearExplainTitle = null;
        String dataZhengYuanYearTitle = null;
        boolean vmIsUnLockGetValue = false;
        boolean vmIsUnLockGetValue1 = false;
        LiveData<Boolean> vmIsUnLock = null;
        CharSequence vmZhengYuanYearShiYi = null;
        AnalyseMarriageVm vm = mVm;
        AnalyseMarriageData data = mData;
        AnalyseMarriageData.ZhengYuan dataZhengYuan = null;
        AnalyseMarriageData.Year dataZhengYuanYear = null;
        AnalyseMarriageData.Explain dataZhengYuanYearExplain = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xb covers bits 0, 1 and 3: an unlock change, a new vm or a full invalidation.
            if ((dirtyFlags & 0xbL) != 0) {
                if (vm != null) {
                    // read vm.isUnLock()
                    vmIsUnLock = vm.isUnLock();
                }
                // Observes the unlock LiveData in slot 0. Its null or missing value unboxes to
                // false, which keeps the lock box shown.
                updateLiveDataRegistration(0, vmIsUnLock);

                // read vm.isUnLock().getValue()
                vmIsUnLockGetValue = ViewDataBinding.safeUnbox(vmIsUnLock != null ? vmIsUnLock.getValue() : null);
                // read !vm.isUnLock().getValue()
                vmIsUnLockGetValue1 = !vmIsUnLockGetValue;
            }
        }


        if ((dirtyFlags & 0xeL) != 0) {
            // 0xc covers bits 2 and 3: only a new data object or invalidation rereads the titles.
            if ((dirtyFlags & 0xcL) != 0) {

                if (data != null) {
                    // read data.getZhengYuan()
                    dataZhengYuan = data.getZhengYuan();
                }


                if (dataZhengYuan != null) {
                    // read data.getZhengYuan().getYear()
                    dataZhengYuanYear = dataZhengYuan.getYear();
                }


                if (dataZhengYuanYear != null) {
                    // read data.getZhengYuan().getYear().getExplain()
                    dataZhengYuanYearExplain = dataZhengYuanYear.getExplain();
                    // read data.getZhengYuan().getYear().getTitle()
                    dataZhengYuanYearTitle = dataZhengYuanYear.getTitle();
                }


                if (dataZhengYuanYearExplain != null) {
                    // read data.getZhengYuan().getYear().getExplain().getTitle()
                    dataZhengYuanYearExplainTitle = dataZhengYuanYearExplain.getTitle();
                }
            }

                // The interpretation text depends on both vm and data, so it sits under 0xe rather
                // than 0xc. A null vm leaves it null.
                if (vm != null) {
                    // read vm.getZhengYuanYearShiYi(data)
                    vmZhengYuanYearShiYi = vm.getZhengYuanYearShiYi(data);
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.yearTitleView, dataZhengYuanYearTitle);
            TextViewBindingAdapter.setText(this.explainTitleView, dataZhengYuanYearExplainTitle);
        }
        // The graph and the interpretation text share the unlock value; the lock box gets the
        // inverse.
        if ((dirtyFlags & 0xbL) != 0) {
            BindingAdapters.visible(this.linearGraphView, vmIsUnLockGetValue);
            BindingAdapters.visible(this.lockBoxView, vmIsUnLockGetValue1);
            BindingAdapters.visible(this.shiYiView, vmIsUnLockGetValue);
        }
        // Set under 0xe so a new vm or new data both refresh the interpretation text.
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.shiYiView, vmZhengYuanYearShiYi);
        }
    }

}
