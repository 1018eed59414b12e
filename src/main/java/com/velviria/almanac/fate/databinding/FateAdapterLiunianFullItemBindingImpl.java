/*
 * Implements the start/end row binding. The constructor maps the inflated views into an array,
 * keeps the two text views that have no id, and schedules a first full bind. Each setter stores
 * its value, sets one dirty bit and requests a rebind. executeBindings later takes the bits under
 * the lock and rewrites only the labels whose bits are set. Bit 0x4 stands for full invalidation
 * and is included in both masks, so invalidateAll refreshes both labels.
 */
package com.velviria.almanac.fate.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.velviria.almanac.fate.R;

import app.binding2.DataBindingIds;

public class FateAdapterLiunianFullItemBindingImpl extends FateAdapterLiunianFullItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only rvGanZhi is found by id, into slot 3. Slots 0 to 2 hold the root and the two tagged
        // text views, as the casts in the private constructor expect.
        sViewsWithIds.put(R.id.rvGanZhi, 3);
    }
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;

    public FateAdapterLiunianFullItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The four slots are the root, two text views and the RecyclerView; the same count sizes
        // the array read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FateAdapterLiunianFullItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (RecyclerView) bindings[3]
            );
        // Clearing the tags removes the binding markers left in the layout once the views are
        // captured.
        this.llContent.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Schedules the first bind so both labels are written even if no setter is ever called;
        // with both values null each label reads null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR replaces any pending start or end bits, which loses
                // nothing because 0x4 is in both masks.
                mDirtyFlags = 0x4L;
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
        // Unknown ids return false. A value of the wrong type throws ClassCastException at the
        // cast.
        if (DataBindingIds.start == variableId) {
            setStart((Integer) variable);
        }
        else if (DataBindingIds.end == variableId) {
            setEnd((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStart(@Nullable Integer Start) {
        this.mStart = Start;
        synchronized(this) {
            // The lock guards mDirtyFlags against executeBindings taking and clearing the flags at
            // the same moment.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(DataBindingIds.start);
        super.requestRebind();
    }
    @Override
    public void setEnd(@Nullable Integer End) {
        this.mEnd = End;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(DataBindingIds.end);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags atomically, so a setter that runs during the bind leaves its
        // bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer start = mStart;
        Integer end = mEnd;
        String startText = null;
        String endText = null;

        // Mask 0x5 means start or full invalidation. Example: after setEnd alone the flags are
        // 0x2, so 0x2 & 0x5 is 0 and the start label is left untouched, while 0x2 & 0x6 refreshes
        // the end label.
        if ((dirtyFlags & 0x5L) != 0) {
                // String concatenation turns 12 into 12 and a null start into the text null.
                startText = "" + start;
        }
        if ((dirtyFlags & 0x6L) != 0) {
                endText = "" + end;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, startText);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, endText);
        }
    }
    /**
     * Starts with every bit set, so hasPendingBindings reports true before the constructor's
     * invalidateAll narrows it to 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): start
        flag 1 (0x2L): end
        flag 2 (0x4L): null
    flag mapping end*/
}
