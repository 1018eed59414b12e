/*
 * Binds six variables onto the yi/ji layout: a banner URL, a title, and an adapter plus a data
 * list for each of the two recycler lists. Setters store a value, set one bit under the lock and
 * request a rebind. executeBindings takes and clears the bits and updates only the views whose
 * bit, or the full-refresh bit 0x40, is set. A non-empty banner URL shows the container at slot 4
 * rather than the image, and both lists get their decoration only on a full refresh.
 */
package com.velviria.almanac.feature.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import almanac.ViewIds;

public class AlmanacBinderYijiBindingImpl extends AlmanacBinderYijiBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Bits are 0x1 dataJi, 0x2 bannerUrl, 0x4 yiAdapter, 0x8 title, 0x10 dataYi, 0x20 jiAdapter
     * and 0x40 full refresh.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView4;

    public AlmanacBinderYijiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 root, 1 title, 2 yi list, 3 ji list, 4 banner container, 5 banner image;
        // there are no views mapped by id only.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AlmanacBinderYijiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.ivBanner.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.rvJi.setTag(null);
        this.rvYi.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x40 is enough, because every mask in executeBindings includes it.
                mDirtyFlags = 0x40L;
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
        if (ViewIds.dataJi == variableId) {
            setDataJi((java.util.List) variable);
        }
        else if (ViewIds.bannerUrl == variableId) {
            setBannerUrl((String) variable);
        }
        else if (ViewIds.yiAdapter == variableId) {
            setYiAdapter((com.velviria.almanac.base.adapter.BaseMultiTypeAdapter) variable);
        }
        else if (ViewIds.title == variableId) {
            setTitle((String) variable);
        }
        else if (ViewIds.dataYi == variableId) {
            setDataYi((java.util.List) variable);
        }
        else if (ViewIds.jiAdapter == variableId) {
            setJiAdapter((com.velviria.almanac.base.adapter.BaseMultiTypeAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDataJi(@Nullable java.util.List DataJi) {
        this.mDataJi = DataJi;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(ViewIds.dataJi);
        super.requestRebind();
    }
    @Override
    public void setBannerUrl(@Nullable String BannerUrl) {
        this.mBannerUrl = BannerUrl;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(ViewIds.bannerUrl);
        super.requestRebind();
    }
    @Override
    public void setYiAdapter(@Nullable com.velviria.almanac.base.adapter.BaseMultiTypeAdapter YiAdapter) {
        this.mYiAdapter = YiAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(ViewIds.yiAdapter);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(ViewIds.title);
        super.requestRebind();
    }
    @Override
    public void setDataYi(@Nullable java.util.List DataYi) {
        this.mDataYi = DataYi;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(ViewIds.dataYi);
        super.requestRebind();
    }
    @Override
    public void setJiAdapter(@Nullable com.velviria.almanac.base.adapter.BaseMultiTypeAdapter JiAdapter) {
        this.mJiAdapter = JiAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(ViewIds.jiAdapter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock lets a setter called during this pass set a fresh
        // bit that schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List dataJi = mDataJi;
        java.lang.String bannerUrl = mBannerUrl;
        com.velviria.almanac.base.adapter.BaseMultiTypeAdapter yiAdapter = mYiAdapter;
        java.lang.String title = mTitle;
        java.util.List dataYi = mDataYi;
        com.velviria.almanac.base.adapter.BaseMultiTypeAdapter jiAdapter = mJiAdapter;
        // 0x42 is banner URL or full refresh; a null or empty URL gives 0 > 0, which is false, so
        // the container is hidden while imageUrl still receives the value.
        if ((dirtyFlags & 0x42L) != 0) {
            boolean mboundView4VisibilityJavaLangBooleanFalse = false;

                mboundView4VisibilityJavaLangBooleanFalse = ((((bannerUrl) != (null)) ? (bannerUrl.length()) : (0)) > (0));

            com.velviria.almanac.expansion.BindingAdapters.imageUrl(this.ivBanner, bannerUrl, null);
            com.velviria.almanac.expansion.BindingAdapters.visible(this.mboundView4, mboundView4VisibilityJavaLangBooleanFalse);
        }
        // Reached only through 0x40: both lists get the same linear decoration and no item
        // animator on each full refresh.
        if ((dirtyFlags & 0x40L) != 0) {

                com.velviria.almanac.expansion.BindingAdapters.setRvDecoration(this.rvJi, app.recycler.GridDecorations.INSTANCE.getLinearDecoration(
                10.0f
            ));
                com.velviria.almanac.expansion.BindingAdapters.setRvItemAnimator(this.rvJi, null);

                com.velviria.almanac.expansion.BindingAdapters.setRvDecoration(this.rvYi, app.recycler.GridDecorations.INSTANCE.getLinearDecoration(
                10.0f
            ));
                com.velviria.almanac.expansion.BindingAdapters.setRvItemAnimator(this.rvYi, null);
        }
        // 0x61 is dataJi, jiAdapter or full refresh. For example, setDataYi marks 0x10, and 0x10 &
        // 0x61 is zero, so the ji list is left alone.
        if ((dirtyFlags & 0x61L) != 0) {

            com.velviria.almanac.expansion.BindingAdapters.setRvAdapter(this.rvJi, jiAdapter, dataJi, null);
        }
        // 0x54 is yiAdapter, dataYi or full refresh; the same 0x10 bit from setDataYi matches
        // here, so only the yi list rebinds.
        if ((dirtyFlags & 0x54L) != 0) {

            com.velviria.almanac.expansion.BindingAdapters.setRvAdapter(this.rvYi, yiAdapter, dataYi, null);
        }
        // 0x48 is title or full refresh; only the text is set, with no visibility rule.
        if ((dirtyFlags & 0x48L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, title);
        }
    }
}
