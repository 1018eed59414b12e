/*
 * Declares the abstract binding for the fate_holder_wealth_investment layout, which exposes the
 * layout's two RecyclerViews, holds the bindable WealthData bean, and offers static inflate and
 * bind factories. The factories without a component pass DataBindingUtil's default component to
 * the deprecated overloads, which call inflateInternal or bind with the layout id and cast the
 * result to this type.
 */
package com.velviria.almanac.fate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velviria.almanac.fate.R;
import com.velviria.almanac.fate.bean.WealthData;

public abstract class FateHolderWealthInvestmentBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView vRvBadImg;
    @NonNull
    public final RecyclerView vRvGoodImg;
    @Bindable
    protected WealthData mBean;

    /**
     * The RecyclerViews are stored in final public fields, so each instance keeps the same two
     * views for its whole life.
     */
    protected FateHolderWealthInvestmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView vRvBadImg
        , RecyclerView vRvGoodImg
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.vRvBadImg = vRvBadImg;
        this.vRvGoodImg = vRvGoodImg;
    }
    /**
     * The implementation stores the bean in mBean and schedules a rebind; getBean just returns
     * that field, which is null until a bean is set.
     */
    public abstract void setBean(@Nullable WealthData Bean);

    @Nullable
    public WealthData getBean() {
        return mBean;
    }

    @NonNull
    public static FateHolderWealthInvestmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This form inflates without a parent view and without attaching, like the deprecated
     * two-argument overload it calls.
     */
    @NonNull
    public static FateHolderWealthInvestmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps a view that has already been inflated from this layout, using the default component.
     */
    public static FateHolderWealthInvestmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FateHolderWealthInvestmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        return (FateHolderWealthInvestmentBinding)inflateInternal(inflater, R.layout.fate_holder_wealth_investment, root, attachToRoot, _bindingComponent);
    }
    @Deprecated
    @NonNull
    public static FateHolderWealthInvestmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        return (FateHolderWealthInvestmentBinding)inflateInternal(inflater, R.layout.fate_holder_wealth_investment, null, false, _bindingComponent);
    }
    @Deprecated
    public static FateHolderWealthInvestmentBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        return (FateHolderWealthInvestmentBinding)bind(_bindingComponent, view, R.layout.fate_holder_wealth_investment);
    }
}
