/*
 * Gives typed access to the title and subtitle TextViews of the base_binder_block_text_link layout
 * through the data binding library. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with that layout id. Every bind overload goes through the library's bind call with the same id.
 * Overloads without a component pass DataBindingUtil's default component.
 * BaseBinderBlockTextLinkBindingImpl fills the two final fields through the protected constructor.
 */
package com.velviria.almanac.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.base.R;

/**
 * Data binding for an ad block shown as a text link. It has no variables; the binder fills the views.
 */
public abstract class BaseBinderBlockTextLinkBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvSubTitle;

    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * Hands the component, root and observed-field count to ViewDataBinding, then stores the
     * views; the subclass passes them subtitle first, title second.
     */
    protected BaseBinderBlockTextLinkBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvSubTitle, android.widget.TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvSubTitle = tvSubTitle;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static BaseBinderBlockTextLinkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the component overload with the default component, so the layout id lives
        // in one place.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BaseBinderBlockTextLinkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BaseBinderBlockTextLinkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated layout is added to root or only takes layout
        // params from it.
        return ViewDataBinding.<BaseBinderBlockTextLinkBinding>inflateInternal(inflater, R.layout.base_binder_block_text_link, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static BaseBinderBlockTextLinkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root gets no layout params from a container until one adds
        // it.
        return ViewDataBinding.<BaseBinderBlockTextLinkBinding>inflateInternal(inflater, R.layout.base_binder_block_text_link, null, false, component);
    }

    public static BaseBinderBlockTextLinkBinding bind(@NonNull View view) {
        // Binds with DataBindingUtil's global default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BaseBinderBlockTextLinkBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from base_binder_block_text_link, since the
        // layout id picks the binding class to build.
        return (BaseBinderBlockTextLinkBinding) bind(component, view, R.layout.base_binder_block_text_link);
    }
}
