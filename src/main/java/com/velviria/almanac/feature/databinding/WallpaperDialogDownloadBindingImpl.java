/*
 * Gives the two dialog buttons a ripple background built from one drawable resource. The layout
 * has no variables or observed fields, so the only dirty bit is the static one set by
 * invalidateAll. executeBindings loads the drawable for each button through AppCompatResources and
 * passes it to bindRipple with a null third argument.
 */
package com.velviria.almanac.feature.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.feature.R;

public class WallpaperDialogDownloadBindingImpl extends WallpaperDialogDownloadBinding {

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
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public WallpaperDialogDownloadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 3 slots: the root layout and the two buttons. No id-only views exist.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private WallpaperDialogDownloadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.btnVideoUnLock.setTag(null);
        this.btnVipSave.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // After construction, this is the only place that sets flag 0, so the backgrounds
                // are rebound only on creation or an explicit invalidateAll.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock makes a second pass with no new invalidate
        // do nothing.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable btnVideoUnLockBackgroundDrawable = null;
        android.graphics.drawable.Drawable btnVipSaveBackgroundDrawable = null;

        if ((dirtyFlags & 0x1L) != 0) {


                // read AppCompatResources.getDrawable(btnVideoUnLock.getContext(), R.drawable.wallpaper_btn_ffdaa7_ffb753)
                btnVideoUnLockBackgroundDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.btnVideoUnLock.getContext(), R.drawable.wallpaper_btn_ffdaa7_ffb753);
                // read AppCompatResources.getDrawable(btnVipSave.getContext(), R.drawable.wallpaper_btn_ffdaa7_ffb753)
                btnVipSaveBackgroundDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.btnVipSave.getContext(), R.drawable.wallpaper_btn_ffdaa7_ffb753);
        }
        // batch finished
        if ((dirtyFlags & 0x1L) != 0) {

            com.velviria.almanac.expansion.BindingAdapters.bindRipple(this.btnVideoUnLock, btnVideoUnLockBackgroundDrawable, null);
            com.velviria.almanac.expansion.BindingAdapters.bindRipple(this.btnVipSave, btnVipSaveBackgroundDrawable, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): static bindings
    flag mapping end*/
}
