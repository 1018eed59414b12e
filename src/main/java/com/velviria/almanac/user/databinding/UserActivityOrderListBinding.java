/*
 * Binding for layout user_activity_order_list, keeping its refresh layout, status view vLoadView
 * and title bar vTitleBar, with the bindable mVm (OrderListVm) and mAdapter
 * (BaseMultiTypeAdapter). Every static inflate and bind overload funnels into ViewDataBinding with
 * this layout id, and the short forms supply DataBindingUtil.getDefaultComponent(). setVm and
 * setAdapter are abstract and left to a subclass. getVm and getAdapter read the protected fields
 * directly.
 */
package com.velviria.almanac.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.user.R;


public abstract class UserActivityOrderListBinding extends ViewDataBinding {
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

    @NonNull
    public final com.galravan.widget.multiple.MultipleStatusView vLoadView;

    @NonNull
    public final com.velviria.almanac.widget.AppThemeTitleBar vTitleBar;

    @Bindable
    protected com.velviria.almanac.user.vm.OrderListVm mVm;

    @Bindable
    protected com.velviria.almanac.base.adapter.BaseMultiTypeAdapter mAdapter;

    /**
     * Stores the views already located in the inflated tree; the bindable fields are not touched
     * here.
     */
    protected UserActivityOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout, com.galravan.widget.multiple.MultipleStatusView vLoadView, com.velviria.almanac.widget.AppThemeTitleBar vTitleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.vLoadView = vLoadView;
        this.vTitleBar = vTitleBar;
    }

    public abstract void setVm(@Nullable com.velviria.almanac.user.vm.OrderListVm vm);

    @Nullable
    public com.velviria.almanac.user.vm.OrderListVm getVm() {
        return mVm;
    }

    public abstract void setAdapter(@Nullable com.velviria.almanac.base.adapter.BaseMultiTypeAdapter adapter);

    @Nullable
    public com.velviria.almanac.base.adapter.BaseMultiTypeAdapter getAdapter() {
        return mAdapter;
    }

    @NonNull
    public static UserActivityOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated view is added to root or root only lends
        // layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UserActivityOrderListBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as passing a null root with attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static UserActivityOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<UserActivityOrderListBinding>inflateInternal(inflater, R.layout.user_activity_order_list, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static UserActivityOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Deprecated like the other overload that takes a component; it always inflates detached,
        // with a null root.
        return ViewDataBinding.<UserActivityOrderListBinding>inflateInternal(inflater, R.layout.user_activity_order_list, null, false, component);
    }

    public static UserActivityOrderListBinding bind(@NonNull View view) {
        // Wraps an already inflated view of user_activity_order_list, so no new views are created.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UserActivityOrderListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects the binding made for this layout id.
        return (UserActivityOrderListBinding) bind(component, view, R.layout.user_activity_order_list);
    }
}
