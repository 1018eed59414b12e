/*
 * Gives typed access to the fate_binder_cards_menu layout: a title TextView and one bindable
 * AdContentModel. The inflate and bind factories reach ViewDataBinding with that layout's resource
 * ID, using either the default binding component or one the caller passes.
 * FateBinderCardsMenuBindingImpl implements setData and the binding pass. The title view is fixed
 * at construction, and the model can be replaced at any time through setData or setVariable.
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

import com.velviria.almanac.fate.R;

/**
 * Binding for R.layout.fate_binder_cards_menu.
 */
public abstract class FateBinderCardsMenuBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * Holds the last value given to setData; getData returns it unchanged and it is null until set.
   */
  @Bindable
  protected oms.mmc.repository.dto.model.AdContentModel mData;

  protected FateBinderCardsMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations store the value and schedule a rebind instead of touching views directly.
   */
  public abstract void setData(@Nullable oms.mmc.repository.dto.model.AdContentModel data);

  @Nullable
  public oms.mmc.repository.dto.model.AdContentModel getData() {
    return mData;
  }

  /**
   * attachToRoot true adds the new tree to root; otherwise root only supplies layout parameters.
   */
  @NonNull
  public static FateBinderCardsMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FateBinderCardsMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FateBinderCardsMenuBinding>inflateInternal(inflater, R.layout.fate_binder_cards_menu, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the tree stays detached.
   */
  @NonNull
  public static FateBinderCardsMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FateBinderCardsMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FateBinderCardsMenuBinding>inflateInternal(inflater, R.layout.fate_binder_cards_menu, null, false, component);
  }

  public static FateBinderCardsMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the view, the component and this layout's ID to ViewDataBinding.bind and casts the
   * result to this type.
   */
  @Deprecated
  public static FateBinderCardsMenuBinding bind(@NonNull View view, @Nullable Object component) {
    return (FateBinderCardsMenuBinding)bind(component, view, R.layout.fate_binder_cards_menu);
  }
}
