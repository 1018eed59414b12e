/*
 * Declares the abstract data-binding class for the fate_adapter_month_yun layout. It exposes
 * tvDesc and tvTitle and two bindable variables, a LiuYueYunCheng bean and a String type. The
 * setters are abstract and left to a concrete subclass, which decides how the variables reach the
 * views, while the getters only return the stored fields. The static inflate and bind overloads
 * pass the layout id to ViewDataBinding.inflateInternal or bind, using the default
 * DataBindingComponent when none is given.
 */
package com.velviria.almanac.fate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.base.bean.LiuYueYunCheng;
import com.velviria.almanac.fate.R;

public abstract class FateAdapterMonthYunBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  /**
   * Null until setBean stores a value; getBean returns whatever was last stored.
   */
  @Bindable
  protected LiuYueYunCheng mBean;

  /**
   * Kept as a plain String with no conversion here; null is allowed.
   */
  @Bindable
  protected String mType;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks.
   */
  protected FateAdapterMonthYunBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDesc, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  public abstract void setBean(@Nullable LiuYueYunCheng bean);

  @Nullable
  public LiuYueYunCheng getBean() {
    return mBean;
  }

  public abstract void setType(@Nullable String type);

  @Nullable
  public String getType() {
    return mType;
  }

  @NonNull
  public static FateAdapterMonthYunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; when attachToRoot is true the inflated root is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FateAdapterMonthYunBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FateAdapterMonthYunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's layout_ attributes are not resolved against any
    // parent.
    return ViewDataBinding.<FateAdapterMonthYunBinding>inflateInternal(inflater, R.layout.fate_adapter_month_yun, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FateAdapterMonthYunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the parentless variant, both keyed to
    // R.layout.fate_adapter_month_yun.
    return ViewDataBinding.<FateAdapterMonthYunBinding>inflateInternal(inflater, R.layout.fate_adapter_month_yun, root, attachToRoot, component);
  }

  public static FateAdapterMonthYunBinding bind(@NonNull View view) {
    // Wraps a view already inflated from fate_adapter_month_yun, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FateAdapterMonthYunBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view carrying this layout; bind is given the layout id to match
    // against.
    return (FateAdapterMonthYunBinding)bind(component, view, R.layout.fate_adapter_month_yun);
  }
}
