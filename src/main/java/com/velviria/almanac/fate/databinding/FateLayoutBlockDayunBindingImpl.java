/*
 * Binds fate_layout_block_dayun to a PaiPanDataXiPanPanInfoData. The constructor maps the inflated
 * views into an eight-slot array, passes typed views to the base class and schedules a first
 * rebind. setData stores the bean, sets dirty bit 0x1 and requests a rebind, and invalidateAll
 * sets bit 0x2 instead. executeBindings takes and clears the bits under the object's lock. When
 * either bit is set, it writes a label-plus-value string into tvJiaoYun and another into tvQiYun.
 * The other views are only held for outside code.
 */
package com.velviria.almanac.fate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velviria.almanac.fate.R;

import app.binding2.DataBindingIds;

public class FateLayoutBlockDayunBindingImpl extends FateLayoutBlockDayunBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 3 to 7 are fixed here by view id. Slot 0 is the root, and slots 1 and 2 hold
        // tvQiYun and tvJiaoYun, which are not listed.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llTop, 3);
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.llJiaoYun, 5);
        sViewsWithIds.put(R.id.rvList, 6);
        sViewsWithIds.put(R.id.vDivider, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundRoot;
    /**
     * Every bit starts set, so bindings count as pending from the start; the constructor's
     * invalidateAll narrows this to 0x2.
     */
    private long mDirtyFlags = -1;
    public FateLayoutBlockDayunBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 8 must cover every slot from 0 to 7 that the next constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FateLayoutBlockDayunBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable field is watched, which is why
        // onFieldChange always returns false. Each cast must read the slot assigned to that view
        // above.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[7]
            );
        this.boundRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.boundRoot.setTag(null);
        this.tvJiaoYun.setTag(null);
        this.tvQiYun.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Bit 0x2 on its own means a full rebind, and
                // executeBindings treats it like bit 0x1 through its 0x3 mask.
                mDirtyFlags = 0x2L;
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
        if (DataBindingIds.data == variableId) {
            setData((com.velviria.almanac.fate.bean.PaiPanDataXiPanPanInfoData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.velviria.almanac.fate.bean.PaiPanDataXiPanPanInfoData Data) {
        this.mData = Data;
        synchronized(this) {
            // The bit is set under the lock so it cannot be lost while executeBindings copies and
            // clears the flags; if it arrives after the clear, it stays set for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(DataBindingIds.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velviria.almanac.fate.bean.PaiPanDataXiPanPanInfoData data = mData;
        java.lang.String dataGetJiaoYun = null;
        java.lang.String stringValueOfTvJiaoYunAndroidStringFateJiaoyunDataGetJiaoYun = null;
        java.lang.String dataGetQiDaYun = null;
        java.lang.String stringValueOfTvQiYunAndroidStringFateQiyunDataGetQiDaYun = null;

        // Mask 0x3 covers a data change (0x1) and a full invalidate (0x2). For example, after the
        // constructor the flags are 0x2, and 0x2 & 0x3 = 2, so both strings are built before any
        // data is set.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean both values stay null and are still appended to the two label
                // strings.
                if (data != null) {
                    // read data.jiaoYun
                    dataGetJiaoYun = data.getJiaoYun();
                    // read data.qiDaYun
                    dataGetQiDaYun = data.getQiDaYun();
                }


                // read tvJiaoYun.getResources().getString(R.string.fate_jiaoyun)
                stringValueOfTvJiaoYunAndroidStringFateJiaoyunDataGetJiaoYun = tvJiaoYun.getResources().getString(R.string.fate_jiaoyun) + dataGetJiaoYun;
                // read tvQiYun.getResources().getString(R.string.fate_qiyun)
                stringValueOfTvQiYunAndroidStringFateQiyunDataGetQiDaYun = tvQiYun.getResources().getString(R.string.fate_qiyun) + dataGetQiDaYun;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvJiaoYun, stringValueOfTvJiaoYunAndroidStringFateJiaoyunDataGetJiaoYun);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvQiYun, stringValueOfTvQiYunAndroidStringFateQiyunDataGetQiDaYun);
        }
    }
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
