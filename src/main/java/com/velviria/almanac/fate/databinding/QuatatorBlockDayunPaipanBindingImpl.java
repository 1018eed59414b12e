/*
 * Implements the dayun paipan binding with a bit mask, mDirtyFlags, that records which of the six
 * variables changed since the last pass. Each setter stores its value, sets one bit under the
 * object lock, notifies listeners and requests a rebind. executeBindings then takes and clears the
 * mask, pulls each list out of its data object and pushes the list size and the adapter with the
 * list into the matching RecyclerView through BindingAdapters. An extra bit, 0x40, set only by
 * invalidateAll, forces every branch and also applies the one-time decorations. The constructor
 * calls invalidateAll, so the first pass always runs in full.
 */
package com.velviria.almanac.fate.databinding;

import com.velviria.almanac.fate.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.binding2.DataBindingIds;

public class QuatatorBlockDayunPaipanBindingImpl extends QuatatorBlockDayunPaipanBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Text views with no binding expressions are found by id and placed in slots 4 to 6; the
        // root and the three RecyclerViews take slots 0 to 3 through their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvDaYun, 4);
        sViewsWithIds.put(R.id.tvLiuNain, 5);
        sViewsWithIds.put(R.id.tvLiuYue, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public QuatatorBlockDayunPaipanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills a 7-slot array, one slot per view listed
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private QuatatorBlockDayunPaipanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: none of the variables is observed, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The binding tags are cleared once mapping is done; setRootTag then records this binding
        // on the root so a later bind(view) finds it.
        this.mboundView0.setTag(null);
        this.rvDaYun.setTag(null);
        this.rvLiuNian.setTag(null);
        this.rvLiuyue.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x40, not every bit; each mask tested in executeBindings includes
                // 0x40, so this one bit makes all of its branches run.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending whenever any bit is set; the field starts as all ones, so a new instance
            // reports pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Dispatches by variable id and returns false for any id not declared here; a value of the
        // wrong type fails the cast with ClassCastException.
        boolean variableSet = true;
        if (DataBindingIds.daYunAdapter == variableId) {
            setDaYunAdapter((com.drakeet.multitype.MultiTypeAdapter) variable);
        }
        else if (DataBindingIds.liuNainData == variableId) {
            setLiuNainData((com.velviria.almanac.fate.bean.BzppDaYun) variable);
        }
        else if (DataBindingIds.daYunData == variableId) {
            setDaYunData((com.velviria.almanac.fate.bean.BzppData) variable);
        }
        else if (DataBindingIds.liuYueAdapter == variableId) {
            setLiuYueAdapter((com.drakeet.multitype.MultiTypeAdapter) variable);
        }
        else if (DataBindingIds.liuNainAdapter == variableId) {
            setLiuNainAdapter((com.drakeet.multitype.MultiTypeAdapter) variable);
        }
        else if (DataBindingIds.liuYueData == variableId) {
            setLiuYueData((com.velviria.almanac.fate.bean.BzppLiuNian) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDaYunAdapter(@Nullable com.drakeet.multitype.MultiTypeAdapter DaYunAdapter) {
        // Bit 0x1; each of the other setters follows the same steps with its own bit, as listed in
        // the flag mapping.
        this.mDaYunAdapter = DaYunAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(DataBindingIds.daYunAdapter);
        super.requestRebind();
    }
    @Override
    public void setLiuNainData(@Nullable com.velviria.almanac.fate.bean.BzppDaYun LiuNainData) {
        this.mLiuNainData = LiuNainData;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(DataBindingIds.liuNainData);
        super.requestRebind();
    }
    @Override
    public void setDaYunData(@Nullable com.velviria.almanac.fate.bean.BzppData DaYunData) {
        this.mDaYunData = DaYunData;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(DataBindingIds.daYunData);
        super.requestRebind();
    }
    @Override
    public void setLiuYueAdapter(@Nullable com.drakeet.multitype.MultiTypeAdapter LiuYueAdapter) {
        this.mLiuYueAdapter = LiuYueAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(DataBindingIds.liuYueAdapter);
        super.requestRebind();
    }
    @Override
    public void setLiuNainAdapter(@Nullable com.drakeet.multitype.MultiTypeAdapter LiuNainAdapter) {
        this.mLiuNainAdapter = LiuNainAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(DataBindingIds.liuNainAdapter);
        super.requestRebind();
    }
    @Override
    public void setLiuYueData(@Nullable com.velviria.almanac.fate.bean.BzppLiuNian LiuYueData) {
        this.mLiuYueData = LiuYueData;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(DataBindingIds.liuYueData);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The mask is read and reset inside the lock, so a setter called during this pass marks a
        // bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.drakeet.multitype.MultiTypeAdapter daYunAdapter = mDaYunAdapter;
        com.velviria.almanac.fate.bean.BzppDaYun liuNainData = mLiuNainData;
        com.velviria.almanac.fate.bean.BzppData daYunData = mDaYunData;
        com.drakeet.multitype.MultiTypeAdapter liuYueAdapter = mLiuYueAdapter;
        com.drakeet.multitype.MultiTypeAdapter liuNainAdapter = mLiuNainAdapter;
        com.velviria.almanac.fate.bean.BzppLiuNian liuYueData = mLiuYueData;
        java.util.List<com.velviria.almanac.fate.bean.BzppDaYun> daYunDataGetDaYun = null;
        java.util.List<com.velviria.almanac.fate.bean.BzppLiuYue> liuYueDataGetLiuYue = null;
        int daYunDataGetDaYunSize = 0;
        int lenLiuYueDataGetLiuYue = 0;
        java.util.List<com.velviria.almanac.fate.bean.BzppLiuNian> liuNainDataGetLiuNian = null;
        int lenLiuNainDataGetLiuNian = 0;

        // 0x45 is daYunAdapter (0x1), daYunData (0x4) and the full pass (0x40); the size is
        // computed only under 0x44. Example: setDaYunAdapter alone gives flags 0x1, so the list is
        // re-read but the size call below is skipped.
        if ((dirtyFlags & 0x45L) != 0) {
                // A null data object leaves the list null and its size 0, and both are still
                // passed on below.
                if (daYunData != null) {
                    daYunDataGetDaYun = daYunData.getDaYun();
                }
                if ((dirtyFlags & 0x44L) != 0 && daYunDataGetDaYun != null) {
                    daYunDataGetDaYunSize = daYunDataGetDaYun.size();
                }
        }
        // 0x52 is liuNainData (0x2), liuNainAdapter (0x10) and 0x40; the size under 0x42 follows
        // only a data change or the full pass.
        if ((dirtyFlags & 0x52L) != 0) {
                if (liuNainData != null) {
                    liuNainDataGetLiuNian = liuNainData.getLiuNian();
                }
                if ((dirtyFlags & 0x42L) != 0 && liuNainDataGetLiuNian != null) {
                    lenLiuNainDataGetLiuNian = liuNainDataGetLiuNian.size();
                }
        }
        // 0x68 is liuYueAdapter (0x8), liuYueData (0x20) and 0x40; the size under 0x60 follows
        // only a data change or the full pass.
        if ((dirtyFlags & 0x68L) != 0) {
                if (liuYueData != null) {
                    liuYueDataGetLiuYue = liuYueData.getLiuYue();
                }
                if ((dirtyFlags & 0x60L) != 0 && liuYueDataGetLiuYue != null) {
                    lenLiuYueDataGetLiuYue = liuYueDataGetLiuYue.size();
                }
        }
        // Runs only on a full pass: all three lists get the same 1f by 0f grid decoration in
        // 0xff333333, and rvDaYun also gets a null item animator.
        if ((dirtyFlags & 0x40L) != 0) {
            com.velviria.almanac.expansion.BindingAdapters.setRvDecoration(this.rvDaYun, app.recycler.GridDecorations.INSTANCE.getGridDecoration(1f, 0f).setColor(0xff333333));
            com.velviria.almanac.expansion.BindingAdapters.setRvItemAnimator(this.rvDaYun, null);
            com.velviria.almanac.expansion.BindingAdapters.setRvDecoration(this.rvLiuNian, app.recycler.GridDecorations.INSTANCE.getGridDecoration(1f, 0f).setColor(0xff333333));
            com.velviria.almanac.expansion.BindingAdapters.setRvDecoration(this.rvLiuyue, app.recycler.GridDecorations.INSTANCE.getGridDecoration(1f, 0f).setColor(0xff333333));
        }
        if ((dirtyFlags & 0x44L) != 0) {
            // For each list the size call runs before the adapter call, so both see the values
            // read in this pass.
            com.velviria.almanac.expansion.BindingAdapters.setRvAdapter(this.rvDaYun, daYunDataGetDaYunSize);
        }
        if ((dirtyFlags & 0x45L) != 0) {
            // Runs when either the adapter or the data changes, passing the current adapter, the
            // list and true.
            com.velviria.almanac.expansion.BindingAdapters.setRvAdapter(this.rvDaYun, daYunAdapter, daYunDataGetDaYun, true);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            com.velviria.almanac.expansion.BindingAdapters.setRvAdapter(this.rvLiuNian, lenLiuNainDataGetLiuNian);
        }
        if ((dirtyFlags & 0x52L) != 0) {
            com.velviria.almanac.expansion.BindingAdapters.setRvAdapter(this.rvLiuNian, liuNainAdapter, liuNainDataGetLiuNian, true);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            com.velviria.almanac.expansion.BindingAdapters.setRvAdapter(this.rvLiuyue, lenLiuYueDataGetLiuYue);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            com.velviria.almanac.expansion.BindingAdapters.setRvAdapter(this.rvLiuyue, liuYueAdapter, liuYueDataGetLiuYue, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): daYunAdapter
        flag 1 (0x2L): liuNainData
        flag 2 (0x4L): daYunData
        flag 3 (0x8L): liuYueAdapter
        flag 4 (0x10L): liuNainAdapter
        flag 5 (0x20L): liuYueData
        flag 6 (0x40L): null
    flag mapping end*/
}
