/*
 * Completes the intro binding by mapping the FrameLayout root and the WebView by id, and otherwise
 * does no binding work. Setting variables is refused, field changes are ignored, and
 * executeBindings only clears the dirty flags. The flag handling only keeps hasPendingBindings and
 * the scheduled pass consistent with the base class.
 */
package com.velviria.almanac.feature.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.feature.R;
import com.velviria.almanac.perpetualcalendar.BR;

public class CourseFragmentIntroBindingImpl extends CourseFragmentIntroBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The WebView takes index 1 and the root index 0, which gives the array size of 2 used
        // below.
        sViewsWithIds.put(R.id.webView, 1);
    }

    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public CourseFragmentIntroBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private CourseFragmentIntroBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local field slots, since nothing is observed.
        super(bindingComponent, root, 0
            , (android.webkit.WebView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules one pass, which will only clear the flags.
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
            // True after construction until that first pass clears it.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable ids exist for this binding, so every id is rejected and nothing is stored.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change can request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Nothing else happens in a pass; clearing the flags is all it does.
        if (dirtyFlags == 0) {
            return;
        }

    }

    // 1L: any variable, observed value or invalidateAll
    private long mDirtyFlags = 0xffffffffffffffffL;
}
