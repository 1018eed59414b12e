/*
 * Implements the almanac theme binding with two dirty bits that executeBindings applies. Bit 0x1
 * is set by setAlmanacAdapter. Bit 0x2 is set by invalidateAll, which the constructor calls, so
 * the first pass installs a grid decoration, clears the item animator and sets the adapter. Later
 * adapter changes only reset the adapter. Each setter requests a rebind, and executeBindings takes
 * and clears the flags under the object's lock before it reads mAlmanacAdapter.
 */
package com.velviria.almanac.settings.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.recycler.GridDecorations;

import com.velviria.almanac.expansion.BindingAdapters;
import com.velviria.almanac.perpetualcalendar.BR;
import com.velviria.almanac.settings.R;

public class SettingBinderAlmanacThemeBindingImpl extends SettingBinderAlmanacThemeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only tvTitle goes through this ID map, into slot 2. Slots 0 and 1, the root LinearLayout
        // and the RecyclerView, are filled by mapBindings without entries here.
        sViewsWithIds.put(R.id.tvTitle, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SettingBinderAlmanacThemeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the views into an array of 3 slots before the private constructor casts them to
        // their field types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SettingBinderAlmanacThemeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields means no observable fields are watched, which matches onFieldChange
        // always returning false.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvList.setTag(null);
        setRootTag(root);
        // Marks the initial state dirty, so the first executeBindings applies both the decoration
        // step and the adapter step.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is dropped. The adapter is still
                // rebound, because executeBindings tests the adapter step against 0x3, which 0x2
                // falls inside.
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

    /**
     * Returns false for any variable ID other than BR.almanacAdapter. For that ID, a value that is
     * not a MultiTypeAdapter throws ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.almanacAdapter == variableId) {
            setAlmanacAdapter((com.drakeet.multitype.MultiTypeAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAlmanacAdapter(@Nullable com.drakeet.multitype.MultiTypeAdapter AlmanacAdapter) {
        this.mAlmanacAdapter = AlmanacAdapter;
        synchronized(this) {
            // ORing keeps any pending 0x2, so setting the adapter before the first pass still lets
            // the decoration step run.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.almanacAdapter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and then clearing under the lock means a setter called during this pass marks
        // fresh bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.drakeet.multitype.MultiTypeAdapter almanacAdapter = mAlmanacAdapter;
        // Masking with 0x3 runs the adapter step when either bit is set: after invalidateAll alone
        // (0x2) as well as after setAlmanacAdapter (0x1).
        long dirtyFlagsOr0x3L = dirtyFlags & 0x3L;

        if ((dirtyFlags & 0x2L) != 0) {
                // Runs only when 0x2 is set, so the 10.0F by 10.0F grid decoration and the null
                // item animator are applied once per invalidateAll, not on every adapter change.
                BindingAdapters.setRvDecoration(this.rvList, GridDecorations.INSTANCE.getGridDecoration(10.0F, 10.0F));
                BindingAdapters.setRvItemAnimator(this.rvList, (androidx.recyclerview.widget.RecyclerView.ItemAnimator) null);
        }
        if ((dirtyFlagsOr0x3L) != 0) {
                // Passes a null list and false along with the current adapter; if the variable was
                // never set, the adapter passed here is null.
                BindingAdapters.setRvAdapter(this.rvList, almanacAdapter, (java.util.List<?>) null, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): almanacAdapter
        flag 1 (0x2L): null
    flag mapping end*/
}
