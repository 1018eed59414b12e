/*
 * Declares the bindable state of the details text layout (description, text color and title), with
 * its setters left abstract for the implementing class. Static helpers either inflate the layout
 * or wrap an existing view to produce an instance. Getters return the last stored value, which is
 * null until a setter runs.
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

import com.velviria.almanac.feature.R;

public abstract class AlmanacBinderDetailsTextBinding extends ViewDataBinding {
    @Bindable
    protected String mDescription;
    @Bindable
    protected Integer mTextColor;
    @Bindable
    protected String mTitle;

    protected AlmanacBinderDetailsTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setDescription(@Nullable String Description);
    public abstract void setTextColor(@Nullable Integer TextColor);
    public abstract void setTitle(@Nullable String Title);
    @Nullable
    public String getDescription() {
        return mDescription;
    }
    @Nullable
    public Integer getTextColor() {
        return mTextColor;
    }
    @Nullable
    public String getTitle() {
        return mTitle;
    }
    @NonNull
    public static AlmanacBinderDetailsTextBinding inflate(@NonNull LayoutInflater inflater) {
        // Overloads without a component use DataBindingUtil's default component and end in
        // inflateInternal with the fixed layout id.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AlmanacBinderDetailsTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent
        ) {
        // The layout is inflated with no parent and is not attached, so the caller must add the
        // returned root view to a container.
        return (AlmanacBinderDetailsTextBinding) ViewDataBinding.inflateInternal(inflater, R.layout.almanac_binder_details_text, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static AlmanacBinderDetailsTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object bindingComponent
        ) {
        return (AlmanacBinderDetailsTextBinding) ViewDataBinding.inflateInternal(inflater, R.layout.almanac_binder_details_text, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AlmanacBinderDetailsTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot
        ) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps a view that was already inflated from this layout instead of inflating a new one.
     */
    public static AlmanacBinderDetailsTextBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AlmanacBinderDetailsTextBinding bind(@NonNull View view, @Nullable Object bindingComponent
        ) {
        return (AlmanacBinderDetailsTextBinding)bind(bindingComponent, view, R.layout.almanac_binder_details_text);
    }
}
