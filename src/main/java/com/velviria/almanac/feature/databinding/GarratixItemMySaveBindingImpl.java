/*
 * Concrete binding for a saved-entry row: a ConstraintLayout root with four TextViews. setData and
 * setVariable store the MyGarraTix, set bit 1 of mDirtyFlags under the lock, and request a rebind.
 * executeBindings then reads the nested GarraTixMsg for the title, ji_xiong and sub_title texts.
 * It reads created_at directly from data for the time text. The constructor's invalidateAll
 * guarantees one pass before any data is set.
 */
package com.velviria.almanac.feature.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.feature.R;
import com.velviria.almanac.perpetualcalendar.BR;

public class GarratixItemMySaveBindingImpl extends GarratixItemMySaveBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView tvTitle;
    @NonNull
    private final android.widget.TextView tvJiXiong;
    @NonNull
    private final android.widget.TextView tvSubTitle;
    @NonNull
    private final android.widget.TextView tvTime;

    public GarratixItemMySaveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers 5 views in the order the casts below expect: root, title, ji_xiong,
        // subtitle, time.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private GarratixItemMySaveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle = (android.widget.TextView) bindings[1];
        this.tvTitle.setTag(null);
        this.tvJiXiong = (android.widget.TextView) bindings[2];
        this.tvJiXiong.setTag(null);
        this.tvSubTitle = (android.widget.TextView) bindings[3];
        this.tvSubTitle.setTag(null);
        this.tvTime = (android.widget.TextView) bindings[4];
        this.tvTime.setTag(null);
        setRootTag(root);
        // Leaves a pending pass, so the row is written once even if setData is never called, with
        // null in every text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.data == variableId) {
            // The cast throws ClassCastException for any value that is not a MyGarraTix. Null
            // passes.
            setData((com.velviria.almanac.feature.garratix.bean.MyGarraTix) variable);
        }
        else {
            return false;
        }
        return true;
    }

    @Override
    public void setData(@Nullable com.velviria.almanac.feature.garratix.bean.MyGarraTix data) {
        this.mData = data;
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Neither data nor its msg is observed, so edits inside them need another setData or
        // invalidateAll to appear.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing the flags under the lock means a setData arriving during this
            // pass re-marks the row for its own rebind.
            mDirtyFlags = 0;
        }
        if (dirtyFlags == 0) {
            return;
        }
        com.velviria.almanac.feature.garratix.bean.MyGarraTix data = mData;
        // msg is null either when data is null or when getMsg returns null. Both cases blank the
        // three msg-based texts in the same way.
        com.velviria.almanac.feature.garratix.bean.GarraTixMsg msg = data != null ? data.getMsg() : null;
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, msg != null ? msg.getTitle() : null);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvJiXiong, msg != null ? msg.getJi_xiong() : null);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubTitle, msg != null ? msg.getSub_title() : null);
        // The time depends only on data. If data exists but its msg is null, the title, ji_xiong
        // and subtitle get null while the time still shows created_at.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, data != null ? data.getCreated_at() : null);
    }

    // 1L: any variable, observed value or invalidateAll
    private long mDirtyFlags = 0xffffffffffffffffL;
}
