/*
 * Declares the typed handle for the teacher block layout: four public views, an avatar ImageView
 * and three TextViews, with no bindable variables. Callers get an instance from an inflate or bind
 * factory and fill the views directly. Every factory resolves base_binder_block_teacher.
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
 * Data binding for the teacher recommendation block. It has no variables; the binder fills the views.
 */
public abstract class BaseBinderBlockTeacherBinding extends ViewDataBinding {
    /**
     * Slot 1 of the mapped views, located by id.
     */
    @NonNull
    public final android.widget.ImageView ivAvatar;

    /**
     * Slot 4, located by id.
     */
    @NonNull
    public final android.widget.TextView tvBtn;

    /**
     * Slot 3, located by id.
     */
    @NonNull
    public final android.widget.TextView tvMessage;

    /**
     * Slot 2, located by id.
     */
    @NonNull
    public final android.widget.TextView tvName;

    /**
     * Receives the four views in avatar, button, message, name order, which differs from their
     * slot order (1, 4, 3, 2).
     */
    protected BaseBinderBlockTeacherBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivAvatar, android.widget.TextView tvBtn, android.widget.TextView tvMessage, android.widget.TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.tvBtn = tvBtn;
        this.tvMessage = tvMessage;
        this.tvName = tvName;
    }

    /**
     * Delegates with the default binding component.
     */
    @NonNull
    public static BaseBinderBlockTeacherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * No parent and no attach; the caller places the root view.
     */
    @NonNull
    public static BaseBinderBlockTeacherBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BaseBinderBlockTeacherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<BaseBinderBlockTeacherBinding>inflateInternal(inflater, R.layout.base_binder_block_teacher, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static BaseBinderBlockTeacherBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<BaseBinderBlockTeacherBinding>inflateInternal(inflater, R.layout.base_binder_block_teacher, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout.
     */
    public static BaseBinderBlockTeacherBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BaseBinderBlockTeacherBinding bind(@NonNull View view, @Nullable Object component) {
        return (BaseBinderBlockTeacherBinding) bind(component, view, R.layout.base_binder_block_teacher);
    }
}
