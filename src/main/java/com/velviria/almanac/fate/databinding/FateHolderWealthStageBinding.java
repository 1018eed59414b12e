/*
 * Exposes the two LineChatView widgets, vLineChatBad and vLineChatGood, of the
 * fate_holder_wealth_stage layout and a bindable WealthData bean. The inflate overloads create
 * that layout through ViewDataBinding.inflateInternal, and the bind overloads wrap an existing
 * view of it. Overloads without a component use DataBindingUtil's default. setBean is abstract, so
 * the concrete binding decides how the bean reaches the charts.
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
 * Binding for R.layout.fate_holder_wealth_stage.
 */
public abstract class FateHolderWealthStageBinding extends ViewDataBinding {
  @NonNull
  public final com.velviria.almanac.fate.widget.LineChatView vLineChatBad;

  @NonNull
  public final com.velviria.almanac.fate.widget.LineChatView vLineChatGood;

  /**
   * Holds the value from the latest setBean call; getBean returns it, and it is null before any
   * call.
   */
  @Bindable
  protected com.velviria.almanac.fate.bean.WealthData mBean;

  /**
   * The two chart views come in already located in the inflated layout and stay fixed for the life
   * of the binding.
   */
  protected FateHolderWealthStageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.velviria.almanac.fate.widget.LineChatView vLineChatBad,
      com.velviria.almanac.fate.widget.LineChatView vLineChatGood) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vLineChatBad = vLineChatBad;
    this.vLineChatGood = vLineChatGood;
  }

  public abstract void setBean(@Nullable com.velviria.almanac.fate.bean.WealthData bean);

  @Nullable
  public com.velviria.almanac.fate.bean.WealthData getBean() {
    return mBean;
  }

  @NonNull
  public static FateHolderWealthStageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot true also adds the new layout to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FateHolderWealthStageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FateHolderWealthStageBinding>inflateInternal(inflater, R.layout.fate_holder_wealth_stage, root, attachToRoot, component);
  }

  @NonNull
  public static FateHolderWealthStageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FateHolderWealthStageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Creates the layout detached, with no parent to give it layout params.
    return ViewDataBinding.<FateHolderWealthStageBinding>inflateInternal(inflater, R.layout.fate_holder_wealth_stage, null, false, component);
  }

  public static FateHolderWealthStageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FateHolderWealthStageBinding bind(@NonNull View view, @Nullable Object component) {
    // Meant for a view inflated from this layout; the result is cast to this type.
    return (FateHolderWealthStageBinding)bind(component, view, R.layout.fate_holder_wealth_stage);
  }
}
