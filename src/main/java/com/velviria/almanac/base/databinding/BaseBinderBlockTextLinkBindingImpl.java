/*
 * Implements the text-link binding. It maps the layout's views into an array once, hands the title
 * and subtitle to the abstract parent, and keeps a dirty-flag word guarded by this object's lock.
 * invalidateAll marks the binding dirty and requests a rebind; executeBindings later takes and
 * clears the flags, and hasPendingBindings reports true until then. No variables or observables
 * are bound, so setVariable and onFieldChange always return false and executeBindings sets nothing
 * on the views.
 */
package com.velviria.almanac.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.base.R;

public class BaseBinderBlockTextLinkBindingImpl extends BaseBinderBlockTextLinkBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views the binder fills itself are found by id; views with an expression are found by tag.
        sViewsWithIds = new SparseIntArray();
        // These values are slots in the array from mapBindings: slot 1 becomes tvTitle and slot 2
        // tvSubTitle, while slot 0 holds the root.
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.tvSubTitle, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    // dirty flags: 0x1L invalidate all
    private long mDirtyFlags = -1L;

    public BaseBinderBlockTextLinkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 3 slots, one per entry of sViewsWithIds plus the root at index 0; no included
        // layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private BaseBinderBlockTextLinkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, as nothing observable is bound; the views follow the parent's
        // parameter order, subtitle (slot 2) before title (slot 1).
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag served only to let mapBindings find it, so it is cleared once the view is
        // held.
        this.mboundView0.setTag(null);
        // Records this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks the binding dirty so the first rebind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x1 is the only flag this layout has.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for a later pass instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction on: the flags start at -1, the constructor sets 1, and only
            // executeBindings brings them back to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observed field can report a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears under the lock, so a concurrent invalidateAll is either seen in
            // this pass or kept for the next.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // No expression is bound in this layout.
    }
}
