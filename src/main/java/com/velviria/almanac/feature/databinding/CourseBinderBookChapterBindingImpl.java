/*
 * Writes a Chapter's name into tvName while leaving ivMark to callers. The static block registers
 * ivMark by id at slot 2 so that mapBindings places it there. The constructor hands ivMark to the
 * parent's public field before caching the root and tvName. Setting data marks bit 1 dirty and
 * requests a rebind; executeBindings swaps the flags to zero under lock and updates the text once
 * per batch of changes.
 */
package com.velviria.almanac.feature.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.feature.R;
import com.velviria.almanac.perpetualcalendar.BR;

public class CourseBinderBookChapterBindingImpl extends CourseBinderBookChapterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // ivMark has no binding expression, so it is found by its R.id rather than by a binding
        // tag and sent to slot 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivMark, 2);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView tvName;

    public CourseBinderBookChapterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are three slots: 0 is the root ConstraintLayout, 1 is tvName and 2 is ivMark from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private CourseBinderBookChapterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Only the root and tvName have their tags cleared; ivMark is not touched here.
        this.mboundView0.setTag(null);
        this.tvName = (android.widget.TextView) bindings[1];
        this.tvName.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so tvName gets a value even if setData is never called (null
        // text in that case).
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
            // Returns true from construction until the first executeBindings, because the field
            // starts at all ones.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.data == variableId) {
            setData((com.velviria.almanac.feature.course.bean.Chapter) variable);
        }
        else {
            // Only BR.data is known; any other id returns false.
            return false;
        }
        return true;
    }

    @Override
    public void setData(@Nullable com.velviria.almanac.feature.course.bean.Chapter data) {
        this.mData = data;
        synchronized(this) {
            // ORing keeps any bit already pending; with one bit in use, 1|1 stays 1.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.data);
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
        // Skips work when nothing changed since the last bind, for example a second pass with
        // flags already at 0.
        if (dirtyFlags == 0) {
            return;
        }
        com.velviria.almanac.feature.course.bean.Chapter data = mData;
        // Null data sets null text.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, data != null ? data.getName() : null);
    }

    // 1L: any variable, observed value or invalidateAll
    private long mDirtyFlags = 0xffffffffffffffffL;
}
