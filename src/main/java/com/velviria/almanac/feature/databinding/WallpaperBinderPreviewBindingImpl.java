/*
 * Shows one wallpaper entry. setData stores the Wallpaper, raises flag 0 and requests a rebind;
 * executeBindings then loads its image into ivIcon through imageRoundUrl and puts its name in the
 * text view. No observable fields are registered, so later changes inside an already set Wallpaper
 * show only after setData or invalidateAll runs again.
 */
package com.velviria.almanac.feature.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.perpetualcalendar.BR;

public class WallpaperBinderPreviewBindingImpl extends WallpaperBinderPreviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;

    public WallpaperBinderPreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 3 slots: the root, ivIcon and the text view. No id-only views exist, so both
        // lookup tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private WallpaperBinderPreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means this binding observes no fields, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        this.ivIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The static flag 1 falls inside mask 0x3, so invalidateAll also re-reads the
                // data.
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
        // Only the data id is accepted; any other id returns false and stores nothing.
        if (BR.data == variableId) {
            setData((com.velviria.almanac.feature.wallpaper.bean.Wallpaper) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.velviria.almanac.feature.wallpaper.bean.Wallpaper Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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
        boolean dataJavaLangObjectNull = false;
        java.lang.String dataName = null;
        java.lang.String dataImg = null;
        // The field is read once, so a concurrent setData takes effect in the next pass.
        com.velviria.almanac.feature.wallpaper.bean.Wallpaper data = mData;

        if ((dirtyFlags & 0x3L) != 0) {



                    // read (data) != (null)
                    dataJavaLangObjectNull = (data) != (null);


                    // read (data) != (null) ? data.getImg() : null
                    dataImg = ((dataJavaLangObjectNull) ? (data.getImg()) : (null));
                    // read (data) != (null) ? data.getName() : null
                    dataName = ((dataJavaLangObjectNull) ? (data.getName()) : (null));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Both views are refreshed together whenever flag 0 or flag 1 is set.
            com.velviria.almanac.expansion.BindingAdapters.imageRoundUrl(this.ivIcon, dataImg, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): static bindings
    flag mapping end*/
}
