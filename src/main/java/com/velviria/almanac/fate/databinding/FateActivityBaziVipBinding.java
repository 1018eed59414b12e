/*
 * Declares the view fields and three bindable variables of a data-binding layout: a view model and
 * two list adapters. The variable setters are abstract; a generated subclass implements them and
 * turns each one into scheduled UI updates, while the getters here just read the protected fields.
 * The static inflate and bind overloads all end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout id, which return the concrete binding. The overloads
 * without a component argument pass DataBindingUtil's default component.
 */
package com.velviria.almanac.fate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galravan.widget.multiple.MultipleStatusView;
import com.velviria.almanac.base.adapter.BaseMultiTypeAdapter;
import com.velviria.almanac.fate.R;
import com.velviria.almanac.fate.viewModel.FateVIPViewModel;
import com.velviria.almanac.widget.BaseTopView;
import com.velviria.almanac.widget.MyVideoPlayer;
import com.velviria.almanac.widget.SwitchAnimView;
import com.opensource.svgaplayer.SVGAImageView;

/**
 * Abstract so that callers depend only on the fields and variables, while the view lookup and
 * update logic live in the generated subclass.
 */
public abstract class FateActivityBaziVipBinding extends ViewDataBinding {

    /**
     * Each view field is filled once by the subclass constructor from the array built when the
     * layout is mapped, and is never reassigned.
     */
    @NonNull
    public final AppCompatTextView btnBuy;
    @NonNull
    public final AppCompatTextView btnBuy2;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final ConstraintLayout clAnim;
    @NonNull
    public final SVGAImageView ivStar;
    @NonNull
    public final LinearLayout llBottom;
    @NonNull
    public final LinearLayout llTop;
    @NonNull
    public final RecyclerView rvPage;
    @NonNull
    public final RecyclerView rvProduct;
    @NonNull
    public final RecyclerView rvProduct2;
    @NonNull
    public final MultipleStatusView stateView;
    @NonNull
    public final SwitchAnimView switchAnimView;
    @NonNull
    public final BaseTopView topView;
    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final TextView tvManageSub;
    @NonNull
    public final TextView tvTips1;
    @NonNull
    public final TextView tvTips2;
    @NonNull
    public final TextView tvTips3;
    @NonNull
    public final TextView tvVipPrivacy;
    @NonNull
    public final MyVideoPlayer videoPlayer;
    /**
     * Written by the subclass setter before it marks the binding dirty, so getVm returns the last
     * value passed to setVm, or null before any call.
     */
    @Bindable
    protected FateVIPViewModel mVm;
    /**
     * Adapter for rvPage; only the subclass uses it when attaching page items to that list.
     */
    @Bindable
    protected BaseMultiTypeAdapter mPageAdapter;
    /**
     * Shared by rvProduct and rvProduct2; the subclass gives both lists this same adapter along
     * with the same pay-point list.
     */
    @Bindable
    protected BaseMultiTypeAdapter mProductAdapter;

    /**
     * _localFieldCount is how many observable slots the subclass can register; the implementation
     * passes 3, one for each LiveData it watches.
     */
    protected FateActivityBaziVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatTextView btnBuy, AppCompatTextView btnBuy2, CardView cardView,
            ConstraintLayout clAnim, SVGAImageView ivStar, LinearLayout llBottom,
            LinearLayout llTop, RecyclerView rvPage, RecyclerView rvProduct, RecyclerView rvProduct2,
            MultipleStatusView stateView, SwitchAnimView switchAnimView, BaseTopView topView,
            TextView tvDesc, TextView tvManageSub, TextView tvTips1, TextView tvTips2,
            TextView tvTips3, TextView tvVipPrivacy, MyVideoPlayer videoPlayer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBuy = btnBuy;
        this.btnBuy2 = btnBuy2;
        this.cardView = cardView;
        this.clAnim = clAnim;
        this.ivStar = ivStar;
        this.llBottom = llBottom;
        this.llTop = llTop;
        this.rvPage = rvPage;
        this.rvProduct = rvProduct;
        this.rvProduct2 = rvProduct2;
        this.stateView = stateView;
        this.switchAnimView = switchAnimView;
        this.topView = topView;
        this.tvDesc = tvDesc;
        this.tvManageSub = tvManageSub;
        this.tvTips1 = tvTips1;
        this.tvTips2 = tvTips2;
        this.tvTips3 = tvTips3;
        this.tvVipPrivacy = tvVipPrivacy;
        this.videoPlayer = videoPlayer;
    }

    /**
     * Implementations store the value and schedule a rebind; the view is not updated during this
     * call.
     */
    public abstract void setVm(@Nullable FateVIPViewModel vm);

    @Nullable
    public FateVIPViewModel getVm() {
        return mVm;
    }

    public abstract void setPageAdapter(@Nullable BaseMultiTypeAdapter pageAdapter);

    @Nullable
    public BaseMultiTypeAdapter getPageAdapter() {
        return mPageAdapter;
    }

    public abstract void setProductAdapter(@Nullable BaseMultiTypeAdapter productAdapter);

    @Nullable
    public BaseMultiTypeAdapter getProductAdapter() {
        return mProductAdapter;
    }

    @NonNull
    public static FateActivityBaziVipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FateActivityBaziVipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout, attaches it to root when attachToRoot is true, and
        // returns the binding built for it.
        return ViewDataBinding.<FateActivityBaziVipBinding>inflateInternal(inflater, R.layout.fate_activity_bazi_vip, root, attachToRoot, component);
    }

    @NonNull
    public static FateActivityBaziVipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FateActivityBaziVipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Never attaches: the root is inflated with no parent and must be added to a view
        // hierarchy by the caller.
        return ViewDataBinding.<FateActivityBaziVipBinding>inflateInternal(inflater, R.layout.fate_activity_bazi_vip, null, false, component);
    }

    /**
     * Unlike inflate, this carries no NonNull annotation.
     */
    public static FateActivityBaziVipBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FateActivityBaziVipBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must have been inflated from this layout for ViewDataBinding.bind to resolve it
        // to this binding type.
        return (FateActivityBaziVipBinding)bind(component, view, R.layout.fate_activity_bazi_vip);
    }
}
