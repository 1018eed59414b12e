/*
 * Declares the three data-binding variables of the lj_plug_binder_buddha_prop_one layout and the
 * static factories that inflate or bind it. Each variable lives in a protected @Bindable field
 * that its getter returns as it stands. The setters are abstract; in
 * LjPlugBinderBuddhaPropOneBindingImpl each one stores the value, marks it dirty and schedules a
 * rebind. Factories without a component pass DataBindingUtil.getDefaultComponent() and cast the
 * result to this type.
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

import mmc.fortunetelling.pray.elraro.adapter.BuddhaPropOneBinder;
import mmc.fortunetelling.pray.elraro.dao.BuddhaPropNormalBean;

/**
 * Abstract data-binding base for lj_plug_binder_buddha_prop_one: one offering with its image, title and price line.
 */
public abstract class LjPlugBinderBuddhaPropOneBinding extends ViewDataBinding {
  /**
   * Computes the title and the title detail from the bean; while this is null, the impl sets both
   * texts to null.
   */
  @Bindable
  protected BuddhaPropOneBinder mAdapter;

  @Bindable
  protected BuddhaPropNormalBean mPropBean;

  /**
   * Read only for the image view; changing it leaves the texts alone.
   */
  @Bindable
  protected String mImgUrl;

  /**
   * The impl passes 0 here because it tracks no observable fields.
   */
  protected LjPlugBinderBuddhaPropOneBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setAdapter(@Nullable BuddhaPropOneBinder adapter);

  @Nullable
  public BuddhaPropOneBinder getAdapter() {
    // Null until setAdapter has been called.
    return mAdapter;
  }

  public abstract void setPropBean(@Nullable BuddhaPropNormalBean propBean);

  @Nullable
  public BuddhaPropNormalBean getPropBean() {
    return mPropBean;
  }

  public abstract void setImgUrl(@Nullable String imgUrl);

  @Nullable
  public String getImgUrl() {
    return mImgUrl;
  }

  @NonNull
  public static LjPlugBinderBuddhaPropOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LjPlugBinderBuddhaPropOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters; attachToRoot decides whether the inflated view is also
    // added to root.
    return (LjPlugBinderBuddhaPropOneBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.lj_plug_binder_buddha_prop_one, root, attachToRoot, component);
  }

  @NonNull
  public static LjPlugBinderBuddhaPropOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LjPlugBinderBuddhaPropOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (LjPlugBinderBuddhaPropOneBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.lj_plug_binder_buddha_prop_one, null, false, component);
  }

  public static LjPlugBinderBuddhaPropOneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LjPlugBinderBuddhaPropOneBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls ViewDataBinding's static bind(component, view, layoutId), which takes the component
    // first, so this does not recurse into the overload above.
    return (LjPlugBinderBuddhaPropOneBinding)bind(component, view, R.layout.lj_plug_binder_buddha_prop_one);
  }
}
