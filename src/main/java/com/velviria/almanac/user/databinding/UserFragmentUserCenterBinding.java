/*
 * Declares the user center fragment layout's binding: eight views exposed as final fields, plus
 * three bindable variables (menu adapter, page adapter and view model) whose setters a subclass
 * must supply. The static inflate and bind factories that take no component fill in
 * DataBindingUtil's default component. Every inflate overload ends in inflateInternal with the
 * user_fragment_user_center layout, and bind casts whatever the library returns for that layout.
 * The returned object is therefore the concrete subclass that fills the view fields and implements
 * the setters.
 */
package com.velviria.almanac.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galravan.widget.multiple.MultipleStatusView;
import com.velviria.almanac.base.adapter.BaseMultiTypeAdapter;
import com.velviria.almanac.user.R;
import com.velviria.almanac.user.vm.UserCenterVm;
import com.velviria.almanac.widget.PagSvgaImageView;

public abstract class UserFragmentUserCenterBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clTop;

    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final ImageView ivMask;

    @NonNull
    public final PagSvgaImageView ivTopBg;

    @NonNull
    public final ImageView ivVip;

    @NonNull
    public final RecyclerView rvMenus;

    @NonNull
    public final MultipleStatusView statusView;

    @NonNull
    public final TextView tvUserName;

    /**
     * This holds the value last given to setMenuAdapter and stays null until then. The same holds
     * for mPageAdapter and mVm.
     */
    @Bindable
    protected BaseMultiTypeAdapter mMenuAdapter;

    @Bindable
    protected BaseMultiTypeAdapter mPageAdapter;

    @Bindable
    protected UserCenterVm mVm;

    /**
     * The subclass passes in the views it found in the inflated tree. The _localFieldCount
     * argument is how many observables that subclass will track.
     */
    protected UserFragmentUserCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout clTop, ImageView ivAvatar, ImageView ivMask, PagSvgaImageView ivTopBg,
            ImageView ivVip, RecyclerView rvMenus, MultipleStatusView statusView, TextView tvUserName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clTop = clTop;
        this.ivAvatar = ivAvatar;
        this.ivMask = ivMask;
        this.ivTopBg = ivTopBg;
        this.ivVip = ivVip;
        this.rvMenus = rvMenus;
        this.statusView = statusView;
        this.tvUserName = tvUserName;
    }

    @Nullable
    public BaseMultiTypeAdapter getMenuAdapter() {
        return mMenuAdapter;
    }

    @Nullable
    public BaseMultiTypeAdapter getPageAdapter() {
        return mPageAdapter;
    }

    @Nullable
    public UserCenterVm getVm() {
        return mVm;
    }

    /**
     * Implementations must store the value in the matching protected field and schedule a rebind.
     * The getters above only read those fields.
     */
    public abstract void setMenuAdapter(@Nullable BaseMultiTypeAdapter adapter);

    public abstract void setPageAdapter(@Nullable BaseMultiTypeAdapter adapter);

    public abstract void setVm(@Nullable UserCenterVm vm);

    @NonNull
    public static UserFragmentUserCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UserFragmentUserCenterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static UserFragmentUserCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null root and attachToRoot false, the layout params of the root element are not
        // applied from any parent.
        return ViewDataBinding.<UserFragmentUserCenterBinding>inflateInternal(inflater, R.layout.user_fragment_user_center, null, false, component);
    }

    @Deprecated
    @NonNull
    public static UserFragmentUserCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<UserFragmentUserCenterBinding>inflateInternal(inflater, R.layout.user_fragment_user_center, root, attachToRoot, component);
    }

    /**
     * Binds a view already inflated from this layout instead of inflating a new one.
     */
    public static UserFragmentUserCenterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UserFragmentUserCenterBinding bind(@NonNull View view, @Nullable Object component) {
        return (UserFragmentUserCenterBinding)bind(component, view, R.layout.user_fragment_user_center);
    }
}
