/*
 * Binds five variables (banner URL, title, description, a multi-type adapter and an item list)
 * onto a details layout with a banner image, two text views and a recycler. Each setter stores its
 * value, sets one bit in mDirtyFlags under the object lock and requests a rebind. executeBindings
 * then takes and clears those bits and updates only the views whose bit, or the full-refresh bit
 * 0x20, is set. The recycler's decoration and item animator are set only on a full refresh, which
 * the constructor triggers through invalidateAll.
 */
package com.velviria.almanac.feature.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import almanac.ViewIds;

import com.velviria.almanac.feature.R;

public class AlmanacBinderDetailsBindingImpl extends AlmanacBinderDetailsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // blockContent is registered by id at slot 5, so mapBindings puts it in the bindings array
        // handed to the base constructor.
        sViewsWithIds.put(R.id.blockContent, 5);
    }
    /**
     * Bits are 0x1 banner URL, 0x2 title, 0x4 adapter, 0x8 description, 0x10 item list and 0x20
     * full refresh; -1 marks everything until the constructor's invalidateAll replaces it with
     * 0x20.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AlmanacBinderDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills six slots: 0 root, 1 title, 2 description, 3 recycler, 4 banner image,
        // 5 blockContent.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AlmanacBinderDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Clears the layout tags that mapBindings used to locate each bound view.
        this.ivBanner.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvContent.setTag(null);
        this.tvDescription.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned, not ORed, so pending bits are dropped; every mask in
                // executeBindings includes 0x20, so all views still rebind.
                mDirtyFlags = 0x20L;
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
        if (ViewIds.bannerUrl == variableId) {
            setBannerUrl((String) variable);
        }
        else if (ViewIds.title == variableId) {
            setTitle((String) variable);
        }
        else if (ViewIds.adapter == variableId) {
            setAdapter((com.velviria.almanac.base.adapter.BaseMultiTypeAdapter) variable);
        }
        else if (ViewIds.description == variableId) {
            setDescription((String) variable);
        }
        else if (ViewIds.itemList == variableId) {
            setItemList((java.util.List) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBannerUrl(@Nullable String BannerUrl) {
        this.mBannerUrl = BannerUrl;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(ViewIds.bannerUrl);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(ViewIds.title);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.velviria.almanac.base.adapter.BaseMultiTypeAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(ViewIds.adapter);
        super.requestRebind();
    }
    @Override
    public void setDescription(@Nullable String Description) {
        this.mDescription = Description;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(ViewIds.description);
        super.requestRebind();
    }
    @Override
    public void setItemList(@Nullable java.util.List ItemList) {
        this.mItemList = ItemList;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(ViewIds.itemList);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so a setter called during this pass sets a
        // fresh bit and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String bannerUrl = mBannerUrl;
        java.lang.String title = mTitle;
        com.velviria.almanac.base.adapter.BaseMultiTypeAdapter adapter = mAdapter;
        java.lang.String description = mDescription;
        java.util.List itemList = mItemList;
        // 0x21 is banner URL or full refresh; a null URL gives length 0, so 0 > 0 is false and the
        // banner is hidden.
        if ((dirtyFlags & 0x21L) != 0) {
            boolean ivBannerVisibility = false;

                ivBannerVisibility = ((((bannerUrl) != (null)) ? (bannerUrl.length()) : (0)) > (0));

            com.velviria.almanac.expansion.BindingAdapters.visible(this.ivBanner, ivBannerVisibility);
            com.velviria.almanac.expansion.BindingAdapters.imageUrl(this.ivBanner, bannerUrl, null);
        }
        // Only the full-refresh bit reaches this branch, so plain variable changes never reset the
        // decoration or animator.
        if ((dirtyFlags & 0x20L) != 0) {

                com.velviria.almanac.expansion.BindingAdapters.setRvDecoration(this.rvContent, app.recycler.GridDecorations.INSTANCE.getLinearDecoration(
                10.0f
            ));
                com.velviria.almanac.expansion.BindingAdapters.setRvItemAnimator(this.rvContent, null);
        }
        // 0x34 is adapter, item list or full refresh. For example, setItemList marks 0x10, and
        // 0x10 & 0x34 is nonzero, so the list is rebound while the title branch (0x22) is skipped.
        if ((dirtyFlags & 0x34L) != 0) {

            com.velviria.almanac.expansion.BindingAdapters.setRvAdapter(this.rvContent, adapter, itemList, null);
        }
        // 0x28 is description or full refresh; a null or empty description hides the view and its
        // text is still passed on.
        if ((dirtyFlags & 0x28L) != 0) {
            boolean tvDescriptionVisibility = false;

                tvDescriptionVisibility = ((((description) != (null)) ? (description.length()) : (0)) > (0));

            com.velviria.almanac.expansion.BindingAdapters.visible(this.tvDescription, tvDescriptionVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, description);
        }
        // 0x22 is title or full refresh; the title has no visibility rule.
        if ((dirtyFlags & 0x22L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, title);
        }
    }
}
