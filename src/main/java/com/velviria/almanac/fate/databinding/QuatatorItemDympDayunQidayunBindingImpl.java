/*
 * Writes two text views of quatator_item_dymp_dayun_qidayun from two independent inputs: the year
 * of a ColorBaZiPan.DaYun and a CharSequence tgdz. Each setter ORs its own bit into mDirtyFlags
 * and requests a rebind. executeBindings snapshots the bits and tests them against two masks.
 * Changing tgdz alone rewrites only its view, changing data alone rewrites only the year view, and
 * invalidateAll rewrites both.
 */
package com.velviria.almanac.fate.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.velviria.almanac.fate.bean.ColorBaZiPan;

import app.binding2.DataBindingIds;

public class QuatatorItemDympDayunQidayunBindingImpl extends QuatatorItemDympDayunQidayunBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final LinearLayoutCompat mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;

    // dirty flag: 0x1 = tgdz changed, 0x2 = data changed, 0x4 = invalidate all
    private long mDirtyFlags = -1L;

    public QuatatorItemDympDayunQidayunBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Three tagged slots, 0 to 2; only slots 1 and 2 ever receive text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private QuatatorItemDympDayunQidayunBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are registered, so onFieldChange has nothing to handle.
        super(bindingComponent, root, 0);
        final Object[] mapBindings = bindings;
        this.mboundView0 = (LinearLayoutCompat) mapBindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) mapBindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) mapBindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Starts with a full pass, so both views are written even if neither setter is ever
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 lies in both masks, 0x6 and 0x5, so a full invalidate rewrites both views.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any remaining bit, including the initial -1 left until the constructor calls
            // invalidateAll, reports pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Checks tgdz first, then data; any other id returns false, and an object of the wrong
        // type fails its cast.
        if (DataBindingIds.tgdz == variableId) {
            setTgdz((CharSequence) variable);
        }
        else if (DataBindingIds.data == variableId) {
            setData((ColorBaZiPan.DaYun) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTgdz(@Nullable CharSequence Tgdz) {
        // The field is stored before the bit is set; executeBindings reads mTgdz after its
        // snapshot, so it picks up the newest value.
        this.mTgdz = Tgdz;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(DataBindingIds.tgdz);
        super.requestRebind();
    }

    @Override
    public void setData(@Nullable ColorBaZiPan.DaYun Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(DataBindingIds.data);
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
            // Clearing under the lock means bits set by a setter after this point trigger another
            // pass instead of being dropped.
            mDirtyFlags = 0;
        }
        CharSequence tgdz = mTgdz;
        ColorBaZiPan.DaYun data = mData;
        String dataDaYunYear = null;
        String stringMDataYear = null;

        // Example: after setData only, the flags are 0x2; 0x2 & 0x6 = 0x2, so the year is read,
        // while 0x2 & 0x5 = 0 leaves the tgdz view as it is.
        if ((dirtyFlags & 0x6L) != 0) {
            if (data != null) {
                // read data.year
                dataDaYunYear = data.getYear();
            }
            // read ("") + (data.year)
            stringMDataYear = ("") + (dataDaYunYear);
        }

        // Concatenating with the empty string turns the year into a String even when it is null,
        // so a null data or year gives the text null rather than an empty view.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, stringMDataYear);
        }
        // Example: after setTgdz only, the flags are 0x1; 0x1 & 0x5 = 0x1, so tgdz is written
        // exactly as given, including null.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, tgdz);
        }
    }
}
