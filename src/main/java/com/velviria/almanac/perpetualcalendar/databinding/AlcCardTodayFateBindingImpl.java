/*
 * Implements the today-fate card binding by recording which inputs changed in a bit set and
 * applying them on the next rebind. setAdapter and setData store the value, set bit 0x1 or 0x2,
 * and request a rebind, while invalidateAll sets 0x4. executeBindings takes and clears the bits
 * under the instance lock, then pushes the adapter and data's ad list into rvCalraVio. It resets
 * the list's item animator only on a full invalidate. The constructor calls invalidateAll, so the
 * first rebind applies everything.
 */
package com.velviria.almanac.perpetualcalendar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velviria.almanac.base.adapter.BaseMultiTypeAdapter;
import com.velviria.almanac.expansion.BindingAdapters;
import com.velviria.almanac.perpetualcalendar.BR;
import com.velviria.almanac.perpetualcalendar.R;
import com.velviria.almanac.widget.DrawableTextView;
import com.velviria.almanac.widget.QuataTorCardView;

import java.util.List;

import oms.mmc.repository.dto.model.AdBlockModel;

public class AlcCardTodayFateBindingImpl extends AlcCardTodayFateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the array filled by mapBindings. Slots 0 (root LinearLayout)
        // and 1 (rvCalraVio) have no entry here and are found by their binding tags in the layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.blockContent, 2);
        sViewsWithIds.put(R.id.tvCardTitle, 3);
        sViewsWithIds.put(R.id.tvMore, 4);
        sViewsWithIds.put(R.id.vQuataTor, 5);
        sViewsWithIds.put(R.id.divider, 6);
    }
    /**
     * The root LinearLayout from slot 0; the base class has no field for it.
     */
    @NonNull
    private final LinearLayout mboundView0;

    public AlcCardTodayFateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the five ids mapped in sViewsWithIds plus the two views found by tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AlcCardTodayFateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[2]
            , (View) bindings[6]
            , (RecyclerView) bindings[1]
            , (TextView) bindings[3]
            , (DrawableTextView) bindings[4]
            , (QuataTorCardView) bindings[5]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Slots 0 and 1 were located through their tags; once mapped, those tags are set back to
        // null.
        this.mboundView0.setTag(null);
        this.rvCalraVio.setTag(null);
        // setRootTag records this binding on the root view, and invalidateAll then marks
        // everything dirty for the first executeBindings.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping any pending 0x1 or 0x2; nothing is lost
                // because 0x4 alone makes executeBindings reapply both through the 0x7 mask.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any of the three bits is set, that is, after a setter or invalidateAll
            // and before executeBindings clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown variable ids fall through and return false, telling the caller this layout does
        // not declare them.
        if (BR.adapter == variableId) {
            setAdapter((BaseMultiTypeAdapter) variable);
        }
        else if (BR.data == variableId) {
            setData((AdBlockModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable BaseMultiTypeAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // The lock guards mDirtyFlags against executeBindings reading and clearing it at the
            // same moment.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable AdBlockModel Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count passed up is 0), so this never
        // reports a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing inside one lock means a setter that runs during this method sets
            // its bit again and gets another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BaseMultiTypeAdapter adapter = mAdapter;
        AdBlockModel data = mData;
        List rvAdapterData = null;

        // Example: after setData alone, dirtyFlags is 0x2; 0x2 & 0x7 is non-zero so adList is
        // read, while 0x2 & 0x4 is zero so the animator step is skipped.
        if ((dirtyFlags & 0x7L) != 0) {

                if (data != null) {
                    // read data.adList
                    rvAdapterData = data.getAdList();
                }
        }
        // Only on invalidateAll, which includes the first pass after construction.
        if ((dirtyFlags & 0x4L) != 0) {

                BindingAdapters.setRvItemAnimator(this.rvCalraVio, null);
        }
        if ((dirtyFlags & 0x7L) != 0) {

                // Runs for any change to adapter or data; a null mData passes a null list here.
                BindingAdapters.setRvAdapter(this.rvCalraVio, adapter, rvAdapterData, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adapter
        flag 1 (0x2L): data
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
