/*
 * Declares the typed binding for fate_holder_gua_head, exposing one RecyclerView and a bindable
 * TenQuestionBean. Its static factories inflate the layout or bind an existing view through either
 * the default component or a given one.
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
import com.velviria.almanac.fate.bean.TenQuestionBean;

public abstract class FateHolderGuaHeadBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView vRvGua;

  /**
   * Stored for subclasses and returned as is by getBean, so it may be null.
   */
  @Bindable
  protected TenQuestionBean mBean;

  /**
   * The RecyclerView reference is final and stays fixed for the life of the binding.
   */
  protected FateHolderGuaHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView vRvGua) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vRvGua = vRvGua;
  }

  /**
   * The subclass decides whether setting the bean changes any view.
   */
  public abstract void setBean(@Nullable TenQuestionBean bean);

  @Nullable
  public TenQuestionBean getBean() {
    return mBean;
  }

  /**
   * Uses the default component. With attachToRoot true, the inflated layout is added to root.
   */
  @NonNull
  public static FateHolderGuaHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FateHolderGuaHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FateHolderGuaHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the layout is created detached and no parent's layout parameters
    // are applied.
    return ViewDataBinding.<FateHolderGuaHeadBinding>inflateInternal(inflater, R.layout.fate_holder_gua_head, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FateHolderGuaHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FateHolderGuaHeadBinding>inflateInternal(inflater, R.layout.fate_holder_gua_head, root, attachToRoot, component);
  }

  /**
   * Binds a view that was already inflated from fate_holder_gua_head, using the default component.
   */
  public static FateHolderGuaHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FateHolderGuaHeadBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FateHolderGuaHeadBinding)ViewDataBinding.bind(component, view, R.layout.fate_holder_gua_head);
  }
}
