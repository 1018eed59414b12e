/*
 * Binds one marriage-analysis item layout from two variables. The data variable fills nine text
 * views from its ZhengYuan title, TeZhen fields and ZongShu fields. The vm variable supplies two
 * LiveData values: a RecordModel that picks the gender drawable, and an unlock flag that switches
 * between the lock box and the unlock layout. Setters and LiveData callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later snapshots and clears those bits, reads
 * only the values their bits cover, and pushes the results to the views.
 */
package com.velviria.almanac.fate.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.talvavan.pay.model.RecordModel;
import com.velviria.almanac.expansion.BindingAdapters;
import com.velviria.almanac.expansion.CollectionExtKt;
import com.velviria.almanac.fate.R;
import com.velviria.almanac.fate.bean.AnalyseMarriageData;
import com.velviria.almanac.fate.viewModel.AnalyseMarriageVm;
import com.velviria.almanac.fate.widget.FateLockBoxView;

import java.util.List;

import com.velviria.almanac.perpetualcalendar.BR;

/**
 * LayoutBinding
 */
public class QuatatorItemAnalyseMarriageZhengyuanBindingImpl extends QuatatorItemAnalyseMarriageZhengyuanBinding {

    /**
     * No included layouts are declared, so mapBindings receives null here and finds every view by
     * its binding tag.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    /**
     * Null because no view is looked up by id; all 13 slots come from binding tags.
     */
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
    private final TextView zhengYuanTitleView;
    @NonNull
    private final TextView decView;
    @NonNull
    private final ImageView genderImageView;
    @NonNull
    private final AppCompatTextView shenGaoView;
    @NonNull
    private final AppCompatTextView shengXiaoView;
    @NonNull
    private final TextView teZhenTitleView;
    @NonNull
    private final AppCompatTextView xingGeView;
    @NonNull
    private final AppCompatTextView yueFenView;
    @NonNull
    private final AppCompatTextView zhangXiangView;
    /**
     * Gets the inverse of the vm unlock flag, so it is the counterpart of unlockLayout.
     */
    @NonNull
    private final FateLockBoxView lockBoxView;
    /**
     * Gets the unlock flag itself, the opposite value to lockBoxView.
     */
    @NonNull
    private final LinearLayout unlockLayout;
    @NonNull
    private final TextView zongShuTitleView;
    // runtime
    // bit 0: vm.getRecordModel(), bit 1: vm.isUnLock(), bit 2: vm, bit 3: data, bit 4: invalidate all
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root and fills a 13-slot array indexed by binding tag, which the
     * private constructor then unpacks.
     */
    public QuatatorItemAnalyseMarriageZhengyuanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private QuatatorItemAnalyseMarriageZhengyuanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of LiveData observer slots; slot 0 is the record model and slot 1 is
        // the unlock flag, matching onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 2);

        // Array indices follow the layout's tag numbering, not the field order; for example
        // shenGaoView is slot 10 and decView is slot 3. Each tag is cleared after lookup.
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.zhengYuanTitleView = (TextView) bindings[1];
        this.zhengYuanTitleView.setTag(null);
        this.shenGaoView = (AppCompatTextView) bindings[10];
        this.shenGaoView.setTag(null);
        this.shengXiaoView = (AppCompatTextView) bindings[11];
        this.shengXiaoView.setTag(null);
        this.yueFenView = (AppCompatTextView) bindings[12];
        this.yueFenView.setTag(null);
        this.zongShuTitleView = (TextView) bindings[2];
        this.zongShuTitleView.setTag(null);
        this.decView = (TextView) bindings[3];
        this.decView.setTag(null);
        this.teZhenTitleView = (TextView) bindings[4];
        this.teZhenTitleView.setTag(null);
        this.lockBoxView = (FateLockBoxView) bindings[5];
        this.lockBoxView.setTag(null);
        this.unlockLayout = (LinearLayout) bindings[6];
        this.unlockLayout.setTag(null);
        this.genderImageView = (ImageView) bindings[7];
        this.genderImageView.setTag(null);
        this.zhangXiangView = (AppCompatTextView) bindings[8];
        this.zhangXiangView.setTag(null);
        this.xingGeView = (AppCompatTextView) bindings[9];
        this.xingGeView.setTag(null);
        // invalidateAll runs last, so the first pass binds every view once all fields are
        // assigned.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs bit 4. That bit is contained in every mask executeBindings
            // tests (0x17, 0x15, 0x16, 0x18), so the next pass refreshes all views.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the initial -1 before the constructor calls
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for variable ids this layout does not declare, so a generic caller can
        // tell the variable was ignored.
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
        // Bit 2 (0x4) lies in both 0x15 and 0x16. A new vm therefore re-registers both LiveData
        // observers and recomputes the gender drawable and the lock visibility, but not the texts.
        this.mVm = Vm;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setData(@Nullable AnalyseMarriageData Data) {
        // Bit 3 (0x8) lies only in 0x18, so a new data object refreshes the nine texts and nothing
        // vm-related.
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration: 0 for the record
        // model, 1 for the unlock flag. Unknown slots report no change.
        switch (localFieldId) {
            case 0:
                return onChangeVmRecordModel((MutableLiveData<RecordModel>) object, fieldId);
            case 1:
                return onChangeVmIsUnLock((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVmRecordModel(MutableLiveData<RecordModel> object, int fieldId) {
        // Only the whole-object change id marks bit 0; returning true tells the base class a
        // rebind is needed.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmIsUnLock(MutableLiveData<Boolean> object, int fieldId) {
        // Bit 1 (0x2) lies only in 0x16, so an unlock change touches visibility alone.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock. A change that arrives while the views
        // are being written then sets fresh bits and gets its own pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults (null, false) are what the views receive when any link in a chain is
        // null.
        String dataDec = null;
        boolean vmRecordModelIsMale = false;
        String dataZhengYuanTitle = null;
        boolean vmIsUnLockGetValue = false;
        String dataZhengYuanTeZhenShenGao = null;
        String dataZhengYuanTeZhenXingGe = null;
        String dataZhengYuanTeZhenYueFen = null;
        AnalyseMarriageVm vm = mVm;
        String dataZhengYuanTeZhenTitle = null;
        LiveData<RecordModel> vmRecordModel = null;
        RecordModel vmRecordModelGetValue = null;
        // Holds the drawable chosen from isMale for genderImageView.
        Drawable vmRecordModelIsMaleGenderImageViewAndroidDrawableQuatatorBzppRenxiangNanGenderImageViewAndroidDrawableQuatatorBzppRenxiangNv = null;
        LiveData<Boolean> vmIsUnLock = null;
        boolean vmIsUnLockGetValue1 = false;
        boolean vmIsUnLockGetValue2 = false;
        String dataZhengYuanTeZhenShengXiao = null;
        AnalyseMarriageData data = mData;
        String dataZhengYuanTeZhenZhangXiang = null;
        AnalyseMarriageData.TeZhen dataZhengYuanTeZhen = null;
        AnalyseMarriageData.ZhengYuan dataZhengYuan = null;
        AnalyseMarriageData.ZongShu dataZhengYuanZongShu = null;
        List<String> dataZhengYuanZongShuDec = null;
        String dataZhengYuanZongShuTitle = null;

        // 0x17 covers bits 0, 1, 2 and 4, meaning any vm-side change or a full invalidation.
        if ((dirtyFlags & 0x17L) != 0) {
            // 0x15 covers bits 0, 2 and 4. If only the unlock flag changed, flags are 0x2 and 0x2
            // & 0x15 = 0, so the drawable is left alone.
            if ((dirtyFlags & 0x15L) != 0) {
                if (vm != null) {
                    // read vm.getRecordModel()
                    vmRecordModel = vm.getRecordModel();
                }
                // Observes the record model in slot 0 (or drops the observer when null), so later
                // value changes reach onFieldChange with id 0.
                updateLiveDataRegistration(0, vmRecordModel);

                if (vmRecordModel != null) {
                    // read vm.getRecordModel().getValue()
                    vmRecordModelGetValue = vmRecordModel.getValue();
                }
                // A null vm, LiveData or RecordModel leaves isMale false, which selects the nv
                // drawable.
                if (vmRecordModelGetValue != null) {
                    // read vm.getRecordModel().getValue().isMale()
                    vmRecordModelIsMale = vmRecordModelGetValue.isMale();
                }
                if ((dirtyFlags & 0x15L) != 0) {
                    if (vmRecordModelIsMale) {
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }

                // read vm.getRecordModel().getValue().isMale() ? @drawable/quatator_bzpp_renxiang_nan : @drawable/quatator_bzpp_renxiang_nv
                vmRecordModelIsMaleGenderImageViewAndroidDrawableQuatatorBzppRenxiangNanGenderImageViewAndroidDrawableQuatatorBzppRenxiangNv = AppCompatResources.getDrawable(genderImageView.getContext(), vmRecordModelIsMale ? R.drawable.quatator_bzpp_renxiang_nan : R.drawable.quatator_bzpp_renxiang_nv);
            }
            // 0x16 covers bits 1, 2 and 4: an unlock change, a new vm or a full invalidation.
            if ((dirtyFlags & 0x16L) != 0) {
                if (vm != null) {
                    // read vm.isUnLock()
                    vmIsUnLock = vm.isUnLock();
                }
                // Slot 1 observes the unlock LiveData. safeUnbox turns a missing LiveData or null
                // value into false, so the locked state is the default.
                updateLiveDataRegistration(1, vmIsUnLock);

                // read vm.isUnLock().getValue()
                vmIsUnLockGetValue = ViewDataBinding.safeUnbox(vmIsUnLock != null ? vmIsUnLock.getValue() : null);
                vmIsUnLockGetValue1 = vmIsUnLockGetValue;
                // read !vm.isUnLock().getValue()
                vmIsUnLockGetValue2 = !vmIsUnLockGetValue;
            }
        }
        // 0x18 covers bits 3 and 4: a new data object or a full invalidation.
        if ((dirtyFlags & 0x18L) != 0) {

                if (data != null) {
                    // read data.getZhengYuan()
                    dataZhengYuan = data.getZhengYuan();
                }
            if ((dirtyFlags & 0x18L) != 0) {
                if (dataZhengYuan != null) {
                    // read data.getZhengYuan().getTeZhen()
                    dataZhengYuanTeZhen = dataZhengYuan.getTeZhen();
                    // read data.getZhengYuan().getZongShu()
                    dataZhengYuanZongShu = dataZhengYuan.getZongShu();
                    // read data.getZhengYuan().getTitle()
                    dataZhengYuanTitle = dataZhengYuan.getTitle();
                }
            }

                // Each nesting level is null-checked. A missing ZhengYuan or TeZhen leaves those
                // texts null rather than throwing.
                if (dataZhengYuanTeZhen != null) {
                    // read data.getZhengYuan().getTeZhen().getTitle()
                    dataZhengYuanTeZhenTitle = dataZhengYuanTeZhen.getTitle();
                    // read data.getZhengYuan().getTeZhen().getYueFen()
                    dataZhengYuanTeZhenYueFen = dataZhengYuanTeZhen.getYueFen();
                    // read data.getZhengYuan().getTeZhen().getZhangXiang()
                    dataZhengYuanTeZhenZhangXiang = dataZhengYuanTeZhen.getZhangXiang();
                    // read data.getZhengYuan().getTeZhen().getShenGao()
                    dataZhengYuanTeZhenShenGao = dataZhengYuanTeZhen.getShenGao();
                    // read data.getZhengYuan().getTeZhen().getXingGe()
                    dataZhengYuanTeZhenXingGe = dataZhengYuanTeZhen.getXingGe();
                    // read data.getZhengYuan().getTeZhen().getShengXiao()
                    dataZhengYuanTeZhenShengXiao = dataZhengYuanTeZhen.getShengXiao();
                }
                // The dec list goes to CollectionExtKt.joinToString with a "\n\n" separator, and
                // the result becomes decView's text. The list is still null here when ZongShu is
                // missing.
                if (dataZhengYuanZongShu != null) {
                    // read data.getZhengYuan().getZongShu().getDec()
                    dataZhengYuanZongShuDec = dataZhengYuanZongShu.getDec();
                    // read data.getZhengYuan().getZongShu().getTitle()
                    dataZhengYuanZongShuTitle = dataZhengYuanZongShu.getTitle();
                }
                // read CollectionExtKt.joinToString(data.getZhengYuan().getZongShu().getDec(), "\n\n")
                dataDec = CollectionExtKt.joinToString(dataZhengYuanZongShuDec, "\n\n");
        }
        // Texts are written only under the data mask, so vm or LiveData changes do not rewrite
        // them.
        if ((dirtyFlags & 0x18L) != 0) {
            TextViewBindingAdapter.setText(this.zhengYuanTitleView, dataZhengYuanTitle);
            TextViewBindingAdapter.setText(this.shenGaoView, dataZhengYuanTeZhenShenGao);
            TextViewBindingAdapter.setText(this.shengXiaoView, dataZhengYuanTeZhenShengXiao);
            TextViewBindingAdapter.setText(this.yueFenView, dataZhengYuanTeZhenYueFen);
            TextViewBindingAdapter.setText(this.zongShuTitleView, dataZhengYuanZongShuTitle);
            TextViewBindingAdapter.setText(this.decView, dataDec);
            TextViewBindingAdapter.setText(this.teZhenTitleView, dataZhengYuanTeZhenTitle);
            TextViewBindingAdapter.setText(this.zhangXiangView, dataZhengYuanTeZhenZhangXiang);
            TextViewBindingAdapter.setText(this.xingGeView, dataZhengYuanTeZhenXingGe);
        }
        // Both views take the same unlock value with opposite polarity.
        if ((dirtyFlags & 0x16L) != 0) {
            BindingAdapters.visible(this.lockBoxView, vmIsUnLockGetValue2);
            BindingAdapters.visible(this.unlockLayout, vmIsUnLockGetValue1);
        }
        // The drawable was loaded through AppCompatResources with genderImageView's own context,
        // so it follows that view's theme.
        if ((dirtyFlags & 0x15L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.genderImageView, vmRecordModelIsMaleGenderImageViewAndroidDrawableQuatatorBzppRenxiangNanGenderImageViewAndroidDrawableQuatatorBzppRenxiangNv);
        }
    }

}
