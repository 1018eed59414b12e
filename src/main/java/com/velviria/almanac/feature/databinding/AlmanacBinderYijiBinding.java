/*
 * Declares the public views and bindable state of a layout with a banner, a title and two recycler
 * lists named yi and ji. Each list is fed by its own adapter and data list. Setters are abstract
 * and are implemented by the binding class for this layout. Getters return the last stored value,
 * which is null until set. Static inflate and bind helpers produce instances for the fixed layout
 * id.
 */
package com.velviria.almanac.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.base.adapter.BaseMultiTypeAdapter;
import com.velviria.almanac.feature.R;

import java.util.List;

public abstract class AlmanacBinderYijiBinding extends ViewDataBinding {
    /**
     * The views are final and assigned once in the constructor, so they stay fixed for the life of
     * the binding.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivBanner;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvJi;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvYi;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTitle;

    @Bindable
    protected String mBannerUrl;
    /**
     * The lists and adapters use raw types, so their element types are not checked here.
     */
    @Bindable
    protected List mDataJi;
    @Bindable
    protected List mDataYi;
    @Bindable
    protected BaseMultiTypeAdapter mJiAdapter;
    @Bindable
    protected String mTitle;
    @Bindable
    protected BaseMultiTypeAdapter mYiAdapter;

    /**
     * The views arrive already located by the caller; this constructor only stores them after the
     * base setup.
     */
    protected AlmanacBinderYijiBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.appcompat.widget.AppCompatImageView ivBanner,
        androidx.recyclerview.widget.RecyclerView rvJi,
        androidx.recyclerview.widget.RecyclerView rvYi,
        androidx.appcompat.widget.AppCompatTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBanner = ivBanner;
        this.rvJi = rvJi;
        this.rvYi = rvYi;
        this.tvTitle = tvTitle;
    }
    /**
     * Setters are abstract so the implementing class can mark a dirty bit and request a rebind
     * along with storing the value.
     */
    public abstract void setBannerUrl(@Nullable String BannerUrl);
    public abstract void setDataJi(@Nullable List DataJi);
    public abstract void setDataYi(@Nullable List DataYi);
    public abstract void setJiAdapter(@Nullable BaseMultiTypeAdapter JiAdapter);
    public abstract void setTitle(@Nullable String Title);
    public abstract void setYiAdapter(@Nullable BaseMultiTypeAdapter YiAdapter);
    @Nullable
    public String getBannerUrl() {
        return mBannerUrl;
    }
    @Nullable
    public List getDataJi() {
        return mDataJi;
    }
    @Nullable
    public List getDataYi() {
        return mDataYi;
    }
    @Nullable
    public BaseMultiTypeAdapter getJiAdapter() {
        return mJiAdapter;
    }
    @Nullable
    public String getTitle() {
        return mTitle;
    }
    @Nullable
    public BaseMultiTypeAdapter getYiAdapter() {
        return mYiAdapter;
    }
    @NonNull
    public static AlmanacBinderYijiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AlmanacBinderYijiBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent
        ) {
        // The layout is inflated with no parent and is not attached; the caller places the
        // returned root view.
        return (AlmanacBinderYijiBinding) ViewDataBinding.inflateInternal(inflater, R.layout.almanac_binder_yiji, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static AlmanacBinderYijiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object bindingComponent
        ) {
        return (AlmanacBinderYijiBinding) ViewDataBinding.inflateInternal(inflater, R.layout.almanac_binder_yiji, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AlmanacBinderYijiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot
        ) {
        // Uses the default component, so each non-deprecated helper ends in inflateInternal or
        // bind with R.layout.almanac_binder_yiji.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static AlmanacBinderYijiBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AlmanacBinderYijiBinding bind(@NonNull View view, @Nullable Object bindingComponent
        ) {
        // Wraps a view that was already inflated from this layout.
        return (AlmanacBinderYijiBinding)bind(bindingComponent, view, R.layout.almanac_binder_yiji);
    }
}
