/*
 * Declares the two data-binding variables of the lj_plug_qf_adapter_buddha_prop_pay layout, a
 * selection flag and a pay item, together with the factories that inflate or bind the layout. Each
 * variable sits in a protected @Bindable field that its getter returns. The setters are abstract,
 * so a subclass decides how the values reach the views. Overloads without a component use
 * DataBindingUtil.getDefaultComponent() and cast what data binding returns to this type.
 */
package com.velviria.almanac.qifu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.qifu.R;

import mmc.fortunetelling.pray.elraro.adapter.BuddhaPropPayAdapter;

/**
 * Abstract data-binding base for lj_plug_qf_adapter_buddha_prop_pay: one pay option, marked when selected.
 */
public abstract class LjPlugQfAdapterBuddhaPropPayBinding extends ViewDataBinding {
  /**
   * A boxed Boolean, so null stays distinct from false.
   */
  @Bindable
  protected Boolean mIsSelect;

  /**
   * Typed by a nested class of BuddhaPropPayAdapter, which ties this binding to that adapter
   * class.
   */
  @Bindable
  protected BuddhaPropPayAdapter.PropPayItem mItem;

  /**
   * _localFieldCount is the number of observable fields a subclass tracks.
   */
  protected LjPlugQfAdapterBuddhaPropPayBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setIsSelect(@Nullable Boolean isSelect);

  @Nullable
  public Boolean getIsSelect() {
    // Returned exactly as stored, which may be null.
    return mIsSelect;
  }

  public abstract void setItem(@Nullable BuddhaPropPayAdapter.PropPayItem item);

  @Nullable
  public BuddhaPropPayAdapter.PropPayItem getItem() {
    return mItem;
  }

  @NonNull
  public static LjPlugQfAdapterBuddhaPropPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LjPlugQfAdapterBuddhaPropPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters; attachToRoot decides whether the inflated view is also
    // added to it.
    return (LjPlugQfAdapterBuddhaPropPayBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.lj_plug_qf_adapter_buddha_prop_pay, root, attachToRoot, component);
  }

  @NonNull
  public static LjPlugQfAdapterBuddhaPropPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LjPlugQfAdapterBuddhaPropPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return (LjPlugQfAdapterBuddhaPropPayBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.lj_plug_qf_adapter_buddha_prop_pay, null, false, component);
  }

  public static LjPlugQfAdapterBuddhaPropPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LjPlugQfAdapterBuddhaPropPayBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls ViewDataBinding's static bind(component, view, layoutId), which takes the component
    // first, so this does not recurse into the one-argument overload.
    return (LjPlugQfAdapterBuddhaPropPayBinding)bind(component, view, R.layout.lj_plug_qf_adapter_buddha_prop_pay);
  }
}
