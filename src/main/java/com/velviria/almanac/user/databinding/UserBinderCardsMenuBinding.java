/*
 * Binding for layout user_binder_cards_menu, holding the image view ivImage, the text view tvText
 * and one bindable AdContentModel, mData. Every inflate and bind overload reaches ViewDataBinding
 * with this layout id, passing DataBindingUtil.getDefaultComponent() when no component is given.
 * setData is abstract and left to a subclass, and getData returns the field.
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

import almanac.ViewIds;

public abstract class UserBinderCardsMenuBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivImage;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvText;

    @Bindable
    protected oms.mmc.repository.dto.model.AdContentModel mData;

    /**
     * Both views arrive already found in the inflated tree; mData is not set here.
     */
    protected UserBinderCardsMenuBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatImageView ivImage, androidx.appcompat.widget.AppCompatTextView tvText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImage = ivImage;
        this.tvText = tvText;
    }

    public abstract void setData(@Nullable oms.mmc.repository.dto.model.AdContentModel data);

    @Nullable
    public oms.mmc.repository.dto.model.AdContentModel getData() {
        return mData;
    }

    @NonNull
    public static UserBinderCardsMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the new view to root; false uses root only for layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UserBinderCardsMenuBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to a null root with attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static UserBinderCardsMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Deprecated, as is the other overload that takes a component; the short forms call it
        // with the default component.
        return ViewDataBinding.<UserBinderCardsMenuBinding>inflateInternal(inflater, R.layout.user_binder_cards_menu, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static UserBinderCardsMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<UserBinderCardsMenuBinding>inflateInternal(inflater, R.layout.user_binder_cards_menu, null, false, component);
    }

    public static UserBinderCardsMenuBinding bind(@NonNull View view) {
        // Wraps a view already inflated from user_binder_cards_menu rather than inflating one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UserBinderCardsMenuBinding bind(@NonNull View view, @Nullable Object component) {
        return (UserBinderCardsMenuBinding) bind(component, view, R.layout.user_binder_cards_menu);
    }
}
