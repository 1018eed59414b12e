/*
 * Gives typed access to the fate_holder_dayun_jiedu layout: its RecyclerView field, a bean slot
 * and static factories. The inflate overloads end in the library's inflateInternal and the bind
 * overloads end in ViewDataBinding.bind, each with R.layout.fate_holder_dayun_jiedu. Overloads
 * without a component argument pass the default binding component.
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
import com.velviria.almanac.fate.bean.JinSuanDaYunData;

/**
 * Binding for the fate_holder_dayun_jiedu layout. It exposes the list view and holds a JinSuanDaYunData
 * bean of the same type the header uses; the concrete subclass decides what setBean refreshes.
 */
public abstract class FateHolderDayunJieduBinding extends ViewDataBinding {
  /**
   * The list view handed over by the subclass constructor. This class gives it no adapter or
   * layout manager.
   */
  @NonNull
  public final RecyclerView vRvDaYunJieDuList;

  /**
   * Written only by the subclass's setBean. getBean returns whatever was stored last, null
   * included.
   */
  @Bindable
  protected JinSuanDaYunData mBean;

  protected FateHolderDayunJieduBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView vRvDaYunJieDuList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vRvDaYunJieDuList = vRvDaYunJieDuList;
  }

  /**
   * Each subclass defines what storing the bean refreshes, if anything.
   */
  public abstract void setBean(@Nullable JinSuanDaYunData bean);

  @Nullable
  public JinSuanDaYunData getBean() {
    return mBean;
  }

  @NonNull
  public static FateHolderDayunJieduBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FateHolderDayunJieduBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FateHolderDayunJieduBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fate_holder_dayun_jiedu and returns the binding for it, cast to this type.
    return ViewDataBinding.<FateHolderDayunJieduBinding>inflateInternal(inflater, R.layout.fate_holder_dayun_jiedu, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FateHolderDayunJieduBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FateHolderDayunJieduBinding>inflateInternal(inflater, R.layout.fate_holder_dayun_jiedu, null, false, component);
  }

  /**
   * The view passed in must be the root of an inflated fate_holder_dayun_jiedu layout.
   */
  public static FateHolderDayunJieduBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FateHolderDayunJieduBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the layout lookup is cast to this class.
    return (FateHolderDayunJieduBinding)bind(component, view, R.layout.fate_holder_dayun_jiedu);
  }
}
