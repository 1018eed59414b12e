/*
 * Binding for layout user_activity_coupon, holding its SmartRefreshLayout, status view and title
 * bar plus the bindable mVm (CouponVm) and mAdapter (MultiTypeAdapter). Each static inflate and
 * bind overload ends in ViewDataBinding.inflateInternal or bind with that layout id, using
 * DataBindingUtil.getDefaultComponent() unless a component is passed. setVm and setAdapter are
 * abstract, so the object returned is a subclass that does the storing. getVm and getAdapter
 * return the protected fields.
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


public abstract class UserActivityCouponBinding extends ViewDataBinding {
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefreshView;

    @NonNull
    public final com.galravan.widget.multiple.MultipleStatusView stateView;

    @NonNull
    public final com.velviria.almanac.widget.AppThemeTitleBar titleBar;

    @Bindable
    protected com.velviria.almanac.user.vm.CouponVm mVm;

    @Bindable
    protected com.drakeet.multitype.MultiTypeAdapter mAdapter;

    /**
     * The three views arrive already found in the inflated tree; _bindingComponent, _root and
     * _localFieldCount go to ViewDataBinding unchanged.
     */
    protected UserActivityCouponBinding(Object _bindingComponent, View _root, int _localFieldCount, com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefreshView, com.galravan.widget.multiple.MultipleStatusView stateView, com.velviria.almanac.widget.AppThemeTitleBar titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.smartRefreshView = smartRefreshView;
        this.stateView = stateView;
        this.titleBar = titleBar;
    }

    public abstract void setVm(@Nullable com.velviria.almanac.user.vm.CouponVm vm);

    @Nullable
    public com.velviria.almanac.user.vm.CouponVm getVm() {
        return mVm;
    }

    public abstract void setAdapter(@Nullable com.drakeet.multitype.MultiTypeAdapter adapter);

    @Nullable
    public com.drakeet.multitype.MultiTypeAdapter getAdapter() {
        return mAdapter;
    }

    @NonNull
    public static UserActivityCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the new view to root; false uses root, if given, only for layout
        // params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UserActivityCouponBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static UserActivityCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Deprecated like the other overload that takes a component; the short forms reach it with
        // the default component.
        return ViewDataBinding.<UserActivityCouponBinding>inflateInternal(inflater, R.layout.user_activity_coupon, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static UserActivityCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<UserActivityCouponBinding>inflateInternal(inflater, R.layout.user_activity_coupon, null, false, component);
    }

    public static UserActivityCouponBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UserActivityCouponBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from user_activity_coupon instead of inflating a new one.
        return (UserActivityCouponBinding) bind(component, view, R.layout.user_activity_coupon);
    }
}
