/*
 * Shows one AdContentModel in a LinearLayout row with an ImageView and a TextView. executeBindings
 * sends the model's image value to BindingAdapters.imageUrl and its title to
 * TextViewBindingAdapter.setText. setData stores the model, sets dirty bit 1 and requests a
 * rebind. Repeated sets before a pass merge into the single value 1, and that pass consumes it.
 */
package com.velviria.almanac.feature.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.feature.R;
import com.velviria.almanac.perpetualcalendar.BR;

public class VipBinderBlockToolsChildBindingImpl extends VipBinderBlockToolsChildBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView ivImage;
    @NonNull
    private final android.widget.TextView tvTitle;

    public VipBinderBlockToolsChildBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private VipBinderBlockToolsChildBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are tracked, so the count is 0 and onFieldChange reports no change
        // for any field.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The binding tags that mapBindings used to find each view are cleared once the view is
        // held in a field.
        this.mboundView0.setTag(null);
        this.ivImage = (android.widget.ImageView) bindings[1];
        this.ivImage.setTag(null);
        this.tvTitle = (android.widget.TextView) bindings[2];
        this.tvTitle.setTag(null);
        setRootTag(root);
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
            // Returns true from construction until the first executeBindings, because the
            // constructor ends by setting the flags to 1.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.data == variableId) {
            setData((oms.mmc.repository.dto.model.AdContentModel) variable);
        }
        else {
            return false;
        }
        return true;
    }

    @Override
    public void setData(@Nullable oms.mmc.repository.dto.model.AdContentModel data) {
        this.mData = data;
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.data);
        // The rebind is scheduled even if the same model is set again, since nothing compares the
        // old and new values.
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
        // A second pass with nothing set in between reads 0 here and returns without touching the
        // views.
        if (dirtyFlags == 0) {
            return;
        }
        oms.mmc.repository.dto.model.AdContentModel data = mData;
        com.velviria.almanac.expansion.BindingAdapters.imageUrl(this.ivImage, data != null ? data.getImg() : null);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, data != null ? data.getTitle() : null);
    }

    // 1L: any variable, observed value or invalidateAll
    private long mDirtyFlags = 0xffffffffffffffffL;
}
