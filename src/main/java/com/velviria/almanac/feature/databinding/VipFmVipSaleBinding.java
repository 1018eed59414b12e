/*
 * Declares the binding for the vip_fm_vip_sale layout. It holds final fields for the layout's
 * id-bearing views and three bindable variables, a page adapter, a product adapter and a
 * VipSaleVM, with getters and abstract setters left to a concrete subclass. The static inflate and
 * bind overloads all end in inflateInternal or ViewDataBinding.bind with R.layout.vip_fm_vip_sale.
 * The overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.velviria.almanac.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galravan.widget.multiple.MultipleStatusView;
import com.velviria.almanac.base.adapter.BaseMultiTypeAdapter;
import com.velviria.almanac.base.view.SvgaFixImageView;
import com.velviria.almanac.feature.R;
import com.velviria.almanac.feature.vip.vm.VipSaleVM;

public abstract class VipFmVipSaleBinding extends ViewDataBinding {

    /**
     * The bindable variable fields are written only by subclass code. The getters below return
     * them as stored, which is null until set.
     */
    @Bindable
    protected BaseMultiTypeAdapter mPageAdapter;

    @Bindable
    protected BaseMultiTypeAdapter mProductAdapter;
    @Bindable
    protected VipSaleVM mVm;
    /**
     * Each view field is assigned once in the constructor and marked NonNull, so every one of
     * these views is expected in the layout.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView btnVipProtocol;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clProduct;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivBg;
    @NonNull
    public final com.velviria.almanac.base.view.SvgaFixImageView ivBuy;
    @NonNull
    public final com.velviria.almanac.base.view.SvgaFixImageView ivBuy2;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivShadow;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivVipIcon;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvPage;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvProduct;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvProduct2;
    @NonNull
    public final com.galravan.widget.multiple.MultipleStatusView stateView;
    @NonNull
    public final android.widget.TextView tvDesc;
    @NonNull
    public final android.widget.TextView tvManageSub;
    /**
     * localFieldCount tells the base class how many observable slots the subclass uses. The views
     * arrive already located and are stored unchanged.
     */
    protected VipFmVipSaleBinding(
                                      java.lang.Object bindingComponent
                                     ,  android.view.View root_
                                     , int localFieldCount
                                     , AppCompatTextView btnVipProtocol
                                     , ConstraintLayout clProduct
                                     , AppCompatImageView ivBg
                                     , SvgaFixImageView ivBuy
                                     , SvgaFixImageView ivBuy2
                                     , AppCompatImageView ivShadow
                                     , AppCompatImageView ivVipIcon
                                     , RecyclerView rvPage
                                     , RecyclerView rvProduct
                                     , RecyclerView rvProduct2
                                     , MultipleStatusView stateView
                                     , TextView tvDesc
                                     , TextView tvManageSub
                                     )  {
        super(bindingComponent, root_, localFieldCount
                );
        this.btnVipProtocol = btnVipProtocol;
        this.clProduct = clProduct;
        this.ivBg = ivBg;
        this.ivBuy = ivBuy;
        this.ivBuy2 = ivBuy2;
        this.ivShadow = ivShadow;
        this.ivVipIcon = ivVipIcon;
        this.rvPage = rvPage;
        this.rvProduct = rvProduct;
        this.rvProduct2 = rvProduct2;
        this.stateView = stateView;
        this.tvDesc = tvDesc;
        this.tvManageSub = tvManageSub;
    }

    
    /**
     * Binds an already inflated view with an explicit component. The cast assumes the view was
     * inflated from vip_fm_vip_sale.
     */
    @Deprecated
    public static VipFmVipSaleBinding bind(@NonNull View view, @Nullable Object component) {
        return (VipFmVipSaleBinding)bind(component, view, R.layout.vip_fm_vip_sale);
    }

    /**
     * root and attachToRoot are passed straight through, so with attachToRoot true the inflated
     * tree is added to root.
     */
    @Deprecated
    @NonNull
    public static VipFmVipSaleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return inflateInternal(inflater, R.layout.vip_fm_vip_sale, root, attachToRoot, component);
    }

    /**
     * The setters are abstract; the subclass decides how a new value reaches the views.
     */
    public abstract void setPageAdapter(@Nullable BaseMultiTypeAdapter PageAdapter);

    public abstract void setProductAdapter(@Nullable BaseMultiTypeAdapter ProductAdapter);

    public abstract void setVm(@Nullable VipSaleVM Vm);

    
    /**
     * Delegates to the two-argument overload with the default component, which inflates with no
     * parent and does not attach.
     */
    @NonNull
    public static VipFmVipSaleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static VipFmVipSaleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return inflateInternal(inflater, R.layout.vip_fm_vip_sale, null, false, component);
    }

    /**
     * Returns the last page adapter given to the subclass, or null.
     */
    @Nullable
    public BaseMultiTypeAdapter getPageAdapter() {
        return mPageAdapter;
    }

    @Nullable
    public BaseMultiTypeAdapter getProductAdapter() {
        return mProductAdapter;
    }

    @Nullable
    public VipSaleVM getVm() {
        return mVm;
    }

    /**
     * Inflates against root with the default component, attaching only when attachToRoot is true.
     */
    @NonNull
    public static VipFmVipSaleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds an existing view using the default component.
     */
    public static VipFmVipSaleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
