/*
 * Declares the view handles and two bindable variables, a NewFigure and a ShiChen, for the
 * fate_holder_day_shichen layout, plus static methods that inflate that layout or attach to one
 * already inflated. Subclasses implement both setters and decide which variable starts a rebind;
 * the getters only return the last stored value.
 */
package com.velviria.almanac.fate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.recyclerview.widget.RecyclerView;

import com.velviria.almanac.base.bean.NewFigure;
import com.velviria.almanac.base.bean.ShiChen;
import com.velviria.almanac.fate.R;
import com.velviria.almanac.fate.widget.FateLockBoxView;

public abstract class FateHolderDayShichenBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final View divider;
    @NonNull
    public final FrameLayout flContent;
    @NonNull
    public final ImageView ivDoNot;
    @NonNull
    public final ImageView ivFit;
    @NonNull
    public final ImageView ivJiXiong;
    @NonNull
    public final RecyclerView rvBlock;
    @NonNull
    public final RecyclerView rvDesc;
    @NonNull
    public final TextView tvHourRange;
    @NonNull
    public final FateLockBoxView vLockBox;
    /**
     * Assigned by the subclass's setBean and returned as is, possibly null, by getBean.
     */
    @Bindable
    protected NewFigure mBean;
    @Bindable
    protected ShiChen mShiChen;

    /**
     * Each view argument must already be found in the inflated layout. _localFieldCount tells the
     * base class how many observable fields to track.
     */
    protected FateHolderDayShichenBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View divider, FrameLayout flContent, ImageView ivDoNot, ImageView ivFit, ImageView ivJiXiong,
        RecyclerView rvBlock, RecyclerView rvDesc, TextView tvHourRange, FateLockBoxView vLockBox) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.flContent = flContent;
        this.ivDoNot = ivDoNot;
        this.ivFit = ivFit;
        this.ivJiXiong = ivJiXiong;
        this.rvBlock = rvBlock;
        this.rvDesc = rvDesc;
        this.tvHourRange = tvHourRange;
        this.vLockBox = vLockBox;
    }

    @Nullable
    public NewFigure getBean() {
      return mBean;
    }

    public abstract void setBean(@Nullable NewFigure Bean);

    @Nullable
    public ShiChen getShiChen() {
      return mShiChen;
    }

    public abstract void setShiChen(@Nullable ShiChen ShiChen);

    @NonNull
    public static FateHolderDayShichenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
      // Overloads without a component argument use DataBindingUtil's default component. The form
      // without a root inflates detached, with a null root and attachToRoot false.
      return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FateHolderDayShichenBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FateHolderDayShichenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
      // The cast holds because inflateInternal builds the binding for
      // R.layout.fate_holder_day_shichen.
      return (FateHolderDayShichenBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fate_holder_day_shichen, null, false, component);
    }
    @NonNull
    @Deprecated
    public static FateHolderDayShichenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
      return (FateHolderDayShichenBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fate_holder_day_shichen, root, attachToRoot, component);
    }

    public static FateHolderDayShichenBinding bind(@NonNull View view) {
      return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FateHolderDayShichenBinding bind(@NonNull View view, @Nullable Object component) {
      // The view must be the root of an inflated fate_holder_day_shichen layout, since the binding
      // is created for that layout id.
      return (FateHolderDayShichenBinding)androidx.databinding.ViewDataBinding.bind(component, view, R.layout.fate_holder_day_shichen);
    }
}
