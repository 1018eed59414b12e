/*
 * Base type for the mother section's layout, fate_holder_parent_mother, bound to one ParentData
 * held in mBean. It keeps two views that are public here, vCirclePerentage and vRvWuXingValue,
 * taken from its subclass constructor and never reassigned. The static inflate overloads create
 * the layout, and bind wraps a view already inflated from it. Each overload without a component
 * argument uses DataBindingUtil's default component.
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
import com.velviria.almanac.fate.bean.ParentData;
import com.velviria.almanac.fate.widget.CirclePercentageView;

public abstract class FateHolderParentMotherBinding extends ViewDataBinding {
    /**
     * setBean is abstract, so each subclass decides how storing a new ParentData here schedules a
     * view update.
     */
    @Bindable
    protected ParentData mBean;

    @NonNull
    public final CirclePercentageView vCirclePerentage;

    @NonNull
    public final RecyclerView vRvWuXingValue;

    /**
     * Both views come in already located, and the final fields fix them for the life of the
     * binding.
     */
    protected FateHolderParentMotherBinding(Object _bindingComponent, View _root, int _localFieldCount, CirclePercentageView vCirclePerentage, RecyclerView vRvWuXingValue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.vCirclePerentage = vCirclePerentage;
        this.vRvWuXingValue = vRvWuXingValue;
    }
    public abstract void setBean(@Nullable ParentData Bean);
    @Nullable
    public ParentData getBean() {
        return mBean;
    }
    @NonNull
    public static FateHolderParentMotherBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FateHolderParentMotherBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent and attachToRoot false, the inflated view is returned unattached.
        return (FateHolderParentMotherBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fate_holder_parent_mother, null, false, bindingComponent);
    }
    @NonNull
    public static FateHolderParentMotherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FateHolderParentMotherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FateHolderParentMotherBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fate_holder_parent_mother, root, attachToRoot, bindingComponent);
    }
    public static FateHolderParentMotherBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FateHolderParentMotherBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FateHolderParentMotherBinding)bind(bindingComponent, view, R.layout.fate_holder_parent_mother);
    }
}
