/*
 * Fills one hour row from a ShiChen: its yi and ji strings go to two text views, and its
 * jixiongIndex picks the good or bad icon for ivJiXiong. setShiChen sets dirty bit 0x2 and
 * requests a rebind, and invalidateAll sets bit 0x4. executeBindings takes and clears the bits
 * under the lock and rebuilds all three views when either bit is set. The NewFigure bean is only
 * stored, and no expression reads it.
 */
package com.velviria.almanac.fate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velviria.almanac.fate.R;

import app.binding2.DataBindingIds;

public class FateHolderDayShichenBindingImpl extends FateHolderDayShichenBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 4 to 11 hold the views that have ids. Slots 0 to 3 hold the root, ivJiXiong and
        // the two bound text views, which are found by layout tags.
        sViewsWithIds.put(R.id.rvBlock, 4);
        sViewsWithIds.put(R.id.tvHourRange, 5);
        sViewsWithIds.put(R.id.flContent, 6);
        sViewsWithIds.put(R.id.rvDesc, 7);
        sViewsWithIds.put(R.id.vLockBox, 8);
        sViewsWithIds.put(R.id.divider, 9);
        sViewsWithIds.put(R.id.ivFit, 10);
        sViewsWithIds.put(R.id.ivDoNot, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public FateHolderDayShichenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the slot count, one past the highest slot, which is 11 for ivDoNot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FateHolderDayShichenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[9]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (com.velviria.almanac.fate.widget.FateLockBoxView) bindings[8]
            );
        // Removes the layout tags that located the four bound views.
        this.ivJiXiong.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Runs the first bind, so ivJiXiong gets the bad icon while shiChen is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside the 0x6 mask, so a full invalidate rebinds from the current
                // mShiChen.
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
        // Unknown ids return false without changing state.
        if (DataBindingIds.bean == variableId) {
            setBean((com.velviria.almanac.base.bean.NewFigure) variable);
        }
        else if (DataBindingIds.shiChen == variableId) {
            setShiChen((com.velviria.almanac.base.bean.ShiChen) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.velviria.almanac.base.bean.NewFigure Bean) {
        // No dirty bit is set and no rebind is requested, so changing only the bean leaves the
        // views as they are; executeBindings never reads mBean.
        this.mBean = Bean;
    }

    @Override
    public void setShiChen(@Nullable com.velviria.almanac.base.bean.ShiChen ShiChen) {
        this.mShiChen = ShiChen;
        synchronized(this) {
            // Bit 0x2 lies inside the 0x6 mask tested in executeBindings.
            mDirtyFlags |= 0x2L;
        }
        // Listeners hear of the change now; the views update on the scheduled rebind.
        notifyPropertyChanged(DataBindingIds.shiChen);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so this never leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The bits are taken and cleared under the lock, so bits set by a setter running at
            // the same time stay for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String shiChenYi = null;
        java.lang.String shiChenJi = null;
        android.graphics.drawable.Drawable callContextGetDrawableDrawableIdsFateIconJixiongBad = null;
        int CallShiChenGetJixiongIndexInt1 = 0;
        boolean CallShiChenGetJixiongIndexInt0 = false;
        com.velviria.almanac.base.bean.ShiChen shiChen = mShiChen;

        if ((dirtyFlags & 0x6L) != 0) {



                // With shiChen null, the index stays 0 and yi and ji stay null, so the icon is the
                // bad one and both texts are set to null.
                if (shiChen != null) {
                    // read shiChen.jixiongIndex
                    CallShiChenGetJixiongIndexInt1 = shiChen.getJixiongIndex();
                    // read shiChen.ji
                    shiChenJi = shiChen.getJi();
                    // read shiChen.yi
                    shiChenYi = shiChen.getYi();
                }


                // read (shiChen.jixiongIndex) == (1)
                CallShiChenGetJixiongIndexInt0 = (CallShiChenGetJixiongIndexInt1) == (1);
            // Bits 0x10 and 0x8 only record the branch taken, and they change only the local copy.
            if((dirtyFlags & 0x6L) != 0) {
                if(CallShiChenGetJixiongIndexInt0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read CallShiChenGetJixiongIndexInt0 ? R.drawable.fate_icon_jixiong_good : R.drawable.fate_icon_jixiong_bad
                int activatedJixiongABadR0Idfate_icon_jixiong_badR1Idfate_icon_jixiong_good = R.drawable.fate_icon_jixiong_bad;
            // Only index 1 selects fate_icon_jixiong_good. Any other value, such as 0, 2 or a
            // negative number, gives fate_icon_jixiong_bad, so a jixiongIndex of 2 shows the bad
            // icon.
            if(CallShiChenGetJixiongIndexInt0) {
                    activatedJixiongABadR0Idfate_icon_jixiong_badR1Idfate_icon_jixiong_good = R.drawable.fate_icon_jixiong_good;
            }
            else {
                    activatedJixiongABadR0Idfate_icon_jixiong_badR1Idfate_icon_jixiong_good = R.drawable.fate_icon_jixiong_bad;
            }

                // read androidx.appcompat.content.res.AppCompatResources.getDrawable(ivJiXiong.getContext(), CallShiChenGetJixiongIndexInt0 ? R.drawable.fate_icon_jixiong_good : R.drawable.fate_icon_jixiong_bad)
                callContextGetDrawableDrawableIdsFateIconJixiongBad = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivJiXiong.getContext(), activatedJixiongABadR0Idfate_icon_jixiong_badR1Idfate_icon_jixiong_good);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The drawable was loaded through AppCompatResources using ivJiXiong's own context.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivJiXiong, callContextGetDrawableDrawableIdsFateIconJixiongBad);
            // yi goes to the text view in slot 2, and ji goes to the one in slot 3.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, shiChenYi);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, shiChenJi);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): shiChen
        flag 2 (0x4L): null
        flag 3 (0x8L): shiChen.jixiongIndex == 1 ? false
        flag 4 (0x10L): shiChen.jixiongIndex == 1 ? true
    flag mapping end*/
}
